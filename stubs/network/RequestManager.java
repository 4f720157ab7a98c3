// Stand-in for the Paytm native SDK's request queue (renamed network.RequestManager in the code; Paytm
// SDK, not served): Paytm's servers can't be reached here, so each request gets its error at once.
package network;

import android.content.Context;

import net.calnero.paytm.nativesdk.common.model.CustomVolleyError;

public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance(Context context) {
        return INSTANCE;
    }

    public void add(JsonRequest request) {
        if (request.errorListener instanceof JsonRequest.ErrorListener) {
            ((JsonRequest.ErrorListener) request.errorListener).onErrorResponse(new CustomVolleyError("Paytm is not reachable: " + request.url));
        }
    }
}
