// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public class wj0 {

    public Object h;

    public long c;

    public long b() {
        return 0L;
    }

    public int a() {
        return 0;
    }

    public long d() {
        return 0L;
    }
}
