// Stand-in for Play Billing's PurchasesUpdatedListener (renamed in the code).
package app.payments;

import java.util.List;

import app.result.TaskResult;

public interface PurchasesUpdateListener {
    void onPurchasesUpdated(TaskResult result, List list);
}
