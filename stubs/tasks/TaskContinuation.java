// Stand-in for Google Play services' Continuation (an SDK internal): makes a result from a finished task.
package tasks;

public interface TaskContinuation {
    Object then(TaskHandle task) throws Exception;
}
