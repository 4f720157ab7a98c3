/*
 * Relays messages received on the given looper to old_noti's UI thread as an ActivityTask: task
 * kind 13 when this handler's kind is 0, and 14 otherwise.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brinoria.telugu.calendar.activity.old_noti;

public final class OldNotiHandler extends Handler {
    public final int kind;
    public final old_noti activity;

    public OldNotiHandler(old_noti oldNoti, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.activity = oldNoti;
    }

    @Override
    public final void handleMessage(Message message) {
        int kind = this.kind;
        Activity activity = this.activity;
        switch ( kind )
        {
            case 0:
                // runOnUiThread makes the task run on the main thread even when this handler's
                // looper belongs to another thread.
                activity.runOnUiThread(new ActivityTask(this, 13));
                return;
            default:
                activity.runOnUiThread(new ActivityTask(this, 14));
                return;
        }
    }
}
