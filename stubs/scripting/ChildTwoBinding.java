// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the measurement script scope.
package scripting;

import java.util.HashMap;
import java.util.Map;

import tracking.SessionTracker;

public class ChildTwoBinding {
    public final ChildTwoBinding parent;
    public final SessionTracker tracker;
    public final Map<String, Object> values = new HashMap<>();

    public ChildTwoBinding(ChildTwoBinding parent, SessionTracker tracker) {
        this.parent = parent;
        this.tracker = tracker;
    }

    public ChildTwoBinding createChild() {
        return new ChildTwoBinding(this, tracker);
    }

    public void define(String name, Object value) {
        values.put(name, value);
    }
}
