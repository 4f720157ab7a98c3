// Stand-in for Google Play services' Task with its listeners, as the review flow names it (renamed app.tasks.PendingTask in the code).
package app.tasks;

public abstract class PendingTask extends Task {
    public abstract tasks.PendingTask addListener(tasks.TaskCompleteListener listener);
}
