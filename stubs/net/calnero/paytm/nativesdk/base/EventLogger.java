// Stand-in for the Paytm native SDK's EventLogger (Paytm SDK, not served).
package net.calnero.paytm.nativesdk.base;

import java.util.Map;

public interface EventLogger {
    void sendLogs(String category, String action, Map<?, ?> params);

    void sendCrashLogs(String packageName, String method, Throwable error);
}
