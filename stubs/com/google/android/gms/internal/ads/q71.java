// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public class q71 extends statements.SharedStatement {

    public q71(room.RoomDatabase a0) {
    }
}
