// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the measurement script interpreter.
package tracking;

public class SessionTracker {
    public Object delegate;

    public SessionTracker(int kind) {
    }

    public com.google.android.gms.internal.measurement.n_2 evaluate(scripting.ChildTwoBinding binding, com.google.android.gms.internal.measurement.n_2 value) {
        return value;
    }
}
