// Stand-in for RxJava's OnErrorNotImplementedException (renamed app.payment.PaymentHttpClient in the
// code; an SDK internal): the error a subscriber without an error handler got.
package app.payment;

public final class PaymentHttpClient extends RuntimeException {
    public PaymentHttpClient(Throwable cause) {
        super(cause == null ? "The exception was not handled" : cause.getMessage(), cause);
    }
}
