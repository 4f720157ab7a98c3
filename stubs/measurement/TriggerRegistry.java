// Stand-in for Firebase Analytics' trigger registry (an SDK internal): keeps the triggers in memory.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class TriggerRegistry {
    public final List<String> events = new ArrayList<>();

    public void logEventInternal(String name) {
        events.add(name);
    }
}
