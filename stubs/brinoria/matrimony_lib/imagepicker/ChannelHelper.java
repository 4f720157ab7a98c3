// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package brinoria.matrimony_lib.imagepicker;

public class ChannelHelper {

    public static android.app.NotificationChannel getFallbackChannel(android.app.NotificationManager a0) {
        return null;
    }

    public static android.app.NotificationChannel createFallbackChannel(String a0) {
        return new android.app.NotificationChannel("fcm_fallback_notification_channel", a0, android.app.NotificationManager.IMPORTANCE_DEFAULT);
    }
}
