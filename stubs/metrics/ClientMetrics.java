// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's client metrics.
package metrics;

public final class ClientMetrics {
    public final long eventsDropped;

    public ClientMetrics(long eventsDropped) {
        this.eventsDropped = eventsDropped;
    }
}
