// Stand-in for the Paytm native SDK's PaymentDataSource (Paytm SDK, not served): the payment calls the host's data
// source (app.payment3.PaymentDataSourceImpl) serves.
package net.calnero.paytm.nativesdk.dataSource;

import android.content.Context;
import android.content.pm.ActivityInfo;

import java.util.ArrayList;

import org.json.JSONException;

import net.calnero.paytm.nativesdk.dataSource.models.CardRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.TokenizedCardRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.UPICollectInterceptor;
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;

public interface PaymentDataSource {
    void doNewCardTransaction(Context context, CardRequestModel paymentRequestModel, String paymentMode, String payMethodType) throws Exception;

    void doSavedCardTransaction(Context context, CardRequestModel paymentRequestModel, String paymentMode, String payMethodType) throws Exception;

    void doTokenizedCardTransaction(Context context, TokenizedCardRequestModel paymentRequestModel, String paymentMode, String payMethodType) throws JSONException;

    void doNBTransaction(Context context, String paymentFlow, String selectedChannelCode) throws JSONException;

    void getNBList(PaymentMethodDataSource.Callback callback);

    void getNBList(String mid, String tokenType, String token, String orderId, PaymentMethodDataSource.Callback callback);

    void doUpiCollectTransaction(Context context, String upiId, String paymentFlow, Boolean shouldSaveInstrument) throws JSONException;

    void doUpiCollectTransaction(Context context, String upiId, String paymentFlow, Boolean shouldSaveInstrument, boolean showingPOPupOnPayClick, long loaderThresholdTimer, long delayForStatusCheckAPI, UPICollectInterceptor upiCollectInterceptor) throws JSONException;

    void doPaytmWalletTransaction(Context context) throws JSONException;

    void doPostPaidTransaction(Context context, String paymentMode, String pin, String paymentFlow);

    ArrayList getUpiAppsInstalled(Context context);

    ArrayList getUpiAppsInstalled(Context context, boolean upiAutoPayIntent);

    void fetchBinDetails(String cardSixDigits, String token, String tokenType, String mid, String orderId, PaymentMethodDataSource.Callback callback);

    void fetchEMIDetails(String channelCode, String emiType, PaymentMethodDataSource.Callback callback);

    void getEMIDetails(Context context, String channelCode, String emiType, PaymentMethodDataSource.Callback callback);

    void validateVPA(String vpa, String mid, String tokenType, String token, String referenceId, PaymentMethodDataSource.Callback callback, String userId);

    void doUpiIntentTransaction(Context context, String selectedAppName, ActivityInfo activityInfo) throws JSONException;

    void makeUPITransactionStatusRequest(Context context, String paymentFlow);

    void makeUPITransactionStatusRequest(Context context, String paymentFlow, String transId);

    void fetchBinDetails(String cardSixDigits, PaymentMethodDataSource.Callback callback) throws Exception;

    void doMGVTransaction(Context context, String paymentMode, String templateId, String paymentFlow) throws JSONException;

    void doPaymentsBankTransaction(Context context, String paymentMode, String mpin, String paymentFlow) throws JSONException;

    void hitCloseOrderApi();

    void getTransactionStatus(Context context, String txnToken, String orderId, String merchantId, PaymentMethodDataSource.Callback callback);
}
