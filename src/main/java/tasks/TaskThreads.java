package tasks;

import java.util.concurrent.Executor;

/** The executor that runs task listeners on the main thread (TaskExecutors' under the home's name). */
public final class TaskThreads {
    public static final Executor MAIN = TaskExecutors.defaultExecutor;

    private TaskThreads() {
    }
}
