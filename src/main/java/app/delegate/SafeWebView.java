/*
 * A WebView that catches NullPointerExceptions raised by the framework's window-focus handling, so
 * such an exception does not propagate out of a focus change.
 */
package app.delegate;

import android.content.Context;
import android.webkit.WebView;

public final class SafeWebView extends WebView {
    @Override // android.webkit.WebView, android.view.View
    public final void onWindowFocusChanged(boolean hasFocus) {
        try {
            super.onWindowFocusChanged(hasFocus);
        } catch (NullPointerException unused) {
            // A NullPointerException on focus change is ignored
        }
    }

    public SafeWebView(Context context) {
        super(context);
    }
}
