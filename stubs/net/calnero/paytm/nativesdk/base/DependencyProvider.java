// Stand-in for the Paytm native SDK's DependencyProvider (Paytm SDK, not served): the helpers of the
// current transaction. Their implementations sit in the app's code under R8's merged names: the callback
// listener and merchant helper are app.paytm.bridge.PaytmCallbackAdapter (PaytmSDK.Builder hands it the order),
// the flow navigator and Paytm helper app.paytm.bridge.PaytmSdkBridge. Nothing in the app's own code registers
// them; the stand-in does, as the SDK's set-up would.
package net.calnero.paytm.nativesdk.base;

import android.content.Context;

import net.calnero.paytm.nativesdk.BasePaytmSDK;

public final class DependencyProvider {
    public static MerchantHelper merchantHelper;
    public static EventLogger eventLogger;
    /** The SDK's own helpers, which the app's code holds (R8 merged them into these classes). */
    public static UtilityHelper utilitiesHelper = new app.launcher.HomeActionHandler();
    public static CallbackListener callbackListener = new app.paytm.bridge.PaytmCallbackAdapter();
    public static VisaHelper visaHelper;
    private static final app.paytm.bridge.PaytmSdkBridge BRIDGE = new app.paytm.bridge.PaytmSdkBridge(8);
    public static FlowNavigator flowNavigator = BRIDGE;
    public static PaytmHelper paytmHelper = BRIDGE;

    private DependencyProvider() {
    }

    public static Context getAppContext() {
        return BasePaytmSDK.getApplicationContext();
    }

    public static MerchantHelper getMerchantHelper() {
        return merchantHelper;
    }

    public static EventLogger getEventLogger() {
        return eventLogger;
    }

    public static UtilityHelper getUtilitiesHelper() {
        return utilitiesHelper;
    }

    public static VisaHelper getVisaHelper() {
        return visaHelper;
    }

    public static FlowNavigator getFlowNavigator() {
        return flowNavigator;
    }

    public static PaytmHelper getPaytmHelper() {
        return paytmHelper;
    }

    public static CallbackListener getCallbackListener() {
        return callbackListener;
    }

}
