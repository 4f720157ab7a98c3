// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: an R8-merged callback of the SDKs.
package callbacks;

public final class TaskCallback {
    public final Object owner;
    public final int kind;

    public TaskCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
