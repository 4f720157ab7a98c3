/*
 * Forwards view clicks on the partner preference screen to one of three submit handlers, chosen by
 * the action code fixed at construction.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;

public final class PartnerPrefClickListener implements View.OnClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    /**
     * Screen passed to the chosen static handler along with the clicked view.
     */
    public final Mat_Partnerprefrence partnerPrefs;

    public PartnerPrefClickListener(Mat_Partnerprefrence partnerPrefs, int action) {
        this.action = action;
        this.partnerPrefs = partnerPrefs;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Mat_Partnerprefrence.submitPreferenceYes(this.partnerPrefs, view);
                return;
            case 1:
                Mat_Partnerprefrence.submitPreferenceNo(this.partnerPrefs, view);
                return;
            // Any code other than 0 or 1 uses the plain submitPreference handler.
            default:
                Mat_Partnerprefrence.submitPreference(this.partnerPrefs, view);
                return;
        }
    }
}
