/*
 * Dialog button handler for the registration screen: every mode dismisses the dialog, and every
 * mode except 1 also finishes the activity, which closes that screen.
 */
package app.calendar.listeners;

import android.content.DialogInterface;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaRegActivity;

public final class FinishDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MugurthaRegActivity activity;

    public FinishDialogClickListener(MugurthaRegActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                activity.finish();
                break;
            // Mode 1 only closes the dialog and leaves the registration screen open.
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                activity.finish();
        }
    }
}
