// Stand-in for the Paytm native SDK's Volley JSON request (renamed network.JsonRequest in the code;
// Paytm SDK, not served): what to send, and who hears the answer or the error.
package network;

import java.util.Map;

import volley.DefaultRetryPolicy;

public final class JsonRequest {
    public interface Listener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onErrorResponse(ResponseError error);
    }

    public final String url;
    public final String body;
    public final Object listener;
    public final Object errorListener;
    public DefaultRetryPolicy retryPolicy;

    public JsonRequest(String url, Map headers, Map params, String body, Object listener, Object errorListener, Class responseType) {
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }
}
