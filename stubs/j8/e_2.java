// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' OnSuccessListener.
package j8;

public interface e_2<T> {
    void onSuccess(T result);
}
