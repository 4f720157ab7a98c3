// Stand-in for Play Billing's purchases query task (renamed app.payments.ResponseClickListener in the
// code; the store's billing service is not rebuilt): answers with the purchases the connection owns.
package app.payments;

import java.util.concurrent.Callable;

import app.delegate.DelegatingHandler;
import app.result.TaskResult;

public final class ResponseClickListener implements Callable<Object> {
    private final BillingConnection connection;
    private final DelegatingHandler handler;

    public ResponseClickListener(BillingConnection connection, String productType, DelegatingHandler handler, int kind) {
        this.connection = connection;
        this.handler = handler;
    }

    @Override
    public Object call() {
        handler.onQueryInventoryFinished(new TaskResult(0), connection.ownedPurchases());
        return null;
    }
}
