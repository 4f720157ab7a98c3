/*
 * Handles the partner preference reset dialog, with code 0 confirming the reset and any other code
 * cancelling it; the dialog and button index pass through unchanged.
 */
package brinoria.matrimony_lib.Activity;

import android.content.DialogInterface;

public final class PartnerPrefDialogListener implements DialogInterface.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    public final Mat_Partnerprefrence partnerPrefs;

    public PartnerPrefDialogListener(Mat_Partnerprefrence partnerPrefs, int action) {
        this.action = action;
        this.partnerPrefs = partnerPrefs;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                Mat_Partnerprefrence.confirmReset(this.partnerPrefs, dialogInterface, i);
                return;
            // Any code other than 0 cancels, so only a listener built with 0 can confirm the
            // reset.
            default:
                Mat_Partnerprefrence.cancelReset(this.partnerPrefs, dialogInterface, i);
                return;
        }
    }
}
