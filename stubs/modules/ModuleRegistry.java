// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the measurement script module registry.
package modules;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {
    public final Map<String, Object> factories = new HashMap<>();

    public ModuleRegistry(int kind) {
    }
}
