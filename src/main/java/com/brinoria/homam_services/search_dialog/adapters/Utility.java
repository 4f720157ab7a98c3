package com.brinoria.homam_services.search_dialog.adapters;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Runtime permission requests (the home asks for POST_NOTIFICATIONS). */
public final class Utility {
    public static void getPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }
}
