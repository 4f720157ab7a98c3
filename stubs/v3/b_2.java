// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: a transport callback marker.
package v3;

public interface b_2 {
}
