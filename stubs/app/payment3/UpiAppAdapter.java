// Stand-in for the Paytm native SDK's EMI request listeners (renamed app.payment3.UpiAppAdapter in the code; Paytm SDK, not served): kinds 0 and
// 2 hand the answer on, 1 and 3 the error.
package app.payment3;

import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;

import network.JsonRequest;
import network.ResponseError;

public final class UpiAppAdapter implements JsonRequest.Listener, JsonRequest.ErrorListener {
    private final PaymentMethodDataSource.Callback callback;

    public UpiAppAdapter(PaymentMethodDataSource.Callback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        callback.onResponse(response);
    }

    @Override
    public void onErrorResponse(ResponseError error) {
        callback.onErrorResponse(error, null);
    }
}
