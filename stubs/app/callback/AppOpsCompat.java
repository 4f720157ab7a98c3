// Stand-in for an SDK internal (renamed in the code) that app/db/util/PaymentSdkUtils.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package app.callback;

public class AppOpsCompat {

    public static String permissionToOp(String a0) {
        return null;
    }

    public static int getSystemService(android.content.Context a0, Class a1) {
        return 0;
    }

    public static int noteProxyOpNoThrow(Object a0, String a1, String a2) {
        return 0;
    }
}
