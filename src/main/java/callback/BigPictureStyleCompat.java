package callback;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** NotificationCompat.BigPictureStyle whose title and picture are set as fields before the notification is built. */
public final class BigPictureStyleCompat extends NotificationCompat.BigPictureStyle {
    public CharSequence bigContentTitle;
    public IconCompat picture;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        setBigContentTitle(bigContentTitle);
        bigPicture(picture == null ? (android.graphics.Bitmap) null : picture.getBitmap());
        super.apply(builder);
    }
}
