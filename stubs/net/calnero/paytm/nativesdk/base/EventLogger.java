// Stand-in for the Paytm native SDK's EventLogger (Paytm SDK, not served): the app's own code implements it.
package net.calnero.paytm.nativesdk.base;

import java.util.HashMap;

public interface EventLogger {
    void sendLogs(String category, String action, HashMap params);

    void sendCrashLogs(String packageName, String method, Error error);

    void sendCrashLogs(String packageName, String method, Exception error);

    void sendCrashLogs(String packageName, String method, Exception error, HashMap params);
}
