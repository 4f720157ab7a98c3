/*
 * A Handler on the looper passed in, used to move work for the Main_open activity onto its UI
 * thread. The index fixed at construction picks which runnable is posted, not the message's what
 * field.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.dispatch.DispatchRunnable;
import brinoria.telugu.calendar.activity.Main_open;

public final class MainOpenHandler extends Handler {
    public final int index;
    public final Main_open activity;

    public MainOpenHandler(Main_open activity, Looper looper, int i) {
        super(looper);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        Activity activity = this.activity;
        switch (index) {
            case 0:
                activity.runOnUiThread(new DispatchRunnable(this, 24));
                return;
            default:
                // Only this branch hands the received message on to its runnable.
                activity.runOnUiThread(new MainOpenMessageRunnable(this, message));
                return;
        }
    }
}
