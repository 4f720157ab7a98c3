// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, calls: the fragment transition effect that a cancellation stops.
package androidx.fragment.app;

public class v1_2 {
    public boolean cancelled;

    /** Cancels the running effect. */
    public void a() {
        cancelled = true;
    }
}
