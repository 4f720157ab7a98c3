// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's Resource.
package d4;

public interface e0_2<Z> {
    Z get();
}
