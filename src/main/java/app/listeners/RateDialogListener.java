/*
 * Handles buttons in a two-dialog rating flow on a Main_open screen. Each press sets the
 * activity's rateCheck to 1 and changes which of the two dialogs is visible. Code 0 shows
 * showDialog and hides dismissDialog without saving anything. The other codes store ratecheckval
 * as 1 in prefs and then do the reverse swap.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_open;

public final class RateDialogListener implements View.OnClickListener {
    // Selects which of the rating dialog buttons this listener serves.
    public final int action;
    public final Dialog dismissDialog;
    public final Main_open activity;
    public final Dialog showDialog;

    public RateDialogListener(Main_open activity, Dialog showDialog, Dialog dismissDialog, int action) {
        this.action = action;
        this.activity = activity;
        this.showDialog = showDialog;
        this.dismissDialog = dismissDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog dismissDialog = this.dismissDialog;
        Dialog showDialog = this.showDialog;
        Main_open activity = this.activity;
        switch (action) {
            case 0:
                // Only the in-memory flag is set here, so ratecheckval in prefs stays as it was.
                activity.rateCheck = 1;
                showDialog.show();
                dismissDialog.dismiss();
                return;
            case 1:
                activity.rateCheck = 1;
                // The preference is written through the application context, not through the
                // activity.
                Main_open.prefs.putInt(activity.getApplicationContext(), "ratecheckval", 1);
                showDialog.dismiss();
                dismissDialog.show();
                return;
            default:
                // This has the same effect as code 1; only the order of the flag write and the
                // preference write differs.
                Main_open.prefs.putInt(activity.getApplicationContext(), "ratecheckval", 1);
                activity.rateCheck = 1;
                showDialog.dismiss();
                dismissDialog.show();
                return;
        }
    }
}
