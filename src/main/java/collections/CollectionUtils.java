package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection drop under the name the code calls. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** All but the first count items. */
    public static <T> List<T> drop(Iterable<? extends T> items, int count) {
        return CollectionsKt.drop(items, count);
    }
}
