// Stand-in for the Facebook SDK's internal utility helpers (renamed in the code): the app's name, the
// empty-string check and the web-URI check.
package app.delegate;

import android.content.Context;
import android.net.Uri;

public final class AppInfoProvider {
    private AppInfoProvider() {
    }

    public static String getAppInfo(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isWebUri(Uri uri) {
        return uri != null && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()));
    }
}
