// Stand-in for the Paytm native SDK's UpiCollectRequestModel (Paytm SDK, not served): a collect
// request to a UPI id.
package net.calnero.paytm.nativesdk.dataSource.models;

public final class UpiCollectRequestModel {
    public final String paymentFlow;
    public final String upiId;
    public boolean customBankPage;

    public UpiCollectRequestModel(String paymentFlow, String upiId, Object extra, int flags, Object marker) {
        this.paymentFlow = paymentFlow;
        this.upiId = upiId;
    }

    public void setCustomBankPage(boolean customBankPage) {
        this.customBankPage = customBankPage;
    }
}
