// Stand-in for the Paytm native SDK's DependencyProvider (Paytm SDK, not served): the helpers of the
// current transaction, as PaytmSDK.Builder sets them.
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
    public static FlowNavigator flowNavigator;
    public static PaytmHelper paytmHelper = new PaytmHelper() {
        // The ids of the last UPI-intent payment, which the status request asks about.
        public String getTransId() {
            return BasePaytmSDK.getTransId();
        }

        public void setTransId(String transId) {
            BasePaytmSDK.setTransId(transId);
        }

        public String getCashierRequestId() {
            return BasePaytmSDK.getCashierRequestId();
        }

        public void setCashierRequestId(String cashierRequestId) {
            BasePaytmSDK.setCashierRequestId(cashierRequestId);
        }
    };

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

    /** The merchant data given to PaytmSDK.Builder. */
    public static final class Merchant implements MerchantHelper {
        private final String mid;
        private final String orderId;
        private final String token;
        private final String amount;

        public Merchant(String mid, String orderId, String token, String amount) {
            this.mid = mid;
            this.orderId = orderId;
            this.token = token;
            this.amount = amount;
        }

        @Override
        public String getMid() {
            return mid;
        }

        @Override
        public String getOrderId() {
            return orderId;
        }

        @Override
        public String getToken() {
            return token;
        }

        @Override
        public String getAmount() {
            return amount;
        }

        @Override
        public String getCallBackUrl() {
            return null;
        }

        @Override
        public String getCustomerId() {
            return null;
        }

        @Override
        public String getCustSDKVersion() {
            return null;
        }

        @Override
        public String getSsoToken() {
            return null;
        }

        @Override
        public boolean isAoaEnabled() {
            return false;
        }

        @Override
        public boolean getIsPTCCallbackUrlNull() {
            return true;
        }
    }
}
