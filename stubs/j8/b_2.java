// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' OnCanceledListener.
package j8;

public interface b_2 {
    void p();
}
