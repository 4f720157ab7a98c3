// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's start-up rescheduler.
package scheduling;

public class WorkInitializer {
    public Object store;
    public Object scheduler;
}
