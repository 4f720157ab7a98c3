// Stand-in for the Paytm All-in-One SDK's order (PaytmOrder; Paytm SDK, not served; renamed e3.f_2 in the
// code): the order data handed to the payment page.
package e3;

public final class f_2 {
    public final String orderId;
    public final String mid;
    public final String txnToken;
    public final String amount;
    public final String callbackUrl;

    public f_2(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.mid = mid;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }
}
