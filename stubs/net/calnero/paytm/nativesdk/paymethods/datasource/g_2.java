// Stand-in for the Paytm native SDK's network request manager (renamed g_2 in the code; Paytm SDK, not
// served): Paytm's servers can't be reached here, so every request is answered with its error.
package net.calnero.paytm.nativesdk.paymethods.datasource;

import network.JsonRequest;
import network.RequestManager;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 c() {
        return INSTANCE;
    }

    public void a(JsonRequest request) {
        RequestManager.getInstance(null).add(request);
    }

    /** The bank list of the merchant: answered with the unreachable-server error. */
    public void b(String type, String mid, String tokenType, String token, String orderId, Object callback) {
        if (callback instanceof PaymentMethodDataSource.Callback) {
            ((PaymentMethodDataSource.Callback) callback).onErrorResponse(new net.calnero.paytm.nativesdk.common.model.CustomVolleyError("Paytm is not reachable"), null);
        }
    }

    /** Closes the order: nothing is open here. */
    public void d() {
    }
}
