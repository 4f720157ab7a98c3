/*
 * Scroll callback for the card list. It records the item count and last visible position on the
 * adapter, then calls the load-more listener once when the list nears its end and no load is
 * pending.
 */
package brinoria.diya_library.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Asks the adapter's listener for more items once the list is scrolled near its end.
class DiyaMyCardScrollListener(
    private val linearLayoutManager: LinearLayoutManager?,
    private val adapter: DiyaMyCard.RecyclerViewAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Throws if a null layout manager was passed to the constructor.
        adapter.totalItemCount = linearLayoutManager!!.getItemCount()
        adapter.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        System.out.println("total count : " + adapter.totalItemCount)
        System.out.println("last count : " + adapter.lastVisibleItem)
        val isLoading: Boolean = adapter.isLoading

        // With 12 items and a threshold of 2, this fires once the last visible position reaches
        // 10.
        if (isLoading == false && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {

                adapter.mDiyaOnLoadMoreListener?.onLoadMore()
            // Blocks repeat requests from later scroll events until other code clears the flag.
            adapter.isLoading = true
        }
    }
}
