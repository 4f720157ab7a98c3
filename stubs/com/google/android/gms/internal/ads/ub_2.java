// Stand-in for an SDK internal (renamed in the code) that app/db/util/PaymentSdkUtils.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public class ub_2 {

    public ub_2(int a0, String a1, long a2) {
    }

    public static long c;

    public static Object a;
}
