package reactive;

// What: publisher starts streams for subscribers.
public interface Publisher {
    /**
     * Takes the subscriber that will receive the onSubscribe, onNext, onError and onComplete
     * calls.
     */
    void subscribe(Subscriber subscriber);
}
