// Stand-in for the Paytm native SDK's Utils (Paytm SDK, not served; renamed net.calnero in the code).
package net.calnero.paytm.nativesdk;

public final class Utils {
    private Utils() {
    }

    public enum Server {
        STAGING,
        PRODUCTION
    }

    /** The SDK's process-transaction request: its answer and its error are handed to these (compile-only here). */
    public static final class ProcessTransactionRequest {
        public static void a(ProcessTransactionRequest request, net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo info) {
        }

        public static void b(ProcessTransactionRequest request, network.ResponseError error) {
        }
    }
}
