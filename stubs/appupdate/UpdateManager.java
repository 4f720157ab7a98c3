// Stand-in for Play Core's AppUpdateManager (renamed appupdate.UpdateManager in the code; the Play Store's
// update service is not rebuilt): the store reports this version as the newest (UPDATE_NOT_AVAILABLE, 1),
// so the home shows no update prompt.
package appupdate;

import java.util.concurrent.Executor;

import app.update.AppUpdateInfo;
import tasks.PendingTask;
import tasks.SuccessListener;

public final class UpdateManager {

    /** The request for update info: no update is available. */
    public UpdateInfoTask getAppUpdateInfo() {
        UpdateInfoTask task = new UpdateInfoTask();
        task.trySetResult(new AppUpdateInfo(1, 0, 0, null, null, null, null, null));
        return task;
    }

    public static final class UpdateInfoTask extends PendingTask {
        public UpdateInfoTask addOnSuccessListener(Executor executor, SuccessListener listener) {
            addListener(executor, task -> {
                if (task.isSuccessful()) {
                    listener.onSuccess(task.getResult());
                }
            });
            return this;
        }
    }
}
