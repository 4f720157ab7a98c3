/*
 * Dialog button listener for Main_Story_view. Modes 0 and 1 only dismiss the dialog. Any other
 * mode shows the screen's interstitial ad first and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Main_Story_view;

public final class StoryViewDialogClickListener implements View.OnClickListener {
    public final Main_Story_view storyView;
    public final Dialog dialog;

    public final int mode;

    public StoryViewDialogClickListener(Main_Story_view storyView, Dialog dialog, int mode) {
        this.mode = mode;
        this.storyView = storyView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            dialog.dismiss();
        } else if (mode == 1) {
            dialog.dismiss();
        } else {
            // The interstitialAd field is used without a check, so it must be loaded before this
            // mode's button is clicked.
            storyView.interstitialAd.show(storyView);
            dialog.dismiss();
        }
    }
}
