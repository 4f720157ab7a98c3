/*
 * Hosts a payment page in a full-screen WebView. onCreate reads a url and a post body from the
 * intent and sends the body to that url as a POST. JavaScript, DOM storage and script-opened
 * windows are enabled, and a PaymentJsInterface is exposed to the page as Android. The back key is
 * ignored, and toolbar navigation is handed to ClickListener. onResume logs a screen-view bundle
 * to Firebase Analytics each time the screen comes to the front.
 */
package brinoria.telugu.calendar.modules.online_horoscope.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.listeners.ClickListener;

import app.delegate.DispatchingWebViewClient;

import brinoria.telugu.calendar.R;

import app.touch.LongClickListener;

import app.registration.PaymentJsInterface;

import app.utils.TextUtils2;

public class OnlineHoroscpePaymentActivity extends AppCompatActivity  {
    public Toolbar toolbar;
    public WebView WebView;

    @Override
    public final void onBackPressed() {
        // Back press does nothing on this screen
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_horoscpe_payment);

        WebView = (WebView) findViewById(R.id.loadwebview);
        WebView.setOnLongClickListener(new LongClickListener(this, 25));

        // The launching intent must carry both url and post extras, since both are used below
        // without null checks.
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");
        String post = bundle.getString("post");

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new ClickListener(this, 13));

        android.webkit.WebSettings settings = WebView.getSettings();
        settings.setJavaScriptEnabled(true);
        WebView.addJavascriptInterface(new PaymentJsInterface(this),  "Android");
        WebView.getSettings().setSupportMultipleWindows(true);
        WebView.setWebChromeClient(new WebChromeClient());
        WebView.getSettings().setDomStorageEnabled(true);
        WebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebView.setInitialScale(1);
        WebView.getSettings().setLoadWithOverviewMode(true);
        WebView.getSettings().setUseWideViewPort(true);
        WebView.getSettings().setJavaScriptEnabled(true);

        WebView.clearHistory();
        WebView.clearFormData();
        WebView.clearCache(true);
        WebView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);

        // The body is the bytes of post in the platform default charset. The WebViewClient is
        // attached after this call.
        WebView.postUrl(url, post.getBytes());
        WebView.setWebViewClient(new DispatchingWebViewClient(this, 21));


    }

    @Override
    public final void onResume() {
        super.onResume();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Each resume records screen_name TC_OH_PAYMENT_PAGE with this class's simple name as
        // screen_class, and the bundle is then handed to the analytics instance.
        Bundle bundle = TextUtils2.bundleOf("screen_name", "TC_OH_PAYMENT_PAGE");
        bundle.putString("screen_class", getClass().getSimpleName());
        mFirebaseAnalytics.a(bundle);
    }
}
