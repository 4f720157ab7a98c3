// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/ScopedContext.java, an R8-merged class, implements or calls:
// the one context storage in use.
package app.paytm.bridge;

public final class StorageHolder {
    public static final Object storage = new ThreadLocalStorage();
}
