// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Play services' OnFailureListener.
package tasks;

public interface FailureListener {
    default void onFailure(Exception e) {
    }
}
