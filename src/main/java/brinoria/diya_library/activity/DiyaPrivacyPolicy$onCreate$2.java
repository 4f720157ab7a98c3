/*
 * WebViewClient for the privacy-policy page that drives the activity's loading image and decides
 * what happens to each link. When a page starts, it posts a TaskRunnable with code 12 to the UI
 * thread, and when a page finishes, it hides the loading image. Every navigation is intercepted:
 * tel: links open the dialer, http and https links load into the same WebView, and any other link
 * does nothing.
 */
package brinoria.diya_library.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.task2.TaskRunnable;

public final class DiyaPrivacyPolicy$onCreate$2 extends WebViewClient {
    final DiyaPrivacyPolicy activity;
    final WebView webView;

    public DiyaPrivacyPolicy$onCreate$2(DiyaPrivacyPolicy diyaPrivacyPolicy, WebView webView) {
        this.activity = diyaPrivacyPolicy;
        this.webView = webView;
    }

    // Entry point used by the runnable posted from onPageStarted
    public static void showLoading(DiyaPrivacyPolicy policy) {
        onPageStarted$lambda$0(policy);
    }

    /**
     * Shows the loading image. Failures here are ignored.
     */
    private static final void onPageStarted$lambda$0(DiyaPrivacyPolicy this$0) {
        try {
            this$0.getLoading().setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.activity.runOnUiThread(new TaskRunnable(this.activity, 12));
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Any exception here is swallowed, so a missing loading view never breaks the
        // page-finished callback.
        try {
            this.activity.getLoading().setVisibility(View.GONE);
        } catch (Exception e) {
        }
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        System.out.println("==== link " + url);
        if (url.startsWith("tel:")) {
            try {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. Any failure, such as no app able to handle the intent, is ignored.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse(url));
                this.activity.startActivity(intent);
            } catch (Exception e) {
            }
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            try {
                this.webView.loadUrl(url);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Returning true for every URL means the WebView never navigates on its own. Only the
        // explicit loadUrl above loads anything, so any other scheme is dropped.
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Load errors are ignored
    }
}
