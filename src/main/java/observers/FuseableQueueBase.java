/*
 * Base for queue disposables that keep their state in the inherited AtomicInteger; offer always
 * throws UnsupportedOperationException.
 */
package observers;

import java.util.concurrent.atomic.AtomicInteger;

import queues.QueueDisposable;

public abstract class FuseableQueueBase extends AtomicInteger implements QueueDisposable {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
