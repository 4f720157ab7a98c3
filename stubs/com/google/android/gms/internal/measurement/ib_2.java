// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: the measurement script require function.
package com.google.android.gms.internal.measurement;

public class ib_2 extends n_2 {
    public final modules.ModuleRegistry registry;

    public ib_2(modules.ModuleRegistry registry) {
        this.registry = registry;
    }
}
