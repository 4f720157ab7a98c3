// Stand-in for the Paytm native SDK's UpiDataRequestModel (Paytm SDK, not served): a UPI id with its
// bank account, for a balance or account request.
package net.calnero.paytm.nativesdk.dataSource.models;

public final class UpiDataRequestModel {
    public final String upiId;
    public final String bankAccountJson;

    public UpiDataRequestModel(String upiId, String bankAccountJson) {
        this.upiId = upiId;
        this.bankAccountJson = bankAccountJson;
    }

    public String getUpiId() {
        return upiId;
    }

    public String getBankAccountJson() {
        return bankAccountJson;
    }
}
