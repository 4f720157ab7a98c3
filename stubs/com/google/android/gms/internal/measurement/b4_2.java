// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: a measurement script statement.
package com.google.android.gms.internal.measurement;

public class b4_2 {
}
