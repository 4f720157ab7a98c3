// Stand-in for the Paytm native SDK's internal CallbackListener (Paytm SDK, not served).
package net.calnero.paytm.nativesdk.base;

import android.os.Bundle;

public interface CallbackListener {
    void onTransactionResponse(Bundle bundle, String status, String message);

    void networkError();

    void onBackPressedCancelTransaction();

    default void onProcessTransactionResponse(Bundle bundle) {
    }

    default void onSessionExpire(Exception e) {
    }

    default void onTransactionCancel(String message) {
    }
}
