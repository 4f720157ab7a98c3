// Stand-in for Firebase Analytics' trigger registry (an SDK internal): keeps the triggers in memory.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class TriggerRegistry {
    public final List<String> events = new ArrayList<>();

    public final timing.WallClock clock = new timing.WallClock();
    public Object host;

    public timing.WallClock clock() {
        return clock;
    }

    public void logEventInternal(String origin, String name, android.os.Bundle params, boolean a, boolean b, long timestamp) {
        events.add(name);
    }

    public void logEventInternal(String name) {
        events.add(name);
    }
}
