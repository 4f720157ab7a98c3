// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' OnFailureListener.
package j8;

public interface d_2 {
    void u(Exception e);
}
