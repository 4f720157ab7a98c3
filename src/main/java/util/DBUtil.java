package util;

import android.util.Log;

/**
 * Debug log of the install-referrer connection (InstallReferrerListener).
 */
public final class DBUtil {

    private DBUtil() {
    }

    public static void log(String message) {
        Log.d("InstallReferrerClient", message);
    }
}
