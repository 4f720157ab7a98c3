package textdrawable;

/** The numbered circle of the notification lists, under the name the old adapter uses. */
public final class TextDrawableFactory {
    public static drawables.TextDrawableFactory.Builder getInstance() {
        return drawables.TextDrawableFactory.builder();
    }
}
