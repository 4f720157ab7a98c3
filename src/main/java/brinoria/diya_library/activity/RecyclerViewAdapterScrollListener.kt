/*
 * Asks the adapter for more rows once scrolling brings the last visible position within the
 * adapter's visibleThreshold of its item count. It copies both counts into the adapter on every
 * scroll, and the adapter's isLoading flag stops repeat requests.
 */
package brinoria.diya_library.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAdapterScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val adapter: DiyaMyOrderView.RecyclerViewAdapter
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        adapter.totalItemCount = linearLayoutManager.itemCount
        adapter.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        println("total count : " + adapter.totalItemCount)
        println("last count : " + adapter.lastVisibleItem)

        // Example: with 20 items, last visible position 15 and a threshold of 5, 20 <= 20 holds,
        // so a load is requested.
        if (!adapter.isLoading &&
            adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)
        ) {
            adapter.mDiyaOnLoadMoreListener?.onLoadMore()
            // Set after the callback, and never cleared in this class, so later scrolls do nothing
            // until isLoading is reset.
            adapter.isLoading = true
        }

    }
}
