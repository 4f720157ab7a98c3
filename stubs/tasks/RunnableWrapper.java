// Stand-in for the Play Billing library's thread wrapper (an SDK internal): runs the task at background
// priority.
package tasks;

import android.os.Process;

public final class RunnableWrapper implements Runnable {
    private final Runnable runnable;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
