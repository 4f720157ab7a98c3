// Stand-in for an SDK internal (renamed in the code) that app/delegate/DispatchingWebViewClient.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package easypay.appinvoke.actions;

public class j_2 implements Runnable {

    public j_2(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
