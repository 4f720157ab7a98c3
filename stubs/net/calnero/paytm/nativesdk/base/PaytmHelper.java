// Stand-in for the Paytm native SDK's PaytmHelper (Paytm SDK, not served): the app's code implements it
// (app.paytm.bridge.PaytmSdkBridge, which DependencyProvider holds); event parameters are empty maps that
// are sent nowhere, as in that implementation.
package net.calnero.paytm.nativesdk.base;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public interface PaytmHelper {

    default Map getGenericEventParams(String verticalName, String eventAction, String eventLabel) {
        return new LinkedHashMap();
    }

    default Map getGenericEventParams(String verticalName, String eventAction, String str, String str2, String str3, String str4) {
        return new LinkedHashMap();
    }

    default void sendGaEvents(Map gaEvent) {
    }

    default HashMap gtmStringValues() {
        return new HashMap();
    }

    default java.util.List getAllVpas() {
        return null;
    }

    default String getCallingBridge() {
        return null;
    }

    default String getCashierRequestId() {
        return null;
    }

    default String getCorrelationId(String str) {
        return null;
    }

    default String getEncryptedAuthCode(String str) {
        return null;
    }

    default HashMap getExtraParamsPTC() {
        return null;
    }

    default Map getGenericEventParams(String verticalName, String eventAction, String str, String str2) {
        return new LinkedHashMap();
    }

    default String getPaymentFlowAvailable() {
        return "NONE";
    }

    default String getRequestId() {
        return null;
    }

    default String getTransId() {
        return null;
    }

    default void hideProgressBar(android.view.View view) {
    }

    default boolean isAppInvokeFlow() {
        return false;
    }

    default boolean isHybridCase() {
        return false;
    }

    default boolean isNativeJsonRequestSupported() {
        return false;
    }

    default boolean isOpeningAuto() {
        return false;
    }

    default boolean isPaytmApp(android.content.Context context) {
        return false;
    }

    default boolean isPaytmWalletChecked() {
        return false;
    }

    default boolean isRecordingDisable() {
        return false;
    }

    default boolean isToCreateOrderPaytmSdk() {
        return false;
    }

    default boolean isWalletAmountSufficientToPay() {
        return false;
    }

    default void setCashierRequestId(String str) {
    }

    default void setTransId(String str) {
    }

    default void showPaymentProgressBar(android.view.View view) {
    }

    default void startUpiPush(android.content.Context context, Object obj, String flowType, String txnAmount, String paymentFlow) {
    }
}
