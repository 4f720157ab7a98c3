// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package transport;

public class TransportStream {

    public Sink sink;

    public interface Sink {
        void writeHeaders(app.paytm.bridge.Headers headers, byte[] payload);
    }
}
