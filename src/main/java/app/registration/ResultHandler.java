/*
 * Receives the completion message from a request thread and passes the follow-up work to the
 * registration activity's UI thread. The action given at construction, not the message, picks the
 * ResultRunnable code: 0 gives 15, 1 gives 16, and any other value gives 18.
 */
package app.registration;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brinoria.telugu.calendar.modules.online_horoscope.activity.RegistrationActivity;

import app.calendar.listeners.ResultRunnable;

public final class ResultHandler extends Handler {
    /**
     * Shared with the request thread, which stores the response at index 0.
     */
    public final String[] results;
    public final RegistrationActivity activity;
    public final int action;

    public ResultHandler(RegistrationActivity activity, Looper looper, String[] results, int action) {
        super(looper);
        this.action = action;
        this.activity = activity;
        this.results = results;
    }

    // Hands the request result over to the UI thread
    @Override
    public void handleMessage(Message message) {
        switch (action) {
            case 0 -> activity.runOnUiThread(new ResultRunnable(this, 15));
            case 1 -> activity.runOnUiThread(new ResultRunnable(this, 16));
            default -> activity.runOnUiThread(new ResultRunnable(this, 18));
        }
    }
}
