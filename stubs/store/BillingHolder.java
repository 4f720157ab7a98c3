// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: the owner of a BillingManager.
package store;

import billing.BillingManager;

public class BillingHolder {
    public BillingManager billingManager;
}
