/*
 * Closes a dialog when a button is clicked. Type 0 only dismisses it, and any other type first
 * shows the activity's interstitial ad, so one class can serve two buttons with the type fixed at
 * construction.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_viratha;

public final class DialogShowClickListener implements View.OnClickListener {
    public final int type;
    public final Main_viratha activity;
    public final Dialog dialog;

    public DialogShowClickListener(Main_viratha main_viratha, Dialog dialog, int i) {
        this.type = i;
        this.activity = main_viratha;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // mInterstitialAd must be non-null here. Because the ad is shown before the
                // dismiss, a failure in show leaves the dialog open.
                activity.mInterstitialAd.show(activity);
                dialog.dismiss();
                return;
        }
    }
}
