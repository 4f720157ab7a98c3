// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: RxJava's Predicate.
package functions;

public interface Predicate {
    default boolean test(Object value) throws Exception {
        return false;
    }
}
