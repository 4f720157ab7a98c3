// Stand-in for the Paytm native SDK's request listener (renamed e_2 in the code; Paytm SDK, not
// served): hands the answer to the lookup's callback.
package net.calnero.paytm.nativesdk.paymethods.datasource;

import net.calnero.paytm.nativesdk.common.model.CustomVolleyError;

import network.JsonRequest;

public final class e_2 implements JsonRequest.Listener {
    private final PaymentMethodDataSource.Callback callback;

    public e_2(PaymentMethodDataSource.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        callback.onResponse(response);
    }
}
