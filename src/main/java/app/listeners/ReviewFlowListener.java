package app.listeners;

import brinoria.telugu.calendar.activity.Main_open_new;
import review.ReviewFlowManager;
import tasks.TaskCompleteListener;
import tasks.TaskHandle;

/**
 * The in-app review request's completion (MainResultCallback's review branch): once the review
 * flow could be requested, the review is marked done (MainResultCallback, kind 1); a failed
 * request (no Play Store here) leaves it to be asked again.
 */
public final class ReviewFlowListener implements TaskCompleteListener {
    public final ReviewFlowManager manager;
    public final Main_open_new activity;
    public final int kind;

    public ReviewFlowListener(ReviewFlowManager manager, Main_open_new activity, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTaskComplete(TaskHandle task) {
        if (task.isSuccessful()) {
            new MainResultCallback(activity, 1).onTaskComplete(task);
        }
    }
}
