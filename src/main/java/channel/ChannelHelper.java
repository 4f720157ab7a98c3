/*
 * Sets the lights, vibration, badge and lock-screen visibility of a NotificationChannel through
 * four static calls. Each call changes only its own setting on the channel passed in, so callers
 * may apply any subset in any order.
 */
package channel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.graphics.Color;

/** Lights, vibration, badge and lock-screen settings of the notification channel. */
public final class ChannelHelper {
    public static void setupLights(NotificationChannel channel) {
        channel.enableLights(true);
        // parseColor reads the six-digit hex form as a fully opaque colour.
        channel.setLightColor(Color.parseColor("#6460AA"));
    }

    public static void setupVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setupBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setupLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
