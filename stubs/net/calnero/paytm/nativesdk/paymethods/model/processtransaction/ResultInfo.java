// Stand-in for the Paytm native SDK's ResultInfo (Paytm SDK, not served): a transaction's status.
package net.calnero.paytm.nativesdk.paymethods.model.processtransaction;

public final class ResultInfo implements java.io.Serializable {
    private final String resultStatus;
    private final String resultCode;
    private final String resultMsg;
    private final Boolean redirect;
    private final Boolean bankRetry;
    private final Boolean retry;

    public ResultInfo(String resultStatus, String resultCode, String resultMsg, Boolean redirect, Boolean bankRetry, Boolean retry) {
        this.resultStatus = resultStatus;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.redirect = redirect;
        this.bankRetry = bankRetry;
        this.retry = retry;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public Boolean getRetry() {
        return retry;
    }
}
