package brinoria.matrimony_lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The matrimony module's own settings file. An unset string reads as "" and an unset int as 0,
 * which is what every caller compares against.
 */
public final class Mat_SharedPreference {
    public static final String PREFS_NAME = "Mat_SharedPreference";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
