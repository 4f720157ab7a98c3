// Stand-in for Kotlin's per-thread Random holder (kotlin.random internal, renamed in the code): one
// java.util.Random per thread.
package app.concurrent;

import java.util.Random;

public final class IndexedThreadLocal extends ThreadLocal<Object> {
    public IndexedThreadLocal(int kind) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
