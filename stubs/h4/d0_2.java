// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's MultiModelLoaderFactory.
package h4;

public class d0_2 {
}
