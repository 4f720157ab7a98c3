/*
 * Adapts network callbacks to a ProcessTransactionRequest: errors go to its static b and responses
 * to its static a, each passed the request captured at construction.
 */
package payment.transaction;

import net.calnero.paytm.nativesdk.Utils.ProcessTransactionRequest;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;

import network.ResponseClickListener;
import network.ResponseListener;
import network.ResponseError;

public final class TransactionCallback implements ResponseListener, ResponseClickListener {

    public final ProcessTransactionRequest request;

    public TransactionCallback(ProcessTransactionRequest request) {
        this.request = request;
    }

    @Override
    public final void b(ResponseError error) {
        ProcessTransactionRequest.b(this.request, error);
    }

    @Override
    public final void onResponse(Object response) {
        // A response of any type other than ProcessTransactionInfo fails with ClassCastException
        // before a is called.
        ProcessTransactionRequest.a(this.request, (ProcessTransactionInfo) response);
    }
}
