// Stand-in for the Paytm native SDK's transaction status repository (renamed repository.TransactionStatusRepository in the code; Paytm SDK, not served): Paytm's
// status server can't be reached here, so each request is answered with its error.
package repository;

import android.content.Context;

import app.upi.response.TransactionStatusCallback;

import net.calnero.paytm.nativesdk.common.model.CustomVolleyError;
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;

public final class TransactionStatusRepository {
    private static final TransactionStatusRepository INSTANCE = new TransactionStatusRepository();

    public static TransactionStatusRepository getInstance(Context context) {
        return INSTANCE;
    }

    public void makeUpiTransactionStatusRequest(String transId, TransactionStatusCallback callback) {
        callback.onStatus("TXN_FAILURE");
    }

    public void makeTransactionRequest(String txnToken, String merchantId, String orderId, PaymentMethodDataSource.Callback callback) {
        callback.onErrorResponse(new CustomVolleyError("Paytm is not reachable"), null);
    }
}
