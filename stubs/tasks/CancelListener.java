// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Play services' OnCanceledListener.
package tasks;

public interface CancelListener {
    default void onCanceled() {
    }

    default void onCancel() {
    }
}
