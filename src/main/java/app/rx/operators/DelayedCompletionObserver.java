/*
 * Passes items and errors from the current source straight to downstream. If a source completes
 * before any item, it subscribes this same observer to parent, so downstream then receives
 * parent's items and completion. first is cleared by the first item or the first completion, so at
 * most one switch happens.
 */
package app.rx.operators;

import app.rx.core.Observable;
import app.rx.core.ObservableSource;
import app.rx.core.Observer;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.SequentialDisposable;

/**
 * An observer that relays the source's items and, if the source completes without
 * emitting any, subscribes itself to the fallback source instead of completing.
 */
public final class DelayedCompletionObserver implements Observer {
    public final Observer downstream;

    public final ObservableSource parent;

    public final SequentialDisposable disposables;

    public boolean first;

    public DelayedCompletionObserver(Observer downstream, ObservableSource parent) {
        this.downstream = downstream;
        this.parent = parent;
        this.first = true;
        this.disposables = new SequentialDisposable();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Each new upstream disposable goes into the shared container, which tracks whichever
        // source is active.
        disposables.update(d);
    }

    @Override
    public final void onNext(Object t) {
        if (first) {
            first = false;
        }
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        // parent must be an Observable, because it is cast before this observer is resubscribed to
        // it.
        if (first) {
            first = false;
            ((Observable) parent).subscribe(this);
        } else {
            downstream.onComplete();
        }
    }
}
