// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: AppCompat's MenuPresenter.Callback.
package l;

public interface c0_2 {
    void d(p_2 menu, boolean allMenusAreClosing);

    boolean g(p_2 subMenu);
}
