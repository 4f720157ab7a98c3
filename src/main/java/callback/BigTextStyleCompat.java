/*
 * apply copies the public fields into the style's setters right before building, so values set
 * after construction still take effect.
 */
package callback;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/** NotificationCompat.BigTextStyle whose parts are set as fields before the notification is built. */
public final class BigTextStyleCompat extends NotificationCompat.BigTextStyle {
    public CharSequence bigContentTitle;
    public CharSequence summaryText;
    public boolean summaryEnabled;
    public CharSequence bigText;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        setBigContentTitle(bigContentTitle);
        // With summaryEnabled false, summaryText is ignored.
        if (summaryEnabled) {
            setSummaryText(summaryText);
        }
        bigText(bigText);
        super.apply(builder);
    }
}
