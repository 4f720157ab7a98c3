// Stand-in for the Paytm native SDK's Body (renamed net.calnero.paytm.nativesdk.instruments.upicollect.models.Body in the code; Paytm SDK, not served): the body of a UPI
// request.
package net.calnero.paytm.nativesdk.instruments.upicollect.models;

public final class Body {
    public String mid;
    public String orderId;
    public String paymentMode;
    public String paymentFlow;
    public String requestType;
    public String refUrl;
    public String txnNote;
    public ExtendInfo extendInfo;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentFlow(String paymentFlow) {
        this.paymentFlow = paymentFlow;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRefUrl(String refUrl) {
        this.refUrl = refUrl;
    }

    public void setTxnNote(String txnNote) {
        this.txnNote = txnNote;
    }

    public void setExtendInfo(ExtendInfo extendInfo) {
        this.extendInfo = extendInfo;
    }
}
