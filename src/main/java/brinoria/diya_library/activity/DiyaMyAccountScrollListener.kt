/*
 * Scroll callback for the account list. It writes the item count and last visible position into
 * the adapter's fields, then triggers the adapter's load-more listener once per pending load when
 * the list nears its end.
 */
package brinoria.diya_library.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Asks the adapter's listener for more items once the list is scrolled near its end.
class DiyaMyAccountScrollListener(
    private val linearLayoutManager: LinearLayoutManager?,
    private val adapter: DiyaMyAccount.RecyclerViewAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Throws if a null layout manager was passed to the constructor.
        adapter.totalItemCount = linearLayoutManager!!.getItemCount()
        adapter.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        System.out.println("total count : " + adapter.totalItemCount)
        System.out.println("last count : " + adapter.lastVisibleItem)
        val isLoading: Boolean = adapter.isLoading

        // With 30 items and a threshold of 5, this fires once the last visible position reaches
        // 25.
        if (isLoading == false && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {

                adapter.mDiyaOnLoadMoreListener?.onLoadMore()
            // Blocks repeat requests from later scroll events until other code sets it back to
            // false.
            adapter.isLoading = true
        }
    }
}
