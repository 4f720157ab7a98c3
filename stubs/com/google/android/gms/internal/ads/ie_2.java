// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public class ie_2 {

    public static com.google.android.gms.internal.ads.ag1 D() {
        return null;
    }

    public static void K(com.google.android.gms.internal.ads.ie_2 a0, java.util.ArrayList a1) {
    }

    public static void v(com.google.android.gms.internal.ads.ie_2 a0, int a1) {
    }

    public static void w(com.google.android.gms.internal.ads.ie_2 a0, int a1) {
    }

    public static void I(com.google.android.gms.internal.ads.ie_2 a0, long a1) {
    }

    public static void J(com.google.android.gms.internal.ads.ie_2 a0, long a1) {
    }

    public static void M(com.google.android.gms.internal.ads.ie_2 a0, int a1) {
    }

    public static void N(com.google.android.gms.internal.ads.ie_2 a0, com.google.android.gms.internal.ads.le_2 a1) {
    }

    public static void L(com.google.android.gms.internal.ads.ie_2 a0, com.google.android.gms.internal.ads.fe_2 a1) {
    }

    public static void x(com.google.android.gms.internal.ads.ie_2 a0, int a1) {
    }

    public static void U(com.google.android.gms.internal.ads.ie_2 a0, int a1) {
    }

    public static void O(com.google.android.gms.internal.ads.ie_2 a0, long a1) {
    }

    public static void H(com.google.android.gms.internal.ads.ie_2 a0, long a1) {
    }

    public static void V(com.google.android.gms.internal.ads.ie_2 a0, int a1) {
    }

    public byte[] e() {
        return null;
    }
}
