package com.google.android.gms.internal.ads;

import android.webkit.WebChromeClient;

/**
 * The web chrome client of the content pages (Webview_Activity kind 3, Webview_Activity_smart
 * kind 4): WebChromeClient's own handling, so script dialogs and titles work as in a browser.
 */
public final class vx extends WebChromeClient {
    public final Object owner;
    public final int kind;

    public vx(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
