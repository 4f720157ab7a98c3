/*
 * Shows a seven-page weekday pager of PanchangamFragment pages, opening on today's page, with a
 * banner and an occasional interstitial ad load underneath. onCreate fills the public fragments
 * and titles lists before building TabFragmentAdapter2 and the TabLayoutMediator, and both of
 * those receive this activity rather than the lists. The banner view created in onCreate is then
 * resumed, paused and destroyed by the lifecycle callbacks. Back and toolbar-up share the same
 * decision: if interstitialAd is set the exit dialog is shown. Otherwise the activity either
 * finishes or hands off to Launcher_Activity, depending on a stored preference.
 */
package brinoria.telugu.calendar.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.util.CalendarUtils;

import app.db.CalendarDbHelper;

import app.listeners.PanchagamDialogClickListener;
import app.listeners.SwitchingCallback;
import app.listeners.TabFragmentAdapter2;

import app.listeners2.InterstitialLoadCallback;

import app.calendar.monthview.PanchangamFragment;

import helpers.TextUtils2;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import res.ResourcesHelper;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

public class Main_panchagam extends AppCompatActivity {
    public PrefsHelper prefs;
    public Toolbar toolbar;

    public ViewPager2 viewPager;
    public AppBarLayout appBarLayout;
    /**
     * fragments and titles are filled in parallel, so index i in one belongs with index i in the
     * other.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * tabTitles is not a copy: it refers to the same list object as titles, so anything added
     * through either name shows up in both.
     */
    public final ArrayList<String> tabTitles = titles;
    /**
     * Zero-based pager page to open on start, from 0 to 6.
     */
    public int currentDayIndex = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        prefs = new PrefsHelper(2);
        CalendarDbHelper db = new CalendarDbHelper(this);
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle(prefs.getString(this, "fess_title") + "");
        getSupportActionBar().setTitle(prefs.getString(this, "fess_title") + "");
        AppCompatSpinner spinner = findViewById(R.id.spin_year);
        spinner.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs from 1 to 7, so subtracting one gives a page index; on a
        // Wednesday DAY_OF_WEEK is 4 and the pager opens on page 3.
        currentDayIndex=today-1;
        viewPager = findViewById(R.id.viewpager);
        // Clearing first keeps both lists at exactly seven entries, matching
        // CalendarUtils.weekdayNames indices 0 to 6.
        fragments.clear();
        titles.clear();
        for (int i = 0; i < 7; i++) {
            // Each page gets its weekday name under the "title" argument key, and the same name is
            // added to titles at the same index, so page i and tab i show the same day.
            Fragment fragment = new PanchangamFragment();
            Bundle args = new Bundle();
            args.putString("title", CalendarUtils.weekdayNames[i]);
            fragment.setArguments(args);
            fragments.add(fragment);
            titles.add(CalendarUtils.weekdayNames[i]);
        }
        // Built only after both lists are complete, because the adapter is given this activity
        // instead of the lists themselves.
        TabFragmentAdapter2 tabFragmentAdapter2=new TabFragmentAdapter2(this, this,1);

        viewPager.setAdapter(tabFragmentAdapter2);
        viewPager.setCurrentItem(currentDayIndex);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Links the tab strip to the pager; SwitchingCallback is given this activity and mode 0.
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, new SwitchingCallback(this,0)).attach();
        LinearLayout adLayout = findViewById(R.id.ads_lay);
        RelativeLayout adLayoutMain = findViewById(R.id.adLayoutMain);
        System.out.println("banner count offline : "+prefs.getInt(this,"banner_count_new"));
        // Offline, the whole ad container is hidden. When "add_remove" is true it is also hidden,
        // so no banner view is created in either case.
        if (!CalendarUtils.isNetworkAvailable(this)) {
            adLayoutMain.setVisibility(View.GONE);
        } else {
            if (!prefs.getBoolean(this, "add_remove")) {
                prefs.putInt(this,"banner_count_new",2);
                if (prefs.getInt(this,"banner_count_new")==2) {
                    if (CalendarUtils.isNetworkAvailable(this)) {
                        adLayout.removeAllViews();
                        // Kept in a field so onResume, onPause and onDestroy can drive it; it
                        // stays null on every path that skips this line, which is why those
                        // methods check for null.
                        bannerAdView = CalendarUtils.createAdBanner(this, adLayout, prefs.getString(this, "BannerId"), adLayoutMain);
                        System.out.println("ad show position : "+prefs.getInt(this, "Other_content_show_fresh"));
                        // The counter in "Other_content_show_fresh" gates interstitial loads. With
                        // a show count of 3, opens with stored values 0, 1 and 2 just increment
                        // it; the next open sees 3, resets it to 0 and starts a load.
                        if (prefs.getInt(this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(this)) {
                            prefs.putInt(this, "Other_content_show_fresh", 0);
                            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                            // The load is asynchronous and its result goes to
                            // InterstitialLoadCallback with this activity and code 11; this line
                            // does not assign interstitialAd itself.
                            AdManagerInterstitialAd.load(this, prefs.getString(this, "InterstitialId"), request, new InterstitialLoadCallback(this, 11));
                        } else {
                            prefs.putInt(this, "Other_content_show_fresh", prefs.getInt(this, "Other_content_show_fresh") + 1);
                        }
                        adLayoutMain.setVisibility(View.VISIBLE);
                    } else {
                        adLayoutMain.setVisibility(View.GONE);
                    }
                }else {
                    prefs.putInt(this,"banner_count_new",prefs.getInt(this,"banner_count_new")+1);
                    adLayoutMain.setVisibility(View.VISIBLE);
                    Main_open.showAd(this, adLayout);
                }

            } else {
                adLayoutMain.setVisibility(View.GONE);
            }

        }

        // The theme colour is applied to both the toolbar and the app bar so they match.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // With "Main_Daily_Click" at 0, finishing returns to the previous activity. Any other
            // value restarts Launcher_Activity after storing "open_dia2" as 1.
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
                    prefs.putInt(Main_panchagam.this.getApplicationContext(), "open_dia2", 1);
                    Intent intent = new Intent(Main_panchagam.this, Launcher_Activity.class);
                    finish();
                    startActivity(intent);

                }

            }

        }
        // super is called for every item, including home after it has been handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Not assigned anywhere in this class; the back and up handlers read it to choose between the
     * exit dialog and leaving.
     */
    public AdManagerInterstitialAd interstitialAd;


    public AdManagerAdView bannerAdView = null;

    @Override
    public final void onBackPressed() {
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
                prefs.putInt(Main_panchagam.this.getApplicationContext(), "open_dia2", 1);
                Intent intent = new Intent(Main_panchagam.this, Launcher_Activity.class);
                finish();
                startActivity(intent);

            }
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Only a banner created in onCreate exists to resume.
        if (bannerAdView != null) bannerAdView.resume();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Screen name and class are put in one bundle, which is then passed to
        // mFirebaseAnalytics.a.
        Bundle params = TextUtils2.bundleOf(FirebaseAnalytics.Param.SCREEN_NAME, "TC_PANCHANGAM");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());

        mFirebaseAnalytics.a(params);
    }




    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerAdView != null) {
            bannerAdView.pause();
        }

    }

    public final void showExitDialog() {

        // A full-screen translucent dialog with no title bar, laid out from dia_exit_lay.
        final Dialog d = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        d.setContentView(R.layout.dia_exit_lay);
        RelativeLayout hole_relay = d.findViewById(R.id.hole_relay);
        GradientDrawable drawable = (GradientDrawable) ResourcesHelper.getDrawable(getResources(),
                R.drawable.bg_border, getTheme());

        // Draws a 4-pixel border in the theme colour; if the drawable lookup returns null,
        // requireNonNull throws a NullPointerException before the dialog is shown.
        Objects.requireNonNull(drawable).setStroke(4, CalendarUtils.getThemeColor(this));

        TextView submit = d.findViewById(R.id.submit);
        TextView cancel = d.findViewById(R.id.cancel);
        TextView text = d.findViewById(R.id.text);
        hole_relay.setBackground(drawable);
        text.setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // One listener class handles both buttons: mode 0 for cancel and mode 1 for submit. Each
        // gets the dialog so it can act on it.
        cancel.setOnClickListener(new PanchagamDialogClickListener(this,d,0));

        submit.setOnClickListener(new PanchagamDialogClickListener(this,d,1));
        d.show();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Mirrors onPause and onResume; releases the banner only if onCreate created one.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }


}
