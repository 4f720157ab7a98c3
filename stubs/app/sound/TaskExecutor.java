// Stand-in for an SDK internal executor (renamed in the code) that DbTaskThread's R8-merged load branch runs on.
package app.sound;

public interface TaskExecutor {
    void execute(Runnable task);
}
