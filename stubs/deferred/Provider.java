// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase components' Provider.
package deferred;

public interface Provider {
    Object get();
}
