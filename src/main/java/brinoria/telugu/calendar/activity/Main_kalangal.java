/*
 * Shows a screen of seven swipeable weekday pages with matching tabs, under a toolbar whose title
 * comes from the stored "fess_title" preference. onCreate builds one WeekdayInfoFragment per
 * weekday, opens the pager on today's weekday and decides from connectivity and stored counters
 * whether to show a banner and load an interstitial. That interstitialAd field is then read by the
 * back key and the toolbar up button: when it is set they open the exit dialog, otherwise they
 * finish the activity. The lifecycle methods pause, resume and destroy the banner and log a
 * screen-view event.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.monthview.WeekdayInfoFragment;
import app.calendar.util.CalendarUtils;
import app.callback.CallbackDispatcher;
import app.db.CalendarDbHelper;
import app.listeners.DialogClickListener;
import app.listeners.TabFragmentAdapter2;
import app.listeners2.InterstitialLoadCallback;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;

import bundles.TextUtils2;

import androidx.core.content.res.ResourcesCompat;

import brinoria.telugu.calendar.R;

import preferences.PrefsHelper;

/**
 * Activity for the weekday pages; its lists and ad fields are public and shared with the helper
 * objects it passes itself to.
 */
public class Main_kalangal extends AppCompatActivity {
    public Toolbar toolbar;
    public ViewPager2 viewPager;
    public AppBarLayout appBarLayout;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Stays null unless the banner branch of onCreate runs, so every lifecycle call on it is
     * null-checked.
     */
    public AdManagerAdView adView = null;
    public PrefsHelper prefs;
    public AdManagerInterstitialAd interstitialAd;
    /**
     * Zero-based weekday index used as the pager's starting page.
     */
    public int selectedDay = 0;

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Refers to the same list object as titles, so tab labels and page titles cannot drift apart.
     */
    public final ArrayList<String> tabTitles = titles;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);

        prefs = new PrefsHelper(2);
        new CalendarDbHelper(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("" + prefs.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + prefs.getString(this, "fess_title"));
        AppCompatSpinner appCompatSpinner = findViewById(R.id.spin_year);
        appCompatSpinner.setVisibility(View.GONE);

        Calendar now = Calendar.getInstance();
        // DAY_OF_WEEK runs 1 to 7, so the result is 0 to 6; a Wednesday gives 4 - 1 = 3, the
        // fourth page.
        selectedDay = now.get(Calendar.DAY_OF_WEEK) - 1; // 0=Sunday, 1=Monday...

        // The same ViewPager2 is stored in the field and in a local, so code using either sees the
        // same pager.
        ViewPager2 pager = viewPager = (ViewPager2) findViewById(R.id.viewpager);
        LinearLayout.LayoutParams layoutpar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the parent with a 5-pixel top gap below the tab strip.
        layoutpar.setMargins(0, 5, 0, 0);
        pager.setLayoutParams(layoutpar);

        ArrayList<Fragment> list = fragments;
        // Clearing both lists before the loop means they hold exactly seven fragments and seven
        // titles in the same order.
        list.clear();
        ArrayList<String> titlelist = titles;
        titlelist.clear();
        for (int i=0;i<7;i++){
            Fragment fragObj = new WeekdayInfoFragment();
            Bundle b = new Bundle();
            // Each fragment receives its weekday name through the "title" argument, so the
            // fragment and its tab share the same label.
            b.putString("title", CalendarUtils.weekdayNames[i]);
            fragObj.setArguments(b);
            list.add(fragObj);
            titlelist.add(CalendarUtils.weekdayNames[i]);
        }

        // The adapter is created only after both lists are filled, because it is handed this
        // activity.
        TabFragmentAdapter2 adapter = new TabFragmentAdapter2(this, this, 0);
        pager.setAdapter(adapter);
        // Must follow setAdapter; before an adapter exists, ViewPager2 has no pages to move to.
        pager.setCurrentItem(selectedDay);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // attach() links the tabs to the pager, so swiping and tapping a tab stay in step; the
        // dispatcher supplies each tab's setup.
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, new CallbackDispatcher(this, 27)).attach();

        LinearLayout adsLayout = findViewById(R.id.ads_lay);
        RelativeLayout adLayout = findViewById(R.id.adLayoutMain);

        System.out.println("banner count offline : " + prefs.getInt(this, "banner_count_new"));

        // Offline devices and users with "add_remove" set get no ad area; only the remaining case
        // builds the banner.
        if (!CalendarUtils.isNetworkAvailable(this)) {
            adLayout.setVisibility(View.GONE);
        } else if (!prefs.getBoolean(this, "add_remove")) {

            // The counter is written as 2 just before it is tested, so the test that follows takes
            // the banner branch.
            prefs.putInt(this, "banner_count_new", 2);

            if (prefs.getInt(this,"banner_count_new") == 2) {
                if (!CalendarUtils.isNetworkAvailable(this)) {
                    adLayout.setVisibility(View.GONE);
                } else {
                    adsLayout.removeAllViews();
                    adView = CalendarUtils.createAdBanner(this, adsLayout, prefs.getString(this, "BannerId"), adLayout);
                    System.out.println("ad show position : " + prefs.getInt(this,"Other_content_show_fresh"));
                    // Interstitial pacing: with a show count of 3, stored values 0, 1 and 2 are
                    // only incremented, and at 3 the counter resets to 0 and an ad is loaded, so
                    // one load happens every fourth visit.
                    if (prefs.getInt(this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(this)) {
                        prefs.putInt(this, "Other_content_show_fresh", 0);
                        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                        AdManagerInterstitialAd.load(this, prefs.getString(this, "InterstitialId"), adRequest, new InterstitialLoadCallback(this, 8));
                    } else {
                        prefs.putInt(this,"Other_content_show_fresh", (prefs.getInt(this, "Other_content_show_fresh") + 1));
                    }
                    adLayout.setVisibility(View.VISIBLE);
                }
            } else {
                prefs.putInt(this, "banner_count_new", (prefs.getInt(this,"banner_count_new") + 1));
                adLayout.setVisibility(View.VISIBLE);
                Main_open.fillAdLayout(Main_kalangal.this, adsLayout);
            }
        } else {
            adLayout.setVisibility(View.GONE);
        }

        // The toolbar and app bar share the theme colour so they read as one header.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources; adView is null when no banner was created.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // A non-null interstitial routes back through the exit dialog instead of closing
                // straight away.
                if (interstitialAd != null) {
                    showExitDialog();
                } else {
                    finish();
                }

                // Returning true consumes the back key so the default back handling does not also
                // finish the activity.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow takes the same route as the back key.
        if (id == android.R.id.home) {
            if (interstitialAd != null) {
                showExitDialog();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showExitDialog() {

        // A full-screen translucent dialog, so the exit layout overlays the current screen.
        Dialog dia = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dia.setContentView(R.layout.dia_exit_lay);
        RelativeLayout parent = dia.findViewById(R.id.hole_relay);

        GradientDrawable gd = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        // Draws a 4-pixel border in the theme colour around the dialog body.
        gd.setStroke(4, CalendarUtils.getThemeColor(this));
        TextView submit = dia.findViewById(R.id.submit);
        TextView cancel = dia.findViewById(R.id.cancel);
        TextView title = dia.findViewById(R.id.text);

        parent.setBackground(gd);
        title.setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));

        // The two buttons share one listener class; the last argument, 0 or 1, distinguishes
        // cancel from submit.
        cancel.setOnClickListener(new DialogClickListener(this, dia, 0));
        submit.setOnClickListener(new DialogClickListener(this, dia, 1));

        dia.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the banner paused in onPause, then logs a screen-view event naming this screen
        // and class.
        if (adView != null) {
            adView.resume();
        }
        Bundle params = TextUtils2.createBundle("screen_name", "TC_Ragu_kulikai");
        params.putString("screen_class", getClass().getSimpleName());
        mFirebaseAnalytics.a(params);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has written its state, so the saved bundle ends up empty and a
        // recreated activity rebuilds everything in onCreate.
        outState.clear();
    }
}
