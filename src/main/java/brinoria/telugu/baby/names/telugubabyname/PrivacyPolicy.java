/*
 * Shows a web page in a WebView, with the page chosen by a stored language index. onCreate enables
 * zoom and JavaScript, clears the cache and history, installs the clients, and picks a heading and
 * page from PrefsStore.getIndex. Back presses first walk the WebView's own history before leaving
 * the activity.
 */
package brinoria.telugu.baby.names.telugubabyname;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.delegate.DispatchingWebViewClient;
import app.payment.LongClickListener;
import app.resource_ids.BabyLibLayoutIds;
import app.resource_ids.ViewIds;
import app.settings.PrefsStore;
import app.babyname.ui.NavClickListener;

public final class PrivacyPolicy extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public WebView wv1;
    public ProgressBar pb1;
    public ImageView back;
    public PrefsStore languagePrefs;
    public TextView topic;
    /**
     * Returns wv1, which stays null until onCreate has run findViewById.
     */
    public final WebView getWebView() {
        return this.wv1;
    }
    @Override public final void onBackPressed() {
        // With history left, back moves to the previous page and hides the progress bar. Only when
        // no history remains does the default handling run and close the activity.
        if (getWebView().canGoBack()) {
            getWebView().goBack();
            this.pb1.setVisibility(View.GONE);
        } else { super.onBackPressed(); }
    }
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BabyLibLayoutIds.baby_lib_privacy_policy);
        wv1 = findViewById(ViewIds.wv1);
        pb1 = findViewById(ViewIds.pb1);
        back = findViewById(ViewIds.back);
        topic = findViewById(ViewIds.topic);
        languagePrefs = new PrefsStore();

        getWebView().setOnLongClickListener(new LongClickListener(1));

        back.setOnClickListener(new NavClickListener(this,2));
        WebSettings webSettings = getWebView().getSettings();
        webSettings.setBuiltInZoomControls(true);
        // Passing true also clears disk-cached files, not just memory.
        getWebView().clearCache(true);
        // Clearing history here means the first back press after loading leaves the activity.
        getWebView().clearHistory();
        webSettings.setJavaScriptEnabled(true);
        getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getWebView().setWebChromeClient(new WebChromeClient());
        getWebView().setWebViewClient(new WebViewClient());

        // This replaces the plain WebViewClient set just above, since the client set last is the
        // one the WebView uses.
        getWebView().setWebViewClient(new DispatchingWebViewClient(this, 6));
        // getIndex is read again for each test, and the first match of 1, 2 or 3 sets the heading
        // and loads its page. Any other value leaves the layout's heading and loads nothing.
        if (languagePrefs.getIndex(this) == 1) {
            topic.setText("ప్రసిద్ధ పేర్లు");
            getWebView().loadUrl("https://names-portal.example/blog/babynamesview1_telugu.php");
            return;
        }
        if (languagePrefs.getIndex(this) == 2) {
            topic.setText("గోప్యతా విధానం");
            getWebView().loadUrl("https://www.app-maker.example/privacy.php");
            return;
        }
        if (languagePrefs.getIndex(this) == 3) {
            topic.setText("పిల్లల పేర్లు");
            getWebView().loadUrl("https://names-portal.example/babynames_user_telugu.php");
        }
    }
}
