// Stand-in for the Paytm All-in-One SDK's payment service (Paytm SDK, not served; renamed in the code): holds
// the callback of the payment in progress.
package app.db.util;

public final class TransactionManager {
    private static final TransactionManager instance = new TransactionManager();
    TransactionCallback callback;

    public static TransactionManager getInstance() {
        return instance;
    }

    public TransactionCallback getCallback() {
        return callback;
    }

    /** The payment page of the payment in progress (none while no payment page is open). */
    PaymentFragment paymentFragment;

    public PaymentFragment getPaymentFragment() {
        return paymentFragment;
    }
}
