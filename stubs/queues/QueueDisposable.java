// Stand-in for RxJava's QueueDisposable (renamed in the code; an SDK internal).
package queues;

import disposables.Disposable;

public interface QueueDisposable extends Disposable {
    int requestFusion(int mode);

    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
