// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.google.android.gms.internal.ads;

public class nu0 {

    public static void R1(android.database.sqlite.SQLiteDatabase a0, boolean a1, boolean a2) {
    }

    public static long h(String a0) {
        return 0L;
    }

    public static Object m1(int a0, Object a1, Object a2) {
        return null;
    }

    public static void p1(android.database.sqlite.SQLiteDatabase a0, long a1, byte[] a2) {
    }
}
