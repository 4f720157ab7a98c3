package brinoria.pdf.store.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import app.payment.MenuIds;
import app.payment.PaymentFragment;
import app.payment.PdfListFragment;
import prefs.PrefsHelper;

/**
 * Home of the PDF book store: the books of the chosen language (PaymentFragment) under a tab bar
 * whose tabs are "Books" and "My Books" (the purchased books, PdfListFragment); a screen that finishes with
 * but_click_load set opens the tab it names in tabs_pos_but_click.
 */
public class MainProductView extends AppCompatActivity {
    public static TabLayout tabLayout;
    public static Dialog progressDialog;
    public final PrefsHelper preferenceHelper = new PrefsHelper(1);
    /** The same helper under the name FeedbackUpdateThread reads. */
    public final PrefsHelper prefs = preferenceHelper;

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
                // The books stay loaded under the purchased list, which loads afresh each time it opens.
                Fragment books = getSupportFragmentManager().findFragmentByTag("books");
                Fragment mine = getSupportFragmentManager().findFragmentByTag("mine");
                FragmentTransaction change = getSupportFragmentManager().beginTransaction();
                if (mine != null) change.remove(mine);
                if (tab.getPosition() == 1) change.hide(books).add(R.id.container, new PdfListFragment(), "mine");
                else change.show(books);
                change.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new PaymentFragment(), "books").commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (preferenceHelper.getString(this, "but_click_load").equals("onload")) {
            preferenceHelper.putString(this, "but_click_load", "");
            tabLayout.selectTab(tabLayout.getTabAt(preferenceHelper.getInt(this, "tabs_pos_but_click")));
        }
    }

    @Override
    protected void onDestroy() {
        if (tabLayout == findViewById(R.id.tabs)) tabLayout = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.dash_menu_pdf, menu);
        return true;
    }

    /** The dashboard item opens the account page (the mobile number and the count of purchased books). */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_dash) startActivity(new Intent(this, GroupActivity.class));
        return super.onOptionsItemSelected(item);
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
