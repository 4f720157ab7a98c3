package app.listeners;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog whose button was tapped (Main_open_new's purchase dialog). */
public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogCloseListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
