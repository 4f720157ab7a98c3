// Stand-in for Firebase Analytics' ad-measurement entry (an SDK internal).
package measurement;

public final class MeasurementValidator {
    public ConfigStore config;
    public EventLogger2 logger;
    public TriggerRegistry triggers;

    public static void checkConfig(ConfigStore config) {
        if (config == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(EventLogger2 logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkTrigger(TriggerRegistry triggers) {
        if (triggers == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
