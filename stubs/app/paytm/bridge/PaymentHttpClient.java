// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/AbstractHolder.java, an R8-merged class, implements or calls:
// compile-only: the base of the call-credential holders (the SDK itself does not run here).
package app.paytm.bridge;

public abstract class PaymentHttpClient {
}
