/*
 * Shows the testimonial page in a WebView, loading the URL of the first entry of the static list
 * Mat_Match_List_New.get_fragments, so that list must be filled before this activity starts or it
 * closes at once. Caching is turned off, long presses are swallowed, and onDownloadStart opens a
 * download link in another app.
 */
package brinoria.matrimony_lib.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.R;

public final class Mat_Testimonial extends AppCompatActivity {
  public WebView webView;

  private Mat_SharedPreference sp;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Keeps the page out of screenshots and the recent apps preview.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    Mat_Utils.local_lang(this);
    setContentView(R.layout.mat_payment_account);

    sp = new Mat_SharedPreference();

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setTitle(R.string.app_name_tamil);
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

    webView = (WebView) findViewById(R.id.load_pay);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);

    // Without this guard get(0) would throw on an empty or missing list; return stops the setup
    // right after finish.
    if (Mat_Match_List_New.get_fragments == null || Mat_Match_List_New.get_fragments.isEmpty()) {
      finish();
      return;
    }
    webView.loadUrl(Mat_Match_List_New.get_fragments.get(0).getTestmonial());
    // Scale 1 combined with overview mode and wide viewport makes the page start zoomed out to fit
    // its full width.
    webView.setInitialScale(1);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);

    // Clearing history, form data and the cache, plus LOAD_NO_CACHE below, keeps earlier
    // testimonial data out of this WebView.
    webView.clearHistory();
    webView.clearFormData();
    webView.clearCache(true);
    WebSettings webSettings2 = webView.getSettings();
    webSettings2.setCacheMode(WebSettings.LOAD_NO_CACHE);
    Mat_Utils.INSTANCE.web_settings(webView, this);

    // Returning true consumes long presses, so no text selection or context menu appears.
    webView.setOnLongClickListener(v -> true);
    // Download handling goes through a DownloadStartListener built with this activity and index 1.
    webView.setDownloadListener(new DownloadStartListener(this, 1));
  }

  public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home ) {
      Mat_Utils.local_lang(this);
      finish();
    }
    return super.onOptionsItemSelected(menuItem);
  }

  public void onResume() {
    super.onResume();
    Mat_Utils.local_lang(this);
    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    Mat_Utils.INSTANCE.Fire_base_Analatics(mFirebaseAnalytics, "Testimonial Screen");
  }

  /**
   * Back finishes directly without calling super, which the SuppressLint annotation lets pass
   * lint.
   */
  @SuppressLint("MissingSuperCall")
  @Override
  public void onBackPressed() {
    Mat_Utils.local_lang(this);
    finish();
  }

  public final WebView getWebView() {
    return webView;
  }

  public final void setWebView(WebView webView) {
    this.webView = webView;
  }

  // Consumes long clicks on the web view.
  public static final boolean onWebViewLongClick(View view) {
    // Always true so the long press counts as handled.
    return true;
  }

  // Opens a downloaded link in an external viewer.
  public static final void onDownloadStart(Mat_Testimonial activity, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
    // The download URL becomes an ACTION_VIEW intent started from the WebView's context, letting
    // whichever app handles the link take it.
    Uri addCompleted = Uri.parse(url);
    Intent intent = new Intent("android.intent.action.VIEW", addCompleted);
    try {
      activity.getWebView().getContext().startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No installed app can open this URL, so the download is skipped.
    }
  }

    public final Mat_SharedPreference getSp() {
        return sp;
    }

    public final void setSp(Mat_SharedPreference mat_SharedPreference) {
        this.sp = mat_SharedPreference;
    }
}
