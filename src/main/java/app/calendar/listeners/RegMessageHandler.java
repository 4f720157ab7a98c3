/*
 * Handler on a caller-supplied Looper that, for any message, posts a ResultRunnable to the
 * registration activity's UI thread. Modes 0 and 1 pass arguments 1 and 2, other modes pass 3, and
 * the message content is ignored.
 */
package app.calendar.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaRegActivity;

public final class RegMessageHandler extends Handler {
    public final int mode;
    public final MugurthaRegActivity activity;

    public RegMessageHandler(MugurthaRegActivity activity, Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
            case 0:
                // The ResultRunnable receives this handler, and RegSpinnerSelectionListener later
                // casts it back to reach the activity.
                activity.runOnUiThread(new ResultRunnable(this, 1));
                break;
            case 1:
                activity.runOnUiThread(new ResultRunnable(this, 2));
                break;
            default:
                activity.runOnUiThread(new ResultRunnable(this, 3));
        }
    }
}
