package shortcuts;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

/** Whether the launcher can pin a shortcut; hands on to ShortcutManagerCompat. */
public final class ShortcutSupport {
    public static boolean isPinShortcutSupported(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }
}
