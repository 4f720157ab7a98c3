// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the measurement script evaluator.
package com.google.android.gms.internal.measurement;

public final class k4_2 {
    private k4_2() {
    }

    public static n_2 p(b4_2 statement) {
        return n_2.p;
    }

    public static void v(scripting.ChildTwoBinding scope) {
    }
}
