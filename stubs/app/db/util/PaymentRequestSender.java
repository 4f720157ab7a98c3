// Stand-in for the Paytm All-in-One SDK's TransactionManager front (renamed app.db.util.PaymentRequestSender in
// the code; Paytm SDK, not served): no payment can be made here, so starting one answers the callback at
// once with a failed transaction (STATUS TXN_FAILURE): unpaid.
package app.db.util;

import android.app.Activity;
import android.os.Bundle;

import order.ClientBuilder;

public final class PaymentRequestSender {
    public final ClientBuilder order;
    public final TransactionCallback callback;
    public boolean isDebug;
    public String url;
    public String showPaymentUrl;
    public String paymentPageUrl;
    public boolean appInvokeEnabled;
    public boolean invokeEnabled;

    public PaymentRequestSender(ClientBuilder order, TransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void startTransaction(Activity activity, int requestCode) {
        TransactionManager.getInstance().setCallback(callback);
        Bundle response = new Bundle();
        response.putString("ORDERID", order.orderId);
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Payments are not available");
        callback.onTransactionResponse(response);
    }

    public void start(Activity activity, int requestCode) {
        startTransaction(activity, requestCode);
    }
}
