// Stand-in for the Paytm native SDK's UtilityHelper (Paytm SDK, not served): the helper the SDK calls
// into; the app's own code implements it.
package net.calnero.paytm.nativesdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface UtilityHelper {
    void dismissLoadingSheet(Context context);

    void dropBreadCrumbs(String tag, String value);

    Map<?, ?> getAllInOneEventParams(String eventAction, String s);

    Map<?, ?> getAllInOneEventParams(String eventAction, String s, String s1);

    String getAppVersion();

    String getAuthentication();

    int getDefaultTimeout();

    String getDeviceId(Context context);

    double getEffectAfterOfferAmount(String discount);

    String getLocale();

    String getNativeSDKVersion();

    JSONObject getNecessaryHeadersParams();

    JSONObject getNecessaryHeadersParamsWithSSO();

    List<?> getUpiAppsInstalled(Context context, String upiDeeplink);

    void handleVerticalError(Object error, Context context);

    void invokePushTxnFailure(String pushTxnJson, Exception error);

    boolean isBankOfferTransactionActivity(Object interactor);

    boolean isNetworkAvailable(Context context);

    boolean isPaytmConsentCheckBoxChecked();

    boolean isServerSDK();

    Activity isTopInstrumentActivity();

    double parseDouble(String value);

    void sendTransactionResponse(Bundle bundle, String paymentMode, HashMap<?, ?> requestBody);

    void showDialog(Context context, String text, DialogInterface.OnClickListener onClickListener);

    void showNoInternetDialog(Context context, DialogInterface.OnClickListener listener);

    void showTwoButtonDialogNew(Context context, String title, String positiveBtnText, String negativeBtnText,
                                DialogInterface.OnClickListener positiveClickListener,
                                DialogInterface.OnClickListener negativeClickListener);
}
