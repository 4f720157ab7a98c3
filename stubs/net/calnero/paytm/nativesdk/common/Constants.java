// Stand-in for the Paytm native SDK's Constants (Paytm SDK, not served).
package net.calnero.paytm.nativesdk.common;

public final class Constants {
    private Constants() {
    }

    public static final class SDKConstants {
        public static final String ACCESS = "access";
        public static final String BIN = "bin";
        public static final String BODY = "body";
        public static final String HEAD = "head";
        public static final String RESPONSE = "response";
        public static final String VERSION = "version";
        public static final int PAYACTIVITY_REQUEST_CODE = 1001;

        private SDKConstants() {
        }
    }
}
