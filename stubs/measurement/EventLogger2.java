// Stand-in for Firebase Analytics' logger (an SDK internal).
package measurement;

import android.util.Log;

public final class EventLogger2 {
    public final LogChannel backgroundLog = new LogChannel(Log.VERBOSE);
    public final LogChannel detailLog = new LogChannel(Log.DEBUG);
    public final LogChannel warnLog = new LogChannel(Log.WARN);
}
