// Stand-in for the Paytm All-in-One SDK's PaytmPaymentTransactionCallback (Paytm SDK, not served; renamed in
// the code): what a payment reports back to the screen that started it.
package app.db.util;

import android.os.Bundle;

public interface TransactionCallback {
    void onTransactionResponse(Bundle bundle);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void clientAuthenticationFailed(String message);

    void someUIErrorOccurred(String message);

    void onErrorLoadingWebPage(int code, String message, String url);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String message, Bundle bundle);
}
