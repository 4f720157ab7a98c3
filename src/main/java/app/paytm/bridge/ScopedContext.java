/*
 * Tracks one current context per thread in ThreadLocalStorage.CURRENT, where a stored null stands
 * for ROOT. attach makes this context current and returns the previous one. detach must later
 * receive that returned value to restore it, so attach and detach calls nest in last-in, first-out
 * order.
 */
package app.paytm.bridge;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ScopedContext {
    public static final Logger LOG = Logger.getLogger(ScopedContext.class.getName());
    public static final ScopedContext ROOT = new ScopedContext();

    public static ScopedContext current() {
        ((ThreadLocalStorage) StorageHolder.storage).getClass();
        ScopedContext scopedContext = (ScopedContext) ThreadLocalStorage.CURRENT.get();
        ScopedContext scopedContext2 = ROOT;
        return scopedContext == null ? scopedContext2 : scopedContext;
    }

    public final ScopedContext attach() {
        ((ThreadLocalStorage) StorageHolder.storage).getClass();
        ThreadLocal threadLocal = ThreadLocalStorage.CURRENT;
        ScopedContext scopedContext = (ScopedContext) threadLocal.get();
        ScopedContext scopedContext2 = ROOT;
        if (scopedContext == null) {
            scopedContext = scopedContext2;
        }
        threadLocal.set(this);
        return scopedContext;
    }

    public final void detach(ScopedContext scopedContext) {
        if (scopedContext == null) {
            throw new NullPointerException("toAttach");
        }
        ((ThreadLocalStorage) StorageHolder.storage).getClass();
        ThreadLocal threadLocal = ThreadLocalStorage.CURRENT;
        ScopedContext scopedContext2 = (ScopedContext) threadLocal.get();
        ScopedContext scopedContext3 = ROOT;
        if (scopedContext2 == null) {
            scopedContext2 = scopedContext3;
        }
        // A mismatch is logged at SEVERE with a stack trace but not thrown, and the previous
        // context is still restored.
        if (scopedContext2 != this) {
            Level level = Level.SEVERE;
            Throwable th = new Throwable();
            th.fillInStackTrace();
            ThreadLocalStorage.LOG.log(level, "Context was not attached when detaching", th);
        }
        // ROOT is stored as null, so current() and attach() see the same default whether ROOT was
        // restored or nothing was ever attached.
        if (scopedContext != scopedContext3) {
            threadLocal.set(scopedContext);
        } else {
            threadLocal.set(null);
        }
    }
}
