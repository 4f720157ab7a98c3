/*
 * Guards that hand their argument back unchanged, so a call can wrap an expression inline. They
 * throw at once on a null or empty value instead of letting it fail further on.
 */
package checks;

import android.text.TextUtils;

/** Argument checks that fail fast. */
public final class BundleChecker {

    private BundleChecker() {
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
