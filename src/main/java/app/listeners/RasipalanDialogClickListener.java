/*
 * Handles the two buttons of a dialog on the Main_rasipalan screen: kind 0 only dismisses it, and
 * any other kind first shows the activity's interstitial ad.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_rasipalan;

public final class RasipalanDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Main_rasipalan activity;
    public final Dialog dialog;

    public RasipalanDialogClickListener(Main_rasipalan mainRasipalan, Dialog dialog, int kind2) {
        this.kind = kind2;
        this.activity = mainRasipalan;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind2 = this.kind;
        Dialog dialog2 = this.dialog;
        switch ( kind2 )
        {
            case 0:
                dialog2.dismiss();
                return;
            default:
                Main_rasipalan mainRasipalan = this.activity;
                // The ad is shown with the activity as its host, and the dialog is dismissed after
                // the show call.
                mainRasipalan.interstitialAd.show(mainRasipalan);
                dialog2.dismiss();
                return;
        }
    }
}
