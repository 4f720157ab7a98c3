/*
 * Turns a single-value source into a Subscriber-facing signal by extending SingleSubscriber. It
 * keeps the upstream Disposable so cancel can dispose it, and errors pass straight to the
 * downstream.
 */
package app.rx;

import disposables.Disposable;
import helpers.DisposableHelper;
import reactive.Subscriber;
import single.SingleObserver;
import subscriptions.SingleSubscriber;

public final class ListSubscriber extends SingleSubscriber implements SingleObserver {

    private static final long serialVersionUID = 187782011903685568L;

    public Disposable upstream;

    public ListSubscriber(Subscriber downstream) {
        super(downstream);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The new upstream is stored and this subscriber handed downstream only when
        // DisposableHelper.replace accepts it.
        if (DisposableHelper.replace(this.upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void cancel() {
        // mark cancelled and release the stored value
        set(4);
        value = null;
        // Disposing the stored upstream stops the source after cancellation.
        upstream.dispose();
    }
}
