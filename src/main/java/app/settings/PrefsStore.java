/*
 * Reads and writes a few app settings in SharedPreferences. Each save method opens its
 * preferences, keeps the Editor in the shared editor field, puts one value and calls commit.
 * commit writes synchronously, and its returned success flag is not checked. Some methods reach
 * preferences through Util.getPrefs, while saveCounter and saveIndex open named preferences on the
 * activity directly.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.counter_lib.Counter_MainActivity;

import app.delegate.Util;

import brinoria.telugu.baby.names.telugubabyname.MainActivity;

public final class PrefsStore {
    public SharedPreferences.Editor editor;

    public final int getIndex(Context context) {
        // Returns 0 when key ab has never been stored.
        return Util.getPrefs(context, "context", "", 0, "getSharedPreferences(...)").getInt("ab", 0);
    }

    public final void saveFilterClick(Context context, Boolean filterClick) {
        SharedPreferences perf = Util.getPrefs(context, "context", "", Context.MODE_PRIVATE,
                "context.getSharedPrefere\u2026xt.MODE_PRIVATE\n        )");
        this.editor = perf.edit();
        // filterClick is unboxed here, so it must not be null.
        editor.putBoolean("FILTER_CLICK", filterClick);
        editor.commit();
    }

    public final boolean getBoolean(Context context, String key, boolean defValue) {
        return Util.getPrefs(context, "context", "", Context.MODE_PRIVATE, "").getBoolean(key, defValue);
    }

    public final void saveChangeDatabase(Context context) {
        SharedPreferences perf = Util.getPrefs(context, "context", "", Context.MODE_PRIVATE,
                "context.getSharedPrefere\u2026xt.MODE_PRIVATE\n        )");
        this.editor = perf.edit();
        // Always stores the fixed value 2, never a value from the caller.
        editor.putInt("changeDatabase_1", 2);
        editor.commit();
    }

    public final void saveCounter(Counter_MainActivity context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                "COUNTER_LIB",
                Context.MODE_PRIVATE
        );
        this.editor = prefs.edit();
        editor.putInt("COUNTER_VALUE", value);
        editor.commit();
    }

    public final void saveIndex(MainActivity context, int index) {
        // Uses the preferences named by an empty string, written under the same key ab that
        // getIndex reads.
        SharedPreferences sh = context.getSharedPreferences("", Context.MODE_PRIVATE);
        this.editor = sh.edit();
        editor.putInt("ab", index);
        editor.commit();
    }
}
