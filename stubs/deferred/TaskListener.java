// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase components' deferred handler.
package deferred;

public interface TaskListener {
    default void onComplete(Provider provider) {
    }
}
