/*
 * Handles the buttons of a dialog shown by Viewpager_Activity. Action 0 only closes the dialog;
 * any other code first shows the activity's interstitial ad and then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Viewpager_Activity;

public final class DismissShowListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;
    public final Viewpager_Activity activity;

    public DismissShowListener(Viewpager_Activity activity, Dialog dialog, int action) {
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
                // interstitialAd is read at click time and must be non-null then. The ad is shown
                // before the dialog is dismissed.
                activity.interstitialAd.show(activity);
                dialog.dismiss();
                break;
            }
        }
    }
}
