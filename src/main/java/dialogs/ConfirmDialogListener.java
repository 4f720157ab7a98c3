package dialogs;

import android.app.Dialog;

/** The open note dialog, which the save action closes once the input is valid. */
public final class ConfirmDialogListener {
    public final Dialog dialog;

    public ConfirmDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
