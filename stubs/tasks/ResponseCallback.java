// Stand-in for Google Play services' TaskCompletionSource (renamed tasks.ResponseCallback in the code;
// an SDK internal): the write side of task.
package tasks;

public class ResponseCallback {
    public final Task task = new Task();

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public boolean trySetError(Exception error) {
        return task.trySetError(error);
    }

    public void setException(Exception error) {
        if (!task.trySetError(error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
