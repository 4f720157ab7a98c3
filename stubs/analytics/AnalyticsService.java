// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: Firebase Analytics' service state.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Keeps a context, opens the measurement preferences on each call, and sends error logs to Logcat
 * tagged FA.
 */
public class AnalyticsService {
    public final Context context;
    private final FlagsConfig config = new FlagsConfig();
    private final Logger logger = new Logger();

    public AnalyticsService(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    public FlagsConfig getConfig() {
        return config;
    }

    public Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        public final Channel errorLog = new Channel();
    }

    public static final class Channel {
        public void log(String message) {
            Log.e("FA", message);
        }

        public void logWithValue(Object value, String message) {
            Log.e("FA", message + " " + value);
        }
    }
}
