// Stand-in for Google Play services' Task (renamed tasks.PendingTask in the code; an SDK internal): a
// result that completes once; listeners run on their executor (the main thread when none is given)
// once it completes.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A result that completes once, whose listeners wait in a list until finish runs each through its
 * executor.
 */
public class PendingTask extends app.tasks.PendingTask implements TaskResult {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /**
     * A canceled task gives null here, unlike Play services, which throws CancellationException; a
     * failed one throws a plain RuntimeException rather than RuntimeExecutionException.
     */
    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public void cancel() {
        finish(null, null, true);
    }

    public boolean trySetResult(Object value) {
        return finish(value, null, false);
    }

    /** A task already completed with the given result. */
    public static PendingTask forResult(Object value) {
        PendingTask task = new PendingTask();
        task.trySetResult(value);
        return task;
    }

    public boolean trySetError(Exception error) {
        return finish(null, error, false);
    }

    private boolean finish(Object value, Exception error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = cancel;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
        return true;
    }

    public PendingTask addListener(Executor executor, TaskCompleteListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onTaskComplete(this));
        synchronized (lock) {
            if (!complete) {
                listeners.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    @Override
    public PendingTask addListener(TaskCompleteListener listener) {
        return addListener(TaskExecutors.defaultExecutor, listener);
    }

    public PendingTask addCompleteListener(TaskCompleteListener listener) {
        return addListener(TaskExecutors.defaultExecutor, listener);
    }

    /** addOnCompleteListener(Activity, listener), as the callers name it: the listener runs on the main thread. */
    public PendingTask k(android.app.Activity activity, TaskCompleteListener listener) {
        // The activity is ignored here, while Play services also drops the listener once that
        // activity stops.
        return addListener(TaskExecutors.defaultExecutor, listener);
    }

    /** A task completed by func from this one's outcome. */
    public PendingTask then(Executor executor, TaskContinuation func) {
        PendingTask next = new PendingTask();
        addListener(executor, task -> {
            try {
                next.trySetResult(func.then(task));
            } catch (Exception e) {
                next.trySetError(e);
            }
        });
        return next;
    }
}
