/*
 * Handles a button in an ST_Activity1 dialog. Kind 0 just dismisses it; any other kind shows the
 * activity's interstitial ad and then dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.ST_Activity1;

public final class StDialogClickListener2 implements View.OnClickListener {

    public final int kind;

    public final ST_Activity1 activity;

    public final Dialog dialog;

    /**
     * Kind is fixed for the listener's lifetime, so the dismiss-only and ad-showing behaviours
     * each need their own instance.
     */
    public StDialogClickListener2(ST_Activity1 activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            // interstitialAd is dereferenced without a check, so a non-zero kind must only be used
            // once the ad is set.
            default: {
                // The ad (set as interstitialAd by InterstitialLoadCallback 18) is shown before the dialog is dismissed.
                activity.interstitialAd.show(activity);
                dialog.dismiss();
                return;
            }
        }
    }
}
