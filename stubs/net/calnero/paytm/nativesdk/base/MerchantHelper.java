// Stand-in for the Paytm native SDK's MerchantHelper (Paytm SDK, not served): the merchant's order data.
package net.calnero.paytm.nativesdk.base;

public interface MerchantHelper {
    String getMid();

    String getOrderId();

    String getToken();

    String getAmount();

    String getCallBackUrl();

    String getCustomerId();

    String getCustSDKVersion();

    String getSsoToken();

    boolean isAoaEnabled();

    boolean isPTCCallbackUrlNull();
}
