// Stand-in for the Paytm native SDK's PaytmSDK (Paytm SDK, a payment service that is not rebuilt): no
// payment is made. startTransaction answers the listener, on the main thread, with a TXN_FAILURE result,
// unless a test has set nextResult, which is then answered once; a payment through a UPI app opens the
// SDK's result page (ResultActivity, payType 187), which hands the app's answer back. build() keeps the order
// in the SDK's merchant holder (b_2) through its merchant helper, app.paytm.bridge.PaytmCallbackAdapter.
package net.calnero.paytm.nativesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.MerchantHelper;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ResultInfo;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

public final class PaytmSDK extends BasePaytmSDK {
    /** Set only by a test: the answer to the next transaction. */
    public static TransactionInfo nextResult;
    private final CardProcessTransactionListener listener;

    private PaytmSDK(CardProcessTransactionListener listener) {
        this.listener = listener;
    }

    public void startTransaction(Activity activity, Object paymentRequestModel) {
        TransactionInfo result = nextResult;
        nextResult = null;
        if (result == null && paymentRequestModel instanceof net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel) {
            // Through the chosen UPI app: the result page opens it, and its answer comes back to the listener.
            net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel upi = (net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel) paymentRequestModel;
            activity.startActivity(new android.content.Intent(activity, net.calnero.paytm.nativesdk.dataSource.utils.ResultActivity.class).putExtra("payType", 187)
                    .putExtra("activityInfo", upi.activityInfo).putExtra("paymentFlow", upi.paymentFlow).putExtra("selectedAppName", upi.appName));
            return;
        }
        TransactionInfo answer = result != null ? result : new TransactionInfo(
                new ResultInfo("TXN_FAILURE", "227", "Payment not made", false, false, false), null, null, null);
        new Handler(Looper.getMainLooper()).post(() -> listener.onTransactionResponse(answer));
    }

    public static final class Builder {
        private final Context context;
        private final CardProcessTransactionListener listener;
        private final String mid;
        private final String orderId;
        private final String txnToken;
        private final double amount;

        public Builder(Context context, String mid, String orderId, String txnToken, double amount, CardProcessTransactionListener listener) {
            this.context = context;
            this.listener = listener;
            this.mid = mid;
            this.orderId = orderId;
            this.txnToken = txnToken;
            this.amount = amount;
        }

        public PaytmSDK build() {
            applicationContext = context.getApplicationContext();
            callbackListener = listener;
            MerchantHelper merchant = new app.paytm.bridge.PaytmCallbackAdapter();
            merchant.setMid(mid);
            merchant.setOrderId(orderId);
            merchant.setTxnToken(txnToken);
            b_2.a().b = amount;
            DependencyProvider.merchantHelper = merchant;
            return new PaytmSDK(listener);
        }
    }
}
