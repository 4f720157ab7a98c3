package brinoria.pdf.store.library;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;

import prefs.PrefsHelper;

/**
 * Payment page of a book: posts "post" to "url" and follows the page. When the page reports the
 * result through Android.showToast("success"), product_id joins the purchased books; any report
 * then returns to the store home.
 */
public class Payment_Webview extends AppCompatActivity {
    public String productId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        productId = "" + getIntent().getStringExtra("product_id");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(this, "Android");
        webView.postUrl("" + getIntent().getStringExtra("url"), ("" + getIntent().getStringExtra("post")).getBytes(StandardCharsets.UTF_8));
    }

    @JavascriptInterface
    public void showToast(String status) {
        if ("success".equalsIgnoreCase(status)) {
            PrefsHelper prefs = new PrefsHelper(1);
            String bought = prefs.getString(this, "purchased_book");
            prefs.putString(this, "purchased_book", bought.isEmpty() ? productId : bought + "," + productId);
        }
        startActivity(new Intent(this, MainProductView.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
