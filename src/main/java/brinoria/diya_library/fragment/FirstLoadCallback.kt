/*
 * Handles the response to the first product-list request of a DiyaFragmentProductList. A failure,
 * a null body, an empty list or a first item whose status is not "Success" hides the menu and
 * shows the warning panel. A successful list is appended to the fragment's shared list, and a new
 * RecyclerViewAdapter is built over that list with a load-more listener. The companion's
 * checkLoadMore runs when the adapter asks for more items: it appends a null footer entry and,
 * when allowed, sets load_more to 1 before calling loadMore, so no second page request starts
 * while the flag stays 1.
 */
package brinoria.diya_library.fragment

import brinoria.diya_library.activity.DiyaOnLoadMoreListener

import android.view.View
import com.google.gson.o_2
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaProduct
import retrofit2.Callback
import retrofit2.Response

class FirstLoadCallback(
    private val productList: DiyaFragmentProductList
) : Callback<Any> {

    /**
     * The call is cancelled and the refresh spinner stopped, then the warning panel shows the
     * generic response message with a "Try again" prompt.
     */
    override fun onFailure(call: retrofit2.Call<Any>, t: Throwable) {
        call.cancel()
        productList.swipeRefreshLayout!!.isRefreshing = false
        productList.layout_menu!!.visibility = View.GONE
        productList.layout_warning!!.visibility = View.VISIBLE
        productList.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
        productList.warning_text!!.setText(UseString.RESPONSE_MSG)
        productList.warning_text_click!!.setText("Try again")
    }

    override fun onResponse(call: retrofit2.Call<Any>, response: Response<Any>) {

        println("==Response : " + o_2().g(response.body()))
        // The loading indicators are switched off before the body is checked, so every outcome
        // below ends with them hidden.
        productList.mShimmerViewContainer.stopShimmer()
        productList.mShimmerViewContainer.visibility = View.GONE
        productList.swipeRefreshLayout!!.isRefreshing = false
        // Retrofit leaves the body null for unsuccessful HTTP responses, so those show the same
        // generic warning as a network failure.
        if (response.body() != null) {
            println("==send received " + response.body())
            println(
                "==send received " + (response.body() as List<DiyaProduct>)
                    .firstOrNull()?.status
            )

            // The body is cast to List<DiyaProduct> without a check, and only the first item's
            // status decides the whole list. An empty list gets the "something wrong" image; a
            // non-"Success" first status gets the empty-cart image with "Refresh".
            if ((response.body() as List<DiyaProduct>).size > 0) {
                if ((response.body() as List<DiyaProduct>).get(0)
                        .status == "Success"
                ) {
                    // addAll appends, so items already in arrayListDiyaProduct stay ahead of the
                    // new ones.
                    productList.arrayListDiyaProduct.addAll(response.body() as List<DiyaProduct>)
                    // A new adapter is created on every successful response, but it wraps the same
                    // list object the fragment keeps.
                    productList.recyclerViewAdapter = productList.RecyclerViewAdapter(
                        productList.fragmentActivity, productList.arrayListDiyaProduct,
                        productList.recyclerView
                    )
                    productList.recyclerView.setAdapter(productList.recyclerViewAdapter)
                    productList.recyclerViewAdapter!!.setOnLoadMoreListener(
                        DiyaOnLoadMoreListener { checkLoadMore(productList) }
                    )

                    productList.mShimmerViewContainer.stopShimmer()
                    productList.mShimmerViewContainer.visibility = View.GONE
                    productList.swipeRefreshLayout!!.isRefreshing = false
                    productList.load = 1
                    productList.layout_menu!!.visibility = View.VISIBLE
                    productList.layout_warning!!.visibility = View.GONE
                } else {
                    productList.layout_menu!!.visibility = View.GONE
                    productList.layout_warning!!.visibility = View.VISIBLE
                    productList.warning_imageView!!.setImageResource(R.drawable.diya_image_cart_empty)
                    productList.warning_text!!.setText("Product list is empty!")
                    productList.warning_text_click!!.setText("Refresh")
                }
            } else {
                productList.layout_menu!!.visibility = View.GONE
                productList.layout_warning!!.visibility = View.VISIBLE
                productList.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
                productList.warning_text!!.setText(UseString.RESPONSE_MSG)
                productList.warning_text_click!!.setText("Try again")
            }
        } else {
            productList.layout_menu!!.visibility = View.GONE
            productList.layout_warning!!.visibility = View.VISIBLE
            productList.warning_imageView!!.setImageResource(R.drawable.diya_image_something_wrong)
            productList.warning_text!!.setText(UseString.RESPONSE_MSG)
            productList.warning_text_click!!.setText("Try again")
        }
    }

    companion object {
        // Appends a footer item and starts loading the next page, or shows the no-network footer
        private fun checkLoadMoreAction(productList: DiyaFragmentProductList) {
            // When offline, a null entry is added with setLoadNoData(1) and no request is made;
            // this branch does not look at load_more.
            if (!UseMe.isNetworkAvailable(productList.fragmentActivity)) {
                productList.arrayListDiyaProduct.add(null)
                productList.recyclerViewAdapter!!.setLoadNoData(1)
                productList.recyclerViewAdapter!!.notifyItemInserted(productList.arrayListDiyaProduct.size - 1)
                return
            }

            println("=====load 2 " + productList.arrayListDiyaProduct.size)
            // Example: with 10 items and load_more 0, a null is appended (size 11),
            // notifyItemInserted(10) fires, load_more becomes 1 and loadMore runs. With 9 or fewer
            // items, or load_more already 1, nothing is added.
            if (productList.arrayListDiyaProduct.size > 9 && productList.load_more == 0) {
                productList.arrayListDiyaProduct.add(null)
                productList.recyclerViewAdapter!!.setLoadNoData(0)
                productList.recyclerViewAdapter!!.notifyItemInserted(productList.arrayListDiyaProduct.size - 1)
                productList.load_more = 1
                productList.loadMore()
            }
        }

        /**
         * Entry point for the DiyaOnLoadMoreListener that onResponse attaches to the adapter.
         */
        fun checkLoadMore(productList: DiyaFragmentProductList) {
            checkLoadMoreAction(productList)
        }
    }
}
