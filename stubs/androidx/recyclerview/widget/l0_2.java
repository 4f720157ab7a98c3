// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: RecyclerView's ListUpdateCallback.
package androidx.recyclerview.widget;

public interface l0_2 {
    void a(int fromPosition, int toPosition);

    void c(int position, int count);

    void k(int position, int count);

    void s(int position, int count, Object payload);
}
