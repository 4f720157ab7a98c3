package app.listeners;

import android.webkit.JavascriptInterface;

import com.google.android.gms.internal.play_billing.x_2;

import java.util.Locale;

import brinoria.telugu.calendar.activity.Webview_Activity_jathagam;

/**
 * Bridge for page script. Only the "close" command acts: it finishes the hosting activity.
 */
public final class WebJsInterface {

    public final Webview_Activity_jathagam activity;

    /**
     * Only the first argument is stored. The second is passed only to x_2.m.
     */
    public WebJsInterface(Webview_Activity_jathagam webview_Activity2, Webview_Activity_jathagam webview_Activity) {
        x_2.m(webview_Activity, "activity");
        this.activity = webview_Activity2;
    }

    /**
     * Page script calls this on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public final void showToast(String str) {
        x_2.m(str, "s");
        StringBuilder sb = new StringBuilder("--showToast : ");
        sb.append(str);
        System.out.println((Object) sb.toString());
        // Lowercasing uses the device locale, so "CLOSE" and "Close" also match. Every other
        // string is only logged.
        String toLowerCase = str.toLowerCase(Locale.getDefault());
        x_2.l(toLowerCase, "toLowerCase(...)");
        if (x_2.a(toLowerCase, "close")) {
            activity.finish();
        }
    }
}
