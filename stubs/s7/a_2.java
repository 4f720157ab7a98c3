// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' app-set-id request descriptor.
package s7;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
