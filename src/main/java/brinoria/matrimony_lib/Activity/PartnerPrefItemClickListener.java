/*
 * Forwards list item clicks on the partner preference screen, with adapter view, row, position and
 * id, to the handler for the first or second list.
 */
package brinoria.matrimony_lib.Activity;

import android.view.View;
import android.widget.AdapterView;

public final class PartnerPrefItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which handler this listener forwards to.
    public final int action;
    public final Mat_Partnerprefrence partnerPrefs;

    public PartnerPrefItemClickListener(Mat_Partnerprefrence partnerPrefs, int action) {
        this.action = action;
        this.partnerPrefs = partnerPrefs;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.action) {
            case 0:
                Mat_Partnerprefrence.onFirstListItemClick(this.partnerPrefs, adapterView, view, i, j);
                return;
            // Any code other than 0 is treated as the second list.
            default:
                Mat_Partnerprefrence.onSecondListItemClick(this.partnerPrefs, adapterView, view, i, j);
                return;
        }
    }
}
