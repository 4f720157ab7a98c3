// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: a measurement script value.
package com.google.android.gms.internal.measurement;

public class n_2 {
    public static final n_2 p = new n_2();
}
