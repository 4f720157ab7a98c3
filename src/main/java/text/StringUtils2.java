/*
 * Exposes Kotlin's kotlin.text.StringsKt functions as static methods under the names the rest of
 * the code calls. Several are aliases of one another. The protected constructor lets Strings and
 * strings.StringUtils2 inherit every helper.
 */
package text;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text.StringsKt) under the names the code calls. */
public class StringUtils2 {

    protected StringUtils2() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /**
     * Both v and regionMatches compare the whole strings, exactly as equals does, not a region.
     */
    public static boolean v(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean regionMatches(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static int lastIndex(CharSequence text) {
        // For empty text this gives -1.
        return text.length() - 1;
    }

    /** indexOf from the start, case-sensitive (the mask 6 leaves both to their defaults). */
    public static int indexOf(CharSequence text, String part, int mask) {
        // The mask is not read. The result is -1 when part is absent.
        return StringsKt.indexOf(text, part, 0, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** split on the delimiters (limit 0 = no limit; mask 6 leaves ignoreCase and limit to defaults). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // Kotlin's split treats a limit of 0 as no limit and throws IllegalArgumentException for a
        // negative one. The result is copied into an ArrayList, so callers may change it.
        return new ArrayList<>(StringsKt.split(text, delimiters, false, limit));
    }

    public static CharSequence trim(CharSequence text) {
        // Kotlin's trim strips characters for which Char.isWhitespace is true. trimText below uses
        // String.trim, which strips only characters up to U+0020, so the two can differ on other
        // Unicode spaces.
        return StringsKt.trim(text);
    }

    public static String trimText(String text) {
        return text.trim();
    }
}
