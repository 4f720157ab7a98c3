// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' TaskCompletionSource.
package j8;

public class i_2 {
    public Object result;

    public void b(Object value) {
        result = value;
    }
}
