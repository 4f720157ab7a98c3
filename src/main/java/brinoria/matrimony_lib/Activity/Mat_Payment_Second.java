/*
 * Shows a payment page in a WebView and reacts to the outcome the page reports through a
 * JavaScript bridge registered as "Android". The page is fetched with a GET when the "data" extra
 * is empty, and otherwise with a UTF-8 POST of that data. Payment_status stores the status in
 * pay_state. On "TXN_SUCCESS" it writes purchase flags to shared preferences, marks the first
 * match-list fragment's plan as live, and finishes the activity held in Mat_Payment_Activity.fa.
 * Later, the back key and the toolbar home item read pay_state to decide which screens to close. A
 * WebViewClient sends tel: links to the dialer, opens map links externally and loads every other
 * link in place.
 */
package brinoria.matrimony_lib.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.R;

public final class Mat_Payment_Second extends AppCompatActivity {

    private Mat_SharedPreference sp;
    /**
     * Holds the last status string the page passed to Payment_status. It starts as "not", and the
     * back and home handlers compare it against "TXN_SUCCESS" and "TXN_FAILURE".
     */
    private String pay_state;
    /**
     * Purchase kind taken from the "what" extra. On success, "0" and "3" set the "pay" flag, "1"
     * sets "pay_interest" and "2" sets "pay_photo".
     */
    private String what;
    /**
     * These hold the page URL and the request body. They are filled through String.valueOf, so a
     * missing key in a present extras bundle becomes the text "null" rather than a null reference.
     */
    private String main_link, data;
    public WebView webView;
    public RelativeLayout center_avi_lay;
    public TextView retry;

    public final RelativeLayout getCenter_avi_lay() {
        return this.center_avi_lay;
    }

    public final TextView getRetry() {
        return this.retry;
    }

    public final WebView getWebView() {
        return this.webView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps screenshots and screen recording from capturing the payment page.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Mat_Utils.local_lang(this);
        this.setContentView(R.layout.mat_payment_account);
        // Until the page calls Payment_status, neither back path matches a transaction status, so
        // leaving the screen only closes this activity.
        this.pay_state = "not";
        this.sp = new Mat_SharedPreference();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name_tamil);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.main_link = String.valueOf(extras.getString("link"));
            this.data = String.valueOf(extras.getString("data"));
            this.what = String.valueOf(extras.getString("what"));
        }


        String logLine = "pay--- " + this.main_link + this.data;
        System.out.println((Object) logLine);
        View centerView = this.findViewById(R.id.center_avi_lay);
        this.setCenter_avi_lay((RelativeLayout) centerView);
        View payView = this.findViewById(R.id.load_pay);
        this.setWebView((WebView) payView);
        View retryView = this.findViewById(R.id.retry);
        this.setRetry((TextView) retryView);
        this.getRetry().setVisibility(View.GONE);
        WebSettings settings = this.getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        // Objects.equals is used so that the comparison with the empty string does not throw when
        // data is null. Empty data means a plain GET of the link.
        if (Objects.equals(this.data, "")) {
            this.getWebView().loadUrl("" + this.main_link);
        } else {
            WebView payWebView = this.getWebView();
            String link = this.main_link;
            // The body is sent as raw UTF-8 bytes with postUrl, so data must already be in the
            // form the payment endpoint expects.
            byte[] postBytes = this.data.getBytes(StandardCharsets.UTF_8);
            payWebView.postUrl(link, postBytes);
        }

        // Page scripts reach WebAppInterface.Payment_status through the global name "Android".
        this.getWebView().addJavascriptInterface(this.new WebAppInterface(this), "Android");
        // An initial scale of 1 combined with overview mode and a wide viewport makes the page
        // start zoomed out to fit the screen width.
        this.getWebView().setInitialScale(1);
        this.getWebView().getSettings().setLoadWithOverviewMode(true);
        this.getWebView().getSettings().setUseWideViewPort(true);
        this.getWebView().getSettings().setJavaScriptEnabled(true);
        this.getWebView().getSettings().setDomStorageEnabled(true);
        // History, form data and cache are cleared, and caching is turned off, so each payment
        // load comes from the network rather than from stored pages or inputs.
        this.getWebView().clearHistory();
        this.getWebView().clearFormData();
        this.getWebView().canGoBack();
        this.getWebView().clearCache(true);
        WebSettings cacheSettings = this.getWebView().getSettings();
        cacheSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        Mat_Utils.INSTANCE.web_settings(this.getWebView(), this);
        // Consume long presses on the page
        this.getWebView().setOnLongClickListener(view -> true);
        this.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getCenter_avi_lay().setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Payment_Second.this)) {
                    getCenter_avi_lay().setVisibility(View.VISIBLE);
                } else {
                    lm.ToastHelper.makeResToastAlt(Mat_Payment_Second.this, R.string.internet_toast).show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Mat_Utils.INSTANCE.isNetworkAvailable(Mat_Payment_Second.this)) {
                    boolean isPhoneLink = url.startsWith("tel:");
                    Matcher matcher;
                    List<String> parts;
                    String[] numbers;
                    Intent intent;
                    // The labeled block leaves with parts set only for tel: links. Every other URL
                    // is handled inside the block and returns from it.
                    splitNumbers:
                    {
                        if (isPhoneLink) {
                            // A tel: link may carry several comma-separated numbers
                            matcher = Pattern.compile("\\,").matcher(url);
                            if (!matcher.find()) {
                                // When there is no comma, the whole URL, which still begins with
                                // "tel:", is the single entry.
                                parts = Collections.singletonList(url.toString());
                                break splitNumbers;
                            }

                            ArrayList<String> pieces = new ArrayList<>(10);
                            int lastEnd = 0;
                            do {
                                // Only the first piece gets no added prefix, because it already
                                // carries the URL's own "tel:" (lastEnd is 0 only on the first
                                // pass).
                                pieces.add((lastEnd == 0 ? "" : "tel:") + url.subSequence(lastEnd, matcher.start()).toString());
                                lastEnd = matcher.end();
                            } while (matcher.find());

                            // The text after the last comma becomes the final entry. A trailing
                            // comma yields a bare "tel:".
                            pieces.add("tel:" + url.subSequence(lastEnd, url.length()).toString());
                            parts = pieces;
                            break splitNumbers;
                        }

                        // Links with this prefix open in an external viewer through ACTION_VIEW.
                        // Other non-tel URLs load inside this WebView.
                        if (url.startsWith("https://maps.app.goo.gl/")) {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            Mat_Payment_Second.this.startActivity(intent);
                        } else if (view != null) {
                            view.loadUrl(url);
                        }

                        return true;
                    }

                    numbers = parts.toArray(new String[0]);
                    // With several numbers, a dialog lists the raw "tel:" strings and dials the
                    // one tapped. With a single number, ACTION_DIAL opens the dialer with that
                    // number filled in, without placing the call.
                    if (numbers.length > 1) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Mat_Payment_Second.this);
                        dialogBuilder.setTitle(R.string.choose_number);
                        // The cast works because Java arrays are covariant and String implements
                        // CharSequence.
                        CharSequence[] items = (CharSequence[]) numbers;
                        final String[] choices = numbers;
                        dialogBuilder.setItems(items, (dialog, which) -> dialChosenNumber(
                                choices, Mat_Payment_Second.this, dialog, which));
                        dialogBuilder.create().show();
                    } else {
                        intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse(numbers[0]));
                        Mat_Payment_Second.this.startActivity(intent);
                    }
                } else {
                    lm.ToastHelper.makeResToastAlt(Mat_Payment_Second.this, R.string.internet_toast).show();
                }

                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Activity fa;
        if (event.getAction() == 0 && keyCode == 4) {
            if (this.pay_state != null && Objects.equals(this.pay_state, "TXN_SUCCESS")) {
                fa = Mat_Payment_Activity.fa;
                fa.finish();
                this.finish();
            } else if (this.pay_state != null && Objects.equals(this.pay_state, "TXN_FAILURE")) {
                this.finish();
            } else {
                this.finish();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            if (this.pay_state != null && Objects.equals(this.pay_state, "TXN_SUCCESS")) {
                String whatValue = this.what;
                if (whatValue != null) {

                    // The flag is chosen per kind. Case "3" has no break, but it is the last case,
                    // so nothing follows it.
                    switch (whatValue) {
                        case "0":
                            this.sp.putString(this, "pay", "yes");
                            break;
                        case "1":
                            this.sp.putString(this, "pay_interest", "yes");
                            break;
                        case "2":
                            this.sp.putString(this, "pay_photo", "yes");
                            break;
                        case "3":
                            this.sp.putString(this, "pay", "yes");

                    }
                }

                // "pay" is set after the switch for every kind. Kinds "1" and "2" therefore end
                // with both their own flag and "pay".
                this.sp.putString(this, "pay", "yes");
                // This requires Mat_Match_List_New.get_fragments to hold at least one element;
                // get(0) on an empty list throws.
                Mat_Match_List_New.get_fragments.get(0).setLivePlan("1");
                Mat_Match_List_New.get_fragments.get(0).setPlan_available("1");
                Mat_Match_List_New.Companion.show_payment(this);
                Activity fa = Mat_Payment_Activity.fa;
                fa.finish();
                this.finish();
            } else if (this.pay_state != null && Objects.equals(this.pay_state, "TXN_FAILURE")) {
                this.finish();
            } else {
                this.finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Each resume, including returning from the dialer or a map app, logs this screen name to
        // Firebase Analytics.
        super.onResume();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Mat_Utils.INSTANCE.Fire_base_Analatics(analytics, "Payment Result Screen");
    }

    public final String getData() {
        return this.data;
    }

    public final String getMain_link() {
        return this.main_link;
    }

    public final String getPay_state() {
        return this.pay_state;
    }

    public final Mat_SharedPreference getSp() {
        return this.sp;
    }

    public final String getWhat() {
        return this.what;
    }

    public final void setCenter_avi_lay(RelativeLayout center_avi_lay) {
        this.center_avi_lay = center_avi_lay;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setMain_link(String main_link) {
        this.main_link = main_link;
    }

    public final void setPay_state(String pay_state) {
        this.pay_state = pay_state;
    }

    public final void setRetry(TextView retry) {
        this.retry = retry;
    }

    public final void setSp(Mat_SharedPreference sp) {
        this.sp = sp;
    }

    public final void setWebView(WebView webView) {
        this.webView = webView;
    }

    public final void setWhat(String what) {
        this.what = what;
    }

    /**
     * As an inner class, the bridge reaches the activity through Mat_Payment_Second.this.
     * Payment_status never reads the stored context.
     */
    public final class WebAppInterface {
        private Context context;

        public WebAppInterface(Mat_Payment_Second payment_activity) {

            this.context = payment_activity;
        }

        @JavascriptInterface
        public final void Payment_status(String status, String close) {
            // Every status is stored, including unrecognised ones, so the back and home handlers
            // act on whatever the page sent last.
            Mat_Payment_Second.this.setPay_state(status);
            if (Objects.equals(status, "TXN_SUCCESS")) {
                String whatValue = Mat_Payment_Second.this.getWhat();
                if (whatValue != null) {
                    switch (whatValue) {
                        case "0":
                            Mat_SharedPreference payPrefs = Mat_Payment_Second.this.getSp();
                            payPrefs.putString(Mat_Payment_Second.this, "pay", "yes");
                            break;
                        case "1":
                            Mat_SharedPreference interestPrefs = Mat_Payment_Second.this.getSp();
                            interestPrefs.putString(Mat_Payment_Second.this, "pay_interest", "yes");
                            break;
                        case "2":
                            Mat_SharedPreference photoPrefs = Mat_Payment_Second.this.getSp();
                            photoPrefs.putString(Mat_Payment_Second.this, "pay_photo", "yes");
                            break;
                        case "3":
                            Mat_SharedPreference planPrefs = Mat_Payment_Second.this.getSp();
                            planPrefs.putString(Mat_Payment_Second.this, "pay", "yes");
                            break;
                    }
                }

                Mat_SharedPreference prefs = Mat_Payment_Second.this.getSp();
                prefs.putString(Mat_Payment_Second.this, "pay", "yes");
                Mat_Match_List_New.get_fragments.get(0).setLivePlan("1");
                Mat_Match_List_New.get_fragments.get(0).setPlan_available("1");
                Mat_Match_List_New.Companion.show_payment(Mat_Payment_Second.this);
                Activity fa = Mat_Payment_Activity.fa;
                // Success closes the activity in fa, but this screen stays open unless close
                // requests otherwise.
                fa.finish();

            }

            // With close "not", this screen stays open. With "back", fa is also finished. Any
            // other value, including null, finishes only this screen.
            if (!Objects.equals(close, "not")) {
                if (Objects.equals(close, "back")) {
                    Activity paymentActivity = Mat_Payment_Activity.fa;
                    paymentActivity.finish();
                }

                Mat_Payment_Second.this.finish();
            }

        }

        public final void setContext(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }
    }

    /**
     * which is the index of the tapped dialog item, so it points into the same array that was
     * shown. That entry is parsed as a tel: URI and opened in the dialer without calling.
     */
    static void dialChosenNumber(String[] spitStr, Mat_Payment_Second activity, DialogInterface dialog, int which) {
        Intent dialIntent = new Intent("android.intent.action.DIAL");
        dialIntent.setData(Uri.parse(spitStr[which]));
        activity.startActivity(dialIntent);
    }

    /** Long presses are consumed, so no text selection or context menu opens. */
    public static boolean alwaysTrue(View view) {
        return true;
    }
}
