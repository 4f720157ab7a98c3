/*
 * Shows article pages in a ViewPager2, one DetailFragment per entry of
 * Main_story1_artical.storyItems, opening at the page stored under story_poss_artical and showing
 * a demo dialog only once. When the device is online and ads are not switched off, it puts a
 * banner in the ad row and advances the shared visit counter that loads an interstitial once the
 * configured show count is reached. Back press finishes directly unless an interstitial is held,
 * in which case an exit dialog with its own listener decides. The banner view is paused, resumed
 * and destroyed together with the activity.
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

import java.util.Objects;

import app.listeners.StoryDialogListener;
import app.listeners.TabFragmentAdapter;

import brinoria.telugu.calendar.R;

import app.listeners2.InterstitialLoadCallback;

import app.calendar.monthview.DetailFragment;

import preferences.PrefsHelper;

public class Main_Story_view_artical extends AppCompatActivity {


    /**
     * Static and replaced on each creation, so any code reading it sees the adapter of the most
     * recently created instance; mode 1 tells it apart from the story screen's adapter.
     */
    public static TabFragmentAdapter pagerAdapter;
    /**
     * Null until a banner is created; offline or ad-free runs leave it null, so the lifecycle
     * methods guard every call.
     */
    public AdManagerAdView adView = null;
    public PrefsHelper prefs;

    @SuppressLint("StaticFieldLeak")
    public ViewPager2 viewPager;

    public LinearLayout adsLayout;
    /**
     * Not assigned inside this class and public; only a non-null value makes back press show the
     * exit dialog.
     */
    public AdManagerInterstitialAd interstitialAd;

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            final Dialog dialog = new Dialog(Main_Story_view_artical.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.dia_exit_lay);

            final RelativeLayout hole_relay = dialog.findViewById(R.id.hole_relay);

            GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
            // A missing border drawable fails here with a NullPointerException rather than inside
            // setStroke.
            Objects.requireNonNull(drawable).setStroke(4, CalendarUtils.getThemeColor(Main_Story_view_artical.this));

            final TextView submit = dialog.findViewById(R.id.submit);
            final TextView cancel = dialog.findViewById(R.id.cancel);
            final TextView text = dialog.findViewById(R.id.text);

            hole_relay.setBackground(drawable);
            text.setBackgroundColor(CalendarUtils.getThemeColor(Main_Story_view_artical.this));
            submit.setBackgroundColor(CalendarUtils.getThemeColor(Main_Story_view_artical.this));
            cancel.setBackgroundColor(CalendarUtils.getThemeColor(Main_Story_view_artical.this));

            // Codes 1 and 2 tell cancel and submit apart; the demo dialog's button uses code 0.
            cancel.setOnClickListener(new StoryDialogListener(Main_Story_view_artical.this, dialog, 1));
            submit.setOnClickListener(new StoryDialogListener(Main_Story_view_artical.this, dialog, 2));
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

        viewPager = (ViewPager2) findViewById(R.id.view_pager);
        pagerAdapter = new TabFragmentAdapter(Main_Story_view_artical.this, 1);
        viewPager.setAdapter(pagerAdapter);

        adsLayout = findViewById(R.id.ads_lay);

        // A null item list leaves the pager empty and skips the demo dialog, while the ad setup
        // below still runs.
        if (Main_story1_artical.storyItems != null) {
            for (int i = 0; i < Main_story1_artical.storyItems.length; i++) {
                String string = Main_story1_artical.storyItems[i];
                DetailFragment detailsFragment = new DetailFragment();
                pagerAdapter.addFragment(detailsFragment, string);
            }

            // Issued once after all fragments are added, so the adapter reports the full count
            // before a position is chosen.
            pagerAdapter.notifyDataSetChanged();

            // Uses its own story_poss_artical key, so its saved page is kept apart from the story
            // screen's.
            viewPager.setCurrentItem(prefs.getInt(Main_Story_view_artical.this, "story_poss_artical"));

            // Shares the demo_dialog_1 key with the story screen, so the demo shows once across
            // both screens, not once per screen.
            if (prefs.getInt(Main_Story_view_artical.this, "demo_dialog_1") == 0) {
                prefs.putInt(Main_Story_view_artical.this, "demo_dialog_1", 1);
                final Dialog first_dia = new Dialog(Main_Story_view_artical.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                first_dia.setContentView(R.layout.demo_lay);
                Window window2 = first_dia.getWindow();
                // Stretches the dialog window to the full screen in both directions.
                window2.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                Button btn = first_dia.findViewById(R.id.btnok);
                btn.setOnClickListener(new StoryDialogListener(Main_Story_view_artical.this, first_dia, 0));
                first_dia.show();

            }


        }


        final RelativeLayout adLayoutMain = (RelativeLayout) findViewById(R.id.adLayoutMain);

        System.out.println("banner count online : " + prefs.getInt(Main_Story_view_artical.this, "banner_count_new_online"));


        // Without a network the ad row is hidden and the interstitial counter is left untouched.
        if (!CalendarUtils.isNetworkAvailable(Main_Story_view_artical.this)) {
            adLayoutMain.setVisibility(View.GONE);
        } else {
            if (!prefs.getBoolean(Main_Story_view_artical.this, "add_remove")) {

                // The banner counter key is set to 2 just before it is compared with 2.
                prefs.putInt(Main_Story_view_artical.this, "banner_count_new_online", 2);

                if (prefs.getInt(Main_Story_view_artical.this, "banner_count_new_online") == 2) {
                    if (CalendarUtils.isNetworkAvailable(Main_Story_view_artical.this)) {

                        // Clears any earlier banner so only the new one sits in the row.
                        adsLayout.removeAllViews();
                        final String BannerId = prefs.getString(Main_Story_view_artical.this, "BannerId");

                        // Kept in adView so the lifecycle methods below can manage the banner.
                        adView = CalendarUtils.createAdBanner(Main_Story_view_artical.this, adsLayout, BannerId, adLayoutMain);

                        System.out.println("ad show position : " + prefs.getInt(Main_Story_view_artical.this, "Other_content_show_fresh"));
                        // With a show count of 3 the counter moves 0, 1, 2, 3 over four visits;
                        // the next visit meets 3 >= 3, resets it to 0 and requests an
                        // interstitial.
                        if (prefs.getInt(Main_Story_view_artical.this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(Main_Story_view_artical.this)) {
                            prefs.putInt(Main_Story_view_artical.this, "Other_content_show_fresh", 0);
                            //******* Ad load Start *******//
                            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                            // The ad unit comes from the InterstitialId preference; the callback
                            // gets this activity and the code 7.
                            AdManagerInterstitialAd.load(Main_Story_view_artical.this, prefs.getString(Main_Story_view_artical.this, "InterstitialId"),
                                    adRequest, new InterstitialLoadCallback(Main_Story_view_artical.this, 7));
                            //******* Ad load End *******//
                        } else {
                            prefs.putInt(Main_Story_view_artical.this, "Other_content_show_fresh", prefs.getInt(Main_Story_view_artical.this, "Other_content_show_fresh") + 1);
                        }

                        // The ad row becomes visible once the banner has been requested.
                        adLayoutMain.setVisibility(View.VISIBLE);

                    } else {

                        adLayoutMain.setVisibility(View.GONE);
                    }
                } else {
                    prefs.putInt(Main_Story_view_artical.this, "banner_count_new_online", prefs.getInt(Main_Story_view_artical.this, "banner_count_new_online") + 1);
                    adLayoutMain.setVisibility(View.VISIBLE);
                    Main_open.loadAds(Main_Story_view_artical.this, adsLayout);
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
            // Frees the banner when the activity is destroyed; skipped when no banner was made.
            adView.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            // Pauses the banner while the screen is not in the foreground.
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
