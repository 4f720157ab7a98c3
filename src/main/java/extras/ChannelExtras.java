package extras;

import android.app.NotificationChannel;

/** Channel settings from Android 10 on. */
public final class ChannelExtras {
    public static void applyExtras(NotificationChannel channel) {
        channel.setAllowBubbles(true);
    }
}
