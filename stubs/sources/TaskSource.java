// Stand-in for the Firebase installations token sources (an SDK internal).
package sources;

import tasks.PendingTask;

public final class TaskSource {
    public PendingTask primary = new PendingTask();
    public PendingTask secondary = new PendingTask();

    public PendingTask getPrimary() {
        return primary;
    }

    public PendingTask getSecondary() {
        return secondary;
    }
}
