// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: Firebase In-App Messaging's image load tracker.
package images;

import java.util.HashMap;
import java.util.Map;

public class ImageRequestTracker {
    public final Map<String, Object> listeners = new HashMap<>();
}
