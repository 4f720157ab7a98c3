/*
 * Click handler for a Noti_Fragment dialog button: every mode dismisses the dialog, and mode 1
 * also finishes the fragment.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Noti_Fragment;

public final class NotiFragmentDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Noti_Fragment fragment;
    public final int mode;

    public NotiFragmentDialogClickListener(Noti_Fragment noti_Fragment, Dialog dialog, int i) {
        this.mode = i;
        this.fragment = noti_Fragment;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // The dialog is dismissed before finish runs, so it is already closed when the
                // screen starts to close.
                dialog.dismiss();
                this.fragment.finish();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
