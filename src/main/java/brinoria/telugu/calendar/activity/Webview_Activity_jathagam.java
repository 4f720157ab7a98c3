/*
 * Shows a web page named in the launching intent on a themed screen with a toolbar. onCreate reads
 * the title and URL from the extras, turns on JavaScript and DOM storage, attaches the script
 * bridge, the long-click handler and the dispatching client, then loads the URL. onKeyDown reads
 * paymentFlag to choose between stepping back through the page history and the default back
 * handling.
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
import app.listeners.WebJsInterface;
import app.payment.LongClickListener;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Computer jathagam web screen: loads the "message" page; DispatchingWebViewClient kind 15 keeps
 * currentUrl and sets paymentFlag while a payment page is open, and the page's script can close
 * the screen through WebJsInterface ("Android"). Back steps back in the page except during payment.
 */
public class Webview_Activity_jathagam extends AppCompatActivity {
    public static int DEFAULT_INDEX = 0;
    public final PrefsHelper prefs = new PrefsHelper(2);
    public String currentUrl = "";
    /**
     * Zero means no payment page is open; any other value makes back skip the page history.
     */
    public int paymentFlag = 0;
    public WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_lay);
        Bundle extras = getIntent().getExtras();
        // The title extra wins; with no extras, or a null title string, the title stored under the
        // preference key is used instead.
        String title = extras != null && extras.getString("title") != null ? extras.getString("title") : prefs.getString(this, "fess_title");
        currentUrl = extras != null && extras.getString("message") != null ? extras.getString("message") : "";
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
        // The bridge is added before loadUrl, so script on the first page can already reach it
        // under the name Android.
        webView.addJavascriptInterface(new WebJsInterface(this, this), "Android");
        webView.setOnLongClickListener(new LongClickListener(9));
        webView.setWebViewClient(new DispatchingWebViewClient(this, 15));
        webView.loadUrl(currentUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history only while paymentFlag is 0 and there is history; otherwise
        // the default handling runs and closes the screen, so on a payment page back leaves the
        // activity even when history exists.
        if (keyCode == KeyEvent.KEYCODE_BACK && paymentFlag == 0 && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes this screen rather than opening a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
