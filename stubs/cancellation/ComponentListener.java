// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: a Firebase component listener.
package cancellation;

public interface ComponentListener {
}
