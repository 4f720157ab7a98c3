/*
 * Receives the first order-details response for a DiyaMyOrderView and fills that view from it. A
 * non-empty body whose first element has status "Success" populates the view's lists, builds both
 * adapters, fills the summary text views and shows the main layout. Another status shows an
 * empty-cart warning, and a null or empty body only shows a toast. Both onResponse and onFailure
 * end by stopping the swipe-refresh spinner. The product adapter's load-more hook calls run, which
 * only acts when there is no network.
 */
package brinoria.diya_library.activity

import android.content.Context
import android.view.View
import com.google.gson.Gson
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaOrderDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FirstLoadCallback(
    private val view: DiyaMyOrderView,
    private val context: Context

) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        call.cancel()
        view.swipeRefreshLayout!!.isRefreshing = false
        UseMe.toast_center(context, UseString.RESPONSE_MSG)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Prints the body serialized as JSON.
        println("==== map output: " + Gson().toJson(response.body()))

        if (response.body() != null) {
            // The body is cast to a list, and an empty list falls through to the toast below.
            if ((response.body() as List<*>?)!!.isNotEmpty()) {
                // Only the first element's status decides between the success and warning paths.
                if (((response.body() as List<DiyaOrderDetails?>?)!![0]!!.status == "Success")) {
                    // Every element is appended, but the nested product, user, payment and track
                    // lists come from element 0 only. addAll appends, so a second successful
                    // response adds to existing entries rather than replacing them.
                    view.arrayListDiyaOrderDetails.addAll((response.body() as List<DiyaOrderDetails>))
                    view.arrayListProductDetails.addAll((response.body() as List<DiyaOrderDetails>)[0].productDetails)
                    view.arrayListUserDetails.addAll((response.body() as List<DiyaOrderDetails>)[0].userDetails)
                    view.arrayListPaymentDetails.addAll((response.body() as List<DiyaOrderDetails>)[0].paymentDetails)
                    view.arrayListTrackDetails.addAll((response.body() as List<DiyaOrderDetails>)[0].trackDetails)

                    // A new adapter is created on each successful response, bound to the product
                    // list filled above.
                    view.recyclerViewAdapter = view.RecyclerViewAdapter(
                        context, view.arrayListProductDetails,
                        view.recyclerView
                    )
                    view.recyclerView!!.adapter = view.recyclerViewAdapter
                    // Scroll-triggered loads from the product list are routed to run below.
                    view.recyclerViewAdapter!!.setOnLoadMoreListener(object : DiyaOnLoadMoreListener {
                        override fun onLoadMore() {
                            run(context, view)
                        }
                    })
                    // The track adapter gets its data here, but no load-more listener is set on it
                    // in this method.
                    view.recyclerViewAdapterTrack = view.RecyclerViewAdapterTrack(
                        context, view.arrayListTrackDetails,
                        view.recyclerViewTrack
                    )
                    view.recyclerViewTrack!!.adapter = view.recyclerViewAdapterTrack

                    // These reads use paymentDetails[0] and userDetails[0], so both lists need at
                    // least one entry or indexing throws.
                    view.text_total_items!!.text =
                        "" + (response.body() as List<DiyaOrderDetails>)[0].paymentDetails[0].totalCart
                    view.text_total_items_quantity!!.text =
                        "" + (response.body() as List<DiyaOrderDetails>)[0].paymentDetails[0].totalQty
                    view.text_total_items_amount!!.text =
                        "₹" + (response.body() as List<DiyaOrderDetails>)[0].paymentDetails[0].proAmt
                    view.text_shipping_charge!!.text =
                        "₹" + (response.body() as List<DiyaOrderDetails>)[0].paymentDetails[0].shippingChages
                    view.text_total_amount!!.text =
                        "₹" + (response.body() as List<DiyaOrderDetails>)[0].paymentDetails[0].totalAmt
                    view.text_name!!.text = "" + (response.body() as List<DiyaOrderDetails>)[0].userDetails[0].name
                    // trimIndent drops the blank first and last lines and the shared leading
                    // spaces, leaving the address and state name on two lines.
                    view.text_address!!.text = ("\n                                " + (response.body() as List<DiyaOrderDetails>)[0].userDetails[0].address + "\n                                " + (response.body() as List<DiyaOrderDetails>)[0].userDetails[0].stateName + "\n                                ").trimIndent()
                    view.text_number!!.text = "Phone Number : " + (response.body() as List<DiyaOrderDetails>)[0].userDetails[0].mobile
                    view.text_pincode!!.text = "Pincode : " + (response.body() as List<DiyaOrderDetails>)[0].userDetails[0].pincode
                    view.text_order_id!!.text = "" + (response.body() as List<DiyaOrderDetails>)[0].orderId
                    view.text_status!!.text = "" + (response.body() as List<DiyaOrderDetails>)[0].productStatus
                    view.text_date_time!!.text = "" + (response.body() as List<DiyaOrderDetails>)[0].orderDate + " " + (response.body() as List<DiyaOrderDetails>)[0].orderTime
                    view.layout_track_id!!.visibility = View.GONE
                    // trim with it <= ' ' strips spaces and control characters at both ends.
                    view.cod_cancel = (response.body() as List<DiyaOrderDetails>)[0].cod_cancel.trim { it <= ' ' }
                    val invoice = (response.body() as List<DiyaOrderDetails>)[0].invoice.trim { it <= ' ' }
                    // Example: invoice "" hides the card; a non-empty invoice with cod_cancel "1"
                    // also hides it; any other cod_cancel shows it.
                    if (invoice.length == 0) {
                        view.card_invoice!!.visibility = View.GONE
                    } else if (view.cod_cancel == "1") {
                        view.card_invoice!!.visibility = View.GONE
                    } else {
                        view.card_invoice!!.visibility = View.VISIBLE
                    }
                    view.layout_progress!!.visibility = View.GONE
                    view.layout_menu!!.visibility = View.VISIBLE
                    view.layout_warning!!.visibility = View.GONE
                } else {
                    // A status other than "Success" resets the stored cart count to 0 and swaps
                    // the menu for the warning layout.
                    view.diyaSharedPreference.putInt(view, "USER_CART_COUNT", 0)
                    view.layout_progress!!.visibility = View.GONE
                    view.layout_menu!!.visibility = View.GONE
                    view.layout_warning!!.visibility = View.VISIBLE
                    view.warning_text!!.text = "Your cart is empty!"
                    view.warning_text_click!!.text = "Shop now"
                }
            } else {
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(context, UseString.RESPONSE_MSG)
        }
        // Runs after every branch above, including both toast branches.
        view.swipeRefreshLayout!!.isRefreshing = false
    }

    companion object {
        // Offline: appends an empty row so the adapter can show its "no data" footer
        private fun run(context: Context, view: DiyaMyOrderView) {
            if (!UseMe.isNetworkAvailable(context)) {
                view.arrayListProductDetails.add(null)
                view.recyclerViewAdapter!!.setLoadNoData(1)
                // Notifies the index of the null row just added, e.g. size 10 gives position 9.
                view.recyclerViewAdapter!!.notifyItemInserted(
                    view.arrayListProductDetails.size - 1
                )
                return
            }
            // With a network present, this method only logs the current list size.
            println("=====load 2 " + view.arrayListProductDetails.size)
        }
    }
}
