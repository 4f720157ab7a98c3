// Stand-in for the Paytm native SDK's status callback (renamed app.upi.response.TransactionStatusCallback in the code; Paytm SDK, not served): a status
// answer that is not a success fails the payment.
package app.upi.response;

public final class TransactionStatusCallback {
    public final PaymentMethodHandler handler;

    public TransactionStatusCallback(PaymentMethodHandler handler) {
        this.handler = handler;
    }

    public void onStatus(String status) {
        if (!"TXN_SUCCESS".equals(status)) {
            handler.notifyFailure(status);
        }
    }
}
