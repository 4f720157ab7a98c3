// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/ScopedContext.java, an R8-merged class, implements or calls:
// the thread-local storage of the current context.
package app.paytm.bridge;

import java.util.logging.Logger;

public final class ThreadLocalStorage {
    public static final Logger LOG = Logger.getLogger(ThreadLocalStorage.class.getName());
    public static final ThreadLocal<Object> CURRENT = new ThreadLocal<>();
}
