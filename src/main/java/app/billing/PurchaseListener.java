/*
 * Forwards billing callbacks to a Billing_Activity. Purchase updates with response code 0 are
 * passed one at a time to handlePurchase. A code-0 acknowledgement stores the "add_remove"
 * preference as true and calls onPurchased. scheduleRefresh clears the activity's productList at
 * once, then posts a FirebaseRegistrationRunnable carrying the given list to mainHandler with a
 * 2000 ms delay.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import brinoria.telugu.calendar.modules.billing.Billing_Activity;

import app.payments.BillingResponseListener;
import app.payments.PurchasesUpdateListener;

import app.result.TaskResult;

import app.tasks.FirebaseRegistrationRunnable;

public final class PurchaseListener implements BillingResponseListener, PurchasesUpdateListener {
    public final Billing_Activity activity;

    public PurchaseListener(Billing_Activity billing_Activity) {
        this.activity = billing_Activity;
    }

    public final void scheduleRefresh(ArrayList arrayList) {
        Billing_Activity billing_Activity = this.activity;
        billing_Activity.productList.clear();
        billing_Activity.mainHandler.postDelayed(new FirebaseRegistrationRunnable(billing_Activity, arrayList, 17), 2000L);
    }

    @Override
    public final void onPurchasesUpdated(TaskResult taskResult, List list) {
        int mode = Billing_Activity.mode;
        Billing_Activity billing_Activity = this.activity;
        billing_Activity.getClass();
        // Any other response code, or a null list, is ignored without logging; an empty list loops
        // zero times.
        if (taskResult.responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                billing_Activity.handlePurchase((Purchase) it.next());
            }
        }
    }

    @Override
    public final void onPurchaseAcknowledged(TaskResult taskResult) {
        int mode = Billing_Activity.mode;
        Billing_Activity billing_Activity = this.activity;
        billing_Activity.getClass();
        // A non-zero code leaves the flag untouched and logs nothing.
        if (taskResult.responseCode == 0) {
            Log.d("Billing", "Purchased Successfully");
            billing_Activity.preferences.putBoolean(billing_Activity, "add_remove", Boolean.TRUE);
            billing_Activity.onPurchased();
        }
    }
}
