/*
 * Plain web screen. It loads the "message" extra as a URL under the "title" extra, with JavaScript
 * and DOM storage on and DispatchingWebViewClient kind 14. The back key walks the page history
 * before falling through to the default back behaviour, and the up arrow finishes the screen
 * directly.
 */
package brinoria.telugu.calendar.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.calendar.util.CalendarUtils;
import app.delegate.DispatchingWebViewClient;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Web page screen for the blood-donor and IFSC tools: loads the "message" URL under the "title"
 * extra; DispatchingWebViewClient kind 14 keeps the site's own links inside and opens others in a
 * custom tab.
 */
public class Webview_Activity2 extends AppCompatActivity {
    public final PrefsHelper prefs = new PrefsHelper(2);
    public String title = "";
    public String message = "";
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_lay);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Concatenating with "" turns a missing key into the text "null", not an empty string.
            title = "" + extras.getString("title");
            message = "" + extras.getString("message");
        }
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        findViewById(R.id.app_bar_lay).setBackgroundColor(CalendarUtils.getThemeColor(this));
        findViewById(R.id.fab_share).setVisibility(View.GONE);
        webView = findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new DispatchingWebViewClient(this, 14));
        // The value goes to loadUrl as it is, without the scheme check done in Webview_Activity1.
        webView.loadUrl(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no history left, the key falls through to super, which handles back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
