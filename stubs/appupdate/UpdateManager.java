// Stand-in for Play Core's AppUpdateManager (renamed appupdate.UpdateManager in the code; the Play Store's
// update service is not rebuilt): the store cannot be reached, so the update-info request fails and its
// success listeners never run; the home shows no update prompt.
package appupdate;

import java.util.concurrent.Executor;

import tasks.PendingTask;
import tasks.SuccessListener;

public final class UpdateManager {

    /** The request for update info: it fails, as with no Play Store on the device. */
    public UpdateInfoTask getAppUpdateInfo() {
        UpdateInfoTask task = new UpdateInfoTask();
        task.trySetError(new IllegalStateException("Play Store not available"));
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
