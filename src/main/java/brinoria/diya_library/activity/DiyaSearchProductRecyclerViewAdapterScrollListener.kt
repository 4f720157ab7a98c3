/*
 * Drives paging for the search results list. Each scroll event records the list size and the last
 * visible position on the adapter, then asks the adapter's listener for more items once the end is
 * near.
 */
package brinoria.diya_library.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DiyaSearchProductRecyclerViewAdapterScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val adapter: DiyaSearchProduct.RecyclerViewAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        adapter.totalItemCount = this.linearLayoutManager.itemCount
        adapter.lastVisibleItem = this.linearLayoutManager.findLastVisibleItemPosition()
        println("total count : " + adapter.totalItemCount)
        println("last count : " + adapter.lastVisibleItem)
        // Fires when the last visible item is within visibleThreshold of the end. For example,
        // with 20 items, a threshold of 5 and last visible 15, the test is 20 <= 20. isLoading is
        // then set even without a listener, blocking repeat calls until it is set back to false.
        if (!adapter.isLoading && adapter.totalItemCount <= adapter.lastVisibleItem + adapter.visibleThreshold) {
            if (adapter.mDiyaOnLoadMoreListener != null) {
                adapter.mDiyaOnLoadMoreListener!!.onLoadMore()
            }
            adapter.isLoading = true
        }
    }
}
