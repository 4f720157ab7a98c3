// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: a measurement script number.
package com.google.android.gms.internal.measurement;

public class g_2 extends n_2 {
    public final double value;

    public g_2(double value) {
        this.value = value;
    }
}
