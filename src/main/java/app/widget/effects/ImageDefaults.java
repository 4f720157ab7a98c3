package app.widget.effects;

/** The lock that drawable loading is guarded by (as ContextCompat's). */
public final class ImageDefaults {
    public static final Object LOCK = new Object();
}
