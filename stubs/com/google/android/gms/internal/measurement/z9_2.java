// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: a measurement flag holder.
package com.google.android.gms.internal.measurement;

public final class z9_2 {
    private z9_2() {
    }

    public static void a() {
    }
}
