// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Play services' OnCompleteListener.
package tasks;

public interface CompleteListener {
    default void onTaskDone(TaskHandle task) {
    }

    default Object extractToken(TaskHandle task) {
        return null;
    }

    default Task asTask(Object value) {
        return null;
    }
}
