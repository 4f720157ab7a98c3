// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: OkHttp's HttpUrl scheme holder.
package we;

public class i_2 {
    /** The scheme: 0 https, 1 http. */
    public Object g;
}
