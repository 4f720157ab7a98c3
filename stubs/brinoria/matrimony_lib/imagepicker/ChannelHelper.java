// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package brinoria.matrimony_lib.imagepicker;

public class ChannelHelper {

    public static boolean getFallbackChannel(android.app.NotificationManager a0) {
        return false;
    }

    public static void createFallbackChannel(String a0) {
    }
}
