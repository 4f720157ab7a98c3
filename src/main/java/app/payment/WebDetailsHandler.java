/*
 * Handler bound to the looper passed in; for each message it receives, it queues a
 * PaymentResultTask on WebDetailsSingle's UI thread. The mode fixed at construction picks the task
 * variant, 0 for mode 0 and 1 for any other value, and the message content is never read.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import brinoria.pdf.store.library.WebDetailsSingle;

public final class WebDetailsHandler extends Handler {

    public final int mode;
    public final WebDetailsSingle activity;

    public WebDetailsHandler(WebDetailsSingle context, Looper mainLooper, int mode) {
        super(mainLooper);
        this.mode = mode;
        this.activity = context;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int mode = this.mode;
        WebDetailsSingle webDetailsSingle = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "msg");
                webDetailsSingle.runOnUiThread(new PaymentResultTask(webDetailsSingle, 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "msg");
                webDetailsSingle.runOnUiThread(new PaymentResultTask(webDetailsSingle, 1));
                return;
        }
    }
}
