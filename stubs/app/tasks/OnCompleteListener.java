// Stand-in for Google Play services' OnCompleteListener as the review flow names it (renamed app.tasks.OnCompleteListener in the code).
package app.tasks;

public interface OnCompleteListener extends tasks.TaskCompleteListener {
    void onComplete(Task task);

    @Override
    default void onTaskComplete(tasks.TaskHandle task) {
        onComplete((Task) task);
    }
}
