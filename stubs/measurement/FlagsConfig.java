// Stand-in for Firebase Analytics' feature flags (an SDK internal).
package measurement;

public final class FlagsConfig {
    public static final String BACKGROUND_LOGGING = "measurement.background_logging";

    public boolean isEnabled() {
        return true;
    }

    public boolean isFlagEnabled(String appId, String flag) {
        return false;
    }
}
