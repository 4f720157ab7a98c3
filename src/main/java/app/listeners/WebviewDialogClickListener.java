/*
 * Closes a Webview_Activity dialog when a button is clicked. Type 0 only dismisses it, and any
 * other type first shows the activity's interstitial ad.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import brinoria.telugu.calendar.activity.Webview_Activity;

public final class WebviewDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Webview_Activity activity;
    public final Dialog dialog;

    public WebviewDialogClickListener(Webview_Activity webview_Activity, Dialog dialog, int i) {
        this.type = i;
        this.activity = webview_Activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                Webview_Activity webview_Activity = this.activity;
                // interstitialAd must be non-null here. Because the ad is shown before the
                // dismiss, a failure in show leaves the dialog open.
                webview_Activity.interstitialAd.show(webview_Activity);
                this.dialog.dismiss();
                return;
        }
    }
}
