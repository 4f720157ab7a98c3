// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: an in-app messaging trigger stream callback.
package synchronization;

public interface EventCallback {
    default void onMessage(emitters.Emitter emitter) {
    }
}
