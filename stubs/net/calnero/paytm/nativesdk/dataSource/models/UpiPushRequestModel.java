// Stand-in for the Paytm native SDK's UpiPushRequestModel (Paytm SDK, not served): a payment pushed
// from the user's linked bank account.
package net.calnero.paytm.nativesdk.dataSource.models;

public final class UpiPushRequestModel {
    public final String paymentFlow;
    public final String upiId;
    public final String bankAccountJson;
    public final String merchantDetailsJson;
    public final boolean customPolling;
    public boolean automaticPayment;
    public String subscriptionMaxAmount;

    public UpiPushRequestModel(String paymentFlow, String upiId, String bankAccountJson, String merchantDetailsJson, boolean customPolling) {
        this.paymentFlow = paymentFlow;
        this.upiId = upiId;
        this.bankAccountJson = bankAccountJson;
        this.merchantDetailsJson = merchantDetailsJson;
        this.customPolling = customPolling;
    }

    public void setAutomaticPayment(boolean automaticPayment) {
        this.automaticPayment = automaticPayment;
    }

    public void setSubscriptionMaxAmount(String subscriptionMaxAmount) {
        this.subscriptionMaxAmount = subscriptionMaxAmount;
    }
}
