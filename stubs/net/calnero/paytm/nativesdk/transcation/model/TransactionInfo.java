// Stand-in for the Paytm native SDK's TransactionInfo (Paytm SDK, not served): the answer to a
// transaction, its status in resultInfo and, when the bank answered, the response in txnInfo.
package net.calnero.paytm.nativesdk.transcation.model;

import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ResultInfo;

import org.json.JSONObject;

public final class TransactionInfo {
    public final ResultInfo resultInfo;
    public final JSONObject txnInfo;
    public final Object merchantInfo;
    public final Object bankResponse;

    public TransactionInfo(ResultInfo resultInfo, JSONObject txnInfo, Object merchantInfo, Object bankResponse) {
        this.resultInfo = resultInfo;
        this.txnInfo = txnInfo;
        this.merchantInfo = merchantInfo;
        this.bankResponse = bankResponse;
    }

    public ResultInfo getResultInfo() {
        return resultInfo;
    }

    public JSONObject getTxnInfo() {
        return txnInfo;
    }
}
