// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's uploader.
package scheduling;

public class Uploader {
    public Object metricsStore;
}
