// Stand-in for RxJava's SequentialDisposable (an SDK internal): holds the latest upstream.
package app.rx.internal.disposables;

import app.rx.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {
    /**
     * Unlike RxJava's, which disposes the replaced upstream, this stub only swaps it, and after
     * dispose it stores next without disposing it.
     */
    public boolean update(Disposable next) {
        Disposable previous = getAndSet(next);
        return previous != this;
    }

    @Override
    public void dispose() {
        Disposable current = getAndSet(this);
        if (current != null && current != this) {
            current.dispose();
        }
    }
}
