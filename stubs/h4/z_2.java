// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's ModelLoaderFactory.
package h4;

public interface z_2<M, D> {
    y_2<M, D> r(d0_2 factory);
}
