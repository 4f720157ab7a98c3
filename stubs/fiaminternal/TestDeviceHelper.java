// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's test-device detection (not served).
package fiaminternal;

public class TestDeviceHelper {
    public boolean isTestDevice;
    public boolean isFreshInstall = true;
    public int fetchCount;
    public final Preferences preferences = new Preferences();

    public static final class Preferences {
        public final java.util.Map<String, Boolean> values = new java.util.HashMap<>();

        public void setBoolean(String key, boolean value) {
            values.put(key, value);
        }
    }
}
