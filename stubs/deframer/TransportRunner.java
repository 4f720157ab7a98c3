// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package deframer;

public class TransportRunner {

    public Object execute(com.bumptech.glide.manager.t_2 a0) {
        return null;
    }

    public Object execute(deframer.DeframeAction a0) {
        return null;
    }
}
