// Stand-in for the Paytm native SDK's transaction request (renamed app.handler.TransactionRequest in the code; Paytm SDK, not served): the request
// id or URL, its form fields or JSON payload, and how it is labelled.
package app.handler;

import java.io.Serializable;
import java.util.HashMap;

public final class TransactionRequest implements Serializable {
    public final String requestId;
    public final HashMap<String, String> params;
    public String payload;
    public String paymentMode;
    public String flowType;
    public String nativeMode;
    public String channelCode;
    public String response;

    public TransactionRequest(String requestId, HashMap<String, String> params) {
        this.requestId = requestId;
        this.params = params;
    }
}
