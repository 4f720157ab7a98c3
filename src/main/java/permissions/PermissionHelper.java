package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Whether the system wants an explanation shown before a permission is asked for again. */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
