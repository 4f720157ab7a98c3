// Stand-in for the Play Billing client (renamed app.payments.BillingConnection in the code) (the store's billing service is not
// rebuilt): the service answers BILLING_UNAVAILABLE (3), so no product is offered and nothing is bought.
// Only a test's own call to setTestPurchases makes the service answer, with those purchases as the ones
// the user already owns; their acknowledgement then succeeds.
package app.payments;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.google.android.gms.internal.measurement.j4_2;

import callbacks.ResultCallback;

import app.result.TaskResult;
import v3.MonthFragmentModern;

public final class BillingConnection {
    private static List<Purchase> testPurchases;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdateListener purchasesListener;
    private boolean ready;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** The billing event log. */
    public final j4_2 eventLogger = new j4_2();

    public BillingConnection(PurchasesUpdateListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: the purchases the store reports as owned. */
    public static void setTestPurchases(List<Purchase> purchases) {
        testPurchases = purchases;
    }

    public interface SetupListener {
        void onBillingSetupFinished(TaskResult result);
    }

    public interface ProductsListener {
        void onProductDetailsResponse(TaskResult result, ArrayList<MonthFragmentModern> products);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(SetupListener listener) {
        main.post(() -> {
            ready = testPurchases != null;
            listener.onBillingSetupFinished(new TaskResult(ready ? 0 : 3));
        });
    }

    public void queryProductDetails(List<String> productIds, ProductsListener listener) {
        main.post(() -> listener.onProductDetailsResponse(new TaskResult(ready ? 0 : 3), new ArrayList<>()));
    }

    /** Asks for the purchases already made; answered through the purchases listener. */
    public void queryPurchases() {
        main.post(() -> {
            if (ready) {
                purchasesListener.onPurchasesUpdated(new TaskResult(0), new ArrayList<>(testPurchases));
            }
        });
    }

    public TaskResult launchBillingFlow(Activity activity, MonthFragmentModern product) {
        return new TaskResult(3);
    }

    public void acknowledgePurchase(String purchaseToken, BillingResponseListener listener) {
        main.post(() -> listener.onPurchaseAcknowledged(new TaskResult(ready ? 0 : 3)));
    }

    public void endConnection() {
        ready = false;
    }

    /** startConnection for a ResultCallback: set up answers like startConnection's. */
    public void connect(ResultCallback callback) {
        startConnection(callback::onLoadStart);
    }

    public Handler callbackHandler() {
        return main;
    }

    /** The answer when a request could not be sent: SERVICE_DISCONNECTED. */
    public TaskResult failureResult() {
        return new TaskResult(-1);
    }

    /** The purchases the store reports as owned (none unless a test set them). */
    public List<Purchase> ownedPurchases() {
        return testPurchases == null ? new ArrayList<>() : new ArrayList<>(testPurchases);
    }

    /** Runs task off the main thread; onTimeout runs on handler if it has not finished in timeoutMillis. Null when not connected. */
    public Future<?> submit(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (!ready) {
            return null;
        }
        Future<?> future = worker.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }
}
