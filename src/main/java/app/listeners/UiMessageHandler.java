/*
 * Handler bound to a given Looper that forwards each received Message to the activity's UI thread,
 * wrapped with the activity in a UiTask that runs there.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.handler.UiTask;
import brinoria.telugu.calendar.activity.Main_open_new;

public final class UiMessageHandler extends Handler {
    public final Main_open_new activity;

    public UiMessageHandler(Main_open_new activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.runOnUiThread(new UiTask(msg, activity));
    }
}
