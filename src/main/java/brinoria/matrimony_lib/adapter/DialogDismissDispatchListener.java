/*
 * Passes a dialog's dismissal to Mat_Request_Adapter.onInterestDialogCancel with the two captured
 * views when the kind is 2; all other kinds do nothing.
 */
package brinoria.matrimony_lib.adapter;

import android.content.DialogInterface;
import android.view.View;

public final class DialogDismissDispatchListener implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    /**
     * Cancelling is handled exactly like dismissing, so one instance can be registered as both
     * listeners. If the dialog reports both events, the handler runs once for each report.
     */
    @Override
    public void onCancel(DialogInterface di) {
        onDismiss(di);
    }

    public final int kind;
    public final View firstView;
    public final View secondView;

    public DialogDismissDispatchListener(View view, View view2, int kind) {
        this.kind = kind;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        int i = this.kind;
        View view = this.secondView;
        View view2 = this.firstView;
        switch (i) {
            // Only the request adapter builds these listeners; the other adapters run their handlers inline.
            case 2:
                Mat_Request_Adapter.onInterestDialogCancel(view2, view, di);
                return;
            default:
                return;
        }
    }
}
