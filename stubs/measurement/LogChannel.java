// Stand-in for a Firebase Analytics log level (an SDK internal): writes to the Android log.
package measurement;

import android.util.Log;

public final class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void logEvent(String message) {
        Log.println(priority, "FA", message);
    }

    public void logEvent(long value, String message) {
        Log.println(priority, "FA", message + " " + value);
    }
}
