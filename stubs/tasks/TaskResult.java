// Stand-in for Google Play services' Task as the ads signals read it (renamed tasks.TaskResult in the
// code; an SDK internal): whether it succeeded, and its result.
package tasks;

public interface TaskResult {
    boolean isSuccessful();

    Object getResult();
}
