// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' OnCompleteListener as the review flow names it.
package j8;

public interface c_2 {
    void R(h_2 task);
}
