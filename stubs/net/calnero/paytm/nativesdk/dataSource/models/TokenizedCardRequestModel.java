// Stand-in for the Paytm native SDK's TokenizedCardRequestModel (renamed net.calnero.paytm.nativesdk.dataSource.models.TokenizedCardRequestModel in the code; Paytm SDK, not served): the fields of a card payment.
package net.calnero.paytm.nativesdk.dataSource.models;

public final class TokenizedCardRequestModel {
    public String authMode;
    public String bankCode;
    public String cardCvv;
    public String cardToken;
    public String channelCode;
    public String emiPlanId;
    public String lastFourDigits;
    public String par;
    public String paymentFlow;
    public String TAVV;
    public String tokenExpiry;

    public String getAuthMode() {
        return authMode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCardCvv() {
        return cardCvv;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getEmiPlanId() {
        return emiPlanId;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getPar() {
        return par;
    }

    public String getPaymentFlow() {
        return paymentFlow;
    }

    public String getTAVV() {
        return TAVV;
    }

    public String getTokenExpiry() {
        return tokenExpiry;
    }
}
