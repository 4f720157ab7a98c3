// Stand-in for the Paytm native SDK's ProcessTransactionInfo (Paytm SDK, not served).
package net.calnero.paytm.nativesdk.paymethods.model.processtransaction;

public final class ProcessTransactionInfo implements java.io.Serializable {
    public final ResultInfo resultInfo;
    public final Object txnInfo;

    public ProcessTransactionInfo(ResultInfo resultInfo, Object txnInfo) {
        this.resultInfo = resultInfo;
        this.txnInfo = txnInfo;
    }

    public ResultInfo getResultInfo() {
        return resultInfo;
    }

    public Object getTxnInfo() {
        return txnInfo;
    }
}
