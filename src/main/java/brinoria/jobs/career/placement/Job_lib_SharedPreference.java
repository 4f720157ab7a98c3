/*
 * Wraps one private SharedPreferences file, opened by name from the given Context on every call.
 * Writes use apply(), which updates memory at once and saves the file asynchronously, so a read
 * right after a put sees the new value. Unset keys read as false for booleans, and getValue and
 * putValue are aliases of getString and putBoolean.
 */
package brinoria.jobs.career.placement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The jobs library's settings, kept in one private preferences file.
 */
public final class Job_lib_SharedPreference {
    public static final String PREFS_NAME = "JOBS_LIB_PREFS";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** An unset key reads as "". */
    public final String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public final String getValue(Context context, String key) {
        return getString(context, key);
    }

    public final void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Unboxing the Boolean means a null value throws NullPointerException.
     */
    public final void putValue(Context context, String key, Boolean value) {
        putBoolean(context, key, value);
    }

    public final boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
