/*
 * Click listener for a dialog owned by Web_Activity. Action 0 just dismisses the dialog, and any
 * other action first shows the activity's interstitial ad and then dismisses it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Web_Activity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Web_Activity activity;
    public final Dialog dialog;

    /**
     * The action picks the branch in onClick, and only the value 0 skips the ad.
     */
    public DialogDismissListener(Web_Activity activity, Dialog dialog, int action) {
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
            default:
                Web_Activity activity = this.activity;
                activity.interstitialAd.show(activity);
                dialog.dismiss();
                break;
        }
    }
}
