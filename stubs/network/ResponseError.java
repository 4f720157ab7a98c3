// Stand-in for the Paytm native SDK's Volley error (renamed network.ResponseError in the code; Paytm SDK,
// not served): a request error with its message.
package network;

public class ResponseError extends Exception {
    public ResponseError(String message) {
        super(message);
    }
}
