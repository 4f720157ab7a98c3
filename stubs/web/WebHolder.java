// Stand-in for the Paytm SDK's web-payment holder (an SDK internal, renamed in the code): the web view the
// payment page loads in, which logs the errors it meets.
package web;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

public class WebHolder {
    public PaymentWebView webView;

    public static class PaymentWebView extends WebView {
        public PaymentWebView(Context context) {
            super(context);
        }

        public void logException(Throwable error, String where) {
            Log.e("PaymentWebView", where, error);
        }
    }
}
