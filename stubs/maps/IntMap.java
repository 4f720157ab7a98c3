// Stand-in for the Facebook SDK's int-keyed callback registry map (an SDK internal).
package maps;

import java.util.HashMap;

public final class IntMap extends HashMap<Integer, Object> {
    public Object put(int key, Object value) {
        return super.put(key, value);
    }
}
