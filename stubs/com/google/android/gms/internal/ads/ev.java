// Stand-in for an SDK internal (renamed in the code) that app/db/util/PaymentSdkUtils.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public class ev {

    public static void zzg(String a0) {
    }

    public static void zzl(String a0, android.os.RemoteException a1) {
    }

    public static void zzk(String a0, com.google.android.gms.internal.ads.k9_2 a1) {
    }
}
