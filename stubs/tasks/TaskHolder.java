// Stand-in for a Google Play services task timeout holder (an SDK internal): the task to cancel when the
// time is up.
package tasks;

public final class TaskHolder {
    public final Object lock = new Object();
    public TaskHandle task;
}
