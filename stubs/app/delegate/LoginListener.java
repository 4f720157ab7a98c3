// Stand-in for an SDK internal (renamed in the code) that app/delegate/DispatchingWebViewClient.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package app.delegate;

public interface LoginListener {

    default void onComplete(android.os.Bundle a0, Object a1) {
    }
}
