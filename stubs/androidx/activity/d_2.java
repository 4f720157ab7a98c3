// Stand-in for an SDK internal (renamed in the code) that app/delegate/PendingFile.java, an R8-merged class, creates:
// compile-only; it holds just the constructor called (the SDK itself does not run here).
package androidx.activity;

public class d_2 implements Runnable {

    public d_2(Object a0, int a1) {
    }

    @Override
    public void run() {
    }
}
