// Stand-in for the Paytm native SDK's payment executor (renamed app.upi.response.PaymentMethodHandler in the code; Paytm SDK, not served): no payment
// can be made here, so execute reports the transaction failed to the SDK's callback listener (unpaid).
package app.upi.response;

import android.content.Context;
import android.os.Bundle;

import app.handler.TransactionRequest;

import net.calnero.paytm.nativesdk.base.CallbackListener;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.TranscationListener;

import model.ChannelInfo;

import payment.transaction.KeyValue;

public final class PaymentMethodHandler {
    public final Context context;
    public final String instrument;
    public final TransactionRequest request;
    public ChannelInfo channelInfo;
    public boolean singleClickEnabled;
    public boolean visaEnrolled;
    public TranscationListener listener;
    public KeyValue keyValue;
    public boolean eligibleForCOFT;
    public boolean shouldSaveCard;
    public boolean cardPTCInfoRequired;
    public boolean upiCollectEnabled;
    public Object interceptor;
    public Object dismissListener;
    public boolean oneClick;
    public String channelCode;
    public TransactionRequest paymentRequest;

    public PaymentMethodHandler(Context context, String instrument, TransactionRequest request) {
        this.context = context;
        this.instrument = instrument;
        this.request = request;
        this.paymentRequest = request;
    }

    /** Goes on with the payment after its first answer: it can't be made here, so it fails. */
    public void proceed(android.view.View view, String instrument, String response) {
        notifyFailure("Payments are not available");
    }

    public void hideProgress(android.view.View view) {
        if (view != null) {
            view.setVisibility(android.view.View.GONE);
        }
    }

    public void execute() {
        notifyFailure("Payments are not available");
    }

    public void notifyFailure(String message) {
        CallbackListener callback = DependencyProvider.getCallbackListener();
        if (callback != null) {
            Bundle bundle = new Bundle();
            bundle.putString("STATUS", "TXN_FAILURE");
            bundle.putString("RESPMSG", message);
            callback.onTransactionResponse(bundle, "TXN_FAILURE", message);
        }
    }
}
