package brinoria.matrimony_lib.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Routes dialog button presses to the adapter handler chosen by kind. extra holds a View for kinds
 * 0 to 2 and the request adapter for kind 3.
 */
public final class DialogClickDispatchListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public final int position;
    public final View firstView;
    public final View secondView;
    public final Object extra;

    public DialogClickDispatchListener(Context context, int position, View view, View view2, View view3, int kind) {
        this.kind = kind;
        this.context = context;
        this.position = position;
        this.firstView = view;
        this.secondView = view2;
        this.extra = view3;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        int i = this.kind;
        Object obj = this.extra;
        switch (i) {
            // Only the request adapter builds these listeners; the other adapters run their handlers inline.
            // The cast expects extra to be a Mat_Request_Adapter, which the second constructor
            // ensures. Using the first constructor with a kind above 2 would fail the cast.
            default:
                Mat_Request_Adapter.onInterestConfirm(this.context, this.position, this.firstView, (Mat_Request_Adapter) obj, this.secondView, di, which);
                return;
        }
    }

    /**
     * Always sets kind 3. Its argument order differs from the first constructor.
     */
    public DialogClickDispatchListener(View view, Context context, Mat_Request_Adapter adapter, int position, View view2) {
        this.kind = 3;
        this.context = context;
        this.position = position;
        this.firstView = view;
        this.extra = adapter;
        this.secondView = view2;
    }
}
