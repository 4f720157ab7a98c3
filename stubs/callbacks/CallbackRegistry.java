// Stand-in for the Paytm SDK's running-transaction registry (Paytm SDK, not served): none runs here.
package callbacks;

public final class CallbackRegistry {
    private static Object current;

    private CallbackRegistry() {
    }

    public static Object get() {
        return current;
    }
}
