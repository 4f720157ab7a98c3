package reactive;

// What: subscription controls demand and cancellation.
public interface Subscription {
    /**
     * n is additional demand; nothing here bounds its value.
     */
    void request(long n);
    void cancel();
}
