/*
 * Activity that shows the page named by the url intent extra in a WebView, with an animated
 * loading image and web content that follows the app's dark mode. onCreate reads the extra and
 * prepares the loading image. It then clears the web view's cache and history, enables JavaScript,
 * sets darkening, loads the URL, and installs a long-click listener and
 * DiyaPrivacyPolicy$onCreate$2 as the client, which toggles the loading image and filters links.
 * onBackPressed checks the DIYA_OTHERS preference to choose between a normal back and a restart
 * into DiyaMainPage.
 */
package brinoria.diya_library.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.webkit.WebSettingsCompat;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoria.homam_services.activity.LongClickDispatcher;

import java.util.Objects;

import imageload.ImageLoadDefaults;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;


public final class DiyaPrivacyPolicy extends AppCompatActivity {
    /** The policy page keeps its long clicks (no text selection or context menu). */
    public static boolean consumeLongClick(View view) {
        return true;
    }

    /**
     * Public, and set in onCreate. The web view client reads it through getLoading from its page
     * callbacks.
     */
    public ImageView loading;
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Starts empty, and onCreate overwrites it with the url extra, which is null when that extra
     * is absent.
     */
    private String url = "";

    // Entry point used by the web view's long-click listener
    public static boolean onWebLongClick(View view) {
        return handleLongClick(view);
    }

    /**
     * Returning true marks the long click as consumed, so the view skips its default long-click
     * handling.
     */
    private static final boolean handleLongClick(View view) {
        return true;
    }

    public final ImageView getLoading() {
        return this.loading;
    }

    public final void setLoading(ImageView imageView) {
        this.loading = imageView;
    }

    public final DiyaSharedPreference getDiyaSharedPreference() {
        return this.diyaSharedPreference;
    }

    public final void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public DiyaPrivacyPolicy() {
    }

    @Override
    public void onBackPressed() {
        // When DIYA_OTHERS is 1, it is reset to 0 first, so it affects a single back press only.
        // DiyaMainPage is then started in a new task that clears the existing one, with
        // activity_from set to deeplink. Any other value gives the default back behaviour.
        if (this.diyaSharedPreference.getInt(this, "DIYA_OTHERS") == 1) {
            this.diyaSharedPreference.putInt(this, "DIYA_OTHERS", 0);
            Intent intent = new Intent(this, DiyaMainPage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("activity_from", "deeplink");
            startActivity(intent);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_privacy_policy);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null if the extra is missing, and the requireNonNull check
            // before loadUrl then throws. If getIntent returns null, url stays empty.
            this.url = intent.getStringExtra("url");
        }
        View view = findViewById(R.id.loading);
        setLoading((ImageView) view);
        // The web view client shows the image again when a page starts loading.
        getLoading().setVisibility(View.GONE);
        com.bumptech.glide.Glide.with(this).as(Drawable.class).load(Integer.valueOf(R.drawable.diya_icon_loading)).skipMemoryCache(true).diskCacheStrategy(ImageLoadDefaults.DISK_CACHE).into(getLoading());
        WebView web = (WebView) findViewById(R.id.web);
        // Passing true also clears the disk cache, so each visit fetches the page again, and
        // clearing history leaves no earlier pages to go back to.
        web.clearCache(true);
        web.clearHistory();
        web.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // In dark mode on API 29 and up, algorithmic darkening is tried first, and
        // WebSettingsCompat force-dark value 2 (FORCE_DARK_ON) is the fallback if that call
        // throws. Below API 29, force-dark is set directly. Light mode follows the same steps with
        // false and 0 (FORCE_DARK_OFF).
        if (UseMe.isDarkModeOn(this)) {
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(web.getSettings(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                    WebSettingsCompat.setForceDark(web.getSettings(), 2);
                }
            } else {
                WebSettingsCompat.setForceDark(web.getSettings(), 2);
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(web.getSettings(), false);
            } catch (Exception e2) {
                e2.printStackTrace();
                WebSettingsCompat.setForceDark(web.getSettings(), 0);
            }
        } else {
            WebSettingsCompat.setForceDark(web.getSettings(), 0);
        }
        String str = this.url;
        Objects.requireNonNull(str);
        web.loadUrl(str);
        web.setOnLongClickListener(new LongClickDispatcher(10));
        web.setWebViewClient(new DiyaPrivacyPolicy$onCreate$2(this, web));
    }
}
