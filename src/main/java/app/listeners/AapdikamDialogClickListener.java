/*
 * Click listener for a dialog button on ActivityAapdikam. Mode 0 only dismisses the dialog. Any
 * other mode first shows the activity's interstitial ad and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.ActivityAapdikam;

public final class AapdikamDialogClickListener implements View.OnClickListener {
    public final ActivityAapdikam activity;
    public final Dialog dialog;
    public final int mode;

    public AapdikamDialogClickListener(ActivityAapdikam activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            dialog.dismiss();
        } else {
            // The interstitialAd field is read without a check, so it must already be loaded
            // before a non-zero mode listener is clicked.
            activity.interstitialAd.show(activity);
            dialog.dismiss();
        }
    }
}
