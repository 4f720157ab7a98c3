package callback;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * AndroidX's NotificationCompat.Builder as the code drives it: the notification's parts are set as
 * fields (notif and notification are one template whose small icon, ticker and content view are used) and
 * build() applies them.
 */
public class LoadMoreListener extends NotificationCompat.Builder {
    public final Notification notif = new Notification();
    public final Notification notification = notif;
    public int color;
    public int priority;
    public int number;
    public int visibility;
    public boolean localOnly;
    public boolean showWhen = true;
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String group;
    public RemoteViews customContentView;
    public RemoteViews customBigContentView;

    public LoadMoreListener(Context context, String channelId) {
        super(context, channelId);
    }

    /** The text cut to the length a notification keeps. */
    public static CharSequence decorate(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        if (notif.icon != 0) {
            setSmallIcon(notif.icon);
        }
        if (notif.tickerText != null) {
            setTicker(notif.tickerText);
        }
        if (notif.contentView != null) {
            setContent(notif.contentView);
        }
        setColor(color);
        setPriority(priority);
        setNumber(number);
        setVisibility(visibility);
        setLocalOnly(localOnly);
        setShowWhen(showWhen);
        setContentIntent(contentIntent);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setGroup(group);
        if (customContentView != null) {
            setCustomContentView(customContentView);
        }
        if (customBigContentView != null) {
            setCustomBigContentView(customBigContentView);
        }
        return super.build();
    }
}
