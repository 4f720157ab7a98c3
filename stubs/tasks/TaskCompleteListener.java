// Stand-in for Google Play services' OnCompleteListener (renamed in the code; an SDK internal).
package tasks;

public interface TaskCompleteListener {
    void onTaskComplete(TaskHandle task);
}
