// Stand-in for the Paytm All-in-One SDK's transaction callback (PaytmPaymentTransactionCallback; renamed
// app.db.util.TransactionCallback in the code; Paytm SDK, not served).
package app.db.util;

import android.os.Bundle;

public interface TransactionCallback {
    void onTransactionResponse(Bundle bundle);

    void networkNotAvailable();

    void clientAuthenticationFailed(String message);

    void someUIErrorOccurred(String message);

    void onErrorLoadingWebPage(int errorCode, String description, String failingUrl);

    void onBackPressedCancelTransaction();

    void onErrorProceed(String message);

    void onTransactionCancel(String message, Bundle bundle);
}
