// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Play services' TaskCompletionSource as the messaging SDK names it.
package tasks;

public class TaskSource extends ResponseCallback {
    public void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
