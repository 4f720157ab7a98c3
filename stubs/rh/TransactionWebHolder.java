// Stand-in for the Paytm native SDK's string resources (renamed rh.TransactionWebHolder in the code;
// Paytm SDK, not served): the messages for an invalid order id, merchant id and transaction token.
package rh;

import brinoria.telugu.calendar.R;

public final class TransactionWebHolder {
    public static final int invalid_orderid = R.string.invalid_orderid;
    public static final int invalid_mid = R.string.invalid_mid;
    public static final int invalid_txn_token = R.string.invalid_txn_token;

    private TransactionWebHolder() {
    }
}
