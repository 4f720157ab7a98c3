// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's client metrics builder.
package metricsbuilder;

public final class MetricsBuilder {
    public MetricsBuilder(int kind) {
    }
}
