// Stand-in for the Paytm All-in-One SDK's TransactionManager (Paytm SDK, not served; renamed in the code). The
// Paytm payment page is not rebuilt: starting a payment answers as a user who leaves that page, so nothing
// is paid.
package app.db.util;

import android.app.Activity;

public class PaymentRequestSender {
    public final Object order;
    public final TransactionCallback callback;
    public boolean appInvokeEnabled = true;
    public boolean invokeEnabled = true;
    public boolean isDebug;
    public String showPaymentUrl;
    public String paymentPageUrl;
    public String url;

    public PaymentRequestSender(Object order, TransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void startTransaction(Activity activity, int requestCode) {
        TransactionManager.getInstance().callback = callback;
        send(activity);
    }

    public void start(Activity activity, int requestCode) {
        startTransaction(activity, requestCode);
    }

    public void send(Activity activity) {
        callback.onBackPressedCancelTransaction();
    }
}
