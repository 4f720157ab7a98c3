// Stand-in for the Firebase token refresher's continuation (an SDK internal): answers the primary
// task's result.
package continuations;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskHandle;

public final class CombinedTaskFunc implements TaskContinuation {
    private final PendingTask primary;

    public CombinedTaskFunc(Object owner, PendingTask primary, PendingTask secondary, int kind) {
        this.primary = primary;
    }

    @Override
    public Object then(TaskHandle task) {
        return primary.getResult();
    }
}
