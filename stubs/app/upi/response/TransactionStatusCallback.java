// Stand-in for the Paytm native SDK's status callback (renamed app.upi.response.TransactionStatusCallback in the code; Paytm SDK, not served): a status
// answer that is not a success fails the payment; a success is reported to the SDK's callback listener.
package app.upi.response;

public final class TransactionStatusCallback {
    public final PaymentMethodHandler handler;

    public TransactionStatusCallback(PaymentMethodHandler handler) {
        this.handler = handler;
    }

    public void onStatus(String status) {
        if (!"TXN_SUCCESS".equals(status)) {
            handler.notifyFailure(status);
        } else if (net.calnero.paytm.nativesdk.base.DependencyProvider.getCallbackListener() != null) {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putString("STATUS", status);
            net.calnero.paytm.nativesdk.base.DependencyProvider.getCallbackListener().onTransactionResponse(bundle, status, "Txn Success");
        }
    }
}
