/*
 * Clears a StringBuilder in place with setLength(0), which keeps its capacity so it can be reused,
 * or starts a new builder holding the given text.
 */
package text;

/** StringBuilder helpers. */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static void clear(StringBuilder builder) {
        builder.setLength(0);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
