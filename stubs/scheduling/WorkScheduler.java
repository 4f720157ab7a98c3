// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's job scheduler: nothing is uploaded here.
package scheduling;

import transport.EventRequest;

public class WorkScheduler {
    public void schedule(EventRequest request, int attempt, boolean force) {
    }
}
