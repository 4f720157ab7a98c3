/*
 * On a Main_search dialog click, mode 0 only dismisses the dialog. Every other mode shows the
 * search activity's interstitial ad first and then dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_search;

public final class SearchDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Main_search activity;
    public final int mode;

    public SearchDialogClickListener(Main_search main_search, Dialog dialog, int i) {
        this.mode = i;
        this.activity = main_search;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0 -> {
                this.dialog.dismiss();
            }
            default -> {
                Main_search main_search = this.activity;
                // The interstitial field must be non-null here, because the dismiss below runs
                // only after show returns.
                main_search.mInterstitialAd.show(main_search);
                this.dialog.dismiss();
            }
        }
    }

}
