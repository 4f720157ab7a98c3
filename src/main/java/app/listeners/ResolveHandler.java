/*
 * A Handler bound to the given Looper. For every message it receives, it posts an ActivityTask of
 * type 7 to the activity's UI thread and ignores the message contents. ResolveItemClickListener
 * later reaches this handler's activity through that task's target.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import brinoria.telugu.calendar.activity.ST_Activity;

public final class ResolveHandler extends Handler {
    public final ST_Activity activity;
    public final String[] arguments;
    public final int index;

    public ResolveHandler(ST_Activity activity, Looper looper, String[] arguments, int index) {
        super(looper);
        this.activity = activity;
        this.arguments = arguments;
        this.index = index;
    }

    @Override
    public final void handleMessage(Message message) {
        // The handler passes itself to the task, so these public fields stay reachable from it.
        ActivityTask activityTask = new ActivityTask(this, 7);
        this.activity.runOnUiThread(activityTask);
    }
}
