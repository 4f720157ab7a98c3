package app.support;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

/** The steps of building a pinned shortcut's ShortcutInfo (API 25 and up). */
public final class ShortcutCompat {
    /** Nothing needs preparing before the builder is made. */
    public static void prepare() {
    }

    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    /** The cash book shortcut has no long label; the builder keeps the short one. */
    public static void setLongLabel(ShortcutInfo.Builder builder) {
    }

    /** The cash book shortcut has no disabled message. */
    public static void setDisabledMessage(ShortcutInfo.Builder builder) {
    }

    /** Rank 0: the shortcut goes first. */
    public static void finish(ShortcutInfo.Builder builder) {
        builder.setRank(0);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
        builder.setExtras(extras);
    }
}
