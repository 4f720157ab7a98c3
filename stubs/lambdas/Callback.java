// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Kotlin's Function1 as the callers name it.
package lambdas;

public interface Callback {
    Object invoke(Object value);
}
