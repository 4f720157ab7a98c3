// Stand-in for the Paytm native SDK's PaytmHelper (Paytm SDK, not served): the host app implements it
// (app.paytm.bridge.PaytmSdkBridge); until one is given, event parameters are empty maps that are sent
// nowhere, as in that implementation.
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
}
