/*
 * Static one-line wrappers that call newer Android framework methods. They cover view transition
 * visibility, WebView render-process clients, ViewPager2 styleable attribute saving, SSL socket
 * session tickets, notification delegates and long-lived shortcuts. Callers reach all of them
 * through this one helper.
 */
package app.listeners;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class CompatApi {

    public static void setViewTransitionVisibility(final int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    /**
     * Passing null as the client removes any render process client previously set on this WebView.
     */
    public static void clearWebViewRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }

    /**
     * Only the executor is supplied; the client argument is null.
     */
    public static void setWebViewRenderProcessClientExecutor(WebView webView, Executor executor) {
        webView.setWebViewRenderProcessClient(executor, null);
    }

    public static void saveStyleableAttributes(ViewPager2 pager,
                                               Context context,
                                               final int[] attrs,
                                               AttributeSet attributeSet,
                                               TypedArray typedArray) {

        // The two trailing zeros are the default style attribute and the default style resource,
        // meaning no default style is applied when the attribute data is recorded.
        pager.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void setNotificationDelegateGms(NotificationManager mManager) {
        // Lets the Google Play services package post notifications on behalf of this app.
        mManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager mManager) {
        // A null delegate clears any delegate, so only the app itself posts its notifications.
        mManager.setNotificationDelegate(null);
    }

    /**
     * Marks the shortcut as long-lived or not, according to the flag passed in.
     */
    public static void setLongLived(ShortcutInfo.Builder builder, boolean isLongLived) {
        builder.setLongLived(isLongLived);
    }

}
