/*
 * Dialog button handler for the MugurthaPalan screen: every mode dismisses the dialog, and mode 1
 * also opens LoginActivity without finishing the current screen.
 */
package app.calendar.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.LoginActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan;

public final class MugurthaDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MugurthaPalan activity;

    public MugurthaDialogClickListener(MugurthaPalan activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                // An Activity is used as the Context for the launch, so the intent needs no
                // new-task flag.
                Context context = activity;
                context.startActivity(new Intent(context, LoginActivity.class));
                break;
            default:
                dialog.dismiss();
        }
    }
}
