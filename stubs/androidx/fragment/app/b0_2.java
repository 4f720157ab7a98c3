// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package androidx.fragment.app;

public class b0_2 extends RuntimeException {

    public b0_2(String a0, Exception a1) {
        super(a0, a1);
    }

    public b0_2(Throwable a0) {
        super(a0);
    }
}
