// Stand-in for Play services' timed wake lock (an SDK internal): a count of holds; no device lock is taken.
package wakelock;

public final class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int state;
    private int holds;

    public TimedWakeLock(String tag) {
        this.tag = tag;
    }

    public void acquire() {
        synchronized (lock) {
            holds++;
        }
    }

    public boolean isHeld() {
        synchronized (lock) {
            return holds > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (holds > 0) {
                holds--;
            }
        }
    }

    public void forceRelease() {
        synchronized (lock) {
            holds = 0;
        }
    }
}
