// Stand-in for the Paytm native SDK's PaymentMethodDataSource (Paytm SDK, not served): the callback of its
// lookups (bank list, BIN, EMI, VPA, status).
package net.calnero.paytm.nativesdk.paymethods.datasource;

import network.ResponseError;

public interface PaymentMethodDataSource {
    interface Callback {
        void onResponse(Object response);

        void onErrorResponse(ResponseError error, Object response);
    }
}
