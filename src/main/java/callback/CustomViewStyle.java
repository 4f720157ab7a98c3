package callback;

import androidx.core.app.NotificationCompat;

/** The decorated custom-view style of the push notifications. */
public final class CustomViewStyle extends NotificationCompat.DecoratedCustomViewStyle {
}
