/*
 * Click handler for a dialog button of Main_others1. Index 0 only dismisses the dialog, and any
 * other index shows the activity's interstitial ad and then dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_others1;

public final class MainOthersClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final Main_others1 mainOthers;

    public MainOthersClickListener(Main_others1 main_others1, Dialog dialog, int i) {
        this.index = i;
        this.mainOthers = main_others1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                Main_others1 mainOthers = this.mainOthers;
                // The ad is shown before the dismissal, with the activity itself as its host.
                mainOthers.interstitialAd.show(mainOthers);
                this.dialog.dismiss();
                return;
        }
    }
}
