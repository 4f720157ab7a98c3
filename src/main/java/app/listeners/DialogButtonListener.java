/*
 * Handles a button click in a dialog and always ends by dismissing that dialog. An integer fixed
 * at construction chooses the behaviour: actions 0 and 1 only dismiss, and any other value first
 * shows the activity's interstitial ad and then dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Virathalu_View_Activity;

public final class DialogButtonListener implements View.OnClickListener {
    // Selects which button behaviour this listener runs
    public final int action;
    public final Virathalu_View_Activity activity;
    public final Dialog dialog;

    public DialogButtonListener(Virathalu_View_Activity virathalu_View_Activity, Dialog dialog, int i) {
        this.action = i;
        this.activity = virathalu_View_Activity;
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
            case 1:
                dialog.dismiss();
                return;
            default:
                // The ad is shown before the dismiss, so the activity's interstitialAd must be
                // non-null when the button is clicked.
                this.activity.interstitialAd.show(this.activity);
                dialog.dismiss();
                return;
        }
    }
}
