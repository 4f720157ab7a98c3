/*
 * Supplies a Lock view of a StampedLock: which 0 yields asReadLock, any other value asWriteLock,
 * so both modes share one class.
 */
package app.utils;

import java.util.concurrent.locks.StampedLock;
import java.util.function.Supplier;

public final class WriteLockSupplier implements Supplier {
    public final StampedLock lock;
    public final int which;

    public WriteLockSupplier(StampedLock lock, int which) {
        this.which = which;
        this.lock = lock;
    }

    @Override
    public Object get() {
        return switch (which) {
            case 0 -> lock.asReadLock();
            default -> lock.asWriteLock();
        };
    }
}
