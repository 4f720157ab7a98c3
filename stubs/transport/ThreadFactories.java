// Stand-in for a gRPC internal (renamed transport.ThreadFactories in the code; io.grpc is an SDK internal of
// in-app messaging, which does not run here): just the members the R8-merged classes use.
package transport;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactories {
    private ThreadFactories() {
    }

    /** Daemon threads named by the format with a running number. */
    public static ThreadFactory newThreadFactory(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
