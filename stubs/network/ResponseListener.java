// Stand-in for the Paytm native SDK's Volley error listener (renamed network.ResponseListener in the code; Paytm SDK, not served).
package network;

public interface ResponseListener {
    void b(ResponseError error);
}
