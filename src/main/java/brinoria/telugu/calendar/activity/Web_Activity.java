/*
 * Loads the "title" intent extra as a URL into a JavaScript-enabled WebView, passing long clicks
 * to LongClickListener and page events to DispatchingWebViewClient. When the network is up and
 * "add_remove" is false, onCreate builds a banner into ads_lay through
 * CalendarUtils.createAdBanner and advances the "Other_content_show_fresh" counter shared with the
 * other content screens, loading an interstitial once the counter reaches the show count. The
 * banner follows the activity's lifecycle: it is paused in onPause, resumed in onResume and
 * destroyed in onDestroy. The back key finishes directly, except when ads are enabled and
 * interstitialAd is non-null, in which case an exit dialog opens with BackClickListener on its
 * buttons.
 */
package brinoria.telugu.calendar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.BackClickListener;
import app.calendar.util.CalendarUtils;
import app.delegate.DispatchingWebViewClient;
import app.listeners2.InterstitialLoadCallback;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import java.util.Objects;

import res.DrawableLoader;

import brinoria.telugu.calendar.R;

import app.touch.LongClickListener;

import preferences.PrefsHelper;

public class Web_Activity extends AppCompatActivity {
    /**
     * Despite the name, holds the URL that the WebView loads, taken from the "title" extra.
     */
    public String title;
    public WebView web;public PrefsHelper prefs;
    public AdManagerInterstitialAd interstitialAd;
    /**
     * Stays null until a banner is built; the pause, resume and destroy calls check it, so they do
     * nothing when no banner exists.
     */
    public AdManagerAdView adView = null;
    public LinearLayout ads_lay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_lay1);

        prefs = new PrefsHelper(2);


        // Without extras, title stays null and that null is what loadUrl receives.
        if (getIntent().getExtras() != null) {

            Bundle bundle = getIntent().getExtras();
            title = bundle.getString("title");
        }

        ads_lay = findViewById(R.id.ads_lay);

        web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);

        web.loadUrl(title);
        web.setOnLongClickListener(new LongClickListener(this, 7));

        // Page navigation events from the WebView go to DispatchingWebViewClient rather than being
        // handled in this class.
        web.setWebViewClient(new DispatchingWebViewClient(this, 11));

        RelativeLayout adLayoutMain = findViewById(R.id.adLayoutMain);
        System.out.println("banner count rasipalan : " + prefs.getInt(Web_Activity.this, "banner_count_new_rasi"));

        // Offline hides the ad area and changes no counters; ad-free users, with add_remove true,
        // have it hidden in the last branch.
        if (!CalendarUtils.isNetworkAvailable(Web_Activity.this)) {
            adLayoutMain.setVisibility(View.GONE);
        } else if (!(prefs.getBoolean(Web_Activity.this, "add_remove"))) {
            prefs.putInt(Web_Activity.this, "banner_count_new_rasi", 2);
            if (prefs.getInt(Web_Activity.this, "banner_count_new_rasi") == 2) {
                if (!CalendarUtils.isNetworkAvailable(Web_Activity.this)) {
                    adLayoutMain.setVisibility(View.GONE);
                } else {
                    // Clears any earlier children so the new banner is the only view in ads_lay.
                    ads_lay.removeAllViews();
                    adView = CalendarUtils.createAdBanner(this, ads_lay, prefs.getString(this, "BannerId"), adLayoutMain);
                    System.out.println("ad show position : " + prefs.getInt(Web_Activity.this, "Other_content_show_fresh"));
                    // Same pacing as the other content screens: below the show count the counter
                    // goes up by 1, at or above it the counter resets to 0 and an interstitial
                    // load starts. Example: a show count of 2 and a stored value of 2 trigger a
                    // load.
                    if (prefs.getInt(Web_Activity.this, "Other_content_show_fresh") >= CalendarUtils.getShowCount(this)) {
                        prefs.putInt(Web_Activity.this, "Other_content_show_fresh", 0);
                        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                        AdManagerInterstitialAd.load(Web_Activity.this, prefs.getString(this, "InterstitialId"), adRequest, new InterstitialLoadCallback(this, 25));
                    } else {
                        prefs.putInt(Web_Activity.this, "Other_content_show_fresh", prefs.getInt(Web_Activity.this, "Other_content_show_fresh") + 1);
                    }
                    adLayoutMain.setVisibility(View.VISIBLE);
                }
            } else {
                prefs.putInt(Web_Activity.this, "banner_count_new_rasi", prefs.getInt(Web_Activity.this, "banner_count_new_rasi") + 1);
                adLayoutMain.setVisibility(View.VISIBLE);
                Main_open.showAds(Web_Activity.this, ads_lay);
            }
        } else {
            adLayoutMain.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the banner's resources once the activity is going away; when no banner was made,
     * only the log line runs.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        System.out.println("ad show position destory");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Only a back key press going down is handled here; every other key goes to the superclass. If
     * Webview_Activity_add is 1 it is reset to 0 and the activity finishes with no dialog;
     * otherwise, with ads enabled and interstitialAd non-null, the exit dialog opens; in every
     * other case the activity finishes. Returning true consumes the event so the default back
     * handling does not run as well.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (prefs.getInt(Web_Activity.this, "Webview_Activity_add") == 1) {
                prefs.putInt(Web_Activity.this, "Webview_Activity_add", 0);
                finish();
            } else if (!(prefs.getBoolean(Web_Activity.this, "add_remove"))) {
                if (interstitialAd != null) {
                    // A full-screen exit dialog: the bg_border drawable gets a 4-pixel stroke in
                    // the theme color, and the message and both buttons use the same color.
                    Dialog dia_exit = new Dialog(Web_Activity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dia_exit.setContentView(R.layout.dia_exit_lay);
                    RelativeLayout hole_relay = dia_exit.findViewById(R.id.hole_relay);
                    GradientDrawable shape = (GradientDrawable) DrawableLoader.getDrawable(getResources(), R.drawable.bg_border, getTheme());
                    Objects.requireNonNull(shape).setStroke(4, CalendarUtils.getThemeColor(Web_Activity.this));
                    TextView submit = (TextView) dia_exit.findViewById(R.id.submit);
                    TextView cancel = (TextView) dia_exit.findViewById(R.id.cancel);
                    TextView text = (TextView) dia_exit.findViewById(R.id.text);
                    hole_relay.setBackground(shape);
                    text.setBackgroundColor(CalendarUtils.getThemeColor(Web_Activity.this));
                    submit.setBackgroundColor(CalendarUtils.getThemeColor(Web_Activity.this));
                    cancel.setBackgroundColor(CalendarUtils.getThemeColor(Web_Activity.this));

                    cancel.setOnClickListener(new BackClickListener(this, dia_exit, 0));

                    submit.setOnClickListener(new BackClickListener(this, dia_exit, 1));
                    dia_exit.show();
                } else {
                    finish();
                }
            } else {
                finish();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Passes the pause on to the banner, as AdView expects from its host, so the ad does not keep
     * working while the activity is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (adView != null) {
            adView.pause();
        }
    }


    /**
     * Resumes the banner paused in onPause once the activity is back in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }
}
