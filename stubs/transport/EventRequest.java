// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's pending upload request.
package transport;

public class EventRequest {
    public String backendName;
}
