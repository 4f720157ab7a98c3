// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: a list picker dialog.
package lk;

public interface a_2 {
    void dismiss();
}
