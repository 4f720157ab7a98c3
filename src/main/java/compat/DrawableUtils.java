/*
 * ContextCompat.getDrawable under two names; loadDrawable only calls getDrawable.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat.getDrawable under the names the code calls. */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Resolved with the context's theme; the result may be null.
     */
    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static Drawable loadDrawable(Context context, int drawableId) {
        return getDrawable(context, drawableId);
    }
}
