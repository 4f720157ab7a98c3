// Stand-in for Play Billing's query time-out task (renamed android.support.v4.media.g_2 in the code;
// the store's billing service is not rebuilt): reports SERVICE_TIMEOUT (-3) with no purchases.
package android.support.v4.media;

import com.google.android.gms.internal.play_billing.i_2;

import app.delegate.DelegatingHandler;
import app.payments.BillingConnection;
import app.result.TaskResult;

public final class g_2 implements Runnable {
    private final DelegatingHandler handler;

    public g_2(BillingConnection connection, DelegatingHandler handler, int kind, int unused) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onQueryInventoryFinished(new TaskResult(-3), i_2.H);
    }
}
