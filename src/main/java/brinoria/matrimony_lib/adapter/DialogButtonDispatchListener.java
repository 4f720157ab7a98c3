/*
 * Forwards a dialog button press to Mat_Request_Adapter.onInterestCancel when the kind is 2,
 * passing the two views captured at construction along with the dialog and the button index.
 */
package brinoria.matrimony_lib.adapter;

import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonDispatchListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final View firstView;
    public final View secondView;

    /**
     * The views are stored in argument order and handed on with firstView first.
     */
    public DialogButtonDispatchListener(View view, View view2, int kind) {
        this.kind = kind;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        int i = this.kind;
        View view = this.secondView;
        View view2 = this.firstView;
        switch (i) {
            // Only the request adapter builds these listeners; the other adapters run their handlers inline.
            case 2:
                Mat_Request_Adapter.onInterestCancel(view2, view, di, which);
                return;
            // Any kind other than 2 ignores the press.
            default:
                return;
        }
    }
}
