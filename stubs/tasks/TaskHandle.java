// Stand-in for Google Play services' Task API (renamed tasks.TaskHandle in the code; an SDK internal):
// the read side of a result that completes once.
package tasks;

public abstract class TaskHandle {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** The result, as read by the callers that name it getValue. */
    public Object getValue() {
        return getResult();
    }

    public abstract void cancel();
}
