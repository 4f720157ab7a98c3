/*
 * Returns the Random held by the randoms container. If get() yields null, Kotlin's not-null check
 * fails fast, and the cast assumes only Random objects are stored there.
 */
package app.random;

import app.concurrent.IndexedThreadLocal;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {

    public final IndexedThreadLocal randoms = new IndexedThreadLocal(13);

    @Override // app.random.RandomSource
    public final Random getRandom() {
        Object obj = this.randoms.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
