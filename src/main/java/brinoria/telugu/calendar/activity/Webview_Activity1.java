/*
 * Web screen that loads the "message" extra as a URL when it starts with "http" or "file", and as
 * inline HTML otherwise. JavaScript and DOM storage are on, and DispatchingWebViewClient kind 13
 * handles navigation. The back key first walks the page history. When history runs out, and on the
 * up arrow, leave() shows the exit dialog if adManager holds an ad and finishes otherwise.
 */
package brinoria.telugu.calendar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.calendar.util.CalendarUtils;
import app.delegate.DispatchingWebViewClient;
import app.listeners.DialogDismissClickListener;
import brinoria.telugu.calendar.R;
import prefs.PrefsHelper;

/**
 * Web content screen (navaratnalu): the "message" extra is a page address or HTML; the bar shows
 * the "title" extra, or the stored "fess_title" when that is empty. With an interstitial loaded
 * into adManager, leaving goes through the exit dialog.
 */
public class Webview_Activity1 extends AppCompatActivity {
    public final PrefsHelper prefs = new PrefsHelper(2);
    /**
     * Not assigned in this class; a non-null value switches leave() to the exit dialog.
     */
    public AdManagerInterstitialAd adManager;
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_lay);
        Bundle extras = getIntent().getExtras();
        // A missing bundle or key becomes "", so the checks below never see null.
        String title = extras != null && extras.getString("title") != null ? extras.getString("title") : "";
        String message = extras != null && extras.getString("message") != null ? extras.getString("message") : "";
        if (title.equals("")) {
            title = prefs.getString(this, "fess_title");
        }
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        findViewById(R.id.app_bar_lay).setBackgroundColor(CalendarUtils.getThemeColor(this));
        // The shared layout's share button is hidden on this screen.
        findViewById(R.id.fab_share).setVisibility(View.GONE);
        webView = findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new DispatchingWebViewClient(this, 13));
        if (message.startsWith("http") || message.startsWith("file")) {
            webView.loadUrl(message);
        } else {
            // Inline HTML is loaded with an empty base URL, UTF-8 encoding and no history URL.
            webView.loadDataWithBaseURL("", message, "text/html", "utf-8", null);
        }
    }

    /**
     * Full-screen translucent exit dialog with a theme-colored 4 px border, title and buttons.
     * Cancel uses DialogDismissClickListener kind 0 and submit kind 1.
     */
    public void showExitDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_exit_lay);
        RelativeLayout holeRelay = dialog.findViewById(R.id.hole_relay);
        GradientDrawable shape = (GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_border, getTheme());
        shape.setStroke(4, CalendarUtils.getThemeColor(this));
        holeRelay.setBackground(shape);
        TextView submit = dialog.findViewById(R.id.submit);
        TextView cancel = dialog.findViewById(R.id.cancel);
        dialog.findViewById(R.id.text).setBackgroundColor(CalendarUtils.getThemeColor(this));
        submit.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setOnClickListener(new DialogDismissClickListener(this, dialog, 0));
        submit.setOnClickListener(new DialogDismissClickListener(this, dialog, 1));
        dialog.show();
    }

    /**
     * Shared by the back key and the up arrow, so both exits follow the same ad rule.
     */
    public void leave() {
        if (adManager != null) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes to the previous web page while there is one; only at the first page does
            // it leave.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                leave();
            }
            // Returning true consumes the back key, so the activity's default back handling does
            // not also finish the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            leave();
        }
        return super.onOptionsItemSelected(item);
    }
}
