// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: RxJava's Function.
package ae;

public interface a_2 {
    Object apply(Object value) throws Exception;
}
