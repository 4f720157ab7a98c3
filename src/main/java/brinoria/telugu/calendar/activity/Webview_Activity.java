/*
 * Shows one piece of content in a WebView under a themed toolbar, either loading the "message"
 * extra as a URL or wrapping it in an HTML page. onCreate reads title, message and type from the
 * intent extras, shows the share button for just one listed title, then picks the load path from
 * the first four characters of message. For ads, the "rasi" type and all other types use separate
 * banner preferences but the same flow: build a banner, then call showInterstitialAd, which keeps
 * a visit counter chosen by title and requests an interstitial when that counter reaches the show
 * count. Back and the toolbar's Up button both open showExitDialog1 when interstitialAd is
 * non-null, and back first steps through WebView history.
 */
package brinoria.telugu.calendar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import sharing.ShareClickListener;
import app.calendar.util.CalendarUtils;
import app.delegate.DispatchingWebViewClient;
import app.listeners.InterstitialLoadCallback;
import app.listeners.ProgressWebViewClient;
import app.listeners.WebviewDialogClickListener;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import res.DrawableLoader;

import brinoria.telugu.calendar.R;

import app.touch.LongClickListener;

import preferences.PrefsHelper;

public class Webview_Activity extends AppCompatActivity{
    public String title;
    public String type;
    public String message;
    public String pageTitle="";
    public String pdfFileName;
    public WebView webView;
    public LinearLayout adsLayout;
    public AdManagerInterstitialAd interstitialAd;
    public AdManagerAdView bannerView = null;
    public FloatingActionButton fab_share=null;
    public PrefsHelper prefs;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    /**
     * url and title_name stay empty unless the title is the one that shows the share button.
     */
    public String share_msg = "",url="",title_name="";

    /**
     * Builds the full-screen exit dialog: the bg_border drawable gets a 4-pixel stroke in the
     * theme color, the message and both buttons take that color, and clicks go to
     * WebviewDialogClickListener. The only callers are onKeyDown and onOptionsItemSelected, and
     * both check first that interstitialAd is non-null.
     */
    public void showExitDialog1() {
        final Dialog exitDialog = new Dialog(Webview_Activity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        exitDialog.setContentView(R.layout.dia_exit_lay);
        RelativeLayout hole_relay =  exitDialog.findViewById(R.id.hole_relay);
        GradientDrawable shape =  (GradientDrawable) DrawableLoader.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        Objects.requireNonNull(shape).setStroke(4, CalendarUtils.getThemeColor(Webview_Activity.this));
        TextView submit = (TextView) exitDialog.findViewById(R.id.submit);
        TextView cancel = (TextView) exitDialog.findViewById(R.id.cancel);
        TextView text = (TextView) exitDialog.findViewById(R.id.text);
        hole_relay.setBackground(shape);
        text.setBackgroundColor(CalendarUtils.getThemeColor(Webview_Activity.this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(Webview_Activity.this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(Webview_Activity.this));
        cancel.setOnClickListener(new WebviewDialogClickListener(this, exitDialog, 0));
        submit.setOnClickListener(new WebviewDialogClickListener(this, exitDialog, 1));
        exitDialog.show();
    }
    /**
     * The counter is chosen by title: the four listed titles share Other_content_show_fresh with
     * the other content screens, and every other title uses Rasipalan_show_fresh. At or above
     * CalendarUtils.getShowCount the counter is reset to 0 and a load starts with the tag handed
     * to InterstitialLoadCallback; below it the counter goes up by 1. Example: a stored 2 with a
     * show count of 2 loads and stores 0. title must be non-null, because equals is called on it.
     */
    public void showInterstitialAd(String title) {
        String tag = "Rasipalan_show_fresh";
        // These titles count towards the counter shared by other content pages
        if(title.equals("శిశు జనన పాదదోషాలు")||title.equals("పుష్కరాల")||title.equals("వైష్ణవ తిరు నక్షత్రములు")||title.equals("మూఢమి")) {
            tag = "Other_content_show_fresh";
        }
        System.out.println("ad show position : " + prefs.getInt(Webview_Activity.this, tag));
        if (prefs.getInt(Webview_Activity.this, tag) >= CalendarUtils.getShowCount(this)) {
            prefs.putInt(Webview_Activity.this, tag, 0);
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            AdManagerInterstitialAd.load(Webview_Activity.this, prefs.getString(this, "InterstitialId"), adRequest, new InterstitialLoadCallback(this, tag));
        } else {
            prefs.putInt(Webview_Activity.this, tag, prefs.getInt(Webview_Activity.this, tag) + 1);
        }
    }
@SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_lay);
        prefs =new PrefsHelper(2);

        toolbar =  findViewById(R.id.app_bar);
        appBarLayout =  findViewById(R.id.app_bar_lay);
        webView = findViewById(R.id.web);
        adsLayout = findViewById(R.id.ads_lay);
        fab_share=findViewById(R.id.fab_share);

        // Each field stays null without extras; title is used in the comparisons below, and type
        // is too whenever the network is up, so the launching intent has to supply both.
        if(getIntent().getExtras()!=null){
            Bundle bundle=getIntent().getExtras();
            title=bundle.getString("title");
            message=bundle.getString("message");
            System.out.println("msdfsf "+message);
            pageTitle=title;
            type=bundle.getString("type");
        }

        // Only the one listed title shows the share button, and only that title also reads the url
        // and title_name extras; every other title hides it.
        if(title.equals("నిత్య పూజావిది"))
        {
            fab_share.setVisibility(View.GONE);
        }
        else if(title.equals("సకల పూజ సామగ్రి")){
            fab_share.setVisibility(View.VISIBLE);
            if(getIntent().getExtras()!=null){
                Bundle bundle=getIntent().getExtras();
                url=bundle.getString("url");
                title_name=bundle.getString("title_name");
            }
        }
        else {
            fab_share.setVisibility(View.GONE);
        }

        // Enables the toolbar's Up arrow, whose press reaches onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle(pageTitle);
        getSupportActionBar().setTitle(pageTitle);

        fab_share.setOnClickListener(new ShareClickListener(this,29));

        webView.setOnLongClickListener(new LongClickListener(this, 8));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

webView.getSettings().setJavaScriptEnabled(true);


        // HTML wrapper used when message is not loaded as a URL: it declares a font face named
        // bamini from the app's assets and makes images full width, and message is placed into the
        // body unchanged.
        String mimeType = "text/html";
        String encoding = "utf-8";
        String data = "<!DOCTYPE html> <html><head><style>  table { <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } img {\n" +
                "  width: 100%;\n" +
                "}</style> </head> <body>" +
                message + "</body></html>";

        System.out.println("sdjhjsn "+data);

        webView.getSettings().setJavaScriptEnabled(true);

        // Allows the file and content URLs that the "file" branch below may load.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAllowContentAccess(true);

        webView.getSettings().setDomStorageEnabled(true);

        // A WebView keeps a single client, so the DispatchingWebViewClient set after the load call
        // replaces this one.
        webView.setWebViewClient(new ProgressWebViewClient(this, 0));

        webView.setWebChromeClient(new WebChromeClient());

        // A message longer than four characters that starts with "http" is loaded as a URL, unless
        // the saved fess_title preference equals the share title, in which case nothing is loaded.
        // One starting with "file" is also loaded as a URL. Anything else, including null or four
        // characters or fewer, is wrapped as HTML with an empty base URL. Example: a message
        // beginning "https" gives the prefix "http" and is loaded directly, while the bare text
        // "http" has length 4 and is wrapped.
        if (message != null) {
            if (message.length() > 4) {
                String extension = message.substring(0, 4);
                if (extension.equals("http")) {
                    if(!prefs.getString(Webview_Activity.this,"fess_title").equals("సకల పూజ సామగ్రి")) {
                        webView.loadUrl(message);
                    }
                } else if (extension.equals("file")) {
                    webView.loadUrl(message);
                } else {
                    String base = "";
                    webView.loadDataWithBaseURL(base, data, mimeType, encoding, null);
                }
            } else {
                String base = "";
                webView.loadDataWithBaseURL(base, data, mimeType, encoding, null);
            }
        } else {
            String base = "";
            webView.loadDataWithBaseURL(base, data, mimeType, encoding, null);
        }


        webView.setWebViewClient(new DispatchingWebViewClient(this, 12));

        RelativeLayout adLayoutMain = findViewById(R.id.adLayoutMain);

        // Offline hides the ad area and leaves every counter unchanged.
        if (!CalendarUtils.isNetworkAvailable(Webview_Activity.this)) {
            adLayoutMain.setVisibility(View.GONE);
        } else {
            adsLayout.removeAllViews();
            // type "rasi" uses banner_count_new_rasi and any other type uses banner_count_new; in
            // both cases a banner is built into adsLayout and showInterstitialAd advances the
            // counter chosen by title.
            if (type.equals("rasi")) {
                System.out.println("banner count rasipalan : " + prefs.getInt(Webview_Activity.this, "banner_count_new_rasi"));
                if (!CalendarUtils.isNetworkAvailable(Webview_Activity.this)) {
                    adLayoutMain.setVisibility(View.GONE);
                } else if (!(prefs.getBoolean(Webview_Activity.this, "add_remove"))) {
                    prefs.putInt(Webview_Activity.this, "banner_count_new_rasi", 2);
                    if (prefs.getInt(Webview_Activity.this, "banner_count_new_rasi") == 2) {
                        bannerView = CalendarUtils.createAdBanner(this, adsLayout, prefs.getString(this, "BannerId"), adLayoutMain);
                        showInterstitialAd(title);
                        adLayoutMain.setVisibility(View.VISIBLE);
                    } else {
                        prefs.putInt(Webview_Activity.this, "banner_count_new_rasi", prefs.getInt(Webview_Activity.this, "banner_count_new_rasi") + 1);
                        adLayoutMain.setVisibility(View.VISIBLE);
                        Main_open.showAds(Webview_Activity.this, adsLayout);
                    }
                } else {
                    adLayoutMain.setVisibility(View.GONE);
                }

            }  else {
                System.out.println("banner count offline : " + prefs.getInt(Webview_Activity.this, "banner_count_new"));
                if (!CalendarUtils.isNetworkAvailable(Webview_Activity.this)) {
                    adLayoutMain.setVisibility(View.GONE);
                } else if (!(prefs.getBoolean(Webview_Activity.this, "add_remove"))) {
                    prefs.putInt(Webview_Activity.this, "banner_count_new", 2);
                    if (prefs.getInt(Webview_Activity.this, "banner_count_new") == 2) {
                        bannerView = CalendarUtils.createAdBanner(this, adsLayout, prefs.getString(this, "BannerId"), adLayoutMain);
                        showInterstitialAd(title);
                        adLayoutMain.setVisibility(View.VISIBLE);
                    } else {
                        prefs.putInt(Webview_Activity.this, "banner_count_new", prefs.getInt(Webview_Activity.this, "banner_count_new") + 1);
                        adLayoutMain.setVisibility(View.VISIBLE);
                        Main_open.showAds(Webview_Activity.this, adsLayout);
                    }
                } else {
                    adLayoutMain.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Releases the banner once the activity is destroyed; when no banner was built, nothing
     * happens.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    /**
     * Back press order: step back in WebView history if possible. Otherwise, if Main_Daily_Click
     * is 1, reset it and replace this screen with Launcher_Activity. Otherwise, if
     * Webview_Activity_add is 1, reset it and finish. In the remaining case, show the exit dialog
     * when interstitialAd is non-null, or finish. Other keys go to the superclass.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else if (prefs.getInt(Webview_Activity.this, "Main_Daily_Click") == 1) {
                prefs.putInt(Webview_Activity.this, "Main_Daily_Click", 0);
                finish();
                // finish only marks the activity to close after this handler returns, so
                // startActivity still runs and the launcher opens in its place.
                Intent intent = new Intent(Webview_Activity.this, Launcher_Activity.class);
                finish();
                startActivity(intent);
            } else if (prefs.getInt(Webview_Activity.this, "Webview_Activity_add") == 1) {
                prefs.putInt(Webview_Activity.this, "Webview_Activity_add", 0);
                finish();
            } else {
                if (interstitialAd != null) {
                    showExitDialog1();

                } else {
                    finish();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * For the Up button both Main_Daily_Click branches do the same thing: open the exit dialog
     * when an interstitial is held, or finish otherwise. The item is still passed to super
     * afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                if(prefs.getInt(Webview_Activity.this,"Main_Daily_Click")==0) {
                    if (interstitialAd != null) {
                        showExitDialog1();
                    } else {
                        finish();
                    }
                }
                else {
                if (interstitialAd != null) {
                    showExitDialog1();
                } else {
                    finish();
                }
            }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the banner while the activity is not in the foreground, as AdView expects from its
     * host.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (bannerView != null) {
            bannerView.pause();
        }
    }


    /**
     * Resumes the banner paused in onPause when the activity returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
