// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: a measurement script return value.
package com.google.android.gms.internal.measurement;

public class q_2 extends n_2 {
}
