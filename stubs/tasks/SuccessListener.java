// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Play services' OnSuccessListener.
package tasks;

public interface SuccessListener {
    default void onSuccess(Object result) {
    }
}
