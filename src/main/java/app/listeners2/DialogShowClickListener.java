/*
 * Click handler for dialogs on a MatchingView. Mode 0 dismisses the dialog and shows the
 * interstitial ad that InterstitialLoadCallback kind 1 stores on the view, mode 1 dismisses
 * outright, and every other mode dismisses only when isShowing reports the dialog as visible.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingView;

public final class DialogShowClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;
    public final MatchingView view;

    public DialogShowClickListener(MatchingView matchingView, Dialog dialog, int i) {
        this.mode = i;
        this.view = matchingView;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                // This relies on a completed load having set interstitialAd, and the view itself
                // is passed as the host activity for show.
                this.view.interstitialAd.show(this.view);
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
