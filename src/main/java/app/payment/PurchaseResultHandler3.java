/*
 * A Handler tied to the given Looper that ignores the message contents and, on each message,
 * queues a PurchaseResultRunnable on the activity's UI thread; mode 0 selects runnable mode 0 and
 * any other mode selects 1.
 */
package app.payment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.play_billing.KotlinIntrinsics;

import brinoria.pdf.store.library.MainActivity;

public final class PurchaseResultHandler3 extends Handler {
    public final int mode;
    public final MainActivity activity;

    public PurchaseResultHandler3(MainActivity mainActivity, Looper looper, int i) {
        super(looper);
        this.mode = i;
        this.activity = mainActivity;
    }


    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(msg, "msg");
                // If this handler's Looper is the main one, runOnUiThread runs the runnable right
                // away inside handleMessage.
                activity.runOnUiThread(new PurchaseResultRunnable(activity, 0));
                break;
            default:
                KotlinIntrinsics.checkNotNullParameter(msg, "msg");
                activity.runOnUiThread(new PurchaseResultRunnable(activity, 1));
                break;
        }
    }
}
