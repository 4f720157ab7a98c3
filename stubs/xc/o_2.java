// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Gson's ObjectConstructor.
package xc;

public interface o_2<T> {
    T t();
}
