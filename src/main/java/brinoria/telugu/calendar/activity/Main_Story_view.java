/*
 * Shows story pages in a ViewPager2, one DetailFragment per entry of Main_story1.storyItems,
 * opening at the page stored under story_poss and showing a one-time demo dialog. When the device
 * is online and ads are not switched off, it creates a banner into the ad row and advances the
 * shared visit counter that triggers an interstitial load at the configured show count. Back press
 * finishes directly unless an interstitial is held, in which case an exit dialog decides. The
 * banner view follows the activity lifecycle through pause, resume and destroy.
 */
package brinoria.telugu.calendar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.util.CalendarUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.listeners.StoryViewDialogClickListener;
import app.listeners.TabFragmentAdapter;

import brinoria.telugu.calendar.R;

import app.listeners2.InterstitialLoadCallback;

import app.calendar.monthview.DetailFragment;

import preferences.PrefsHelper;

public class Main_Story_view extends AppCompatActivity {


    /**
     * Static, so it outlives this activity and is replaced each time a new instance is created;
     * mode 0 is what sets this adapter apart from the article screen's.
     */
    public static TabFragmentAdapter pagerAdapter;
    /**
     * Stays null when no banner is created (offline or ads off), which is why each lifecycle
     * method checks it first.
     */
    public AdManagerAdView adView = null;
    @SuppressLint("StaticFieldLeak")
    public ViewPager2 viewPager;
    public PrefsHelper prefs;
    public LinearLayout adsLayout;
    /**
     * Public and not assigned within this class; back press shows the exit dialog only while it is
     * non-null.
     */
    public AdManagerInterstitialAd interstitialAd;

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            final Dialog dialog = new Dialog(Main_Story_view.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.dia_exit_lay);

            final RelativeLayout hole_relay = dialog.findViewById(R.id.hole_relay);

            GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
            // requireNonNull turns a missing border drawable into an immediate
            // NullPointerException instead of a failure later inside setStroke.
            Objects.requireNonNull(drawable).setStroke(4, CalendarUtils.getThemeColor(Main_Story_view.this));

            final TextView submit = dialog.findViewById(R.id.submit);
            final TextView cancel = dialog.findViewById(R.id.cancel);
            final TextView text = dialog.findViewById(R.id.text);

            hole_relay.setBackground(drawable);
            text.setBackgroundColor(CalendarUtils.getThemeColor(Main_Story_view.this));
            submit.setBackgroundColor(CalendarUtils.getThemeColor(Main_Story_view.this));
            cancel.setBackgroundColor(CalendarUtils.getThemeColor(Main_Story_view.this));

            // Cancel uses code 1 and submit code 2; code 0 belongs to the demo dialog's OK button
            // further down.
            cancel.setOnClickListener(new StoryViewDialogClickListener(Main_Story_view.this, dialog, 1));
            submit.setOnClickListener(new StoryViewDialogClickListener(Main_Story_view.this, dialog, 2));

            dialog.show();
        } else {
            finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_view);
        prefs = new PrefsHelper(2);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Main_Story_view.this);
        viewPager = (ViewPager2) findViewById(R.id.view_pager);
        pagerAdapter = new TabFragmentAdapter(Main_Story_view.this, 0);
        viewPager.setAdapter(pagerAdapter);

        adsLayout = findViewById(R.id.ads_lay);

        // With no story items the pager stays empty and no demo dialog appears, but the ad logic
        // below still runs.
        if (Main_story1.storyItems != null) {
            for (int i = 0; i < Main_story1.storyItems.length; i++) {
                String string = Main_story1.storyItems[i];
                DetailFragment detailsFragment = new DetailFragment();
                pagerAdapter.addFragment(detailsFragment, string);
            }

            // Called after every fragment is added so the pager knows the full page count before
            // the position is set.
            pagerAdapter.notifyDataSetChanged();

            // Must follow the fragment loop; the stored story_poss index refers to a page only
            // once the pages exist.
            viewPager.setCurrentItem(prefs.getInt(Main_Story_view.this, "story_poss"));

            // demo_dialog_1 is the same key the article story screen uses, so seeing the demo on
            // either screen suppresses it on both.
            if (prefs.getInt(Main_Story_view.this, "demo_dialog_1") == 0) {
                prefs.putInt(Main_Story_view.this, "demo_dialog_1", 1);
                final Dialog first_dia = new Dialog(Main_Story_view.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                first_dia.setContentView(R.layout.demo_lay);
                Window window2 = first_dia.getWindow();
                // The window is stretched to match parent in both directions so the demo layout
                // covers the whole screen.
                window2.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                Button btn = first_dia.findViewById(R.id.btnok);
                btn.setOnClickListener(new StoryViewDialogClickListener(Main_Story_view.this, first_dia, 0));
                first_dia.show();

            }


        }

        final RelativeLayout adLayoutMain = (RelativeLayout) findViewById(R.id.adLayoutMain);

        System.out.println("banner count online : " + prefs.getInt(Main_Story_view.this, "banner_count_new_online"));

        // Offline devices get no banner and no interstitial counting; the ad row is just hidden.
        if (!CalendarUtils.isNetworkAvailable(Main_Story_view.this)) {
            adLayoutMain.setVisibility(View.GONE);
        } else {
            if (!prefs.getBoolean(Main_Story_view.this, "add_remove")) {

                // The banner counter key is written as 2 right before the comparison with 2.
                prefs.putInt(Main_Story_view.this, "banner_count_new_online", 2);

                if (prefs.getInt(Main_Story_view.this, "banner_count_new_online") == 2) {
                    if (CalendarUtils.isNetworkAvailable(Main_Story_view.this)) {

                        // Old children are cleared so the new banner is the only view in the ad
                        // row.
                        adsLayout.removeAllViews();

                        final String BannerId = prefs.getString(Main_Story_view.this, "BannerId");

                        // The returned view is kept so the lifecycle methods can pause, resume and
                        // destroy it.
                        adView = CalendarUtils.createAdBanner(Main_Story_view.this, adsLayout, BannerId, adLayoutMain);

                        System.out.println("ad show position : " + prefs.getInt(Main_Story_view.this, "Other_content_show_fresh"));
                        // Same counter as other content screens: at or above the show count it
                        // resets to 0 and loads, otherwise it goes up by one; with a show count of
                        // 2, two visits increment and the third loads.
                        if (prefs.getInt(Main_Story_view.this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(Main_Story_view.this)) {
                            prefs.putInt(Main_Story_view.this, "Other_content_show_fresh", 0);
                            //******* Ad load Start *******//
                            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                            // The callback is given this activity and the code 6.
                            AdManagerInterstitialAd.load(Main_Story_view.this,
                                    prefs.getString(Main_Story_view.this, "InterstitialId"),
                                    adRequest, new InterstitialLoadCallback(Main_Story_view.this, 6));
                            //******* Ad load End *******//
                        } else {
                            prefs.putInt(Main_Story_view.this, "Other_content_show_fresh", prefs.getInt(Main_Story_view.this, "Other_content_show_fresh") + 1);
                        }

                        // Shown after the banner request is made; the banner helper also receives
                        // this layout.
                        adLayoutMain.setVisibility(View.VISIBLE);

                    } else {

                        adLayoutMain.setVisibility(View.GONE);
                    }
                } else {
                    prefs.putInt(Main_Story_view.this, "banner_count_new_online", prefs.getInt(Main_Story_view.this, "banner_count_new_online") + 1);
                    adLayoutMain.setVisibility(View.VISIBLE);
                    Main_open.loadAds(Main_Story_view.this, adsLayout);
                }


            } else {
                adLayoutMain.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Releases the banner's resources once the activity is gone.
            adView.destroy();
        }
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
}
