// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: AppCompat's MenuBuilder.
package l;

public class p_2 {
    /** close(allMenusAreClosing). */
    public void c(boolean allMenusAreClosing) {
    }
}
