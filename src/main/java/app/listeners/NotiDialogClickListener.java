/*
 * Handles the buttons of a dialog on the notification view screen, chosen by index. Index 0
 * dismisses the dialog and either shows the interstitial ad or, when none is loaded, finishes the
 * activity. Indices 1 and 2 only dismiss. Any other index shows the ad and then dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.notiview_Activity;

public final class NotiDialogClickListener implements View.OnClickListener {
    public final int index;

    public final notiview_Activity activity;

    public final Dialog dialog;

    public NotiDialogClickListener(notiview_Activity activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.dismiss();
                // A null ad means none is available, so the screen closes directly instead.
                if (activity.interstitialAd != null) {
                    activity.showInterstitialAd();
                } else {
                    activity.finish();
                }
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                // This branch has no null check, so it relies on the ad having been loaded.
                activity.interstitialAd.show(activity);

                dialog.dismiss();
                break;
        }
    }
}
