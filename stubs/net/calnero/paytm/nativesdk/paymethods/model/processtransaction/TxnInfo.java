// Stand-in for the Paytm native SDK's TxnInfo (Paytm SDK, not served): a transaction's status fields.
package net.calnero.paytm.nativesdk.paymethods.model.processtransaction;

public final class TxnInfo {
    public final String STATUS;
    public final String RESPCODE;
    public final String RESPMSG;

    public TxnInfo(String status, String respCode, String respMsg) {
        this.STATUS = status;
        this.RESPCODE = respCode;
        this.RESPMSG = respMsg;
    }
}
