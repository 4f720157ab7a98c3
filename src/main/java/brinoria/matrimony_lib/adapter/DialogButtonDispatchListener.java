package brinoria.matrimony_lib.adapter;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog button handler dispatching on kind: 0 goes to filter, 1 to match, 2 to request, and
 * anything else to See. The views are passed first, then second, as given to the constructor.
 */
public final class DialogButtonDispatchListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final View firstView;
    public final View secondView;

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
            // Calls go through a null Companion and rely on the targets being static.
            case 0:
                ((Mat_Filter_Adapter.Companion) null).restoreClickablesOnButton$lambda$0(view2, view, di, which);
                return;
            case 2:
                Mat_Request_Adapter.onInterestCancel(view2, view, di, which);
                return;
            default:
                ((Mat_See_Adapter.Companion) null).restoreClickable$lambda$1(view2, view, di, which);
                return;
        }
    }
}
