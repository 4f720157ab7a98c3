package compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** AndroidX's ResourcesCompat.getDrawable under the name the services list calls. */
public final class ResourceDrawables {
    private ResourceDrawables() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ThemedDrawables.getDrawable(resources, id, theme);
    }
}
