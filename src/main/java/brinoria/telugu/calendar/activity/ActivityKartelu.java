/*
 * Hosts a two-tab pager screen with a banner ad and an interstitial load that only happens on some
 * openings. onCreate builds the toolbar, tabs and pager, then decides whether the ad container
 * shows from the network state and the ad-removal flag, and registers the back-press callback
 * last. The banner reference made there is shared with onPause, onResume and onDestroy, which pass
 * lifecycle events on to it. The up button in onOptionsItemSelected picks between an exit dialog,
 * a plain finish and a return to the launcher, depending on whether an interstitial is held and on
 * a stored click flag.
 */
package brinoria.telugu.calendar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.MergedBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import app.calendar.util.CalendarUtils;

import app.db.CalendarDbHelper;

import app.listeners.CalendarPagerAdapter;
import app.listeners.KarteluDialogListener;

import app.listeners2.InterstitialLoadCallback;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import brinoria.telugu.calendar.R;

import helpers.TextUtils2;

import preferences.PrefsHelper;

@SuppressLint("NotifyDataSetChanged")
public class ActivityKartelu extends AppCompatActivity {
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public CalendarDbHelper db;
    public PrefsHelper prefs;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Only read in this class: a non-null value makes the up button show the exit dialog instead
     * of leaving directly.
     */
    public AdManagerInterstitialAd interstitialAd;
    /**
     * Stays null when ad removal is on, so the lifecycle methods check it before passing on pause,
     * resume and destroy.
     */
    public AdManagerAdView bannerAd = null;
    public final ArrayList<String> pageList = new ArrayList<>();
    public final ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher only calls
     * it while the activity is started and removes it on destroy.
     */
    public final MergedBackPressedCallback backPressCallback = new MergedBackPressedCallback(this, true, 2);


    /**
     * Builds a full-screen translucent dialog whose border, text and buttons take the current
     * primary colour, and wires cancel and submit to the same listener class with modes 0 and 1.
     */
    @SuppressLint("WrongConstant")
    public final void showExitDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_exit_lay);
        RelativeLayout holeRelay = dialog.findViewById(R.id.hole_relay);
        Drawable bgDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        // The resource must inflate to a GradientDrawable or this cast throws ClassCastException;
        // setStroke then draws a 4-pixel border in the primary colour.
        @SuppressLint("UseCompatLoadingForDrawables") GradientDrawable drawable = (GradientDrawable) bgDrawable;
        drawable.setStroke(4, CalendarUtils.getPrimaryColor(this));

        TextView submit = dialog.findViewById(R.id.submit);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView text = dialog.findViewById(R.id.text);
        holeRelay.setBackground(drawable);
        text.setBackgroundColor(CalendarUtils.getPrimaryColor(this));
        submit.setBackgroundColor(CalendarUtils.getPrimaryColor(this));
        cancel.setBackgroundColor(CalendarUtils.getPrimaryColor(this));


        cancel.setOnClickListener(new KarteluDialogListener(this, dialog, 0));

        submit.setOnClickListener(new KarteluDialogListener(this, dialog, 1));

        dialog.show();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival4);
        prefs = new PrefsHelper(2);
        db = new CalendarDbHelper(this);
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // If the stored value is null, concatenating with an empty literal turns it into the text
        // "null" rather than passing null to setTitle.
        toolbar.setTitle("" + prefs.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + prefs.getString(this, "fess_title"));
        AppCompatSpinner yearTextview = findViewById(R.id.spin_year);
        yearTextview.setVisibility(View.GONE);
        viewPager = findViewById(R.id.viewpager);

        // After these lines pageList is empty and tabTitles holds exactly two entries, one per
        // tab.
        pageList.clear();
        tabTitles.clear();
        tabTitles.add("మూఢమి");
        tabTitles.add("కార్తీ");

        viewPager.setAdapter(new CalendarPagerAdapter(this, this));
        viewPager.setCurrentItem(0);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager takes the tab labels from the pager adapter's page titles, so the tab
        // text comes from CalendarPagerAdapter and not from this layout.
        tabLayout.setupWithViewPager(viewPager);
        LinearLayout adLayout = findViewById(R.id.ads_lay);
        RelativeLayout adRelative = findViewById(R.id.adLayoutMain);

        // Offline devices get no ad container; when online the container is shown, though the
        // ad-removal branch below can hide it again.
        if (!CalendarUtils.isNetworkAvailable(ActivityKartelu.this)) {
            adRelative.setVisibility(View.GONE);
        } else {
            adRelative.setVisibility(View.VISIBLE);
        }
        toolbar.setBackgroundColor(CalendarUtils.getPrimaryColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getPrimaryColor(this));
        // A true "add_remove" means ads are off: no banner is created and the container is hidden
        // whatever the network check above decided.
        if (!prefs.getBoolean(this, "add_remove")) {
            bannerAd = CalendarUtils.createAdBanner(this, adLayout, prefs.getString(this, "BannerId"), adRelative);
            System.out.println("ad show position : " + prefs.getInt(this, "Other_content_show_fresh"));
            // The counter counts openings between interstitial loads. If getShowCount returned 3,
            // openings that find 0, 1 and 2 only increment it, and the fourth opening, finding 3,
            // resets it to 0 and requests an interstitial.
            if (prefs.getInt(this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(this)) {
                prefs.putInt(this, "Other_content_show_fresh", 0);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                AdManagerInterstitialAd.load(this, prefs.getString(this, "InterstitialId"), adRequest, new InterstitialLoadCallback(ActivityKartelu.this, 4));
            } else {
                prefs.putInt(this, "Other_content_show_fresh", prefs.getInt(this, "Other_content_show_fresh") + 1);
            }

        } else {
            adRelative.setVisibility(View.GONE);
        }
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the banner's resources; skipped when ads were off and no banner exists.
        if (bannerAd != null) bannerAd.destroy();
    }

    @SuppressLint("WrongConstant")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Both outer branches show the exit dialog when an interstitial is held. Without one, a
        // zero "Main_Daily_Click" just finishes, and any other value sets "open_dia2" to 1 and
        // reopens Launcher_Activity.
        if (item.getItemId() == android.R.id.home) {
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
                    prefs.putInt(getApplicationContext(), "open_dia2", 1);
                    Intent bro = new Intent(ActivityKartelu.this, Launcher_Activity.class);
                    finish();
                    startActivity(bro);
                }

            }
        }
        // Falls through to the superclass for every item, including home after it has been handled
        // above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerAd != null) bannerAd.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
        // Logs a screen view on every resume, with a fixed screen name and this class's simple
        // name as screen class.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = TextUtils2.createBundle("screen_name", "TC_VIRATHAM_DETAILS1");
        bundle.putString("screen_class", getClass().getSimpleName());
        mFirebaseAnalytics.a(bundle);
    }


    @Override
    public final void onStop() {
        super.onStop();


    }

}
