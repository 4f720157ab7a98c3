// Stand-in for a Paytm All-in-One SDK internal (renamed in the code) that app/db/util/TransactionRunnable.java, an R8-merged class, calls:
// compile-only; the handler of a parsed transaction answer (the SDK itself does not run here).
package handler;

public final class ResponseProcessor {
    private ResponseProcessor() {
    }

    public static void process(response.TransactionResponse response) {
    }
}
