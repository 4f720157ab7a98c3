// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: a list picker item listener.
package lk;

public interface c_2 {
    void i(a_2 dialog, d_2 item, int position);
}
