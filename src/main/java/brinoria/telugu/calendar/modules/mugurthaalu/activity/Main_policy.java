/*
 * Shows the page named by the "url" extra in a WebView and logs a screen view on each resume.
 * Before loading, onCreate clears the WebView cache and history and enables JavaScript and
 * script-opened windows. It then attaches a long-click handler and a page client. The extras
 * bundle must be present, because getExtras() returns null otherwise.
 */
package brinoria.telugu.calendar.modules.mugurthaalu.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import ad.BundleUtils;

import app.delegate.DispatchingWebViewClient;

import brinoria.telugu.calendar.R;

import app.touch.LongClickListener;

public class Main_policy extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_policy);
        String url=getIntent().getExtras().getString("url");
        WebView view=(WebView)findViewById(R.id.webb);
        view.clearCache(true);
        view.clearHistory();
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        view.loadUrl(url);
        view.setOnLongClickListener(new LongClickListener(this,19));
        view.setWebViewClient(new DispatchingWebViewClient(this, 18));
    }
    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so each return to the screen logs another view. The view is
        // logged with a fixed screen name and this class's simple name.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = BundleUtils.stringBundle(FirebaseAnalytics.Param.SCREEN_NAME, "TC_POLICY_PAGE");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        mFirebaseAnalytics.a(bundle);
    }
}
