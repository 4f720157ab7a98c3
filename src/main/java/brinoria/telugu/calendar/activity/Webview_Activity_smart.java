/*
 * Shows one piece of content passed in the launching intent's extras in a WebView under a themed
 * toolbar. A message beginning with "http" or "file" is loaded as a URL, and anything else is
 * wrapped in an HTML page with an embedded font. Back and the toolbar's home button both read the
 * PrefsHelper flags "Main_Daily_Click" and "Webview_Activity_add", which decide whether leaving
 * also starts Launcher_Activity. The back path clears the flag it acts on, so that redirect
 * happens once each time the flag is set.
 */
package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.listeners.ProgressWebViewClient;

import app.delegate.DispatchingWebViewClient;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.R;

import app.touch.LongClickListener;

import storage.PrefsHelper;

public class Webview_Activity_smart extends AppCompatActivity {

    public PrefsHelper prefs;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    /**
     * toolbarTitle starts as an empty string, so the toolbar title is blank when the intent
     * carries no extras; with extras it takes the "title" value, which may be null.
     */
    public String title, message, toolbarTitle = "";
    public WebView webView;
    public FloatingActionButton shareButton = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_lay);
        prefs = new PrefsHelper(2);
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        webView = findViewById(R.id.web);
        shareButton = findViewById(R.id.fab_share);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            message = extras.getString("message");
            toolbarTitle = title;
            extras.getString("type");
        }
        shareButton.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setTitle(toolbarTitle);
        getSupportActionBar().setTitle(toolbarTitle);
        webView.setOnLongClickListener(new LongClickListener(this, 11));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // Wraps the message in a full HTML document that registers the bundled baamini.ttf asset
        // as a web font and stretches every img to the page width. The document is built even when
        // the message is later loaded as a URL instead.
        String Font = "<!DOCTYPE html> <html><head><style>  table { <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } img {\n" +
                "  width: 100%;\n" +
                "}</style> </head> <body>" + message + "</body></html>";
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new ProgressWebViewClient(this, 1));
        webView.setWebChromeClient(new WebChromeClient());
        // Messages starting with "http" or "file" are URLs; anything else is shown as HTML
        if (message != null && message.length() > 4) {
            String get4xt = message.substring(0, 4);
            if (get4xt.equals("http")) {
                // A web URL is not loaded at all when the stored "fess_title" equals one
                // particular Telugu title; file URLs and HTML content have no such check.
                if (!prefs.getString(this, "fess_title").equals("సకల పూజ సామగ్రి")) {
                    webView.loadUrl(message);
                }
            } else if (get4xt.equals("file")) {
                webView.loadUrl(message);
            } else {
                // The content is declared as UTF-8, so Telugu and other non-ASCII text in the
                // message is decoded correctly.
                webView.loadDataWithBaseURL("", Font, "text/html", "utf-8", null);
            }
        } else {
            webView.loadDataWithBaseURL("", Font, "text/html", "utf-8", null);
        }
        // A WebView holds one WebViewClient at a time, so this call replaces the client set before
        // loading began, and this one is in place once onCreate returns.
        webView.setWebViewClient(new DispatchingWebViewClient(this, 16));
        RelativeLayout layout = findViewById(R.id.adLayoutMain);
        // The ad container in the layout is hidden on this screen.
        layout.setVisibility(View.GONE);

    }


    /**
     * These lifecycle overrides only call through to the superclass; because they are final,
     * subclasses cannot hook these callbacks.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history, and the activity closes only when there is
        // no earlier page. Returning true consumes the event so the framework's default back
        // handling does not also run; other keys fall through to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        // A "Main_Daily_Click" of 1 is reset to 0 before finishing and opening
                        // Launcher_Activity, so the next back press simply closes. A
                        // "Webview_Activity_add" of 1 is reset and then closes, the same as the
                        // default.
                        if (prefs.getInt(this, "Main_Daily_Click") == 1) {
                            prefs.putInt(this, "Main_Daily_Click", 0);
                            Intent mainIntent = new Intent(Webview_Activity_smart.this, Launcher_Activity.class);
                            finish();
                            startActivity(mainIntent);
                        } else if (prefs.getInt(this, "Webview_Activity_add") == 1) {
                            prefs.putInt(this, "Webview_Activity_add", 0);
                            finish();
                        } else {
                            finish();
                        }
                    }
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Unlike back, home ignores WebView history and does not reset the flag, and any
                // non-zero "Main_Daily_Click", not only 1, routes to Launcher_Activity.
                if (prefs.getInt(this, "Main_Daily_Click") == 0) {
                    finish();
                } else {
                    Intent mainIntent = new Intent(Webview_Activity_smart.this, Launcher_Activity.class);
                    finish();
                    startActivity(mainIntent);
                }
                break;
            default:
                break;
        }
        // The superclass result is returned for home as well, after finish has already been
        // called.
        return super.onOptionsItemSelected(item);
    }
}
