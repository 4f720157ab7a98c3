/*
 * Shows a year-scoped festival layout with a year spinner, a TabLayout and a ViewPager2, plus the
 * same banner and exit-interstitial handling as Main_search. onCreate preselects the current year
 * and registers a SpinnerSelectionListener with the code 4. The fragments and titles lists,
 * selectedTab, tabLayout and viewPager are public fields that this class does not populate. Back
 * and up navigation open showExitDialog when mInterstitialAd is non-null. Otherwise they finish,
 * and when "Main_Daily_Click" is non-zero they also start Main_open_new or Main_open, depending on
 * "TEC_DESIGN_TYPE".
 */
package brinoria.telugu.calendar.activity;

import app.babyname.ui.SpinnerSelectionListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import ad.TextUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import androidx.core.content.res.ResourcesCompat;

import brinoria.telugu.calendar.R;

import app.listeners2.InterstitialLoadCallback;

import app.db.CalendarDbHelper;

import ud.PrefsHelper;

public class Main_viratha extends AppCompatActivity {

    /**
     * Both lists are final, so they can only be filled in place, never replaced; nothing in this
     * class adds to them.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public PrefsHelper prefs;
    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    public int selectedTab = 0;
    public TabLayout tabLayout;
    public CalendarDbHelper database;
    public AppBarLayout app_bar;
    public Toolbar toolbar;
    public ViewPager2 viewPager;
    public AdManagerAdView mAdview = null;
    /**
     * Assigned nowhere in this class; back and up handling show the exit dialog only while it is
     * non-null.
     */
    public AdManagerInterstitialAd mInterstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        prefs = new PrefsHelper(2);
        database = new CalendarDbHelper(this);
        toolbar = findViewById(R.id.app_bar);
        app_bar = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("" + prefs.getString(Main_viratha.this, "fess_title"));
        getSupportActionBar().setTitle("" + prefs.getString(Main_viratha.this, "fess_title"));


        AppCompatSpinner spinYear = findViewById(R.id.spin_year);
        spinYear.setVisibility(View.VISIBLE);
        spinYear.setAdapter(new ArrayAdapter<>(Main_viratha.this, android.R.layout.simple_spinner_dropdown_item, CalendarUtils.getYears(database)));
        Calendar cal = Calendar.getInstance();
        // Same current-year preselection as Main_search: the entry is matched as text, and the
        // default first item stays if none matches.
        for (int i = 0; i < CalendarUtils.getYears(database).length; i++) {
            if (CalendarUtils.getYears(database)[i].equals(cal.get(Calendar.YEAR) + "")) {
                spinYear.setSelection(i);
                break;
            }
        }

        viewPager = findViewById(R.id.viewpager);
        // The listener receives this activity, the year spinner and the code 4; unlike Main_search
        // there is no filter spinner.
        spinYear.setOnItemSelectedListener(new SpinnerSelectionListener(Main_viratha.this, spinYear, 4));

        tabLayout = findViewById(R.id.tabs);

        LinearLayout adContainer1 = findViewById(R.id.ads_lay);
        RelativeLayout adLayoutMain = findViewById(R.id.adLayoutMain);

        System.out.println("banner count offline : " + prefs.getInt(Main_viratha.this, "banner_count_new"));
        // Same gating as Main_search: being offline or having "add_remove" set hides the ad area,
        // and otherwise the banner is built.
        if (!CalendarUtils.isNetworkAvailable(Main_viratha.this)) {
            adLayoutMain.setVisibility(View.GONE);
        } else if (prefs.getBoolean(Main_viratha.this, "add_remove")) {
            adLayoutMain.setVisibility(View.GONE);
        } else {
            prefs.putInt(Main_viratha.this, "banner_count_new", 2);
            if ((prefs.getInt(Main_viratha.this, "banner_count_new")) == 2) {
                if (!CalendarUtils.isNetworkAvailable(Main_viratha.this)) {
                    adLayoutMain.setVisibility(View.GONE);
                } else {
                    adContainer1.removeAllViews();
                    mAdview = CalendarUtils.createAdBanner(Main_viratha.this, adContainer1, prefs.getString(Main_viratha.this, "BannerId"), adLayoutMain);

                    System.out.println("ad show position : " + prefs.getInt(Main_viratha.this, "Other_content_show_fresh"));

                    // Uses the same "Other_content_show_fresh" key and the same
                    // reset-at-getShowCount rule as Main_search, but passes the callback code 14.
                    if ((prefs.getInt(Main_viratha.this, "Other_content_show_fresh")) >= CalendarUtils.getShowCount(this)) {
                        prefs.putInt(Main_viratha.this, "Other_content_show_fresh", 0);
                        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                        AdManagerInterstitialAd.load(Main_viratha.this, prefs.getString(Main_viratha.this, "InterstitialId"), adRequest, new InterstitialLoadCallback(Main_viratha.this, 14));
                    } else {
                        prefs.putInt(Main_viratha.this, "Other_content_show_fresh", (prefs.getInt(Main_viratha.this, "Other_content_show_fresh") + 1));
                    }
                    adLayoutMain.setVisibility(View.VISIBLE);
                }
            } else {
                prefs.putInt(Main_viratha.this, "banner_count_new", (prefs.getInt(Main_viratha.this, "banner_count_new") + 1));
                adLayoutMain.setVisibility(View.VISIBLE);
                Main_open.loadBanner(Main_viratha.this, adContainer1);
            }
        }
        // Here the theme color is applied after the ad setup, whereas Main_search applies it
        // before.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        app_bar.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }

    /**
     * Same dialog as in Main_search: a theme-tinted border and buttons, with submit showing
     * mInterstitialAd and cancel only closing.
     */
    public final void showExitDialog() {
        Dialog exitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        exitDialog.setContentView(R.layout.dia_exit_lay);


        RelativeLayout hole_relay = exitDialog.findViewById(R.id.hole_relay);
        GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        // requireNonNull raises a NullPointerException if bg_border cannot be loaded; the cast
        // requires it to be a GradientDrawable.
        Objects.requireNonNull(drawable).setStroke(4, CalendarUtils.getThemeColor(Main_viratha.this));

        TextView submit = exitDialog.findViewById(R.id.submit);
        TextView cancel = exitDialog.findViewById(R.id.cancel);
        TextView text = exitDialog.findViewById(R.id.text);
        hole_relay.setBackground(drawable);
        text.setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setOnClickListener(view -> exitDialog.dismiss());
        submit.setOnClickListener(view -> {
            // Requires mInterstitialAd to be non-null; both callers check this before opening the
            // dialog.
            mInterstitialAd.show(Main_viratha.this);
            exitDialog.dismiss();
        });
        exitDialog.show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Example: with "Main_Daily_Click" at 1, no interstitial loaded and "TEC_DESIGN_TYPE"
            // at 0, up finishes and starts Main_open_new; any other design type starts Main_open
            // instead.
            if (prefs.getInt(Main_viratha.this, "Main_Daily_Click") == (0)) {
                if (mInterstitialAd != null) {
                    showExitDialog();
                } else {
                    finish();
                }
            } else {
                if (mInterstitialAd != null) {
                    showExitDialog();
                } else {
                    if (prefs.getInt(Main_viratha.this, "TEC_DESIGN_TYPE") == 0) {
                        Intent main_act = new Intent(Main_viratha.this, Main_open_new.class);
                        // finish only schedules this activity to close, so the startActivity call
                        // after it still launches the next screen.
                        finish();
                        startActivity(main_act);
                    } else {
                        Intent main_act = new Intent(Main_viratha.this, Main_open.class);
                        finish();
                        startActivity(main_act);
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Unlike Main_search, back here leaves the preferences untouched and follows the up
        // handling exactly.
        if (prefs.getInt(Main_viratha.this, "Main_Daily_Click") == (0)) {
            if (mInterstitialAd != null) {
                showExitDialog();
            } else {
                finish();
            }
        } else {
            if (mInterstitialAd != null) {
                showExitDialog();
            } else {
                if (prefs.getInt(Main_viratha.this, "TEC_DESIGN_TYPE") == 0) {
                    Intent main_act = new Intent(Main_viratha.this, Main_open_new.class);
                    finish();
                    startActivity(main_act);
                } else {
                    Intent main_act = new Intent(Main_viratha.this, Main_open.class);
                    finish();
                    startActivity(main_act);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lifecycle calls reach the banner only when onCreate created one; it stays null when
        // offline or when "add_remove" is set.
        if (mAdview != null) {
            mAdview.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mAdview != null) {
            mAdview.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mAdview != null) {
            mAdview.resume();
        }
        // Gets the analytics instance on every resume and logs a screen view with screen_name
        // TC_VIRATHAM_DETAILS and the simple class name.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = TextUtils2.newBundle("screen_name", "TC_VIRATHAM_DETAILS");
        params.putString("screen_class", getClass().getSimpleName());
        mFirebaseAnalytics.a(params);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
