/*
 * Sends a POST built from the "url" and "post" extras into a WebView set up for a payment flow.
 * onCreate colors the toolbar with the theme, enables JavaScript, DOM storage and extra windows,
 * and exposes PaymentWebInterface to page scripts as "Android". It also turns off caching and then
 * posts the body. The system back key does nothing here. The home item closes the screen on result
 * pages and otherwise steps back through page history. Each resume logs a screen view.
 */
package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import ad.BundleUtils;

import app.calendar.util.CalendarUtils;

import app.delegate.DispatchingWebViewClient;

import brinoria.telugu.calendar.R;

import app.touch.LongClickListener;

import app.calendar.listeners.PaymentWebInterface;

public class Payment_Webview extends AppCompatActivity {
    public WebView web;
    public Toolbar toolbar;

    public AppBarLayout appBarLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        web = (WebView) findViewById(R.id.loadwebview);
        web.setOnLongClickListener(new LongClickListener(Payment_Webview.this, 20));
        String url = getIntent().getExtras().getString("url");
        String post = getIntent().getExtras().getString("post");
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setTitle("Payment");
        toolbar.setTitle("Payment");
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        web.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the methods PaymentWebInterface exposes through window.Android.
        web.addJavascriptInterface(new PaymentWebInterface(this), "Android");
        web.getSettings().setSupportMultipleWindows(true);
        web.setWebChromeClient(new WebChromeClient());
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // A scale of 1 combined with overview mode and a wide viewport zooms out so the full page
        // width fits the screen.
        web.setInitialScale(1);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setJavaScriptEnabled(true);
        web.clearHistory();
        web.clearFormData();
        web.clearCache(true);
        // LOAD_NO_CACHE fetches every load from the network, so no earlier payment page is served
        // from a cached copy.
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // postUrl expects an application/x-www-form-urlencoded body, and getBytes encodes it with
        // the platform default charset, which is UTF-8 on Android. The "post" extra must be
        // present.
        web.postUrl(url, post.getBytes());
        web.setWebViewClient(new DispatchingWebViewClient(this, 19));

    }

    /**
     * The empty body means the system back key neither finishes this screen nor moves back in the
     * WebView.
     */
    @Override
    public final void onBackPressed() {


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            System.out.println("redirect url : back : " + web.getUrl());


            // URLs containing data.php, pgResponse.php or cancelTransaction end the screen instead
            // of stepping back. For example, on a pgResponse.php page the home item finishes,
            // while on any other page with history it goes back one page.
            if (web.getUrl().contains("data.php") || web.getUrl().contains("pgResponse.php") || web.getUrl().contains("cancelTransaction")) {
                finish();
            } else if (web.canGoBack()) {
                web.goBack();
            } else {
                finish();
            }
        }

        // Whichever branch ran, the event still passes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs TC_PAYMENT_PAGE on every resume.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = BundleUtils.stringBundle(FirebaseAnalytics.Param.SCREEN_NAME, "TC_PAYMENT_PAGE");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        mFirebaseAnalytics.a(bundle);
    }
}
