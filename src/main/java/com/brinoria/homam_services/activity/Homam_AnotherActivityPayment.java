/*
 * Shows a payment page in a WebView, loaded from the "link" intent extra, and lets that page steer
 * the app through a JavaScript bridge named "Android". onCreate adds the activity to the shared
 * opened-activities list in Homam_Utils, and onDestroy removes it. It then sets up the toolbar,
 * loads the URL and configures the WebView with JavaScript on and caching off. A custom
 * WebViewClient keeps navigation inside the view, except that tel: links go to the dialer.
 * WebAppInterface.showToast receives a status and an action from the page, records the outcome in
 * shared preferences and, when asked, closes this screen and opens the next one.
 */
package com.brinoria.homam_services.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;

import java.lang.reflect.Type;
import java.util.Locale;

public final class Homam_AnotherActivityPayment extends AppCompatActivity {

  public Toolbar toolbar;
  public WebView webView;
  public Homam_SharedPreference sp;
  private Gson gson;
  private Type type;
  /**
   * Never null: onCreate stores the link extra here, or an empty string when the extra is absent.
   */
  private String url = "";

  /**
   * Returns true for every view, so the long-click listener always reports the event as handled.
   */
  private static boolean isClickConsumed(View view) {
    return true;
  }

  // Consumes long clicks on the WebView so no default long-press action runs.
  public static boolean consumeClick(View view) {
    return isClickConsumed(view);
  }

  public final Homam_SharedPreference getSp() {
    return this.sp;
  }

  public final Toolbar getToolbar() {
    return this.toolbar;
  }

  public final WebView getWebView() {
    return this.webView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.homam_activity_aonther_payment);
    this.setSp(new Homam_SharedPreference());
    // onDestroy removes the activity again, so the shared list holds it only while it is alive.
    Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
    this.gson = new Gson();
    View toolbarView = this.findViewById(R.id.toolbar);
    this.setToolbar((Toolbar) toolbarView);
    this.setSupportActionBar(this.getToolbar());
    // getSupportActionBar is non-null here because setSupportActionBar was called just above.
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    this.getSupportActionBar().setDisplayShowHomeEnabled(true);
    this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.homam_ic_back);
    View webViewView = this.findViewById(R.id.web);
    this.setWebView((WebView) webViewView);
    String link = this.getIntent().getStringExtra("link");
    String resolvedUrl;
    // A missing extra becomes an empty string, so loadUrl and the log line never receive null.
    if (link == null) {
      resolvedUrl = "";
    } else {
      resolvedUrl = link;
    }

    this.url = resolvedUrl;
    this.getSp().getString(this, "activity");
    StringBuilder urlMessage = new StringBuilder();
    urlMessage.append("url=== : ");
    urlMessage.append(this.url);
    String message = urlMessage.toString();
    System.out.println(message);
    this.getWebView().loadUrl(this.url);
    // The page reaches the bridge as window.Android; only showToast, the one @JavascriptInterface
    // method, is callable from script.
    this.getWebView().addJavascriptInterface(new WebAppInterface(this), "Android");
    // Scale 1, together with overview mode and a wide viewport, makes the page start zoomed out to
    // fit the screen width instead of at a fixed zoom.
    this.getWebView().setInitialScale(1);
    this.getWebView().getSettings().setLoadWithOverviewMode(true);
    this.getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    this.getWebView().getSettings().setUseWideViewPort(true);
    this.getWebView().getSettings().setJavaScriptEnabled(true);
    // History, form data, cache and the no-cache mode below make each visit fetch the payment page
    // fresh, with no stored pages or form entries.
    this.getWebView().clearHistory();
    this.getWebView().clearFormData();
    this.getWebView().clearCache(true);
    WebSettings settings = this.getWebView().getSettings();
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    this.getWebView().setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url1, Bitmap favicon) {
        super.onPageStarted(view, url1, favicon);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url1) {
        StringBuilder linkMessage = new StringBuilder();
        linkMessage.append("==== link ");
        linkMessage.append(url1);
        String text = linkMessage.toString();
        System.out.println(text);
        // Phone links open the dialer; every other link stays in this WebView.
        if (url1.startsWith("tel:")) {
          try {
            // ACTION_DIAL opens the dialer with the number filled in, for example tel:12345,
            // without placing the call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse(url1));
            Homam_AnotherActivityPayment.this.startActivity(intent);
          } catch (Exception ignored) {
          }
        } else {
          try {
            view.loadUrl(url1);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        return true;
      }

      @Override
      public void onPageFinished(WebView view, String url1) {
        super.onPageFinished(view, url1);
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      }
    });
    this.getWebView().setOnLongClickListener(Homam_AnotherActivityPayment::consumeClick);
  }

  /**
   * Overridden without calling super, so the system back button does not close this screen;
   * leaving is driven by the bridge callbacks.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
  }

  public final Gson getGson() {
    return this.gson;
  }

  public final Type getType() {
    return this.type;
  }

  public final String getUrl() {
    return this.url;
  }

  public final void setGson(Gson gson) {
    this.gson = gson;
  }

  public final void setSp(Homam_SharedPreference sp) {
    this.sp = sp;
  }

  public final void setToolbar(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  public final void setType(Type type) {
    this.type = type;
  }

  public final void setUrl(String url) {
    this.url = url;
  }

  public final void setWebView(WebView webView) {
    this.webView = webView;
  }

  /**
   * Holds the activity as its context and its own preference instance; navigation calls go through
   * the outer activity.
   */
  public final class WebAppInterface {

    private Context context;
    private Homam_SharedPreference preference;

    public WebAppInterface(Homam_AnotherActivityPayment anotherActivityPayment) {
      this.context = anotherActivityPayment;
      this.preference = new Homam_SharedPreference();
    }

    // Called from the payment page with the transaction status and the requested action.
    @JavascriptInterface
    public final void showToast(String status, String response) {
      // The four status checks below are independent ifs compared in lowercase under Locale.ROOT,
      // so "TXN_SUCCESS" and "txn_success" match alike; status must be non-null. For status
      // "TXN_FAILURE" and response "Back" with network available, transacstatus becomes true, the
      // opened activities are finished, "transaction" is stored as "TXN_FAILURE" and the customer
      // account screen opens. For any other response, only the flag is written.
      StringBuilder logMessage = new StringBuilder();
      logMessage.append("==  response : ");
      logMessage.append(status);
      System.out.println(logMessage.toString());
      logMessage = new StringBuilder();
      logMessage.append("==  response : ");
      logMessage.append(response);
      System.out.println(logMessage.toString());
      Locale locale = Locale.ROOT;
      String lowered = status.toLowerCase(locale);
      if (lowered.equals("txn_failure")) {
        // transacstatus is set to true for a failure or a pending payment and to false for a
        // success, before the response is checked.
        this.preference.putBoolean(this.context, "transacstatus", Boolean.TRUE);
        lowered = response.toLowerCase(locale);
        if (lowered.equals("back")) {
          Homam_Utils utils = Homam_Utils.INSTANCE;
          if (utils.isNetworkAvailable(this.context)) {
            utils.finishAllActivity();
            Intent intent = new Intent(this.context, Homam_Customer_account.class);
            intent.putExtra("Payment_activity", "payment_activity");
            this.preference.putString(this.context, "transaction", "TXN_FAILURE");
            Homam_AnotherActivityPayment.this.startActivity(intent);
            Homam_AnotherActivityPayment.this.finish();
          } else {
            // Without network the user stays on the page, though the status flag above has already
            // been saved.
            Homam_Utils.toast_center(this.context, "Check your internet connection");
          }
        }
      }

      lowered = status.toLowerCase(locale);
      // Retry ignores the response value; the "activity" preference decides the extra:
      // "customeraccountadapter" sends "historypage", and anything else sends "edit".
      if (lowered.equals("retry")) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this.context)) {
          Homam_Utils.INSTANCE.finishAllActivity();
          Intent retryIntent = new Intent(Homam_AnotherActivityPayment.this, Homam_Payment_Activity.class);
          if ("customeraccountadapter".equals(Homam_AnotherActivityPayment.this.getSp().getString(Homam_AnotherActivityPayment.this, "activity"))) {
            retryIntent.putExtra("activity_from", "historypage");
          } else {
            retryIntent.putExtra("activity_from", "edit");
          }

          Homam_AnotherActivityPayment.this.startActivity(retryIntent);
          Homam_AnotherActivityPayment.this.finish();
        } else {
          Homam_Utils.toast_center(this.context, "Check your internet connection");
        }
      }

      lowered = status.toLowerCase(locale);
      if (lowered.equals("pending")) {
        this.preference.putBoolean(this.context, "transacstatus", Boolean.TRUE);
        lowered = response.toLowerCase(locale);
        if (lowered.equals("back")) {
          Homam_Utils utils = Homam_Utils.INSTANCE;
          if (utils.isNetworkAvailable(this.context)) {
            utils.finishAllActivity();
            Intent pendingIntent = new Intent(this.context, Homam_Customer_account.class);
            pendingIntent.putExtra("Payment_activity", "payment_activity");
            // A pending payment is recorded under its own key, "transaction_pending", separate
            // from the failure and success keys.
            this.preference.putString(this.context, "transaction_pending", "PENDING");
            Homam_AnotherActivityPayment.this.startActivity(pendingIntent);
            Homam_AnotherActivityPayment.this.finish();
          } else {
            Homam_Utils.toast_center(this.context, "Check your internet connection");
          }
        }
      }

      lowered = status.toLowerCase(locale);
      // Unlike the failure, retry and pending branches, this one does not call finishAllActivity;
      // it only finishes this activity before opening the payment list.
      if (lowered.equals("txn_success")) {
        this.preference.putBoolean(this.context, "transacstatus", Boolean.FALSE);
        lowered = response.toLowerCase(locale);
        if (lowered.equals("back")) {
          if (Homam_Utils.INSTANCE.isNetworkAvailable(this.context)) {
            Intent successIntent = new Intent(this.context, Homam_PaymentListActivity.class);
            successIntent.putExtra("activity_from", "payment");
            this.preference.putString(this.context, "transaction_suc", "TXN_SUCCESS");
            Homam_AnotherActivityPayment.this.startActivity(successIntent);
            Homam_AnotherActivityPayment.this.finish();
          } else {
            Homam_Utils.toast_center(this.context, "Check your internet connection");
          }
        }
      }

    }

    public final Context getContext() {
      return this.context;
    }

    public final Homam_SharedPreference getPreference() {
      return this.preference;
    }

    public final void setContext(Context context) {
      this.context = context;
    }

    public final void setPreference(Homam_SharedPreference preference) {
      this.preference = preference;
    }
  }
}
