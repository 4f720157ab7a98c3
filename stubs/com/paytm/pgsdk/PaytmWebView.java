// Stand-in for com.paytm.pgsdk.PaytmWebView (Paytm All-in-One SDK, not served): the web view the hosted
// payment page would load in; here a plain WebView.
package com.paytm.pgsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PaytmWebView extends WebView {
    public PaytmWebView(Context context) {
        super(context);
    }

    public PaytmWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
