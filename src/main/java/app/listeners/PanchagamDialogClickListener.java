/*
 * Handles the two buttons of a dialog on Main_panchagam. Action 0 only dismisses the dialog; any
 * other id first shows the activity's interstitial ad, with the activity as host, and then
 * dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_panchagam;

public final class PanchagamDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Main_panchagam panchagam;
    public final Dialog dialog;

    public PanchagamDialogClickListener(Main_panchagam main_panchagam, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.panchagam = main_panchagam;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.panchagam.interstitialAd.show(this.panchagam);
                this.dialog.dismiss();
                return;
        }
    }
}
