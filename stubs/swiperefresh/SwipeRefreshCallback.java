// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: SwipeRefreshLayout's OnRefreshListener.
package swiperefresh;

public interface SwipeRefreshCallback extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
}
