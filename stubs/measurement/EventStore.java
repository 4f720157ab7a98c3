// Stand-in for Firebase Analytics' event queue (an SDK internal): events are kept in memory only.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventStore {
    public final List<String> names = new ArrayList<>();

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        names.add(name);
    }
}
