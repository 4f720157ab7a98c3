/*
 * Click listener for a dialog of the Jalvira pager activity. Mode 0 only dismisses the dialog.
 * Every other mode first shows the activity's interstitial ad, then dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Viewpager_Activity_Jalvira;

    public final class JalviraDialogClickListener implements View.OnClickListener {

        public final int mode;
        public final Viewpager_Activity_Jalvira activity;
        public final Dialog dialog;

        public JalviraDialogClickListener(Viewpager_Activity_Jalvira activity, Dialog dialog, int mode) {
            this.mode = mode;
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {

            switch (this.mode) {
                case 0: this.dialog.dismiss();
                // The ad is shown before the dismiss, so this relies on the activity's
                // interstitialAd being set when the click happens.
                break;default: activity.interstitialAd.show(activity);
                    this.dialog.dismiss();
            }
        }
}
