// Stand-in for gRPC's ManagedChannelProvider as the R8-merged Paytm adapter filters and ranks them
// (renamed app.paytm.bridge.PrioritizedProvider in the code; an SDK internal).
package app.paytm.bridge;

public interface PrioritizedProvider {
    boolean isAvailable();

    int getPriority();
}
