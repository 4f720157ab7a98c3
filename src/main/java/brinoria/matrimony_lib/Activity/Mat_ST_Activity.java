/*
 * Shows a titled message in a WebView, either as a remote page or as inline HTML, and sends in-app
 * links on to Mat_Matrimony. onCreate reads the "title" and "message" extras, URL-decodes the
 * title into the toolbar, then loads the message. A WebViewClient shows a loading overlay while
 * pages load and intercepts every navigation: known app URLs launch Mat_Matrimony with an action
 * string, and other URLs open in an external browser, both only when the network is available. A
 * language dialog records a choice in lang_val, which the static handlers store in preferences as
 * "ta" or "en".
 */
package brinoria.matrimony_lib.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.R;
import lm.ToastHelper;

public final class Mat_ST_Activity extends AppCompatActivity {

    private android.webkit.WebView content_view;
    /**
     * Reads the "token" and "v_code" values passed to Mat_Matrimony and writes the "mat_lang"
     * choice.
     */
    private Mat_SharedPreference sp = new Mat_SharedPreference();

    /**
     * Loading overlay, made visible in onPageStarted and hidden in onPageFinished.
     */
    public RelativeLayout center_avi_lay;
    /**
     * Language index: 0 means Tamil ("ta") and 1 means English ("en"), as mapped in
     * onLanguageDialogNegative.
     */
    private int lang_val;

    private android.widget.TextView btn_close;

    private String title = "";
    private String message = "";

    @SuppressWarnings("deprecation")
    private void choose_language() {

        AlertDialog.Builder dialog1 = new AlertDialog.Builder(this);

        dialog1.setTitle("மொழியை தேர்ந்தெடுக்கவும் - Choose Language");

        final CharSequence[] items = {"தமிழ்", "English"};
        // Reset to 0 to match the item preselected below, so pressing OK without touching the list
        // stores Tamil.
        lang_val = 0;

        dialog1.setSingleChoiceItems(items, 0, new STDialogListener(this, 0));

        dialog1.setPositiveButton("OK", new STDialogListener(this, 1));

        Dialog d = dialog1.create();
        // Outside touches cannot close the dialog, so it ends only through its button.
        d.setCanceledOnTouchOutside(false);
        d.show();
    }

    /**
     * Besides the three arguments, forwards the stored FCM token and v_code from shared
     * preferences.
     */
    public void go_to_matrimony(String go_to, String user_id, String Action) {

        Intent intent = new Intent(this, Mat_Matrimony.class);

        intent.putExtra("go_to", go_to);

        intent.putExtra("user_id", user_id);

        intent.putExtra("action", Action);

        intent.putExtra("fcm_token", sp.getString(getBaseContext(), "token"));

        intent.putExtra("v_code", sp.getString(getBaseContext(), "v_code"));

        // Clearing the task makes Mat_Matrimony the only activity in it, so Back from there will
        // not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);

        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mat_st_lay);

        content_view = findViewById(R.id.web);

        setCenter_avi_lay((RelativeLayout) findViewById(R.id.center_avi_lay));

        // A missing "message" falls back to "", so the length check below works without a null
        // test.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.title = extras.getString("title");
            this.message = extras.getString("message", "");
        }

        // Returning true consumes long presses, so no text selection or context menu opens.
        content_view.setOnLongClickListener(v -> true);

        // The title arrives URL-encoded, for example "Hello+World%21" decodes to "Hello World!".
        try {
            ((TextView) findViewById(R.id.tool_titil)).setText(URLDecoder.decode(String.valueOf(this.title), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the platform, so this branch is not expected to run.
            throw new RuntimeException(e);
        }

        content_view.getSettings().setJavaScriptEnabled(true);

        String mime = "text/html";
        String encoding = "utf-8";
        String font = "<font face='bamini' >";
        // Registers the bundled asset baamini.ttf under the family name 'bamini' for the inline
        // HTML.
        String bamini = "<style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style>";
        String style = "<style> body { font-size:20px; } table { font-size:20px; " + font + " }</style>";

        // The message is inserted without escaping, so it is rendered as HTML markup.
        String htmlData = "<!DOCTYPE html> <html><head>" + style + bamini + " </head> <body ><br>" + message + "</body></html>";

        if (message.length() > 4 && message.substring(0, 4).equals("http")) {
            content_view.loadUrl(message);
        } else {
            content_view.loadDataWithBaseURL("", htmlData, mime, encoding, null);
        }

        content_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                center_avi_lay.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // The custom-scheme link opens Mat_Matrimony with empty arguments, or shows a
                // no-internet toast when offline.
                if (url.contains("thirumanaporutham://app.example/matrimony") == true) {
                    if (!Mat_Utils.INSTANCE.isNetworkAvailable(Mat_ST_Activity.this)) {

                        ToastHelper.makeResToastAlt(Mat_ST_Activity.this, R.string.internet_toast).show();

                    } else {
                        go_to_matrimony("", "", "");

                    }

                    return true;
                } else if (url.contains("https://app.example/tab_0") == true) {
                    if (!Mat_Utils.INSTANCE.isNetworkAvailable(Mat_ST_Activity.this)) {

                        ToastHelper.makeResToastAlt(Mat_ST_Activity.this, R.string.internet_toast).show();

                    } else {
                        go_to_matrimony("", "", "tab-0");

                    }

                    return true;
                } else if (url.contains("https://app.example/tab_1") == true) {

                    if (!Mat_Utils.INSTANCE.isNetworkAvailable(Mat_ST_Activity.this)) {

                        ToastHelper.makeResToastAlt(Mat_ST_Activity.this, R.string.internet_toast).show();

                    } else {
                        go_to_matrimony("", "", "tab-1");

                    }

                    return true;
                } else if (url.contains("https://app.example/tab_2") == true) {

                    if (!Mat_Utils.INSTANCE.isNetworkAvailable(Mat_ST_Activity.this)) {

                        ToastHelper.makeResToastAlt(Mat_ST_Activity.this, R.string.internet_toast).show();

                    } else {
                        go_to_matrimony("", "", "tab-2");

                    }

                    return true;
                } else if (url.contains("https://app.example/plan_show") == true) {

                    if (!Mat_Utils.INSTANCE.isNetworkAvailable(Mat_ST_Activity.this)) {

                        ToastHelper.makeResToastAlt(Mat_ST_Activity.this, R.string.internet_toast).show();

                    } else {
                        go_to_matrimony("", "", "plan_show");

                    }

                    return true;
                } else if (url.contains("https://app.example/") == true) {

                    if (!Mat_Utils.INSTANCE.isNetworkAvailable(Mat_ST_Activity.this)) {

                        ToastHelper.makeResToastAlt(Mat_ST_Activity.this, R.string.internet_toast).show();

                    } else {
                        go_to_matrimony("", "", "");

                    }

                    return true;
                } else {

                    if (!Mat_Utils.INSTANCE.isNetworkAvailable(Mat_ST_Activity.this)) {

                        ToastHelper.makeResToastAlt(Mat_ST_Activity.this, R.string.internet_toast).show();

                        return true;
                    } else {

                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    return true;

                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                center_avi_lay.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        // The noti_txt view acts as the close button and only finishes the activity.
        btn_close = findViewById(R.id.noti_txt);
        btn_close.setOnClickListener(v -> finish());

    }

    public RelativeLayout getCenter_avi_lay() {
        return center_avi_lay;
    }

    public TextView getBtn_close() {
        return btn_close;
    }

    public WebView getContent_view() {
        return content_view;
    }

    public int getLang_val() {
        return lang_val;
    }

    public String getMessage() {
        return message;
    }

    public Mat_SharedPreference getSp() {
        return sp;
    }

    /**
     * Returns the raw title as received, before URL decoding.
     */
    public String getTitleText() {
        return title;
    }

    public void setBtn_close(TextView btn_close) {
        this.btn_close = btn_close;
    }

    public void setCenter_avi_lay(RelativeLayout center_avi_lay) {
        this.center_avi_lay = center_avi_lay;
    }

    public void setContent_view(WebView content_view) {
        this.content_view = content_view;
    }

    public void setLang_val(int lang_val) {
        this.lang_val = lang_val;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSp(Mat_SharedPreference sp) {
        this.sp = sp;
    }

    /**
     * This String overload only replaces the field. It does not change the window title or the
     * toolbar text, which onCreate sets once.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /** Long presses are consumed, so no text selection or context menu opens. */
    public static boolean consumeLongClick(View view) {
        return true;
    }

    /**
     * Copies the tapped index into lang_val. Indices other than 0 or 1 leave it unchanged.
     */
    static void onLanguageItemClick(Mat_ST_Activity activity, android.content.DialogInterface dialog, int item) {
        switch (item) {
            case 0: {
                activity.lang_val = 0;
                break;
            }
            case 1: {
                activity.lang_val = 1;
                break;
            }

        }
    }

    /**
     * Persists the language chosen in lang_val under "mat_lang". A value other than 0 or 1 writes
     * nothing. It then dismisses the dialog, finishes this activity and launches Mat_Matrimony
     * with empty arguments.
     */
    static void onLanguageDialogNegative(Mat_ST_Activity activity, android.content.DialogInterface dialog, int which) {
        switch (activity.lang_val) {
            case 0:
                activity.sp.putString(activity, "mat_lang", "ta");
                break;
            case 1:
                activity.sp.putString(activity, "mat_lang", "en");
                break;
        }
        dialog.dismiss();
        activity.finish();
        activity.go_to_matrimony("", "", "");
    }
}
