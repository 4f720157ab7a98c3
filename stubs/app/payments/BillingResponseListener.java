// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (renamed in the code).
package app.payments;

import app.result.TaskResult;

public interface BillingResponseListener {
    void onPurchaseAcknowledged(TaskResult result);
}
