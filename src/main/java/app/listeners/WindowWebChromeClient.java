package app.listeners;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.internal.play_billing.x_2;

/**
 * Passes view and resultMsg to x_2.m. WebChromeClient's default then returns false, so no new
 * window is created.
 */
public final class WindowWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        x_2.m(view, "view");
        x_2.m(resultMsg, "resultMsg");
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }
}
