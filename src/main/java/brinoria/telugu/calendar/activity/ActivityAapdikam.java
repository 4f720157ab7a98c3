/*
 * Shows a yearly listing screen: the year spinner is filled from the distinct years of the
 * aabdikam table, the current year is preselected, and tabs are bound to a ViewPager. Spinner
 * selections go to SpinnerSelectionListener variant 1. Ads follow preferences: "add_remove" turns
 * them off; otherwise a banner is created and an interstitial is loaded every few openings. Home
 * presses lead to an exit dialog, to finishing, or to a main screen, while system back presses go
 * to backCallback.
 */
package brinoria.telugu.calendar.activity;

import app.babyname.ui.SpinnerSelectionListener;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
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
import androidx.fragment.app.MergedBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.core.content.res.ResourcesCompat;

import brinoria.telugu.calendar.R;

import app.listeners2.InterstitialLoadCallback;

import prefs.PrefsHelper;

import app.listeners.AapdikamDialogClickListener;

import app.db.CalendarDbHelper;

import analytics.TextUtils2;

public class ActivityAapdikam extends AppCompatActivity {
    /**
     * Stays null when ads are removed, so pause, resume and destroy check it before use.
     */
    public AdManagerAdView adView = null;

    public AppBarLayout appBarLayout;
    public CalendarDbHelper dbHelper;
    /**
     * Not assigned in this class. When it is non-null, home presses show the exit dialog instead
     * of leaving.
     */
    public AdManagerInterstitialAd interstitialAd;
    public ViewPager viewPager;
    public PrefsHelper settings;
    public Toolbar toolbar;
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> tabs = new ArrayList<>();
    public String selectedYear = "";
    /**
     * Constructed enabled and registered last in onCreate with this activity as lifecycle owner,
     * so system back presses reach it instead of the default finish.
     */
    public final MergedBackPressedCallback backCallback = new MergedBackPressedCallback(this, true, 1);

    /**
     * Builds a full-screen translucent dialog whose border and three text views take the current
     * theme color. Cancel gets AapdikamDialogClickListener variant 0 and submit gets variant 1,
     * each given the activity and the dialog.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(ActivityAapdikam.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_exit_lay);
        RelativeLayout holeLil = dialog.findViewById(R.id.hole_relay);

        Resources resources = this.getResources();
        Resources.Theme theme = this.getTheme();
        // The cast requires bg_border to be a shape drawable; otherwise a ClassCastException ends
        // the call before the dialog is shown.
        GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(resources, R.drawable.bg_border, theme);

        // Stroke width is in pixels, so the border stays 4 px regardless of screen density.
        drawable.setStroke(4, CalendarUtils.getThemeColor(this));


        TextView submit = dialog.findViewById(R.id.submit);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView exit = dialog.findViewById(R.id.text);

        holeLil.setBackground(drawable);
        exit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));

        cancel.setOnClickListener(new AapdikamDialogClickListener(this, dialog, 0));
        submit.setOnClickListener(new AapdikamDialogClickListener(this, dialog, 1));

        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival4);
        settings = new PrefsHelper(2);
        this.dbHelper = new CalendarDbHelper(ActivityAapdikam.this);
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The empty-string concatenation turns a null preference into the text "null" instead of
        // throwing.
        toolbar.setTitle("" + settings.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + settings.getString(this, "fess_title"));
        AppCompatSpinner spin_year = findViewById(R.id.spin_year);
        spin_year.setVisibility(View.VISIBLE);

        // The array is sized from the row count, so an empty table gives an empty spinner and no
        // preselection. Rows are read by moving the cursor to each position in turn.
        Cursor cursor = this.dbHelper.query("select DISTINCT year from aabdikam");
        String[] listCourseNameArray = new String[cursor.getCount()];
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            listCourseNameArray[i] = cursor.getString(cursor.getColumnIndexOrThrow("year"));
        }
        cursor.close();
        ArrayAdapter<String> adapter = (new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listCourseNameArray));

        spin_year.setAdapter(adapter);
        final Calendar calendar = Calendar.getInstance();
        int adapterCount = adapter.getCount();
        // Preselect the current year when it is listed
        for (int i = 0; i < adapterCount; i++) {
            // Compares against the year written as plain decimal text, so stored values must match
            // that form exactly. With no match, the spinner keeps its first entry.
            if (adapter.getItem(i).equals("" + calendar.get(Calendar.YEAR))) {
                spin_year.setSelection(i);
                break;
            }
        }
        viewPager = findViewById(R.id.viewpager);
        // Registered after setSelection. A Spinner reports its selection when it is laid out, so
        // this listener still receives the preselected year.
        spin_year.setOnItemSelectedListener(new SpinnerSelectionListener(this, spin_year, 1));
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tab titles come from the pager's adapter, which is not set here.
        tabLayout.setupWithViewPager(viewPager);

        LinearLayout adLayout = findViewById(R.id.ads_lay);
        RelativeLayout adLayoutMain = findViewById(R.id.adLayoutMain);

        // Visibility first follows the network, then is forced to GONE below when
        // "add_remove" is set.
        if (!CalendarUtils.isNetworkAvailable(ActivityAapdikam.this)) adLayoutMain.setVisibility(View.GONE);
        else adLayoutMain.setVisibility(View.VISIBLE);

        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        if (!settings.getBoolean(this, "add_remove")) {
            adView = CalendarUtils.createAdBanner(this, adLayout, settings.getString(this, "BannerId"), adLayoutMain);
            System.out.println("ad show position : " + settings.getInt(this, "Other_content_show_fresh"));
            // An interstitial is loaded once the counter reaches the configured interval
            if (settings.getInt(this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(this)) {
                settings.putInt(this, "Other_content_show_fresh", 0);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, settings.getString(ActivityAapdikam.this, "InterstitialId"), adRequest, new InterstitialLoadCallback(this, 3));
            } else {
                // Counts openings between interstitials. With a show count of 3, the first three
                // openings see 0, 1 and 2 and raise the counter to 3. The fourth sees 3, resets it
                // to 0 and loads an ad.
                settings.putInt(this, "Other_content_show_fresh", settings.getInt(this, "Other_content_show_fresh") + 1);
            }
        } else {
            adLayoutMain.setVisibility(View.GONE);
        }

        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroys the banner after the activity's own teardown; nothing happens when ads were
        // removed.
        if (adView != null)
            adView.destroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Main_Daily_Click matters only when no interstitial is present. A value of 0 just
        // finishes. Any other value sets open_dia2 and opens a main screen chosen by
        // TEC_DESIGN_TYPE: Main_open_new for 0 and Main_open otherwise.
        if (item.getItemId() == android.R.id.home) {
            if (settings.getInt(ActivityAapdikam.this, "Main_Daily_Click") == 0) {
                if (interstitialAd != null) {
                    showExitDialog();
                } else {
                    finish();
                }
            } else {
                if (interstitialAd != null) {
                    showExitDialog();
                } else {
                    settings.putInt(getApplicationContext(), "open_dia2", 1);
                    if (settings.getInt(this, "TEC_DESIGN_TYPE") == 0) {
                        Intent dlIntent = new Intent(ActivityAapdikam.this, Main_open_new.class);
                        // finish() only schedules the close, so startActivity on the next line
                        // still runs from this activity's context.
                        finish();
                        startActivity(dlIntent);
                    } else {
                        Intent dlIntent = new Intent(ActivityAapdikam.this, Main_open.class);
                        finish();
                        startActivity(dlIntent);
                    }
                }
            }
        }
        // The superclass is called for every item, including home after it has been handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null)
            adView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
        FirebaseAnalytics firebaseAnalytics;
        // Runs on each resume, so returning from another screen reports this screen again with its
        // fixed name and class.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String screenName = "TC_VIRATHAM_DETAILS1";
        Bundle bundle = TextUtils2.createBundle("screen_name", screenName);
        bundle.putString("screen_class", this.getClass().getSimpleName());
        firebaseAnalytics.a(bundle);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
