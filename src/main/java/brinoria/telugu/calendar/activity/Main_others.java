/*
 * Shows a details screen with a year spinner, choosing between two layouts from the
 * "TEC_DESIGN_TYPE" preference. onCreate fills the spinner with the years from the database helper
 * and preselects the current year when it is listed. It applies the same banner and interstitial
 * pacing as the weekday screen, then colours the toolbar from the "tab_flag" preference. Back and
 * the toolbar up arrow share one path: when interstitialAd is set they open the exit dialog.
 * Otherwise, depending on "Main_Daily_Click", they either finish or mark "open_dia2" and restart
 * the launcher activity. The lifecycle methods keep the banner paused, resumed and destroyed and
 * log a screen-view event.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.babyname.ui.SpinnerSelectionListener;
import app.calendar.util.CalendarUtils;
import app.db.CalendarDbHelper;
import app.listeners.DialogDismissListener2;
import app.listeners2.InterstitialLoadCallback;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import bundles.TextUtils2;

import androidx.core.content.res.ResourcesCompat;

import brinoria.telugu.calendar.R;

import preferences.PrefsHelper;

/**
 * Activity whose public fields are shared with the listener and callback objects it passes itself
 * to.
 */
public class Main_others extends AppCompatActivity {

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public AppBarLayout appBarLayout;
    public CalendarDbHelper appHelper;
    public PrefsHelper prefs;
    public ScrollView scrollView;
    public AdManagerInterstitialAd interstitialAd;
    public ViewPager2 viewPager;
    /**
     * Nothing in this class fills these lists; tabTitles refers to the same list object as titles.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> tabTitles = titles;
    /**
     * Non-null only after the banner branch of onCreate has run.
     */
    public AdManagerAdView adView = null;
    public int selectedTab = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PrefsHelper(2);
        // A stored value of 0 selects the newer layout with visible tabs; any other value uses the
        // festival layout with tabs and scroll view hidden and the pager full size.
        if (prefs.getInt(this, "TEC_DESIGN_TYPE") == 0) {
            setContentView(R.layout.new_design_activity_festival);
            viewPager = findViewById(R.id.viewpager);
            tabLayout = findViewById(R.id.tabs);
            // Views are looked up right after each setContentView, because the ids belong to
            // whichever layout was inflated.
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            setContentView(R.layout.activity_festival);
            viewPager = findViewById(R.id.viewpager);
            tabLayout = findViewById(R.id.tabs);
            scrollView = findViewById(R.id.scroll);
            tabLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutpar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutpar.setMargins(0, 5, 0, 0);
            // The full-size pager gets a 5-pixel top margin in this layout only.
            viewPager.setLayoutParams(layoutpar);
        }
        appHelper = new CalendarDbHelper(this);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("" + prefs.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + prefs.getString(this, "fess_title"));
        AppCompatSpinner appCompatSpinner = findViewById(R.id.spin_year);
        // Unlike the weekday screen, this screen shows the year spinner.
        appCompatSpinner.setVisibility(View.VISIBLE);

        LinearLayout listt = (LinearLayout) findViewById(R.id.listt);
        String[] yearsArray = CalendarUtils.getYears(appHelper);
        ArrayAdapter<String> yearsSpinnAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, yearsArray);
        appCompatSpinner.setAdapter(yearsSpinnAdapter);

        Calendar c = Calendar.getInstance();
        // Compares each year string with the current year as text; on "2030"-style data, a match
        // at index 4 selects the fifth entry. With no match the spinner keeps its first entry.
        for (int i = 0; i < CalendarUtils.getYears(appHelper).length; i++) {
            if (CalendarUtils.getYears(appHelper)[i].equals(c.get(Calendar.YEAR) + "")) {
                appCompatSpinner.setSelection(i);
                break;
            }
        }
        // The listener is attached only after the current year has been preselected.
        appCompatSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, appCompatSpinner, 2));

        LinearLayout adsLayout = findViewById(R.id.ads_lay);
        RelativeLayout adLayout = findViewById(R.id.adLayoutMain);

        System.out.println("banner count offline : " + prefs.getInt(this, "banner_count_new"));

        // Offline devices and users with "add_remove" set get no ad area.
        if (!CalendarUtils.isNetworkAvailable(this)) {
            adLayout.setVisibility(View.GONE);
        } else if (!prefs.getBoolean(this, "add_remove")) {

            // The counter is written as 2 and read straight back, so the banner branch below is
            // the one taken.
            prefs.putInt(this, "banner_count_new", 2);

            if (prefs.getInt(this,"banner_count_new") == 2) {
                if (!CalendarUtils.isNetworkAvailable(this)) {
                    adLayout.setVisibility(View.GONE);
                } else {
                    adsLayout.removeAllViews();
                    adView = CalendarUtils.createAdBanner(this, adsLayout, prefs.getString(this, "BannerId"), adLayout);
                    System.out.println("ad show position : " + prefs.getInt(this,"Other_content_show_fresh"));
                    // A stored counter below the show count is incremented; reaching it resets the
                    // counter to 0 and loads an interstitial. With a show count of 2, the values 0
                    // and 1 are incremented and a load happens on every third visit.
                    if (prefs.getInt(this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(this)) {
                        prefs.putInt(this, "Other_content_show_fresh", 0);
                        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                        AdManagerInterstitialAd.load(this, prefs.getString(this, "InterstitialId"), adRequest, new InterstitialLoadCallback(this, 9));
                    } else {
                        prefs.putInt(this,"Other_content_show_fresh", (prefs.getInt(this, "Other_content_show_fresh") + 1));
                    }
                    adLayout.setVisibility(View.VISIBLE);
                }
            } else {
                prefs.putInt(this, "banner_count_new", (prefs.getInt(this,"banner_count_new") + 1));
                adLayout.setVisibility(View.VISIBLE);
                Main_open.fillAdLayout(Main_others.this, adsLayout);
            }
        } else {
            adLayout.setVisibility(View.GONE);
        }

        // Flag 0 uses the theme colour and flags 1 to 4 pick fixed colours. Any other value uses
        // the stored "color_vibrant" integer directly as a colour.
        if (prefs.getInt(this, "tab_flag") == 0) {
            toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
            appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        } else if (prefs.getInt(this, "tab_flag") == 1) {
            toolbar.setBackgroundColor(Color.parseColor("#3A7CEC"));
            appBarLayout.setBackgroundColor(Color.parseColor("#3A7CEC"));

        } else if (prefs.getInt(this, "tab_flag") == 2) {
            toolbar.setBackgroundColor(Color.parseColor("#C79500"));
            appBarLayout.setBackgroundColor(Color.parseColor("#C79500"));

        } else if (prefs.getInt(this, "tab_flag") == 3) {
            toolbar.setBackgroundColor(Color.parseColor("#274200"));
            appBarLayout.setBackgroundColor(Color.parseColor("#274200"));

        } else if (prefs.getInt(this, "tab_flag") == 4) {
            toolbar.setBackgroundColor(Color.parseColor("#6FBF00"));
            appBarLayout.setBackgroundColor(Color.parseColor("#6FBF00"));

        } else {
            toolbar.setBackgroundColor(prefs.getInt(this, "color_vibrant"));
            appBarLayout.setBackgroundColor(prefs.getInt(this, "color_vibrant"));
        }

    }

    public final void showExitDialog() {

        Dialog dia = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dia.setContentView(R.layout.dia_exit_lay);
        RelativeLayout parent = dia.findViewById(R.id.hole_relay);

        GradientDrawable gd = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        // requireNonNull fails fast with an exception if the border drawable cannot be loaded,
        // rather than failing later in setStroke.
        Objects.requireNonNull(gd).setStroke(4, CalendarUtils.getThemeColor(this));
        TextView submit = dia.findViewById(R.id.submit);
        TextView cancel = dia.findViewById(R.id.cancel);
        TextView title = dia.findViewById(R.id.text);

        parent.setBackground(gd);
        title.setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));

        // The last argument, 0 or 1, tells the shared listener class which button it serves.
        cancel.setOnClickListener(new DialogDismissListener2(this, dia, 0));
        submit.setOnClickListener(new DialogDismissListener2(this, dia, 1));

        dia.show();
    }

    @Override
    public final void onBackPressed() {
        // When "Main_Daily_Click" is 0, back either shows the exit dialog or simply finishes.
        if (prefs.getInt(this, "Main_Daily_Click") == 0) {
            if (interstitialAd != null) {
                showExitDialog();
            } else {
                finish();
            }
        } else {
            if (interstitialAd != null) {
                showExitDialog();
            } else {
                // Sets "open_dia2" to 1 before returning to the launcher. The launcher is started
                // right after finish, so it replaces this screen rather than sitting under it.
                prefs.putInt(getApplicationContext(), "open_dia2", 1);
                Intent i = new Intent(this, Launcher_Activity.class);
                finish();
                startActivity(i);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Routing the up arrow through onBackPressed gives it exactly the same exit behaviour
            // as the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner only if one was created.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // The analytics instance is fetched on each resume because this class keeps no analytics
        // field.
        FirebaseAnalytics mFAs = FirebaseAnalytics.getInstance(this);
        Bundle params = TextUtils2.createBundle("screen_name", "TC_OTHER_DETAILS");
        params.putString("screen_class", getClass().getSimpleName());
        mFAs.a(params);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing the banner here pairs with the resume call in onResume.
        if (adView != null) {
            adView.pause();
        }
    }
}
