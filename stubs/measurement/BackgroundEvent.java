// Stand-in for Firebase Analytics' "app went to the background" event (an SDK internal).
package measurement;

import support.SessionTracker;

public final class BackgroundEvent {
    public SessionTracker tracker;
    public long timestamp;
    public long elapsedTime;
}
