// Stand-in for RxJava's DeferredScalarSubscription (renamed in the code; an SDK internal): hands one
// value to the subscriber once it is requested.
package subscriptions;

import reactive.Subscriber;
import reactive.Subscription;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds one value until a positive request arrives; a request of zero or less is silently ignored
 * here, whereas RxJava reports it through RxJavaPlugins.
 */
public abstract class SingleSubscriber extends AtomicInteger implements Subscription {
    public final Subscriber downstream;
    public Object value;

    public SingleSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    public void onSuccess(Object v) {
        if (get() == 4) {
            return;
        }
        if (get() == 1) {
            set(4);
            downstream.onNext(v);
            downstream.onComplete();
            return;
        }
        value = v;
        set(2);
    }

    @Override
    public void request(long n) {
        if (n <= 0) {
            return;
        }
        if (get() == 2) {
            set(4);
            downstream.onNext(value);
            value = null;
            downstream.onComplete();
        } else if (get() == 0) {
            set(1);
        }
    }

    @Override
    public void cancel() {
        set(4);
        value = null;
    }
}
