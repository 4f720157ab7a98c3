/*
 * Scroll callback that copies the list's item count and last visible position into the adapter's
 * fields. When no load is pending and the end is near, it asks the adapter's load-more listener
 * for more items and marks a load as started.
 */
package brinoria.diya_library.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Asks the adapter's listener for more items once the list is scrolled near its end.
class DiyaMainPageScrollListener(
    private val linearLayoutManager: LinearLayoutManager?,
    private val adapter: DiyaMainPage.RecyclerViewAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Throws if a null layout manager was passed to the constructor.
        adapter.totalItemCount = linearLayoutManager!!.getItemCount()
        adapter.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        System.out.println("total count : " + adapter.totalItemCount)
        System.out.println("last count : " + adapter.lastVisibleItem)
        val isLoading: Boolean = adapter.isLoading

        // Fires when the last visible row is within visibleThreshold of the end: with 20 items and
        // a threshold of 5, last visible 15 gives 20 <= 20 and fires, while 14 does not.
        if (isLoading == false && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {

            adapter.mDiyaOnLoadMoreListener?.onLoadMore()
            // Set even when no listener is attached, and never cleared here, so later scrolls
            // request nothing until other code resets it.
            adapter.isLoading = true

        }
    }

}
