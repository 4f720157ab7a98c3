// Stand-in for Google Play services' task implementation (renamed tasks.Task in the code; an SDK
// internal): the task a ResponseCallback completes.
package tasks;

public class Task extends PendingTask {
}
