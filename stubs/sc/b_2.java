// Stand-in for FirebaseRemoteConfig (Firebase Remote Config, renamed sc.b_2 in the code; not served):
// there is no config server, so fetching succeeds with nothing new and every value is its default.
package sc;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.PendingTask;

public final class b_2 {
    /** The config's background executor. */
    public final Executor c = Executors.newSingleThreadExecutor();
    /** The active values. */
    public final Values h = new Values();

    /** fetch(): nothing to fetch. */
    public PendingTask c() {
        return PendingTask.forResult(null);
    }

    /** fetchAndActivate(): completes with false, no fetched values were activated. */
    public PendingTask a() {
        return PendingTask.forResult(Boolean.FALSE);
    }

    public static final class Values {
        public final Map<String, String> defaults = new HashMap<>();

        /** getString(key): the default value, an empty string when none is set. */
        public String c(String key) {
            String value = defaults.get(key);
            return value == null ? "" : value;
        }
    }
}
