package collections;

import java.util.List;

/** The shared empty, read-only list (Kotlin's emptyList()) under the name its caller imports. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
