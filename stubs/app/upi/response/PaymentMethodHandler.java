// Stand-in for the Paytm native SDK's payment executor (renamed app.upi.response.PaymentMethodHandler in the code; Paytm SDK, not served):
// execute posts the transaction to the gateway's processTransaction (ApiUrls, setting paytm.api.base) and hands the answer to
// ProcessTransactionCallback, as the SDK does. No bank page or UPI collect can run here: an answer that is not a success fails the
// payment (unpaid); a UPI-intent answer opens the chosen app with the gateway's link.
package app.upi.response;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import api.ApiUrls;

import app.handler.TransactionRequest;

import com.google.gson.Gson;

import keyboard.FiamDismissListener;

import net.calnero.paytm.nativesdk.base.CallbackListener;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.TranscationListener;
import net.calnero.paytm.nativesdk.paymethods.datasource.g_2;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;

import org.json.JSONObject;

import model.ChannelInfo;

import network.JsonRequest;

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
    public FiamDismissListener dismissListener;
    public boolean oneClick;
    public boolean isCallback;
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

    /** Sends the transaction to the gateway; its answer goes to ProcessTransactionCallback with this handler's progress view. */
    public void execute() {
        String url = request.requestId != null ? request.requestId
                : ApiUrls.buildTransactionRequestId(DependencyProvider.getMerchantHelper().getMid(), DependencyProvider.getMerchantHelper().getOrderId());
        String body = request.payload != null ? request.payload : new JSONObject(request.params).toString();
        ProcessTransactionCallback callback = new ProcessTransactionCallback(this, instrument, new View(context));
        g_2.c().a(new JsonRequest(url, null, null, body,
                (JsonRequest.Listener) answer -> callback.onResponse(new Gson().fromJson(answer.toString(), ProcessTransactionInfo.class)),
                (JsonRequest.ErrorListener) error -> callback.onErrorResponse(error, null), JSONObject.class));
    }

    public void showUpiIntentProgress(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void handleError(ProcessTransactionInfo info, View view) {
        hideProgress(view);
        notifyFailure(info == null || info.body == null ? "Payment failed" : info.body.resultInfo.getResultMsg());
    }

    /** The bank page or UPI collect would go on from here; none can, so the gateway's status is the answer. */
    public void handleRetry(ProcessTransactionInfo info, View view) {
        hideProgress(view);
        handleSuccess(info);
    }

    public void handleSuccess(ProcessTransactionInfo info) {
        new TransactionStatusCallback(this).onStatus(info == null || info.body == null ? null : info.body.resultInfo.getResultStatus());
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
