/*
 * Handles the buttons of a dialog owned by ActivityKartelu. Code 0 only closes the dialog; any
 * other code shows the activity's interstitial ad and then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.ActivityKartelu;

public final class KarteluDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;
    public final ActivityKartelu activity;

    public KarteluDialogListener(ActivityKartelu activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                // interstitialAd is read here, not at construction, so it only needs to be
                // non-null when the button is pressed.
                activity.interstitialAd.show(activity);
                dialog.dismiss();
                break;
            }
        }
    }
}
