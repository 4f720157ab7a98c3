/*
 * Handles the Retrofit reply for the first page of a product search and fills the
 * DiyaSearchProduct screen. The body is cast to a list of DiyaProduct, and the status of its first
 * element decides the outcome. On success the items go into the screen's shared list, a new
 * adapter is attached, and a load-more listener is registered that calls checkLoadMore. Otherwise
 * the list layout is hidden and a warning layout is shown. Each path stops the refresh spinner and
 * dismisses the progress dialog if it is still showing.
 */
package brinoria.diya_library.activity

import android.app.ProgressDialog
import android.view.View
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaProduct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchProductFirstLoadCallback(private val product: DiyaSearchProduct, private val dialog: ProgressDialog) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.body() != null) {
            // Only element 0's status is checked, and it stands for the whole page.
            if ((response.body()!! as List<DiyaProduct?>)[0]!!.status == "Success") {
                product.arrayListDiyaProduct.addAll((response.body()!! as Collection<DiyaProduct?>))
                // A fresh adapter is built on each successful first load and replaces any earlier
                // one on the RecyclerView.
                product.recyclerViewAdapter = product.RecyclerViewAdapter(product, product.arrayListDiyaProduct, product.recyclerView)
                product.recyclerView!!.adapter = product.recyclerViewAdapter
                product.recyclerViewAdapter!!.setOnLoadMoreListener { checkLoadMore(product) }

                product.mShimmerViewContainer!!.stopShimmer()
                product.mShimmerViewContainer!!.visibility = View.GONE

                product.swipeRefreshLayout!!.isRefreshing = false

                product.layout_menu!!.visibility = View.VISIBLE
                product.layout_warning!!.visibility = View.GONE

            } else {
                // A status other than Success means nothing matched, so the empty-cart image is
                // shown with a Refresh prompt.
                product.layout_menu!!.visibility = View.GONE
                product.layout_warning!!.visibility = View.VISIBLE
                product.warning_imageView!!.setImageResource(R.drawable.diya_image_cart_empty)
                product.warning_text!!.text = "Searched product is not available in our list"
                product.warning_text_click!!.text = "Refresh"
            }
        } else {
            // A null body, which Retrofit gives for a non-2xx response, shows the generic error
            // message with Try again.
            product.layout_menu!!.visibility = View.GONE
            product.layout_warning!!.visibility = View.VISIBLE
            product.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
            product.warning_text!!.text =  UseString.RESPONSE_MSG
            product.warning_text_click!!.text = "Try again"
        }
        product.swipeRefreshLayout!!.isRefreshing = false

        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // A network or conversion failure gets the same error view as a null body, after
        // cancelling the call.
        call.cancel()
        product.swipeRefreshLayout!!.isRefreshing = false
        product.layout_menu!!.visibility = View.GONE
        product.layout_warning!!.visibility = View.VISIBLE
        product.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
        product.warning_text!!.text =  UseString.RESPONSE_MSG
        product.warning_text_click!!.text = "Try again"
        if (dialog.isShowing) dialog.dismiss()
    }

    private fun checkLoadMore(product: DiyaSearchProduct) {
        // When offline, a null placeholder row is appended and flagged with setLoadNoData(1).
        // load_more is left unchanged, so a later scroll can try again.
        if (!UseMe.isNetworkAvailable(product)) {
            product.arrayListDiyaProduct.add(null)
            product.recyclerViewAdapter!!.setLoadNoData(1)
            product.recyclerViewAdapter!!.notifyItemInserted(product.arrayListDiyaProduct.size - 1)
            return
        }
        println("=====load 2 " + product.arrayListDiyaProduct.size)

        // Paging starts only once more than 9 items are present (10 items from the first page
        // qualifies, 9 does not) and load_more is 0. Setting it to 1 makes later scroll events
        // skip this branch while it stays 1.
        if (product.arrayListDiyaProduct.size > 9 && product.load_more== 0) {
            product.arrayListDiyaProduct.add(null)
            product.recyclerViewAdapter!!.setLoadNoData(0)
            product.recyclerViewAdapter!!.notifyItemInserted(product.arrayListDiyaProduct.size - 1)
            product.load_more= 1
            product.loadMore()
        }
    }
}
