// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: a URL scheme's default port.
package j9;

public interface a_2 {
    int j();
}
