/*
 * On a palli_lists dialog click, mode 0 only dismisses the dialog. Every other mode first shows
 * the activity's interstitial ad, using that activity, and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.palli_lists;

public final class PalliListDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final palli_lists palliLists;
    public final int mode;

    public PalliListDialogClickListener(palli_lists palli_list, Dialog dialog, int i) {
        this.mode = i;
        this.palliLists = palli_list;
        this.dialog = dialog;
    }



    @Override
    public final void onClick(View view) {
        palli_lists palli_list;
        switch (this.mode) {

            case 0 -> {
                this.dialog.dismiss();
            }
            default -> {
                palli_list = this.palliLists;
                // mInterstitialAd must already be set when this click happens, because it is
                // dereferenced before the dismiss call.
                palli_list.mInterstitialAd.show(palli_list);
                this.dialog.dismiss();
            }
        }
    }
}
