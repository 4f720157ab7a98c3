package tasks;

/**
 * A step posted for later on the main thread: kind 17 after a backup message (BackupHandler's
 * other modes), 18 when the player's progress loop ends (BackgroundTask2 kind 1); the coin toss
 * keeps one to cancel. The first commit holds no body for these steps, so running one does nothing.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;

    public DelayedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
