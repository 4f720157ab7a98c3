package app.listeners;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes view and resultMsg to Intrinsics.checkNotNullParameter. WebChromeClient's default then returns false, so no new
 * window is created.
 */
public final class WindowWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(resultMsg, "resultMsg");
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }
}
