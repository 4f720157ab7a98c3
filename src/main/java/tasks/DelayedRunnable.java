package tasks;

import draglist.touch.AutoScroller;

/**
 * A step posted for later on the main thread: kind 17 after a backup message (BackupHandler's
 * other modes), 18 when the player's progress loop ends (BackgroundTask2 kind 1); the coin toss
 * keeps one (kind 22, as its flip button's ClickListener) to cancel. The first commit holds no
 * body for these steps, so running one does nothing.
 * Kind 14 is the drag list's next column step (AutoScroller.postScroll with the direction).
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int value;

    public DelayedRunnable(int kind) {
        this(null, 0, kind);
    }

    public DelayedRunnable(Object owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((AutoScroller) owner).postScroll(value);
        }
    }
}
