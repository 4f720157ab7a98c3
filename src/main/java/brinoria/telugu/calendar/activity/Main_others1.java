/*
 * Shows a screen where the user picks a bride's nakshatra from a spinner filled from the poruthaam
 * table, with a banner ad and an occasionally loaded full-screen ad. onCreate reads the title, the
 * app bar colour scheme and the ad counters from PrefsHelper, builds the spinner and hands its
 * selections to SpinnerSelectionListener. Back and Up navigation share one rule: if interstitialAd
 * is set, an exit dialog is shown; otherwise the activity finishes, and when Main_Daily_Click is
 * non-zero it also sets open_dia2 and starts Launcher_Activity. The lifecycle callbacks pass
 * pause, resume and destroy on to the banner when one exists.
 */
package brinoria.telugu.calendar.activity;

import app.babyname.ui.SpinnerSelectionListener;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.listeners.MainOthersClickListener;

import androidx.core.content.res.ResourcesCompat;

import brinoria.telugu.calendar.R;

import app.listeners2.InterstitialLoadCallback;

import storage.PrefsHelper;

import app.db.CalendarDbHelper;

public class Main_others1 extends AppCompatActivity {
    public CalendarDbHelper dbHelper;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public PrefsHelper prefs;
    /**
     * Spinner entries: index 0 holds the prompt text and index i+1 holds the Bride_Nakshtra value
     * of cursor row i.
     */
    public String[] brideNakshatras;
    public TextView emptyText;
    public LinearLayout listLayout;
    public ScrollView scrollView;
    /**
     * Assigned only when a banner is created, so it stays null offline or when ads are removed,
     * which is why every lifecycle callback checks it first.
     */
    public AdManagerAdView adView = null;
    /**
     * Never assigned in this class; back and Up navigation only test whether it is non-null to
     * choose between the exit dialog and leaving directly.
     */
    public AdManagerInterstitialAd interstitialAd;

    /**
     * Builds a full-screen translucent dialog whose 4-pixel border and whose heading and button
     * backgrounds use the current theme colour; cancel and submit get MainOthersClickListener with
     * codes 0 and 1, so what each press does is decided by that listener.
     */
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(Main_others1.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_exit_lay);

        RelativeLayout r2r1 = (RelativeLayout) dialog.findViewById(R.id.hole_relay);
        GradientDrawable gradient = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        gradient.setStroke(4, CalendarUtils.getThemeColor(Main_others1.this));

        TextView submit = (TextView) dialog.findViewById(R.id.submit);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        r2r1.setBackground(gradient);
        text.setBackgroundColor(CalendarUtils.getThemeColor(Main_others1.this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(Main_others1.this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(Main_others1.this));
        cancel.setOnClickListener(new MainOthersClickListener(Main_others1.this, dialog, 0));
        submit.setOnClickListener(new MainOthersClickListener(Main_others1.this, dialog, 1));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // Main_Daily_Click selects where leaving goes: 0 just finishes back to the previous
        // screen, and any other value restarts Launcher_Activity with open_dia2 set to 1. In both
        // branches a set interstitialAd takes precedence and routes through showExitDialog
        // instead.
        if (prefs.getInt(Main_others1.this, "Main_Daily_Click") == 0) {
            if (interstitialAd != null) {
                showExitDialog();
            } else {
                finish();
            }
        } else {
            if (interstitialAd != null) {
                showExitDialog();

            } else {
                prefs.putInt(getApplicationContext(), "open_dia2", 1);
                Intent intent = new Intent(Main_others1.this, Launcher_Activity.class);
                // finish only schedules this activity's destruction, so starting the launcher
                // after it still works.
                finish();
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival1);
        // prefs is created before anything else because every later step, and the back handling,
        // reads it.
        prefs = new PrefsHelper(2);
        dbHelper = new CalendarDbHelper(Main_others1.this);

        // get view by id
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_lay);
        scrollView = (ScrollView) findViewById(R.id.scroll);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("" + prefs.getString(Main_others1.this, "fess_title"));
        getSupportActionBar().setTitle("" + prefs.getString(Main_others1.this, "fess_title"));

        AppCompatSpinner spin_year = (AppCompatSpinner) findViewById(R.id.spin_year);
        spin_year.setVisibility(View.VISIBLE);
        emptyText = (TextView) findViewById(R.id.empty_txt);
        listLayout = (LinearLayout) findViewById(R.id.listt);

        Cursor cur = dbHelper.query("select * from poruthaam");

        // The array is allocated only when the table has rows, and it is one entry longer than the
        // row count; for example 27 rows give 28 entries, with row 0 stored at index 1 behind the
        // prompt.
        if (cur.getCount() != 0) {

            brideNakshatras = new String[cur.getCount() + 1];
            brideNakshatras[0] = "వధువు  నక్షత్రాన్ని ఎంచుకోండి";
            for (int i = 0; i < cur.getCount(); i++) {
                cur.moveToPosition(i);
                brideNakshatras[i + 1] = cur.getString(cur.getColumnIndexOrThrow("Bride_Nakshtra"));
            }
        }
        // The rows are fully copied into the array above, so the cursor can be closed before the
        // adapter is built.
        cur.close();

        // Uses the same prompt text as entry 0 of the spinner.
        emptyText.setText("వధువు  నక్షత్రాన్ని ఎంచుకోండి");

        // Spinner position 0 is therefore the prompt and position n is cursor row n-1.
        ArrayAdapter arrayAdapter = new ArrayAdapter(Main_others1.this, android.R.layout.simple_spinner_dropdown_item, brideNakshatras);
        spin_year.setAdapter(arrayAdapter);
        scrollView.setVisibility(View.VISIBLE);
        spin_year.setOnItemSelectedListener(new SpinnerSelectionListener(this, spin_year, 3));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setVisibility(View.GONE);

        // get view by id
        LinearLayout adsLayout = (LinearLayout) findViewById(R.id.ads_lay);
        RelativeLayout adLayoutMain = (RelativeLayout) findViewById(R.id.adLayoutMain);
        System.out.println("banner count offline : " + prefs.getInt(this, "banner_count_new"));
        // check internet connection and pro_vesion
        if (!CalendarUtils.isNetworkAvailable(Main_others1.this)) {
            adLayoutMain.setVisibility(View.GONE);
        } else {
            if (!prefs.getBoolean(Main_others1.this, "add_remove")) {
                prefs.putInt(Main_others1.this, "banner_count_new", 2);
                if (prefs.getInt(Main_others1.this, "banner_count_new") == 2) {
                    if (!CalendarUtils.isNetworkAvailable(Main_others1.this)) {
                        adLayoutMain.setVisibility(View.GONE);
                    } else {
                        adsLayout.removeAllViews();
                        // The returned banner is kept in adView so onPause, onResume and onDestroy
                        // can reach it.
                        adView = CalendarUtils.createAdBanner(Main_others1.this, adsLayout, prefs.getString(Main_others1.this, "BannerId"), adLayoutMain);


                        System.out.println("ad show position : " + prefs.getInt(this, "Other_content_show_fresh"));
                        // Other_content_show_fresh counts openings between interstitial loads:
                        // below the getShowCount threshold it is incremented, and at or above it
                        // is reset to 0 and a load starts. With a threshold of 3 and a stored 0,
                        // openings one to three raise it to 3, and the fourth opening loads and
                        // restarts the cycle.
                        if (prefs.getInt(Main_others1.this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(Main_others1.this)) {
                            prefs.putInt(this, "Other_content_show_fresh", 0);
                            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                            // The load is asynchronous; its result arrives later through
                            // InterstitialLoadCallback with the argument 10, not from this call.
                            AdManagerInterstitialAd.load(this, prefs.getString(this, "InterstitialId"), adRequest, new InterstitialLoadCallback(Main_others1.this, 10));

                        } else {
                            prefs.putInt(Main_others1.this, "Other_content_show_fresh", prefs.getInt(this, "Other_content_show_fresh") + 1);
                        }

                        adLayoutMain.setVisibility(View.VISIBLE);
                    }
                } else {
                    prefs.putInt(Main_others1.this, "banner_count_new", prefs.getInt(this, "banner_count_new") + 1);
                    adLayoutMain.setVisibility(View.VISIBLE);
                    Main_open.showBanner(Main_others1.this, adsLayout);

                }
            } else {

                adLayoutMain.setVisibility(View.GONE);
            }
        }

        // tab_flag picks the app bar colour: 0 uses the theme colour, 1 to 4 use fixed colours,
        // and any other value uses the colour_vibrant integer from prefs; toolbar and AppBarLayout
        // always get the same value so they match.
        if (prefs.getInt(Main_others1.this, "tab_flag") == 0) {
            toolbar.setBackgroundColor(CalendarUtils.getThemeColor(Main_others1.this));
            appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(Main_others1.this));
        } else if (prefs.getInt(Main_others1.this, "tab_flag") == 1) {
            toolbar.setBackgroundColor(Color.parseColor("#3A7CEC"));
            appBarLayout.setBackgroundColor(Color.parseColor("#3A7CEC"));
        } else if (prefs.getInt(Main_others1.this, "tab_flag") == 2) {
            toolbar.setBackgroundColor(Color.parseColor("#C79500"));
            appBarLayout.setBackgroundColor(Color.parseColor("#C79500"));
        } else if (prefs.getInt(Main_others1.this, "tab_flag") == 3) {
            toolbar.setBackgroundColor(Color.parseColor("#274200"));
            appBarLayout.setBackgroundColor(Color.parseColor("#274200"));
        } else if (prefs.getInt(Main_others1.this, "tab_flag") == 4) {
            toolbar.setBackgroundColor(Color.parseColor("#6FBF00"));
            appBarLayout.setBackgroundColor(Color.parseColor("#6FBF00"));
        } else {
            toolbar.setBackgroundColor(prefs.getInt(Main_others1.this, "color_vibrant"));
            appBarLayout.setBackgroundColor(prefs.getInt(Main_others1.this, "color_vibrant"));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up navigation repeats the onBackPressed rule exactly, so a change to one must be made to
        // both; super still runs for every item, including home.
        if (itemId == android.R.id.home) {

            if (prefs.getInt(Main_others1.this, "Main_Daily_Click") == 0) {
                if (interstitialAd != null) {
                    showExitDialog();
                } else {
                    finish();
                }
            } else {
                if (interstitialAd != null) {
                    showExitDialog();

                } else {
                    prefs.putInt(getApplicationContext(), "open_dia2", 1);
                    Intent intent = new Intent(Main_others1.this, Launcher_Activity.class);
                    finish();
                    startActivity(intent);
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner only when onCreate created one.
        if (adView != null) {
            adView.destroy();
        }
    }
}
