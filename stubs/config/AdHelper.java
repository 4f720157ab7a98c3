// Stand-in for FirebaseRemoteConfig (renamed config.AdHelper in the code; not served): there is no config
// server, so fetching succeeds with nothing new and every value is its default (an empty string here).
package config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.PendingTask;

public final class AdHelper {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Values getHandler = new Values();
    public long minimumFetchIntervalSeconds;
    public long fetchTimeoutSeconds;

    public PendingTask fetch() {
        return PendingTask.forResult(null);
    }

    /** Completes with false: no fetched values were activated. */
    public PendingTask fetchAndActivate() {
        return PendingTask.forResult(Boolean.FALSE);
    }

    /** The active values: the defaults. */
    public static final class Values {
        public final Map<String, String> defaults = new HashMap<>();

        public String getString(String key) {
            String value = defaults.get(key);
            return value == null ? "" : value;
        }
    }
}
