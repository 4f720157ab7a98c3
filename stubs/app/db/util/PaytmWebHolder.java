// Stand-in for the Paytm All-in-One SDK's payment-page screen (Paytm SDK, not served; renamed in the code):
// the web view the payment page loads in.
package app.db.util;

import com.paytm.pgsdk.PaytmWebView;

public class PaytmWebHolder {
    public PaytmWebView webView;
}
