package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.play_billing.x_2;

/**
 * Passes both arguments to x_2.m, then returns WebViewClient's default decision unchanged.
 */
public final class NavigationWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        x_2.m(view, "view");
        x_2.m(request, "request");
        return super.shouldOverrideUrlLoading(view, request);
    }
}
