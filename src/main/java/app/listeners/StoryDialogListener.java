/*
 * Handles the buttons of a dialog in Main_Story_view_artical. Codes 0 and 1 both only close the
 * dialog; any other code shows the activity's interstitial ad first and then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_Story_view_artical;

public final class StoryDialogListener implements View.OnClickListener {
    public final Main_Story_view_artical activity;
    public final Dialog dialog;
    public final int action;

    public StoryDialogListener(Main_Story_view_artical activity, Dialog dialog, int action) {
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
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                // The ad is shown before the dialog is dismissed. interstitialAd must be non-null
                // when this button is pressed.
                activity.interstitialAd.show(activity);
                dialog.dismiss();
                break;
            }
        }
    }
}
