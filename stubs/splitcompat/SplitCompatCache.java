// Stand-in for Play Core's SplitCompat (an SDK internal): no splits, so its storage is always empty.
package splitcompat;

import java.util.concurrent.atomic.AtomicReference;

public final class SplitCompatCache {
    public static final AtomicReference<SplitCompatCache> cache = new AtomicReference<>();
    public final Storage storage = new Storage();

    public static final class Storage {
        public void cleanup() {
        }
    }
}
