/*
 * Passes a drawable lookup straight through to AndroidX ResourcesCompat, which resolves the
 * resource id against the given theme; the class holds no state and is never instantiated.
 */
package compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX's ResourcesCompat.getDrawable under the name the code calls. */
public final class ThemedDrawables {
    private ThemedDrawables() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
