// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.bumptech.glide.manager;

public class t_2 {

    public t_2(app.core.multi.MultiRoleHolder a0, runnables.DelayedRunnable a1, int a2) {
    }

    public t_2(app.core.multi.MultiRoleHolder a0, deframer.DeframerAction a1, int a2) {
    }
}
