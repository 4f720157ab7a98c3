/*
 * Shows a shared progress dialog while the web view loads a page, and reveals the web view when
 * loading finishes. onPageStarted opens the dialog through CalendarUtils, and onPageFinished
 * dismisses the one held in CalendarUtils.progressDialog. Both steps therefore rely on that static
 * field pointing at the dialog just shown.
 */
package app.registration;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import brinoria.telugu.calendar.modules.online_horoscope.activity.HomepageActivity;

import app.calendar.util.CalendarUtils;

public final class HoroscopeWebViewClient extends WebViewClient {

    public final HomepageActivity activity;
    public final WebView webView;

    public HoroscopeWebViewClient(HomepageActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            webView.setVisibility(View.VISIBLE);
            // Any exception here, such as one from a missing dialog, is only printed, so the call
            // to super still runs.
            CalendarUtils.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            CalendarUtils.showProgressDialog(activity, "Loading...", true).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Logs each requested URL and leaves the loading decision to the default behaviour.
        Log.i("almighty", "request : " + request.getUrl().toString());
        return super.shouldOverrideUrlLoading(view, request);
    }
}
