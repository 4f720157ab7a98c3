// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: a deferred Firebase component value.
package fiaminternal;

public class DeferredValue {
    public Object value;
}
