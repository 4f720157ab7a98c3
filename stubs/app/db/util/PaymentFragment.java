// Stand-in for a Paytm All-in-One SDK internal (renamed in the code) that app/db/util/TransactionRunnable.java, an R8-merged class, calls:
// compile-only; the payment page that gets the transaction's answer (the SDK itself does not run here).
package app.db.util;

public abstract class PaymentFragment {
    public abstract void onTransactionResponse(android.os.Bundle response);
}
