// Stand-in for the Paytm native SDK's bank-list callback (renamed callbacks.NbListCallback in the code; Paytm SDK, not served): hands the bank list
// or its error to the caller's callback.
package callbacks;

import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;

import network.ResponseError;

public final class NbListCallback implements PaymentMethodDataSource.Callback {
    private final PaymentMethodDataSource.Callback callback;

    public NbListCallback(PaymentMethodDataSource.Callback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        callback.onResponse(response);
    }

    @Override
    public void onErrorResponse(ResponseError error, Object response) {
        callback.onErrorResponse(error, response);
    }
}
