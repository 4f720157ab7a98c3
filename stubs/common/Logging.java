// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's Logging.
package common;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void error(String tag, Throwable e, String message) {
        Log.e(getTag(tag), message, e);
    }

    public static void debug(Object arg, String tag, String format) {
        Log.d(getTag(tag), String.format(format, arg));
    }
}
