// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: the billing client holder of a purchase screen.
package billing;

import java.util.List;

public class BillingManager {
    public Object activity;
    public Object billingClient;
    public List<?> purchases;

    public void onPurchasesUpdated(r.c_2 result, List<?> list) {
        if (result.b == 0) {
            purchases = list;
        }
    }
}
