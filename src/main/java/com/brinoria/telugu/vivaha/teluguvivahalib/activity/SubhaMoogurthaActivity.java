/*
 * Shows marriage dates by month. A year spinner is filled from the distinct years stored in an
 * asset database table, and a ViewPager2 holds twelve month tabs, each a MarriageDateFragment
 * given a two-digit month argument. onCreate may load a banner and, every so often, an
 * interstitial ad, depending on stored preferences. It then queries the years, sets up the
 * toolbar, spinner and tabs, and attaches the spinner listener last. Back navigation shows an exit
 * dialog when an interstitial is held and otherwise finishes. The lifecycle methods pause, resume
 * and release the banner, the cursor and the database.
 */
package com.brinoria.telugu.vivaha.teluguvivahalib.activity;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MergedItemSelectedListener;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;

import app.database2.AssetDatabaseHelper;
import app.dispatch.DispatchRunnable;
import app.listeners2.DialogButtonListener;
import app.listeners2.InterstitialLoadCallback;
import app.listeners2.TabTitleBinder;

import adapters.PagerFragmentAdapter;

import marriage.MarriageDateFragment;

import resources.IdRes;
import resources.LayoutRes;

import items.FragmentItem;

import preferences.PrefsHelper;

import ads.AdUtils;

public class SubhaMoogurthaActivity extends AppCompatActivity {

    /**
     * Tab titles in calendar order: index i becomes month i + 1, and the array length sets the
     * number of tabs.
     */
    public final String[] monthNames = {
        "జనవరి", "ఫిబ్రవరి", "మార్చి", "ఏప్రిల్", "మే", "జూన్", "జులై", "ఆగస్టు", "సెప్టెంబర్", "అక్టోబర్", "నవంబర్", "డిసెంబర్"
    };
    public Toolbar toolbar;
    public AssetDatabaseHelper dbHelper;
    public Spinner yearSpinner;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public Cursor cursor;
    public PagerFragmentAdapter pagerAdapter;
    public PrefsHelper prefs;
    /**
     * Whether this is non-null decides between the exit dialog and finishing directly in
     * onBackPressed.
     */
    public AdManagerInterstitialAd fbInterstitialAd1;
    public int initialTab = -1;
    public LinearLayout ads_lay;
    public AdManagerAdView adView1 = null;

    public ArrayList<FragmentItem> tabList;
    public ArrayList<String> getyear;
    public ArrayAdapter<String> adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.telugu_vivaha_activity_subha_moogurtha);

        toolbar = findViewById(IdRes.app_bar);
        yearSpinner = findViewById(IdRes.year_spinner);
        tabLayout = findViewById(IdRes.tab_layout);
        viewPager = findViewById(IdRes.viewpager);
        ads_lay = findViewById(IdRes.ads_lay);

        RelativeLayout layout = findViewById(IdRes.adLayoutMain);
        prefs = new PrefsHelper(0);
        // When the stored "add_remove" flag is true, all ad setup is skipped and both ad
        // containers keep their layout defaults.
        if (!prefs.getBoolean(this, "add_remove")) {
            if (AdUtils.isNetworkAvailable(this)) {
                layout.setVisibility(View.VISIBLE);
                adView1 = AdUtils.loadBanner(this, ads_lay, prefs.getString(this, "BannerId"), layout);
                System.out.println("load e1");

                Log.i("AdListener", "CA Ad Count : " + prefs.getInt(SubhaMoogurthaActivity.this, "Content_ads_shown"));
                System.out.println("Ad Count :" + prefs.getInt(SubhaMoogurthaActivity.this, "Content_ads_shown"));
                // Interstitial pacing: the counter is compared with "showCount", which defaults to
                // 0. With showCount 3, opens see counters 0, 1 and 2 and only increment. The
                // fourth open sees 3 >= 3, resets the counter and loads an ad. With the default 0,
                // every open loads one.
                if (prefs.getInt(SubhaMoogurthaActivity.this, "Content_ads_shown") >= getSharedPreferences("viva", MODE_PRIVATE).getInt("showCount", 0)) {
                    prefs.putInt(SubhaMoogurthaActivity.this, "Content_ads_shown", 0);
                    // Create an AdManagerInterstitialAd request.
                    AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();

                    // Load the AdManagerInterstitialAd.
                    AdManagerInterstitialAd.load(this, prefs.getString(this, "InterstitialId"), adManagerAdRequest, new InterstitialLoadCallback(SubhaMoogurthaActivity.this, 2));
                } else {
                    prefs.putInt(SubhaMoogurthaActivity.this, "Content_ads_shown", prefs.getInt(SubhaMoogurthaActivity.this, "Content_ads_shown") + 1);
                }
                ads_lay.setVisibility(View.VISIBLE);
            } else {
                // Without a network connection both ad containers are hidden so they take no
                // space.
                ads_lay.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            }
        }

        dbHelper = new AssetDatabaseHelper(this);

        tabList = new ArrayList<>();
        getyear = new ArrayList<>();

        // Takes everything from the seventh character of each date to the end, and DISTINCT
        // removes repeats. The result is later matched against the current year as a string. There
        // is no ORDER BY, so the spinner shows rows in query order.
        cursor = dbHelper.query("select DISTINCT substr(date,7,length(date)) as year from marriage_date");
        // An empty result leaves getyear empty and the spinner with no items.
        if (cursor.getCount() != 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                getyear.add(cursor.getString(cursor.getColumnIndexOrThrow("year")));
            }
        }

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getyear);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(adapter);
        // Initialize the tab and ViewPager
        setupMonthTabs();

        // The listener is attached only after setupMonthTabs has made the initial selection.
        yearSpinner.setOnItemSelectedListener(new MergedItemSelectedListener(SubhaMoogurthaActivity.this, 2));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow goes through onBackPressed so the exit dialog rule applies to it as well.
        onBackPressed();
        return true;
    }

    public final void setupMonthTabs() {
        // A new list is created on each call, so tab items from an earlier call are not kept.
        tabList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        // Set spinner to current year
        int yearIndex = getyear.indexOf(String.valueOf(currentYear));
        // indexOf gives -1 when the current year is not among the stored years.
        yearSpinner.setSelection(yearIndex);

        for (int i = 0; i < monthNames.length; i++) {
            // Format month as two digits (01-12)
            String monthNumber = String.format("%02d", i + 1);
            MarriageDateFragment m = new MarriageDateFragment();

            Bundle bundle = new Bundle();
            // The month number is zero-padded, so the first tab (i = 0) gets "01" and the last
            // gets "12".
            bundle.putString("month", monthNumber);
            m.setArguments(bundle);

            tabList.add(new FragmentItem(m, monthNames[i]));
        }
        Log.i("viewpager_size", "\n\nsize : " + tabList.size());
        Log.i("viewpager_size", "selected item : " + yearSpinner.getSelectedItem());
        Log.i("viewpager_size", "setTabList()\n\n");

        pagerAdapter = new PagerFragmentAdapter(this, tabList, 0);
        viewPager.setAdapter(pagerAdapter);

        // The mediator links tabs to pages, with TabTitleBinder supplying each tab's title.
        com.google.android.material.tabs.TabLayoutMediator mediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, new TabTitleBinder(this, 0));
        mediator.attach();

// Set current tab to current month
        tabLayout.setScrollPosition(calendar.get(Calendar.MONTH), 0f, true);
        // Calendar.MONTH is zero-based, so January is 0 and lines up with tab index 0.
        viewPager.setCurrentItem(calendar.get(Calendar.MONTH));
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {

        if (fbInterstitialAd1 != null) {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(LayoutRes.telugu_vivaha_exit_dia);

            // Not cancelable, so only the two buttons can close the dialog.
            dialog.setCancelable(false);
            AppCompatButton btnSend = dialog.findViewById(IdRes.btnSend);
            AppCompatButton btncancel = dialog.findViewById(IdRes.btncancel);
            AppCompatTextView text = dialog.findViewById(IdRes.textt);
            text.setText("మీరు ఖచ్చితంగా నిష్క్రమించాలనుకుంటున్నారా?");
            btnSend.setText("అవును");
            btncancel.setText("లేదు");

            btnSend.setOnClickListener(new DialogButtonListener(this, dialog, 0));

            btncancel.setOnClickListener(new DialogButtonListener(this, dialog, 1));

            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public final void onPause() {
        // Posts a DispatchRunnable on the current thread's looper 500 ms later, before the
        // superclass pause runs.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new DispatchRunnable(this, 13), 500);

        super.onPause();
        // The banner is paused and resumed together with the activity.
        if (adView1 != null) {
            adView1.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView1 != null) {
            adView1.resume();
        }
    }

    @Override
    public final void onDestroy() {
        // Resources are released before super.onDestroy. The cursor is closed before the helper it
        // was queried from.
        if (adView1 != null) {
            adView1.destroy();
        }
        if (cursor != null) {
            cursor.close();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();
    }

}
