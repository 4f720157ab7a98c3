// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the measurement script platform module.
package com.google.android.gms.internal.measurement;

public final class m1_2 {
    public static final Object c = new Object();

    private m1_2() {
    }
}
