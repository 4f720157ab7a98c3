package brinoria.telugu.calendar.modules.billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;

import app.billing.ItemAdapter;
import app.billing.PurchaseListener;
import app.payments.BillingConnection;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * The "remove ads" purchase screen (Play Billing product "removeads"). It lists the product, starts
 * the purchase on the row's button, acknowledges a bought product and then remembers it under
 * "add_remove". The screen that opened it reads that flag when it returns.
 */
public class Billing_Activity extends AppCompatActivity {
    public static int mode;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayList productList = new ArrayList();
    public PrefsHelper preferences;
    public BillingConnection billingClient;
    public RecyclerView.Adapter adapter;
    public TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);
        preferences = new PrefsHelper(2);
        message = findViewById(R.id.billing_message);
        RecyclerView list = findViewById(R.id.billing_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemAdapter(0, this, productList);
        list.setAdapter(adapter);
        PurchaseListener listener = new PurchaseListener(this);
        billingClient = new BillingConnection(listener);
        billingClient.startConnection(result -> {
            if (result.responseCode != 0) {
                message.setText(R.string.billing_unavailable);
                return;
            }
            billingClient.queryPurchases();
            billingClient.queryProductDetails(Collections.singletonList("removeads"),
                    (productResult, products) -> listener.scheduleRefresh(products));
        });
    }

    /** A purchased, not yet acknowledged product is acknowledged; PurchaseListener then stores it. */
    public void handlePurchase(Purchase purchase) {
        if (purchase.c.optInt("purchaseState", 1) == 1 && !purchase.c.optBoolean("acknowledged", false)) {
            billingClient.acknowledgePurchase(purchase.b(), new PurchaseListener(this));
        }
    }

    /** Ads are removed: tell the user and go back. */
    public void onPurchased() {
        message.setText(R.string.billing_done);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        billingClient.endConnection();
        super.onDestroy();
    }
}
