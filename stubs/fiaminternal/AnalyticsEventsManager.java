// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's analytics connector (not served).
package fiaminternal;

import java.util.Set;

public class AnalyticsEventsManager {
    public final Handle handle = names -> {
    };

    public interface Handle {
        void registerEventNames(Set names);
    }
}
