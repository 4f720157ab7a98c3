// Stand-in for the Paytm All-in-One SDK's transaction manager (renamed app.db.util.TransactionManager in the
// code; Paytm SDK, not served): the callback of the payment in progress.
package app.db.util;

public final class TransactionManager {
    private static final TransactionManager INSTANCE = new TransactionManager();
    private TransactionCallback callback;

    public static TransactionManager getInstance() {
        return INSTANCE;
    }

    public TransactionCallback getCallback() {
        return callback;
    }

    public void setCallback(TransactionCallback callback) {
        this.callback = callback;
    }
}
