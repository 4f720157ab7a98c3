/*
 * Handler bound to a caller-supplied Looper that ignores the message content and moves work onto
 * the activity's UI thread. Mode 0 posts an ActivityTask with argument 29, and any other mode
 * posts a ResultRunnable with argument 0.
 */
package app.calendar.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.listeners.ActivityTask;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthaPalan;

public final class MugurthaMessageHandler extends Handler {
    public final int mode;
    public final MugurthaPalan activity;

    public MugurthaMessageHandler(MugurthaPalan activity, Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
            case 0:
                activity.runOnUiThread(new ActivityTask(this, 29));
                break;
            default:
                activity.runOnUiThread(new ResultRunnable(this, 0));
        }
    }
}
