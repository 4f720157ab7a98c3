// Stand-in for the Paytm All-in-One SDK's TransactionManager under the name the code gives it (xd.o_2): d is
// whether the Paytm app may be invoked, c the payment page's address, c(activity, code) starts the payment.
package xd;

import android.app.Activity;

import app.db.util.PaymentRequestSender;
import app.db.util.TransactionCallback;

public final class o_2 extends PaymentRequestSender {
    public boolean d = true;
    public String c;

    public o_2(e3.f_2 order, TransactionCallback callback) {
        super(order, callback);
    }

    public void c(Activity activity, int requestCode) {
        appInvokeEnabled = d;
        showPaymentUrl = c;
        startTransaction(activity, requestCode);
    }
}
