/*
 * Handles a button on a dialog shown by a Main_others screen. Both branches end by dismissing the
 * same dialog, and only the non-zero branch uses the activity's interstitialAd.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_others;

public final class DialogDismissListener2 implements View.OnClickListener {
    // 0 only closes the dialog; otherwise the interstitial ad is shown first.
    public final int action;
    public final Dialog dialog;
    public final Main_others mainOthers;

    public DialogDismissListener2(Main_others mainOthers, Dialog dialog, int action) {
        this.action = action;
        this.mainOthers = mainOthers;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                Main_others mainOthers = this.mainOthers;
                // The activity is passed as the host for the ad, and the dialog is dismissed only
                // after the show call returns.
                mainOthers.interstitialAd.show(mainOthers);
                dialog.dismiss();
                return;
        }
    }
}
