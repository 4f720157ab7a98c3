/*
 * Handles the buttons of a dialog on the Temp_date_2 screen: kinds 0 and 1 both just dismiss it,
 * and any other kind first shows the activity's interstitial ad.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Temp_date_2;

public final class TempDateDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Temp_date_2 activity;
    public final Dialog dialog;

    public TempDateDialogClickListener(Temp_date_2 activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        switch ( kind )
        {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                Temp_date_2 tempDate = this.activity;
                // The activity, not the dialog, is passed as the ad's host, and the dialog is
                // dismissed right after in the same click.
                tempDate.interstitialAd.show(tempDate);
                dialog.dismiss();
                return;
        }
    }
}
