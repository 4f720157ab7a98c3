/*
 * Drives paging for the product list. On every scroll it copies the layout manager's item count
 * and last visible position into the adapter. When the end is near it fires the adapter's
 * load-more listener once and sets isLoading. Later scrolls add no pages until that flag is
 * cleared again.
 */
package brinoria.diya_library.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAdapterScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val adapter: DiyaFragmentProductList.RecyclerViewAdapter
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        adapter.totalItemCount = linearLayoutManager.getItemCount()
        adapter.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        println("total count : " + adapter.totalItemCount)
        println("last count : " + adapter.lastVisibleItem)
        // Ask for the next page once the last visible item is within visibleThreshold of the end
        if (!adapter.isLoading && adapter.totalItemCount <= adapter.lastVisibleItem + adapter.visibleThreshold) {
            if (adapter.mDiyaOnLoadMoreListener != null) {
                adapter.mDiyaOnLoadMoreListener!!.onLoadMore()
            }
            // The flag is set even when no listener is registered, which blocks any more load-more
            // attempts.
            adapter.isLoading = true
        }
    }
}
