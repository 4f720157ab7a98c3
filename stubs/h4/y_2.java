// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's ModelLoader.
package h4;

public interface y_2<M, D> {
}
