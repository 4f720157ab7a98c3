// Stand-in for the Paytm native SDK's BasePaytmSDK (Paytm SDK, not served): holds the current transaction's
// listener and ids; lists the installed UPI apps through the host's data source (PaymentDataSourceImpl). No payment is made here.
package net.calnero.paytm.nativesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;

import java.util.ArrayList;

import app.sharing.ShareTarget;

public class BasePaytmSDK {
    static Context applicationContext;
    static CardProcessTransactionListener callbackListener;
    private static Utils.Server server = Utils.Server.STAGING;
    private static String transId;
    private static String cashierRequestId;
    private static final PaymentsHelper PAYMENTS_HELPER = new PaymentsHelper();

    public static void setServer(Utils.Server server) {
        BasePaytmSDK.server = server;
    }

    public static Utils.Server getServer() {
        return server;
    }

    /** Starts a payment; PaytmSDK answers it unpaid. */
    public void startTransaction(android.app.Activity activity, Object paymentRequestModel) {
    }

    public static PaymentsHelper getPaymentsHelper() {
        return PAYMENTS_HELPER;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static CardProcessTransactionListener getCallbackListener() {
        return callbackListener;
    }

    public static String getTransId() {
        return transId;
    }

    public static void setTransId(String transId) {
        BasePaytmSDK.transId = transId;
    }

    public static String getCashierRequestId() {
        return cashierRequestId;
    }

    public static void setCashierRequestId(String cashierRequestId) {
        BasePaytmSDK.cashierRequestId = cashierRequestId;
    }

    public static String getAppVersion() {
        return "1.0";
    }

    public static String getNativeSdkVersion() {
        return "1.0";
    }

    public static void clearPaytmSDKData() {
        callbackListener = null;
        transId = null;
        cashierRequestId = null;
    }

    public static final class PaymentsHelper {
        /** The installed apps that answer a upi://pay link, with their labels and icons, as the host's data source lists them. */
        public ArrayList<ShareTarget> getUpiAppsInstalled(Context context) {
            return app.payment3.PaymentDataSourceImpl.INSTANCE.getUpiAppsInstalled(context);
        }
    }
}
