package pinning;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/** Asks the launcher to pin the shortcut, with no callback. */
public final class PinShortcutRequester {
    public static void requestPin(ShortcutManager manager, ShortcutInfo shortcut) {
        manager.requestPinShortcut(shortcut, null);
    }
}
