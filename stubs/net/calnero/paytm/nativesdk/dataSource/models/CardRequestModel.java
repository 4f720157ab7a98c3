// Stand-in for the Paytm native SDK's CardRequestModel (renamed net.calnero.paytm.nativesdk.dataSource.models.CardRequestModel in the code; Paytm SDK, not served): the fields of a card payment.
package net.calnero.paytm.nativesdk.dataSource.models;

public final class CardRequestModel {
    public String authMode;
    public String bankCode;
    public String cardCvv;
    public String channelCode;
    public String firstSixDigits;
    public String lastFourDigits;
    public String newCardNumber;
    public boolean shouldSaveCard;
    public boolean cardPTCInfoRequired;
    public boolean eligibleForCoFT;
    public boolean singleClickEnable;
    public boolean userConsentGiven;

    public String getAuthMode() {
        return authMode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCardCvv() {
        return cardCvv;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getFirstSixDigits() {
        return firstSixDigits;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getNewCardNumber() {
        return newCardNumber;
    }

    public boolean getShouldSaveCard() {
        return shouldSaveCard;
    }

    public boolean isCardPTCInfoRequired() {
        return cardPTCInfoRequired;
    }

    public boolean isEligibleForCoFT() {
        return eligibleForCoFT;
    }

    public boolean isSingleClickEnable() {
        return singleClickEnable;
    }

    public boolean isUserConsentGiven() {
        return userConsentGiven;
    }
}
