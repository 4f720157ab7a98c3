// Stand-in for the Paytm native SDK's PaytmHelper (Paytm SDK, not served): event parameters for the
// SDK's analytics, which this stand-in only hands to the EventLogger the merchant gave.
package net.calnero.paytm.nativesdk.base;

import java.util.HashMap;
import java.util.Map;

public class PaytmHelper {

    public HashMap<String, Object> getGenericEventParams(String... values) {
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < values.length; i++) {
            params.put("event_" + i, values[i]);
        }
        return params;
    }

    public void sendGaEvents(Map<String, Object> params) {
        if (DependencyProvider.getEventLogger() != null) {
            DependencyProvider.getEventLogger().sendLogs("paytm_sdk", "ga_event", new HashMap<>(params));
        }
    }
}
