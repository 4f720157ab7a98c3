// Stand-in for the Paytm SDK's EasyPay provider: only the web-client listener that the code forwards
// WebView callbacks to.
package net.calnero.paytm.nativesdk.base;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public final class EasyPayProvider {
    private EasyPayProvider() {
    }

    public interface NativeWebClientListener {
        boolean onWcShouldOverrideUrlLoading(WebView webView, WebResourceRequest request);

        void onWcSslError(WebView webView, SslErrorHandler handler, SslError error);

        void onWcReceivedError(WebView webView, WebResourceError error, WebResourceRequest request);

        void onWcPageStart(WebView webView, String url, Bitmap favicon);
    }
}
