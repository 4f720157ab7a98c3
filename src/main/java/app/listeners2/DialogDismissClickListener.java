/*
 * Click handler that closes a dialog shown over a BridePoruthamView; when mode is 0 it then shows
 * the interstitial ad held on that view, which InterstitialLoadCallback kind 0 stores there once a
 * load succeeds.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.brinoria.telugu.vivaha.teluguvivahalib.activity.BridePoruthamView;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;
    public final BridePoruthamView view;

    public DialogDismissClickListener(BridePoruthamView poruthamView, Dialog dialog, int i) {
        this.mode = i;
        this.view = poruthamView;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 0 only dismisses. Mode 0 calls show on view.interstitialAd directly,
        // so that field must be set before the click, and the dialog is already closed when the ad
        // is shown.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                this.view.interstitialAd.show(this.view);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
