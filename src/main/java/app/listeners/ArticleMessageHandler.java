/*
 * Handler that turns any message into an ActivityTask run on the article activity's UI thread. The
 * message content is ignored. Only the kind fixed at construction picks the task: kind 0 builds it
 * with code 2, and every other kind with code 3.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brinoria.telugu.calendar.activity.Main_story1_artical;

public final class ArticleMessageHandler extends Handler {
    public final int type;

    public final String[] texts;

    public final Main_story1_artical activity;
    /**
     * The looper decides which thread handleMessage runs on. The activity is the one runOnUiThread
     * is called on.
     */
    public ArticleMessageHandler(Main_story1_artical activity, Looper looper, String[] texts, int kind) {
        super(looper);
        this.type = kind;
        this.activity = activity;
        this.texts = texts;
    }

    @Override
    public void handleMessage(Message message) {

        Runnable runnable;

        switch (this.type) {

            case 0: {

                Activity activity = this.activity;
                ArticleMessageHandler m = this;

                runnable = new ActivityTask(m,2);

                // runOnUiThread runs the task at once when already on the UI thread, and otherwise
                // posts it to that thread's queue.
                activity.runOnUiThread(runnable);

                break;
            }

            default: {

                Activity activity = this.activity;
                ArticleMessageHandler m = this;

                runnable = new ActivityTask(m,3);

                activity.runOnUiThread(runnable);

                break;
            }
        }


    }

}
