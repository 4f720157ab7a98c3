// Stand-in for Play Core's logger (an SDK internal, renamed in the code): writes to the Android log.
package updateservice;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag, int kind) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i("PlayCore", tag + " : " + String.format(format, args));
    }

    public void error(String format, Object... args) {
        Log.e("PlayCore", tag + " : " + String.format(format, args));
    }
}
