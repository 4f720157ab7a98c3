/*
 * Fills the screen with a WebView that has JavaScript enabled and exposes PaymentWebInterface to
 * the page as Android. It then POSTs the intent's post extra, as UTF-8 bytes, to its url extra.
 */
package brinoria.pdf.store.library;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;

import app.payment.PaymentWebInterface;
import prefs.PrefsHelper;

/**
 * Payment page of a book: posts "post" to "url" and follows the page, which reports the result
 * through Android.showToast (PaymentWebInterface).
 */
public class Payment_Webview extends AppCompatActivity {
    public String productId = "";
    public final PrefsHelper prefs = new PrefsHelper(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Concatenating with "" turns a missing extra into the text null instead of a null
        // reference; the url and post extras below are handled the same way.
        productId = "" + getIntent().getStringExtra("product_id");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new PaymentWebInterface(this), "Android");
        webView.postUrl("" + getIntent().getStringExtra("url"), ("" + getIntent().getStringExtra("post")).getBytes(StandardCharsets.UTF_8));
    }
}
