// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, calls: the Facebook SDK's on-device model: its weights by name.
package app.cylavel;

import java.util.HashMap;
import java.util.Map;

public final class Model {
    public static final Map<String, String> keyMapping = new HashMap<>();
    public final Map weights;

    public Model(Map weights) {
        this.weights = weights;
    }
}
