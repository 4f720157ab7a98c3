// Stand-in for the Paytm native SDK's transaction status repository (renamed repository.TransactionStatusRepository in the code; Paytm SDK, not served): asks
// the gateway's transactionStatus endpoint (under ApiUrls.getBaseUrl()) for a transaction's status; an unreachable gateway counts as a failed payment.
package repository;

import android.content.Context;

import api.ApiUrls;

import app.upi.response.TransactionStatusCallback;

import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;

import network.JsonRequest;
import network.RequestManager;

import org.json.JSONObject;

public final class TransactionStatusRepository {
    private static final TransactionStatusRepository INSTANCE = new TransactionStatusRepository();

    public static TransactionStatusRepository getInstance(Context context) {
        return INSTANCE;
    }

    public void makeUpiTransactionStatusRequest(String transId, TransactionStatusCallback callback) {
        String body = new JSONObject(java.util.Collections.singletonMap("transId", transId)).toString();
        RequestManager.getInstance(null).add(new JsonRequest(ApiUrls.getBaseUrl() + "/transactionStatus", null, null, body,
                (JsonRequest.Listener) answer -> callback.onStatus(((JSONObject) answer).optJSONObject("body").optJSONObject("resultInfo").optString("resultStatus")),
                (JsonRequest.ErrorListener) error -> callback.onStatus("TXN_FAILURE"), JSONObject.class));
    }

    public void makeTransactionRequest(String txnToken, String merchantId, String orderId, PaymentMethodDataSource.Callback callback) {
        String body = new JSONObject(java.util.Collections.singletonMap("txnToken", txnToken)).toString();
        RequestManager.getInstance(null).add(new JsonRequest(ApiUrls.getBaseUrl() + "/transactionStatus?mid=" + merchantId + "&orderId=" + orderId,
                null, null, body, (JsonRequest.Listener) callback::onResponse,
                (JsonRequest.ErrorListener) error -> callback.onErrorResponse(error, null), JSONObject.class));
    }
}
