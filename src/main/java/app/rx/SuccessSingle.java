/*
 * Source that, on each subscribe, signals an already disposed marker and then immediately delivers
 * the stored Boolean value as a success.
 */
package app.rx;

import helpers.DisposedMarker;
import single.SingleObserver;
import single.SingleSource;

public final class SuccessSingle extends SingleSource {

    public final Object value;

    public SuccessSingle(Boolean value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        // The subscribe signal is sent before the value, as observers expect.
        observer.onSubscribe(DisposedMarker.INSTANCE);
        observer.onSuccess(value);
    }

}
