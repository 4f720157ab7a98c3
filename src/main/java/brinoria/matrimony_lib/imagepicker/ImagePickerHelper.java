package brinoria.matrimony_lib.imagepicker;

import android.app.Notification;
import android.content.Context;

/** Starts a platform notification on the app's "default" channel (Android O and later). */
public final class ImagePickerHelper {
    private ImagePickerHelper() {
    }

    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, "default");
    }
}
