/*
 * Wraps a Context and looks up the system NotificationManager lazily, caching it in a public field
 * that later getManager calls return.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

public final class NotificationContextWrapper extends ContextWrapper {

    public NotificationManager notificationManager;

    public NotificationContextWrapper(Context base) {
        super(base);
    }

    public NotificationManager getManager() {
        // The lookup runs only while the field is null, so assigning the field directly skips it.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
