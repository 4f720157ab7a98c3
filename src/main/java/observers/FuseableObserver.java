/*
 * Base for an observer placed between an upstream and a downstream observer, which it also serves
 * as the downstream's view of the upstream queue. onSubscribe records the upstream, keeps it as a
 * QueueDisposable when it is one, and hands itself downstream. clear and isEmpty then delegate to
 * that queue, and dispose delegates to the upstream. Terminal events reach downstream at most
 * once.
 */
package observers;

import com.google.android.gms.internal.ads.TaskAndMaterialHelpers;

import disposables.Disposable;

import helpers.DisposableHelper;

import queues.QueueDisposable;

import reactive.Observer;

public abstract class FuseableObserver implements Observer, QueueDisposable {
    public final Observer downstream;

    public Disposable upstream;
    public QueueDisposable queueDisposable;
    public boolean done;
    public int sourceMode;

    public FuseableObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Goes on only when DisposableHelper.validate accepts the new Disposable against the
        // current upstream.
        if (DisposableHelper.validate(upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                QueueDisposable qd = (QueueDisposable) d;
                this.queueDisposable = qd;
            }
            // Downstream receives this observer rather than d, so its dispose calls reach the
            // upstream through dispose here.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void clear() {
        // Requires an upstream that was a QueueDisposable, because only then is queueDisposable
        // set.
        queueDisposable.clear();
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isEmpty() {
        return queueDisposable.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onError(Throwable e) {
        // done makes terminal events one-shot; a late error goes to TaskAndMaterialHelpers.onError instead of downstream.
        if (done) {
            TaskAndMaterialHelpers.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        // A repeated completion is dropped silently, unlike a late error.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }
}
