// Stand-in for the Paytm native SDK's ProcessTransactionInfo (Paytm SDK, not served): the gateway's answer to a
// transaction, read from its JSON (body: resultInfo, txnInfo, deepLinkInfo).
package net.calnero.paytm.nativesdk.paymethods.model.processtransaction;

public final class ProcessTransactionInfo implements java.io.Serializable {
    public final ResultInfo resultInfo;
    public final Object txnInfo;
    public Body body;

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

    public static final class Body implements java.io.Serializable {
        public ResultInfo resultInfo;
        public Object txnInfo;
        public Object deepLinkInfo;

        public Object getDeepLinkInfo() {
            return deepLinkInfo;
        }
    }
}
