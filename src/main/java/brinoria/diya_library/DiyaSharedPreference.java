package brinoria.diya_library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The diya shop module's own settings file. An unset string reads as "" and an unset int as 0,
 * which is what every caller compares against.
 */
public final class DiyaSharedPreference {
    public static final String PREFS_NAME = "DiyaSharedPreference";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }
}
