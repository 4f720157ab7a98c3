/*
 * A Handler on the given Looper that ignores the message contents and, on each message, runs a
 * PurchaseResultHandler2 on the WebDetails UI thread, built with 0 when mode is 0 and with 1 for
 * any other mode.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.play_billing.KotlinIntrinsics;

import brinoria.pdf.store.library.WebDetails;

public final class WebResultHandler extends Handler {
    public final int mode;
    public final WebDetails webDetails;

    public WebResultHandler(WebDetails webDetails, Looper looper, int i) {
        super(looper);
        this.mode = i;
        this.webDetails = webDetails;
    }


    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(msg, "msg");
                // If the Looper is the main one, runOnUiThread runs the runnable immediately
                // inside handleMessage.
                webDetails.runOnUiThread(new PurchaseResultHandler2(webDetails, 0));
                break;
            default:
                KotlinIntrinsics.checkNotNullParameter(msg, "msg");
                webDetails.runOnUiThread(new PurchaseResultHandler2(webDetails, 1));
                break;
        }
    }
}
