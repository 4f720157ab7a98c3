// Stand-in for a Paytm All-in-One SDK internal (renamed in the code) that app/db/util/TransactionRunnable.java, an R8-merged class, calls:
// compile-only; a transaction answer as JSON parses into it (the SDK itself does not run here).
package response;

public class TransactionResponse {
}
