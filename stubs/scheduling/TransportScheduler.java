// Stand-in for datatransport's default scheduler (renamed in the code): backends by name, the executor
// scheduling runs on, and the store of events prepared for upload.
package scheduling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import backends.BackendFactory;

public final class TransportScheduler {
    public static final Logger logger = Logger.getLogger("TransportScheduler");
    public final Map<String, BackendFactory> backends = new HashMap<>();
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final List<Object> store = Collections.synchronizedList(new ArrayList<>());
}
