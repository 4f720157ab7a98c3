// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' RemoteCall.
package g7;

public interface l_2<A, B> {
    void accept(A client, B source) throws Exception;
}
