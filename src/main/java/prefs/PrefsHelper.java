/*
 * Wraps SharedPreferences for one file chosen by kind: file maps the kind to a file name, key adds
 * the prefix for kind 1, and every read and write passes through both. Any kind other than 0 or 1
 * opens "pref". Each write commits at once and leaves its editor in the public editor field. Most
 * public methods only forward to getString, putString, getInt, putInt or getBoolean.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to one of the app's preference files, picked by the kind given to the constructor:
 * 0 = the vivaha module's "viva", 1 = the PDF store's "pdfstore_lib_pref" (keys stored under the
 * "PDF_STORE_LIB_" prefix), 2 = the calendar's "pref". Missing keys read as "", 0 and false.
 */
public class PrefsHelper {
    public SharedPreferences.Editor editor;
    public final int kind;

    public PrefsHelper(int kind) {
        this.kind = kind;
    }

    private SharedPreferences file(Context context) {
        // The file is looked up on each call rather than kept, so one helper works with whatever
        // Context each call passes.
        return context.getSharedPreferences(kind == 0 ? "viva" : kind == 1 ? "pdfstore_lib_pref" : "pref", Context.MODE_PRIVATE);
    }

    private String key(String key) {
        // With kind 1, key "lang" is stored as "PDF_STORE_LIB_lang"; kinds 0 and 2 use the key as
        // given.
        return kind == 1 ? "PDF_STORE_LIB_" + key : key;
    }

    private SharedPreferences.Editor edit(Context context) {
        // Each write gets a fresh editor; the field only keeps the latest one, which its put has
        // already committed.
        editor = file(context).edit();
        return editor;
    }

    public String getString(Context context, String key) {
        return file(context).getString(key(key), "");
    }

    public void putString(Context context, String key, String value) {
        // commit writes before returning, on the calling thread, and its boolean result is
        // dropped.
        edit(context).putString(key(key), value).commit();
    }

    public int getInt(Context context, String key) {
        return file(context).getInt(key(key), 0);
    }

    public void savePermission(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public void putInt(Context context, String key, int value) {
        edit(context).putInt(key(key), value).commit();
    }

    public Boolean getBoolean(Context context, String key) {
        // The primitive is boxed into Boolean, so the result is never null.
        return file(context).getBoolean(key(key), false);
    }

    public void putBoolean(Context context, String key, boolean value) {
        edit(context).putBoolean(key(key), value).commit();
    }

    public String get(Context context, String key) {
        return getString(context, key);
    }

    public String getValue(Context context, String key) {
        return getString(context, key);
    }

    public String getPref(Context context, String key) {
        return getString(context, key);
    }

    public String getStringPref(Context context, String key) {
        return getString(context, key);
    }

    public void set(Context context, String key, String value) {
        putString(context, key, value);
    }

    public void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    public void putValue(Context context, String key, String value) {
        putString(context, key, value);
    }

    public void save(Context context, String key, String value) {
        putString(context, key, value);
    }

    public void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public void saveValue(Context context, String key, String value) {
        putString(context, key, value);
    }

    public void setPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public int getIntPref(Context context, String key) {
        return getInt(context, key);
    }

    public int c(Context context, String key) {
        return getInt(context, key);
    }

    public void setInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public void setIntPref(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public void saveInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public void f(Context context, String key, int value) {
        putInt(context, key, value);
    }

    /**
     * Only stores value as a string under key, like putString.
     */
    public void logEvent(Context context, String key, String value) {
        putString(context, key, value);
    }

    /** Counts one more visit under key. */
    public void recordClick(Context context, String key) {
        // Read then write with no lock: two callers at once can both read 3 and both store 4. A
        // missing key reads 0, so the first visit stores 1.
        putInt(context, key, getInt(context, key) + 1);
    }

    public Boolean getFlag(Context context, String key) {
        return getBoolean(context, key);
    }

    /**
     * Reads the boolean under the given key, false when it has never been set.
     */
    public boolean isAdRemoved(Context context, String key) {
        return getBoolean(context, key);
    }
}
