package view;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Creates and sets up the "default" notification channel that every app notification uses. */
public final class ViewTextEqualsChecker {
    public static NotificationChannel createChannel() {
        return new NotificationChannel("default", "default", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyChannelSettings(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyChannelDefaults(NotificationChannel channel) {
        channel.setName("default");
    }
}
