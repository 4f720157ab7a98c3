// Stand-in for the Paytm native SDK's CardProcessTransactionListener (Paytm SDK, not served).
package net.calnero.paytm.nativesdk.app;

import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

public interface CardProcessTransactionListener {
    void onTransactionResponse(TransactionInfo transactionInfo);

    void networkError();

    void onBackPressedCancelTransaction();

    void onCardProcessTransactionResponse(ProcessTransactionInfo processTransactionInfo);

    void onGenericError(int errorCode, String errorMessage);
}
