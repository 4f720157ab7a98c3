/*
 * On a Temp_month_1 dialog click, modes 0 and 1 only dismiss the dialog. Every other mode shows
 * the activity's interstitial ad first and then dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Temp_month_1;

public final class TempMonthDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Temp_month_1 activity;
    public final int mode;

    public TempMonthDialogClickListener(Temp_month_1 temp_month_1, Dialog dialog, int i) {
        this.mode = i;
        this.activity = temp_month_1;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        Temp_month_1 temp_month_1;
        switch (mode) {
            case 0 -> {
                this.dialog.dismiss();
            }
            case 1 -> {
                this.dialog.dismiss();
            }
            default -> {
                temp_month_1 = this.activity;
                // interstitialAd must be non-null by now, because it is used before the dialog is
                // dismissed.
                temp_month_1.interstitialAd.show(temp_month_1);
                this.dialog.dismiss();
            }
        }
    }
}
