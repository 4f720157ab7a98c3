/*
 * Handles the language dialog on the ST screen, passing code 0 to the item handler and any other
 * code to the negative-button handler.
 */
package brinoria.matrimony_lib.Activity;

import android.content.DialogInterface;

public final class STDialogListener implements DialogInterface.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    public final Mat_ST_Activity stActivity;

    public STDialogListener(Mat_ST_Activity stActivity, int action) {
        this.action = action;
        this.stActivity = stActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // For an item click the index is the chosen row's position; for a button it is
                // that button's constant.
                Mat_ST_Activity.onLanguageItemClick(this.stActivity, dialogInterface, i);
                return;
            default:
                Mat_ST_Activity.onLanguageDialogNegative(this.stActivity, dialogInterface, i);
                return;
        }
    }
}
