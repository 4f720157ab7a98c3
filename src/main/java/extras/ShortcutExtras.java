package extras;

import android.os.PersistableBundle;

/** Before API 29 a shortcut's long-lived flag travels in its extras. */
public final class ShortcutExtras {
    public static void putLongLived(PersistableBundle extras, boolean longLived) {
        extras.putBoolean("extraLongLived", longLived);
    }
}
