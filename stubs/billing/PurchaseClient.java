// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package billing;

public class PurchaseClient {

    /** Acknowledging needs the store, which is not here: nothing is acknowledged. */
    public void acknowledge(Object params, Object listener) {
    }
}
