/*
 * Horoscope home screen. Its four buttons and the toolbar navigation are all handed to
 * HomepageClickListener, each with its own code. showInfoDialog builds a WebView dialog in one of
 * two looks: mode 0 gives a small dialog with a close button and no app bar, and any other mode
 * gives a full-screen dialog with the app bar and no close button. onCreate shows the small
 * version once, using the horoscope_first_show preference as a flag, and the info menu item opens
 * the full-screen one. Scripts in the page can reach this activity through an ActivityHolder
 * exposed under the name Android.
 */
package brinoria.telugu.calendar.modules.online_horoscope.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textview.MaterialTextView;

import brinoria.telugu.calendar.R;

import app.touch.LongClickListener;

import app.prefs.PrefsHelper;

import app.registration.DialogDismissListener;
import app.registration.HoroscopeWebViewClient;
import app.registration.HomepageClickListener;
import app.registration.ActivityHolder;

public class HomepageActivity extends AppCompatActivity {
    /**
     * Value passed to showInfoDialog on first launch; any other value selects the full-screen
     * layout.
     */
    public static final int MODE_FIRST_LAUNCH = 0;
    public final String tag = "dragon_test";
    public final String exceptionPrefix = "HomepageActivity Exception : ";
    public final String threadPrefix = "HomepageActivity Thread Response : ";
    public final String handlerPrefix = "HomepageActivity Handler Response : ";
    public final int[] sampleImages = {R.drawable.horoscope_sample_1, R.drawable.horoscope_sample_2};
    public PrefsHelper preferenceHelper;
    public Toolbar toolbar;
    public MaterialTextView regButton;
    public MaterialTextView downloadButton;
    public MaterialTextView sampleButton;
    public MaterialTextView mugurthaluButton;

    @Override
    public final void onBackPressed() {
        finish();
    }

    public final void showInfoDialog(int mode) {
        // Example: mode 0 picks the device-default min-width dialog theme, while mode 1, which the
        // info menu passes, picks the translucent full-screen theme.
        int themeResId = (mode == MODE_FIRST_LAUNCH) ? android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth : android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;

        final Dialog dialog = new Dialog(this, themeResId);
        dialog.setContentView(R.layout.show_info_dia_lay);
        dialog.setCanceledOnTouchOutside(false);

        // The coordinator layout holds the dialog's app bar. Hiding it in first-launch mode leaves
        // the close button as the visible way to dismiss.
        CoordinatorLayout coordinatorLayout = dialog.findViewById(R.id.coordinatorlayout);
        if (mode == MODE_FIRST_LAUNCH) {
            coordinatorLayout.setVisibility(View.GONE);
        } else {
            coordinatorLayout.setVisibility(View.VISIBLE);
        }

        ImageView closeButton = dialog.findViewById(R.id.close_btn);
        if (mode == MODE_FIRST_LAUNCH) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        // Both dismiss listeners get the same dialog but different codes, so whichever control is
        // visible in the current mode can close it.
        closeButton.setOnClickListener(new DialogDismissListener(dialog,0));

        Toolbar dialogToolbar = dialog.findViewById(R.id.app_bar);
        dialogToolbar.setNavigationOnClickListener(new DialogDismissListener(dialog,1));

        WebView webview = dialog.findViewById(R.id.webView);
        // Page scripts see ActivityHolder as the global Android object, which gives them a path
        // back into this activity.
        webview.addJavascriptInterface(new ActivityHolder(this), "Android");
        webview.getSettings().setSupportMultipleWindows(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Initial scale 1, overview mode and wide viewport together make the WebView zoom out so
        // the page fits the screen width.
        webview.setInitialScale(1);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setJavaScriptEnabled(true);

        webview.clearHistory();
        webview.clearFormData();
        webview.clearCache(true);
        // Clearing the cache and setting LOAD_NO_CACHE means each opening loads from the network
        // instead of stored copies.
        webview.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);

        webview.loadUrl("https://calendar-service.example/telugucalendar" +
		"/horoscope/androidwebviewpage.php");
        // The WebView starts invisible, and nothing in this method shows it.
        // HoroscopeWebViewClient is given the view itself.
        webview.setVisibility(View.INVISIBLE);
        webview.setOnLongClickListener(new LongClickListener(this, 24));
        webview.setWebViewClient(new HoroscopeWebViewClient(this, webview));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);

        preferenceHelper = new PrefsHelper(2);
        toolbar = findViewById(R.id.app_bar);
        regButton = findViewById(R.id.reg_btn);
        downloadButton = findViewById(R.id.download_btn);
        sampleButton = findViewById(R.id.sample_btn);
        mugurthaluButton = findViewById(R.id.mugurthalu_btn);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.new_back_arrow_2);
        }

        toolbar.setNavigationOnClickListener(new HomepageClickListener(this, 0));

        // When the stored flag reads 0, the first-launch dialog is shown and the flag is written
        // as 1 straight away, so later launches skip it even if the dialog is closed at once.
        if (preferenceHelper.getInt(this, "horoscope_first_show") == 0) {
            showInfoDialog(MODE_FIRST_LAUNCH);
            preferenceHelper.putInt(this, "horoscope_first_show", 1);
        }

        regButton.setOnClickListener(new HomepageClickListener(this, 1));
        downloadButton.setOnClickListener(new HomepageClickListener(this, 2));
        sampleButton.setOnClickListener(new HomepageClickListener(this, 3));
        mugurthaluButton.setOnClickListener(new HomepageClickListener(this, 4));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.horoscope_home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.info) {
            // Passing 1, which is not MODE_FIRST_LAUNCH, selects the full-screen layout with the
            // app bar.
            showInfoDialog(1);
        }

        return true;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
