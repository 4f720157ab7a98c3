/*
 * A WebViewClient whose behaviour depends on type. For type 2 it shows a "Loading..." progress
 * dialog when a page starts and dismisses the shared static CalendarUtils.progressDialog when the
 * page finishes. For types other than 0 and 1 it logs each URL the view is asked to load. Every
 * branch of shouldOverrideUrlLoading returns the base class result, so this class never takes over
 * URL loading itself.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadListActivity;

public final class ProgressWebViewClient extends WebViewClient {
    public final int type;
    public final AppCompatActivity activity;

    public ProgressWebViewClient(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 2:
                try {
                    // Any failure here, such as no dialog having been set, is printed and ignored,
                    // and the base callback still runs.
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageFinished(view, url);
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.type) {
            case 2:
                try {
                    // Type 2 requires the activity to be a DownloadListActivity. With any other
                    // activity the cast throws and is caught, so no dialog appears but the page
                    // still loads.
                    CalendarUtils.showProgressDialog((DownloadListActivity) this.activity, "Loading...", Boolean.TRUE).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageStarted(webView, str, bitmap);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.type) {
            case 0:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            case 1:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                // Logged under the tag "almighty" for every type other than 0 and 1.
                Log.i("almighty", "request : " + webResourceRequest.getUrl().toString());
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
