/*
 * Shows one or two FragmentHolder pages in a ViewPager2. The page set, and whether the tab strip
 * is visible, depend on the stored "fess_title" string, and the toolbar title joins that string
 * with "rasii2". onCreate first sets up the banner and the interstitial counter, then picks a
 * titles array and calls setupPager, which rebuilds the public fragment and title lists and
 * attaches the adapter and tab mediator. makeScrollFast then rescales an internal pager value
 * through reflection. Back and the toolbar up button share one path: it shows the exit dialog when
 * interstitialAd is set, and otherwise finishes or restarts Launcher_Activity.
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.util.CalendarUtils;

import app.listeners.RasipalanDialogClickListener;
import app.listeners.SwitchingCallback;
import app.listeners.TabFragmentAdapter2;

import app.listeners2.InterstitialLoadCallback;

import app.calendar.monthview.FragmentHolder;

import helpers.TextUtils2;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;

import res.ResourcesHelper;

import brinoria.telugu.calendar.R;

import prefs.PrefsHelper;

public class Main_rasipalan extends AppCompatActivity {

    public PrefsHelper prefs;
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public AppBarLayout appBarLayout;
    public AdManagerInterstitialAd interstitialAd;
    public LinearLayout adsLayout;
    /**
     * Set by onCreate just before setupPager reads it. It stays null when "fess_title" matches
     * none of the known strings.
     */
    public String[] titles;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titleList = new ArrayList<>();
    /**
     * tabTitles is the same list object as titleList, not a copy.
     */
    public final ArrayList<String> tabTitles = titleList;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rasi_view);
        prefs = new PrefsHelper(2);

        toolbar = findViewById(R.id.app_bar);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        appBarLayout = findViewById(R.id.app_bar_lay);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Toolbar title is "fess_title", then " - ", then "rasii2", both read from preferences.
        String txt = prefs.getString(this, "fess_title") + " - " + prefs.getString(this, "rasii2");
        toolbar.setTitle(txt);
        getSupportActionBar().setTitle(txt);
        adsLayout = findViewById(R.id.ads_lay);
        RelativeLayout adLayoutMain = findViewById(R.id.adLayoutMain);

        System.out.println("banner count rasipalan : "+prefs.getInt(this,"banner_count_new_rasi"));
        // Offline, or with "add_remove" true, the ad container is hidden and bannerAdView stays
        // null.
        if (!CalendarUtils.isNetworkAvailable(this)) {
            adLayoutMain.setVisibility(View.GONE);
        } else {
            if (!prefs.getBoolean(this, "add_remove")) {
                prefs.putInt(this,"banner_count_new_rasi",2);
                if (prefs.getInt(this,"banner_count_new_rasi")==2) {
                    if (CalendarUtils.isNetworkAvailable(this)) {
                        adsLayout.removeAllViews();
                        bannerAdView = CalendarUtils.createAdBanner(this, adsLayout, prefs.getString(this, "BannerId"), adLayoutMain);
                        System.out.println("ad show position : "+prefs.getInt(this, "Rasipalan_show_fresh"));
                        // The counter is kept separately in "Rasipalan_show_fresh". With a show
                        // count of 2, opens at 0 and 1 just increment it; the open that finds 2
                        // resets it to 0 and starts an interstitial load.
                        if (prefs.getInt(this, "Rasipalan_show_fresh") >= CalendarUtils.getShowCount(this)) {
                            prefs.putInt(this, "Rasipalan_show_fresh", 0);
                            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();

                            // Asynchronous load; its result goes to InterstitialLoadCallback with
                            // this activity and code 12, and this line does not assign
                            // interstitialAd.
                            AdManagerInterstitialAd.load(this, prefs.getString(this, "InterstitialId"), request, new InterstitialLoadCallback(this, 12));
                        } else {
                            prefs.putInt(this, "Rasipalan_show_fresh", prefs.getInt(this, "Rasipalan_show_fresh") + 1);
                        }
                        adLayoutMain.setVisibility(View.VISIBLE);
                    } else {
                        adLayoutMain.setVisibility(View.GONE);
                    }
                }else{
                    prefs.putInt(this,"banner_count_new_rasi",prefs.getInt(this,"banner_count_new_rasi")+1);
                    adLayoutMain.setVisibility(View.VISIBLE);
                    Main_open.showAd(this,adsLayout);
                }
            } else {
                adLayoutMain.setVisibility(View.GONE);
            }

        }

        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        tabLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        CalendarUtils.getThemeColor(this);
        // Only the first title string gets two pages and a visible tab strip. Every other match
        // gets a single page with the tabs hidden. If the stored title matches none of these
        // strings, setupPager is never called and the pager gets no adapter.
        if (prefs.getString(this, "fess_title").equals("దిన ఫలాలు")) {

            tabLayout.setVisibility(View.VISIBLE);
            titles = new String[]{"ఈరోజు", "రేపు"};
            setupPager(viewPager);

        } else if (prefs.getString(this, "fess_title").equals("వార ఫలాలు")) {
            tabLayout.setVisibility(View.GONE);
            titles = new String[]{"వార ఫలాలు"};
            setupPager(viewPager);
        } else if (prefs.getString(this, "fess_title").equals("మాస ఫలాలు")) {
            tabLayout.setVisibility(View.GONE);
            titles = new String[]{"ఆంగ్ల నెల"};
            setupPager(viewPager);
        } else if (prefs.getString(this, "fess_title").equals("సంవత్సర ఫలాలు")) {
            tabLayout.setVisibility(View.GONE);
            titles = new String[]{"ఆంగ్ల సంవత్సరం"};
            setupPager(viewPager);
        } else if (prefs.getString(this, "fess_title").equals("ఆంగ్ల సంవత్సర రాశి ఫలాలు")) {
            tabLayout.setVisibility(View.GONE);
            titles = new String[]{"ఆంగ్ల సంవత్సర రాశి ఫలాలు"};
            setupPager(viewPager);
        } else if (prefs.getString(this, "fess_title").equals("శని గ్రహ గోచారము")) {
            tabLayout.setVisibility(View.GONE);
            titles = new String[]{"శని గ్రహ గోచారము"};
            setupPager(viewPager);
        } else if (prefs.getString(this, "fess_title").equals("రాహు కేతు గోచారము")) {
            tabLayout.setVisibility(View.GONE);
            titles = new String[]{"రాహు కేతు గోచారము"};
            setupPager(viewPager);
        } else if (prefs.getString(this, "fess_title").equals("గురు గ్రహ గోచారము")) {
            tabLayout.setVisibility(View.GONE);
            titles = new String[]{"గురు గ్రహ గోచారము"};
            setupPager(viewPager);
        }
        // Runs whether or not an adapter was set above; the pager's inner value is multiplied by
        // 8.
        makeScrollFast(viewPager,8.0);

    }
    /**
     * Reads field "M" of ViewPager2 as a RecyclerView, then reads field "y0" of that RecyclerView
     * as an int and writes back the value times multiplier, truncated toward zero. For example, 16
     * with 8.0 becomes 128, and 5 with 1.5 becomes 7.
     */
    public static void makeScrollFast(ViewPager2 viewPager,double multiplier){
        try {
            // Access the internal RecyclerView inside ViewPager2
            Field recyclerViewField = ViewPager2.class.getDeclaredField("M");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);

            // Scale an internal int field of the RecyclerView
            Field touchSlopField = RecyclerView.class.getDeclaredField("y0");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            touchSlopField.set(recyclerView, (int) (touchSlop * multiplier));

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView != null) bannerAdView.resume();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Same analytics pattern as the other screens, with its own screen name; the bundle is
        // passed to mFirebaseAnalytics.a.
        Bundle params = TextUtils2.bundleOf(FirebaseAnalytics.Param.SCREEN_NAME, "TC_RASI_PALAN");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());

        mFirebaseAnalytics.a(params);
    }

    public final void setupPager(ViewPager2 viewPager) {
        // Clears both lists first so they hold exactly one entry per title, in titles order.
        fragments.clear();
        titleList.clear();
        for (int i = 0; i < titles.length; i++) {
            // Both branches build the same thing: a FragmentHolder whose "title" argument matches
            // the tab title at the same index.
            if (i == 0) {
                FragmentHolder fragmentHolder = new FragmentHolder();
                Bundle bundle = new Bundle();
                bundle.putString("title", titles[i]);
                fragmentHolder.setArguments(bundle);
                fragments.add(fragmentHolder);
                titleList.add(titles[i]);
            } else {
                FragmentHolder fragmentHolder = new FragmentHolder();
                Bundle bundle = new Bundle();
                bundle.putString("title", titles[i]);
                fragmentHolder.setArguments(bundle);
                fragments.add(fragmentHolder);
                titleList.add(titles[i]);
            }
        }
        // Built after the lists are filled, because it is given this activity and mode 2 rather
        // than the lists.
        TabFragmentAdapter2 adapter = new TabFragmentAdapter2(this, this,2);
        viewPager.setAdapter(adapter);
        // Connects tabLayout to the pager with SwitchingCallback in mode 1. The tab strip may be
        // hidden, but it is still attached when there is one page.
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, new SwitchingCallback(this,1)).attach();
    }

    @Override
    public final void onBackPressed() {

        // Keyed on "adss_val", unlike the panchangam screen. At 0 the activity just finishes; any
        // other value restarts Launcher_Activity after storing "open_dia2" as 1.
        if (prefs.getInt(this, "adss_val") == 0) {
            if (interstitialAd != null) {
                showExitDialog();
            } else {
                finish();
            }
        } else {
            if (interstitialAd != null) {
                showExitDialog();
            } else {
                prefs.putInt(Main_rasipalan.this.getApplicationContext(), "open_dia2", 1);
                Intent intent = new Intent(Main_rasipalan.this, Launcher_Activity.class);
                finish();
                startActivity(intent);

            }
        }

    }

    public AdManagerAdView bannerAdView = null;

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

        // Same exit dialog layout and styling as the panchangam screen, but wired to
        // RasipalanDialogClickListener.
        final Dialog d = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        d.setContentView(R.layout.dia_exit_lay);
        RelativeLayout hole_relay = d.findViewById(R.id.hole_relay);
        GradientDrawable drawable = (GradientDrawable) ResourcesHelper.getDrawable(getResources(),
                R.drawable.bg_border, getTheme());

        // 4-pixel border in the theme colour; if the drawable is null, requireNonNull throws a
        // NullPointerException before the dialog appears.
        Objects.requireNonNull(drawable).setStroke(4, CalendarUtils.getThemeColor(this));

        TextView submit = d.findViewById(R.id.submit);
        TextView cancel = d.findViewById(R.id.cancel);
        TextView text = d.findViewById(R.id.text);
        hole_relay.setBackground(drawable);
        text.setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));
        // Mode 0 on cancel and mode 1 on submit; each listener gets this activity and the dialog.
        cancel.setOnClickListener(new RasipalanDialogClickListener(this,d,0));
        submit.setOnClickListener(new RasipalanDialogClickListener(this,d,1));
        d.show();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner only when onCreate created one.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home reuses onBackPressed, so the up button and back follow the same rules.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
