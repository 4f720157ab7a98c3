/*
 * Static helpers: two permission methods that both reach ActivityCompat.requestPermissions with
 * request code 1, and one colour lookup.
 */
package com.brinoria.homam_services.search_dialog.adapters;

import android.app.Activity;
import android.content.res.Resources;

import androidx.core.app.ActivityCompat;

import brinoria.telugu.calendar.R;

/** Runtime permission requests, and the search list's text colour (API 23 and later). */
public final class ColorResolver {
    public static void requestPermissions(Activity activity, String[] permissions) {
        // The activity's onRequestPermissionsResult receives request code 1 for these requests.
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    public static void launchPermissionRequest(Activity activity, String[] permissions) {
        requestPermissions(activity, permissions);
    }

    /**
     * The getColor overload taking a theme exists only from API 23; null means no theme.
     */
    public static int resolveColor(Resources resources) {
        return resources.getColor(R.color.black, null);
    }
}
