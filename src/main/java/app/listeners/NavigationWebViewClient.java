/*
 * Web client that adds only null checks on its arguments to the default navigation handling.
 */
package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes both arguments to Intrinsics.checkNotNullParameter, then returns WebViewClient's default decision unchanged.
 */
public final class NavigationWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // checkNotNullParameter throws on null, so a null view or request never reaches the base
        // implementation.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        return super.shouldOverrideUrlLoading(view, request);
    }
}
