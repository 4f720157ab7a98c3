/*
 * Callbacks for a Subscription, each Object element, a Throwable error and completion.
 */
package reactive;

// What: subscriber consumes signals.
public interface Subscriber {
    void onSubscribe(Subscription subscription);
    void onNext(Object element);
    void onError(Throwable throwable);
    void onComplete();
}
