/*
 * Hosts a search field typed through a custom Telugu keyboard and a JavaScript-enabled WebView
 * whose loading is handled by a DispatchingWebViewClient. The search button's clicks go to a
 * BackClickListener. The WebView is kept in a static field, which onDestroy clears. The back key
 * either just closes the screen or returns to Launcher_Activity, depending on a saved flag.
 */
package brinoria.telugu.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import app.adapters.BackClickListener;

import app.delegate.DispatchingWebViewClient;

import com.google.firebase.analytics.FirebaseAnalytics;

import keyboard.TeluguKeyboardController;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.custom_views.custom_keyboard.KeyboardView;

import prefs.PrefsHelper;

public class Jothidam_Activity extends AppCompatActivity {

    public PrefsHelper prefs;
    public TeluguKeyboardController keyboard;
    public AppCompatEditText searchInput;
    public ImageView searchButton;
    /**
     * Static, so it outlives the activity. onDestroy drops it so that a destroyed screen's view is
     * not kept reachable.
     */
    public static WebView webView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_jothidam);

        FirebaseAnalytics.getInstance(Jothidam_Activity.this);

        prefs = new PrefsHelper(2);
        keyboard = new TeluguKeyboardController(Jothidam_Activity.this, R.xml.hexkbd);
        keyboard.bindEditText(R.id.txt_search);

        searchInput = findViewById(R.id.txt_search);
        progressBar = findViewById(R.id.progress);
        webView = findViewById(R.id.rv_items);
        LinearLayout outter = findViewById(R.id.ads_lay);
        searchButton = findViewById(R.id.search_button);

        progressBar.setVisibility(View.GONE);

        searchInput.requestFocus();
        searchButton.setOnClickListener(new BackClickListener(this, 22));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new DispatchingWebViewClient(this, 9));

    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // Back first hides the custom keyboard if it is shown, then closes the screen in
                // the same press rather than needing a second one.
                if (((KeyboardView)keyboard.keyboardView).getVisibility() == View.VISIBLE) {
                    keyboard.hideKeyboardView();
                }
                // A Main_Daily_Click value of 0 means a plain finish. Any other value sets
                // open_dia2 to 1 and replaces this screen with Launcher_Activity.
                if (prefs.getInt(Jothidam_Activity.this, "Main_Daily_Click") == 0) {
                    finish();

                } else {
                    prefs.putInt(getApplicationContext(), "open_dia2", 1);
                    Intent intent = new Intent(
                            Jothidam_Activity.this,
                            Launcher_Activity.class);
                    finish();
                    startActivity(intent);
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only when it still points to this instance's view. A newer
        // instance that has already replaced it keeps its WebView.
        if (webView == findViewById(R.id.rv_items)) {
            webView = null;
        }
        super.onDestroy();
    }
}
