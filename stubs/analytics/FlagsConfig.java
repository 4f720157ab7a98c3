// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: Firebase Analytics' flags.
package analytics;

public final class FlagsConfig {
    public static final String BUNDLE_ARRAY_VALUES = "measurement.bundle_array_values";

    public boolean isEnabled(String appId, String flag) {
        return false;
    }
}
