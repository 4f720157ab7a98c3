/*
 * Handles a button in a Main_viratha1 dialog. Kind 0 dismisses it; other kinds first show the
 * activity's interstitial ad and then dismiss.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_viratha1;

public final class VirathaDialogClickListener implements View.OnClickListener {

    public final int kind;

    public final Main_viratha1 activity;

    public final Dialog dialog;

    public VirathaDialogClickListener(Main_viratha1 activity, Dialog dialog, int kind) {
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
            default: {
                // interstitialAd is dereferenced without a check, so a non-zero kind needs the ad
                // to be set first.
                activity.interstitialAd.show(activity);
                dialog.dismiss();
                return;
            }
        }
    }
}
