/*
 * Exposes a method to JavaScript in the jathagam web view. A page calls showToast, which logs the
 * string and finishes the activity when the string, lower-cased in the default locale, equals
 * "close".
 */
package app.listeners;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import brinoria.telugu.calendar.activity.Webview_Activity_jathagam;

public final class WebJsInterface {

    public final Webview_Activity_jathagam activity;

    /**
     * Only the first argument is stored. The second is passed only to Intrinsics.checkNotNullParameter.
     */
    public WebJsInterface(Webview_Activity_jathagam webview_Activity2, Webview_Activity_jathagam webview_Activity) {
        Intrinsics.checkNotNullParameter(webview_Activity, "activity");
        this.activity = webview_Activity2;
    }

    @JavascriptInterface
    public final void showToast(String str) {
        // A null from the page throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(str, "s");
        StringBuilder sb = new StringBuilder("--showToast : ");
        sb.append(str);
        System.out.println(sb.toString());
        String toLowerCase = str.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "toLowerCase(...)");
        if (Intrinsics.areEqual(toLowerCase, "close")) {
            activity.finish();
        }
    }
}
