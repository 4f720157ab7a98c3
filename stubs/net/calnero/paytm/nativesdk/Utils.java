// Stand-in for the Paytm native SDK's Utils (Paytm SDK, not served; renamed net.calnero in the code).
package net.calnero.paytm.nativesdk;

public final class Utils {
    private Utils() {
    }

    public enum Server {
        STAGING,
        PRODUCTION
    }
}
