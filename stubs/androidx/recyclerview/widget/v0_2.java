// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: RecyclerView's item-change listener marker.
package androidx.recyclerview.widget;

public interface v0_2 {
}
