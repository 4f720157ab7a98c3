/*
 * Same load-more trigger as the product list, but bound to the track adapter. On each scroll it
 * writes the item count and last visible position into that adapter, then requests more rows when
 * near the end and not already loading.
 */
package brinoria.diya_library.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAdapterTrackScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val track: DiyaMyOrderView.RecyclerViewAdapterTrack
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        track.totalItemCount = linearLayoutManager.itemCount
        track.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        println("total count : " + track.totalItemCount)
        println("last count : " + track.lastVisibleItem)

        // Example: 8 items, last visible position 3 and threshold 5 gives 8 <= 8, which triggers
        // onLoadMore.
        if (!track.isLoading &&
            track.totalItemCount <= (track.lastVisibleItem + track.visibleThreshold)
        ) {
            track.mDiyaOnLoadMoreListener?.onLoadMore()
            // Set after the callback, and not cleared here, so it blocks further triggers until
            // reset.
            track.isLoading = true
        }

    }
}
