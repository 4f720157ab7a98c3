package app.support;

import android.content.pm.ShortcutInfo;

/** API 33: the shortcut is shown on every launcher surface. */
public final class ShortcutApi33 {
    public static void excludeFromSurfaces(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}
