/*
 * Handles a click on a button inside a dialog shown by Webview_Activity1. The constructor's kind
 * decides whether the activity's ad manager is asked to show before the dialog closes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Webview_Activity1;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int kind;

    public final Webview_Activity1 activity;

    public final Dialog dialog;

    public DialogDismissClickListener(Webview_Activity1 activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        // Kind 0 only dismisses. Any other value shows the ad first and then dismisses, so the
        // dialog closes on both paths.
        switch (kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                activity.adManager.show(activity);
                dialog.dismiss();
                return;
            }
        }
    }
}
