/*
 * Shows a payment page from the web inside a secure WebView, with the URL and toolbar title taken
 * from the intent extras "link" and "tit". onCreate stores those extras in fields, binds the
 * WebView and loading overlay, and sets up the WebView. It then installs a client that shows the
 * overlay while a page loads and checks connectivity before each navigation. Downloads started by
 * the page go to a DownloadStartListener. The static startDownload hands a URL to another app
 * through an ACTION_VIEW intent, but only while a network is available. The callbacks read the
 * views and strings through getters on this activity.
 */
package brinoria.matrimony_lib.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.R;
import lm.ToastHelper;

public final class Mat_Payment_Details extends AppCompatActivity {

    private Mat_SharedPreference sp;
    /**
     * Overlay shown while a page is loading; it is found by id in onCreate, so it is null before
     * then.
     */
    public RelativeLayout center_avi_lay;
    public WebView webView;
    /**
     * Toolbar title from the "tit" extra; it stays null when the activity starts without extras.
     */
    public String tit;
    /**
     * Page to load from the "link" extra; it stays null when there are no extras.
     */
    public String link;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and
        // non-secure displays while payment details are shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.setContentView(R.layout.mat_payment_account);
        this.sp = new Mat_SharedPreference();
        Mat_Utils.local_lang(this);
        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name_tamil);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Bundle bb = this.getIntent().getExtras();
        if (bb != null) {
            // String.valueOf turns a missing extra into the text "null", so these fields are never
            // null once a Bundle exists.
            this.setLink(String.valueOf(bb.getString("link")));
            this.setTit(String.valueOf(bb.getString("tit")));
        }

        // This replaces the title set above once the activity is attached, before the view is
        // shown.
        toolbar.setTitle(this.getTit());
        View findViewById = this.findViewById(R.id.load_pay);
        this.webView = (WebView) findViewById;
        findViewById = this.findViewById(R.id.center_avi_lay);
        this.center_avi_lay = (RelativeLayout) findViewById;
        this.getWebView().loadUrl(this.getLink());
        this.getWebView().setInitialScale(1);
        this.getWebView().getSettings().setLoadWithOverviewMode(true);
        this.getWebView().getSettings().setUseWideViewPort(true);
        this.getWebView().getSettings().setJavaScriptEnabled(true);
        this.getWebView().getSettings().setDomStorageEnabled(true);
        this.getWebView().getSettings().setAllowFileAccess(true);
        this.getWebView().getSettings().setAllowContentAccess(true);
        this.getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // History, form data and cache are wiped on each start, so nothing left from an earlier
        // payment session stays in this WebView.
        this.getWebView().clearHistory();
        this.getWebView().clearFormData();
        this.getWebView().clearCache(true);
        WebSettings settings = this.getWebView().getSettings();
        // LOAD_NO_CACHE sends every load to the network instead of showing stale payment
        // data.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        Mat_Utils.INSTANCE.web_settings(this.getWebView(), this);

        // Consume long presses so the page shows no context menu or selection
        this.getWebView().setOnLongClickListener(view -> true);
        // The 0 is passed as given; the listener receives this activity.
        this.getWebView().setDownloadListener(new DownloadStartListener(this, 0));
        this.getWebView().setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                String message = "--------- urlp : " + url;
                System.out.println(message);
                // The check stops the overlay from changing after finish() has been called, for
                // example when a page completes after the user leaves.
                if (!Mat_Payment_Details.this.isFinishing()) {
                    Mat_Payment_Details.this.getCenter_avi_lay().setVisibility(View.GONE);
                }
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                String message = "--------- urls : " + url;
                System.out.println(message);

                if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Payment_Details.this)) {
                    if (!Mat_Payment_Details.this.isFinishing()) {
                        // The loading overlay shows while a page loads; GONE hides it again.
                        Mat_Payment_Details.this.getCenter_avi_lay().setVisibility(View.VISIBLE);
                    }
                } else {
                    // When offline the overlay is hidden at once, so the spinner does not stay up
                    // for a load that cannot finish.
                    Mat_Payment_Details.this.getCenter_avi_lay().setVisibility(View.GONE);
                    ToastHelper.makeResToastAlt(Mat_Payment_Details.this, R.string.internet_toast).show();
                }
            }

            // Returning true tells the WebView not to navigate by itself. When online the same
            // view loads the URL, and when offline the navigation is dropped with a toast, so the
            // user stays on the current page.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Payment_Details.this)) {
                    if (view != null) {
                        view.loadUrl(url);
                    }
                } else {
                    ToastHelper.makeResToastAlt(Mat_Payment_Details.this, R.string.internet_toast).show();
                }
                return true;
            }

        });
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow closes this screen, returning to whichever activity opened it; the item is
        // still passed to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public void onResume() {
        super.onResume();
        // Logs this screen by name each time it comes to the foreground, including returns from
        // other apps.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Mat_Utils.INSTANCE.Fire_base_Analatics(mFirebaseAnalytics, "Payment History Screen");
    }


    /**
     * Only the URL is used to build the intent. When offline, nothing is launched and a toast is
     * shown instead.
     */
    static final void startDownload(Mat_Payment_Details activity, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (Mat_Utils.INSTANCE.isNetworkAvailable(activity)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            try {
                // The intent is started from the WebView's context, which here is this activity,
                // so no new-task flag is needed.
                activity.getWebView().getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app can open this URL, so the download is skipped.
            }
        } else {
            ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show();
        }
    }

    public final RelativeLayout getCenter_avi_lay() {
        return this.center_avi_lay;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTit() {
        return this.tit;
    }

    public final WebView getWebView() {
        return this.webView;
    }

    public final Mat_SharedPreference getSp() {
        return this.sp;
    }

    public final void setCenter_avi_lay(RelativeLayout center_avi_lay) {
        this.center_avi_lay = center_avi_lay;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setSp(Mat_SharedPreference sp) {
        this.sp = sp;
    }

    public final void setTit(String tit) {
        this.tit = tit;
    }

    public final void setWebView(WebView webView) {
        this.webView = webView;
    }

    /** Long presses are consumed, so no text selection or context menu opens. */
    public static boolean consumeLongClick(View view) {
        // Returning true marks the event as handled, which stops the WebView's default long-press
        // handling.
        return true;
    }
}
