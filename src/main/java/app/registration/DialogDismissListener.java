/*
 * Click listener that closes the given dialog. Mode 0, 1 and any other value all lead to the same
 * dismiss call, so the mode changes nothing about the behaviour.
 */
package app.registration;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0 -> dialog.dismiss();
            case 1 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
