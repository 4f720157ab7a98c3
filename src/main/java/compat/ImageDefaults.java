/*
 * Forwards colour and permission lookups to ContextCompat; checkPermission is a second name for
 * checkSelfPermission.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's colour and permission lookups under the names the code calls. */
public class ImageDefaults {

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
