/*
 * Handler bound to a Looper chosen by the caller. For every message it ignores the contents and
 * posts a new ResultRunnable to the ViewServiceActivity's UI thread. The runnable is built with
 * this handler and code 5 in mode 0, or code 6 in any other mode.
 */
package app.calendar.listeners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;

public final class ViewServiceHandler extends Handler {
    public final int mode;
    public final ViewServiceActivity activity;
    public final int index;

    public ViewServiceHandler(ViewServiceActivity viewServiceActivity, Looper looper, int index, int mode) {
        super(looper);
        this.mode = mode;
        this.activity = viewServiceActivity;
        this.index = index;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.runOnUiThread(new ResultRunnable(this, 5));
                return;
            default:
                activity.runOnUiThread(new ResultRunnable(this, 6));
                return;
        }
    }
}
