package compat;

import android.util.TypedValue;

/** ResourcesCompat's per-thread TypedValue, as the code reads it. */
public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
