// Stand-in for an SDK internal (renamed in the code) that app/db/util/PaymentSdkUtils.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package app.callback;

public class AppOpsQ {

    public static android.app.AppOpsManager getAppOpsManager(android.content.Context a0) {
        return null;
    }

    public static int checkOpNoThrow(android.app.AppOpsManager a0, String a1, int a2, String a3) {
        return 0;
    }

    public static String getOpPackageName(android.content.Context a0) {
        return null;
    }
}
