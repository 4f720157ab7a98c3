// Stand-in for the Paytm native SDK's request errorlistener (renamed f_2 in the code; Paytm SDK, not
// served): hands the answer to the lookup's callback.
package net.calnero.paytm.nativesdk.paymethods.datasource;

import network.JsonRequest;
import network.ResponseError;

public final class f_2 implements JsonRequest.ErrorListener {
    private final PaymentMethodDataSource.Callback callback;

    public f_2(PaymentMethodDataSource.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(ResponseError error) {
        callback.onErrorResponse(error, null);
    }
}
