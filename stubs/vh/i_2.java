// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play Billing's acknowledge listener.
package vh;

public interface i_2 {
    void l(r.c_2 result);
}
