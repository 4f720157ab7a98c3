// Stand-in for an SDK internal (renamed in the code) that app/db/util/PaymentSdkUtils.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public class ub_2 {

    public final int c;
    public final long a;

    public ub_2(int simhash, String extra, long dice) {
        this.c = simhash;
        this.a = dice;
    }
}
