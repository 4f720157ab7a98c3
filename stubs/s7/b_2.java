// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Play services' app-set-id client: the Play services app is not rebuilt, so no service is connected.
package s7;

public class b_2 extends h7.f_2 {
    public d_2 service;

    @Override
    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
