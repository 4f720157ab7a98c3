// Stand-in for the Paytm native SDK's CustomVolleyError (Paytm SDK, not served): a request error with its message.
package net.calnero.paytm.nativesdk.common.model;

public final class CustomVolleyError extends network.ResponseError {
    public CustomVolleyError(String message) {
        super(message);
    }
}
