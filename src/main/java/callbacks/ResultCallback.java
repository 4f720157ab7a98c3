package callbacks;

import app.result.TaskResult;

/** Told when the billing connection is set up (with its result) and when it ends. */
public interface ResultCallback {
    void onLoadStart(TaskResult result);

    void onLoadEnd();
}
