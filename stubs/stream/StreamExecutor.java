// Stand-in for gRPC's serializing executor (an SDK internal).
package stream;

import java.util.concurrent.Executor;

public final class StreamExecutor {
    public final Object lock = new Object();
    public Executor executor;
    public Runnable task;
    public int pending;
    public Exception error;

    public void onError(Exception e) {
        error = e;
    }

    public void notifyDone() {
        lock.notifyAll();
    }
}
