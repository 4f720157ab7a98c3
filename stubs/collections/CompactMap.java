// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: AndroidX collection's ArrayMap.
package collections;

import java.util.HashMap;

public class CompactMap extends HashMap<Object, Object> {
}
