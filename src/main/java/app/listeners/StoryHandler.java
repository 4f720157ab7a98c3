/*
 * Receives the message that FeedbackThread sends when its request ends and moves further work onto
 * Main_story1's UI thread. It does this by posting an ArticleRunnable tagged 0 or 1 according to
 * switching_field. The runnable receives this handler, through which it can reach the public
 * INSTANCE and _url fields.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brinoria.telugu.calendar.activity.Main_story1;

public final class StoryHandler extends Handler {
    public final int switching_field;
    public final Main_story1 INSTANCE;
    public final String[] _url;

    public StoryHandler(Main_story1 activity, Looper looper, String[] response, int i) {
        super(looper);
        this.switching_field = i;
        this.INSTANCE = activity;
        this._url = response;
    }

    @Override
    public final void handleMessage(Message message) {
        Activity activity = this.INSTANCE;
        switch (this.switching_field) {
            case 0:
                // The message's contents are ignored; only its arrival matters.
                activity.runOnUiThread(new ArticleRunnable(this, 0));
                return;
            default:
                activity.runOnUiThread(new ArticleRunnable(this, 1));
                return;
        }
    }
}
