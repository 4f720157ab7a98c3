// Stand-in for the Paytm native SDK's PaymentRepository (Paytm SDK, not served): its companion.
package net.calnero.paytm.nativesdk.paymethods.datasource;

public final class PaymentRepository {
    public static final PaymentRepository Companion = new PaymentRepository();

    private PaymentRepository() {
    }
}
