// Stand-in for RxJava's Single (renamed in the code; an SDK internal): subscribe hands the observer to
// the operator's subscribeActual.
package single;

import disposables.Disposable;

public abstract class SingleSource {
    public final void subscribe(reactive.SingleObserver observer) {
        if (observer instanceof SingleObserver) {
            subscribeActual((SingleObserver) observer);
            return;
        }
        subscribeActual(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }

    public abstract void subscribeActual(SingleObserver observer);
}
