/*
 * Handles a click on a Main_kalangal dialog button. switching_field 0 only dismisses the dialog;
 * any other value first shows the activity's interstitial ad and then dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_kalangal;

public final class DialogClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Main_kalangal INSTANCE;
    public final Dialog _alertDialog;

    public DialogClickListener(Main_kalangal activity, Dialog dialog, int i) {
        this.switching_field = i;
        this.INSTANCE = activity;
        this._alertDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                this._alertDialog.dismiss();
                return;
            default:
                Main_kalangal activity = this.INSTANCE;
                // The ad is shown with the activity as host before the dismiss call, so the dialog
                // stays open while the ad starts.
                activity.interstitialAd.show(activity);
                this._alertDialog.dismiss();
                return;
        }
    }
}
