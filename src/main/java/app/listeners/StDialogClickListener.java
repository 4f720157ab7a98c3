/*
 * Click listener for dialogs shown by ST_Activity. Actions 0 and 1 only dismiss the dialog, and
 * action 2 also shows an interstitial if one has loaded. Any other action dismisses the dialog and
 * then shows the interstitial through the activity, finishes the screen, or routes to
 * Launcher_Activity depending on the Noti_add preference.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import brinoria.telugu.calendar.activity.Launcher_Activity;
import brinoria.telugu.calendar.activity.ST_Activity;

public final class StDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ST_Activity activity;
    public final Dialog dialog;

    public StDialogClickListener(ST_Activity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2: {
                InterstitialAd ad = activity.interstitialAd;
                // A null ad means none has loaded, so only the dismiss runs.
                if (ad != null) {
                    ad.show(activity);
                }
                dialog.dismiss();
                break;
            }
            default:
                dialog.dismiss();
                ST_Activity activity = this.activity;
                // When an ad is loaded, both arms call showInterstitialAd and stop. They differ
                // only when no ad is loaded: a Noti_add other than 1 just finishes, while 1 goes
                // to the launcher.
                if (activity.sharedPreference.getInt(activity, "Noti_add") != 1) {
                    if (activity.interstitialAd != null) {
                        activity.showInterstitialAd();
                        break;
                    } else {
                        activity.finish();
                        break;
                    }
                } else {
                    if (activity.interstitialAd != null) {
                        activity.showInterstitialAd();
                        break;
                    }
                    // Noti_add is reset to 0 first, so the next time this check runs it finds 0
                    // and simply finishes. open_dia2 is set to 1 in the application-wide
                    // preferences before Launcher_Activity starts.
                    activity.sharedPreference.putInt(activity.getApplicationContext(), "Noti_add", 0);
                    activity.sharedPreference.putInt(activity.getApplicationContext(), "open_dia2", 1);
                    Intent step1 = new Intent(activity, Launcher_Activity.class);
                    activity.finish();
                    activity.startActivity(step1);
                    break;
                }
        }
    }
}
