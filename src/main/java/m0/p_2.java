package m0;

import android.util.TypedValue;

/** The renamed ResourcesCompat holder whose per-thread TypedValue cache the screens read as p_2.a. */
public final class p_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
}
