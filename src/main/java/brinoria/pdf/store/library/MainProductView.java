package brinoria.pdf.store.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import app.payment.PaymentFragment;
import prefs.PrefsHelper;

/**
 * Home of the PDF book store: the books of the chosen language (PaymentFragment) under a tab bar
 * whose tabs are "Books" and "My Books" (the purchased books, GroupActivity).
 */
public class MainProductView extends AppCompatActivity {
    public static TabLayout tabLayout;
    public static Dialog progressDialog;
    public final PrefsHelper preferenceHelper = new PrefsHelper(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_product_view_pdf);
        setSupportActionBar(findViewById(R.id.toolbar));
        tabLayout = findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("Books"));
        tabLayout.addTab(tabLayout.newTab().setText("My Books"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    startActivity(new Intent(MainProductView.this, GroupActivity.class));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new PaymentFragment()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        tabLayout.selectTab(tabLayout.getTabAt(0));
    }

    /** The chosen payment app (its row's tag) pays for the selected book on the buying screen. */
    public static void openPaymentGateway(Activity activity, Dialog dialog, String tag) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("upi_app", tag));
    }

    /** A placed order opens the purchased books, where the new book is listed for download. */
    public static void openOrder(Context context, String orderId, String contentType) {
        Intent intent = new Intent(context, GroupActivity.class).putExtra("order_id", orderId).putExtra("type", contentType);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
