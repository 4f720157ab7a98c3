/*
 * Both buttons dismiss the dialog first. Only index 0 then shows the interstitial, so any other
 * index simply leaves the user on the screen.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.SubhaMoogurthaActivity;

/** The marriage dates screen's exit dialog: index 0 (yes) shows the interstitial, 1 (no) stays. */
public final class DialogButtonListener implements View.OnClickListener {
    public final SubhaMoogurthaActivity activity;
    public final Dialog dialog;
    public final int index;

    public DialogButtonListener(SubhaMoogurthaActivity activity, Dialog dialog, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (index == 0) {
            // fbInterstitialAd1 must be non-null. If it is null, this throws NullPointerException
            // after the dialog has already closed.
            activity.fbInterstitialAd1.show(activity);
        }
    }
}
