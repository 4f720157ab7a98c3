/*
 * Runs one of two steps, chosen by kind, against the BillingConnection held in the owner's
 * cachedValue. Kind 0 builds a kind-1 step on the same owner. It then either runs that step at
 * once or passes it to connect wrapped in a DatabaseSetup. Any other kind checks readiness and
 * then submits an "inapp" task with a timeout task. Every failure found here is logged through the
 * connection's eventLogger and reported to a DelegatingHandler that wraps this runnable.
 */
package app.billing;

import android.support.v4.media.g_2;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.play_billing.i_2;
import com.google.android.gms.internal.play_billing.p_2;

import app.delegate.DelegatingHandler;

import app.logging.BundleChecker;

import app.payments.BillingConnection;
import app.payments.OtpResponseCallback;
import app.payments.ResponseClickListener;

import app.result.TaskResult;

import app.search.DatabaseSetup;

import app.support.AppEventHandler;

public final class BillingRunnable implements Runnable {
    /**
     * 0 selects the connect step; every other value selects the submit step.
     */
    public final int kind;
    public final AppEventHandler owner;

    public BillingRunnable(AppEventHandler AppEventHandler, int kind) {
        this.kind = kind;
        this.owner = AppEventHandler;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AppEventHandler AppEventHandler = this.owner;
        switch (kind) {
            case 0:
                AppEventHandler.getClass();
                BillingRunnable BillingRunnable = new BillingRunnable(AppEventHandler, 1);
                // When closed is set, connect is skipped and the kind-1 step runs directly inside
                // this call.
                if (AppEventHandler.closed) {
                    BillingRunnable.run();
                    return;
                } else {
                    ((BillingConnection) AppEventHandler.cachedValue).connect(new DatabaseSetup(AppEventHandler, BillingRunnable));
                    return;
                }
            default:
                BillingConnection connection = (BillingConnection) AppEventHandler.cachedValue;
                // The handler wraps this runnable and is the single receiver of
                // onQueryInventoryFinished on each failure path below.
                DelegatingHandler DelegatingHandler = new DelegatingHandler(this);
                connection.getClass();
                if (!connection.isReady()) {
                    j4_2 logger = connection.eventLogger;
                    TaskResult taskResult = OtpResponseCallback.notReady;
                    // buildEvent takes (code, 9, result); this path uses code 2, the other two
                    // failure paths use 50 and 25.
                    logger.C(BundleChecker.buildEvent(2, 9, taskResult));
                    DelegatingHandler.onQueryInventoryFinished(taskResult, i_2.H);
                    return;
                } else if (TextUtils.isEmpty("inapp")) {
                    p_2.e("BillingClient", "Please provide a valid product type.");
                    j4_2 logger2 = connection.eventLogger;
                    TaskResult taskResult2 = OtpResponseCallback.invalidProductType;
                    logger2.C(BundleChecker.buildEvent(50, 9, taskResult2));
                    DelegatingHandler.onQueryInventoryFinished(taskResult2, i_2.H);
                    return;
                } else {
                    ResponseClickListener task = new ResponseClickListener(connection, "inapp", DelegatingHandler, 2);
                    g_2 timeoutTask = new g_2(connection, DelegatingHandler, 14, 0);
                    // The timeout is 30000 ms. A null return from submit is treated as failure and
                    // reported here. A non-null return ends run without reporting anything.
                    if (connection.submit(task, 30000L, timeoutTask, connection.callbackHandler()) == null) {
                        TaskResult result = connection.failureResult();
                        connection.eventLogger.C(BundleChecker.buildEvent(25, 9, result));
                        DelegatingHandler.onQueryInventoryFinished(result, i_2.H);
                        return;
                    }
                    return;
                }
        }
    }
}
