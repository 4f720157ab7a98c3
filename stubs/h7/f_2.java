// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' API client.
package h7;

public abstract class f_2 {
    public abstract Object getService();
}
