// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: RxJava's zipper Function.
package if_;

public interface c_2<A, B> {
    Object apply(Object value) throws Exception;
}
