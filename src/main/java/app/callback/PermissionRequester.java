/*
 * Static pass-throughs to ActivityCompat for asking runtime permissions and for checking whether
 * to show a rationale; the private constructor keeps the class from being instantiated.
 */
package app.callback;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Runtime permission requests, handed on to ActivityCompat. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
