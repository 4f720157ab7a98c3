// Stand-in for the Paytm All-in-One SDK's payment web page holder (renamed app.db.util.PaytmWebHolder in the
// code; Paytm SDK, not served): its web view.
package app.db.util;

public class PaytmWebHolder {
    public Object webView;
}
