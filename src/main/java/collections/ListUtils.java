/*
 * Static forwards to Kotlin's CollectionsKt functions and to Arrays.asList, so Java code can call
 * join, contains and toList without Kotlin's default-argument wrappers.
 */
package collections;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the names the code calls. */
public final class ListUtils {

    private ListUtils() {
    }

    /** joinToString with the separator; null prefix/postfix/transform take the defaults. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // transform and mask are not read, so items are never transformed. The limit of -1 means
        // no truncation, so the "..." marker never appears and each item is rendered by its own
        // string form.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }

    public static boolean contains(Object[] items, Object item) {
        return Arrays.asList(items).contains(item);
    }

    public static boolean contains(Iterable<?> items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
