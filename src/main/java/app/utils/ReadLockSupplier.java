/*
 * Supplies one side of a ReadWriteLock chosen at construction: which 0 yields the read lock, any
 * other value the write lock.
 */
package app.utils;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

public final class ReadLockSupplier implements Supplier {
    public final ReadWriteLock lock;
    public final int which;

    public ReadLockSupplier(ReadWriteLock lock, int which) {
        this.which = which;
        this.lock = lock;
    }

    @Override
    public Object get() {
        return switch (which) {
            case 0 -> lock.readLock();
            default -> lock.writeLock();
        };
    }
}
