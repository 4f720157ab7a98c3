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

    boolean getIsPTCCallbackUrlNull();

    default String getAuthentication() {
        return null;
    }

    default String getMobileNumber() {
        return null;
    }

    default boolean isAppInvoke() {
        return false;
    }

    default boolean isPaytmAssistEnabled() {
        return false;
    }

    default boolean isTransparentAppInvoke() {
        return false;
    }

    default void setMid(String mid) {
    }

    default void setOrderId(String orderId) {
    }

    default void setTxnToken(String token) {
    }
}
