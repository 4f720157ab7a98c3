// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: a service default value.
package services;

public final class ServiceDefaults {
    public static final Object DEFAULT = new Object();

    private ServiceDefaults() {
    }
}
