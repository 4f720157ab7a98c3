/*
 * Handles the server's reply to a wishlist add-or-remove request made from the product search
 * screen, and keeps a local SQLite wishlist table, a stored wishlist count and the product list in
 * step with it. When the first element of the reply has status "Success", it toggles the product
 * id's row in the local table, stores the count sent by the server, and replaces the product at
 * the given position with a copy whose wishlist flag is set from the status passed in. It then
 * shows a message bar. Any other reply shows a centred toast instead. Normal runs of onResponse
 * end by telling the adapter to redraw.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.view.View
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaProduct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ui2.Snackbar as MessageBar

/**
 * status is the item's wishlist flag before the request, where "0" means it was not yet in the
 * wishlist. position indexes both adapter.arrayListAdapter and searchProduct.arrayListDiyaProduct.
 */
class WishlistResponseCallback(private val searchProduct: DiyaSearchProduct, private val proId: String, private val adapter: DiyaSearchProduct.RecyclerViewAdapter, private val status: String, private val position: Int) : Callback<List<DiyaCartWishlist>> {

    companion object {

        /**
         * Opens the wishlist screen when a network is available, and otherwise shows the centred
         * network-check message; lyt_wishlist is not read.
         */
        fun openWishlist(searchProduct: DiyaSearchProduct, lyt_wishlist: View?) {
            if (UseMe.isNetworkAvailable(searchProduct)) {
                searchProduct.startActivity(Intent(searchProduct, DiyaMyWishList::class.java))
            } else {
                UseMe.toast_center(searchProduct, UseString.NET_CHECK)
            }
        }
    }

    /**
     * Logs and cancels the call, then shows the generic response message; unlike onResponse, this
     * path does not refresh the adapter.
     */
    override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
        println("==error " + t.message)
        call.cancel()
        UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
    }

    override fun onResponse(call: Call<List<DiyaCartWishlist>>, response: Response<List<DiyaCartWishlist>>) {
        if (response.body() != null) {
            // Only the first element's status is read, so the body must hold at least one element.
            if (response.body()!![0].status == "Success") {
                try {
                    val c = searchProduct.sqLiteDatabase!!.rawQuery(
                        "select * from wishlist where wishlist_id = ?",
                        arrayOf(proId)
                    )
                    c.moveToFirst()
                    // Toggles local membership whatever status says: if id "12" has no row, a row
                    // is inserted, and the next successful reply deletes it again.
                    if (c.count == 0) {
                        searchProduct.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf<Any>(proId))
                    } else {
                        searchProduct.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf<Any>(proId))
                    }
                    c.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Error : " + e.message)
                }

                // wislistItem must parse as an integer, so "5" is stored as 5. A non-numeric value
                // throws outside the try and skips the adapter refresh.
                searchProduct.diyaSharedPreference.putInt(adapter.activity, "USER_WISHLIST_COUNT", Integer.parseInt(response.body()!![0].wislistItem))

                // The trim drops every character up to and including a space, so " 0\n" still
                // matches "0".
                if (status.trim { it <= ' ' } == "0") {
                    // Copies every field of the adapter's item but sets wishlist_in to "1". The
                    // copy goes into searchProduct.arrayListDiyaProduct, not into the adapter's
                    // own list.
                    val obj_table = DiyaProduct()
                    obj_table.id = adapter.arrayListAdapter!![position]!!.id
                    obj_table.card_id = adapter.arrayListAdapter!![position]!!.card_id
                    obj_table.wishlist_in = "1"
                    obj_table.cart_list_in = adapter.arrayListAdapter!![position]!!.cart_list_in
                    obj_table.discountAmt = adapter.arrayListAdapter!![position]!!.discountAmt
                    obj_table.discountPercentage = adapter.arrayListAdapter!![position]!!.discountPercentage
                    obj_table.discription = adapter.arrayListAdapter!![position]!!.discription
                    obj_table.image = adapter.arrayListAdapter!![position]!!.image
                    obj_table.proAmt = adapter.arrayListAdapter!![position]!!.proAmt
                    obj_table.qty = adapter.arrayListAdapter!![position]!!.qty
                    obj_table.shippingAmt = adapter.arrayListAdapter!![position]!!.shippingAmt
                    obj_table.shippingCharges = adapter.arrayListAdapter!![position]!!.shippingCharges
                    obj_table.status = adapter.arrayListAdapter!![position]!!.status
                    obj_table.subtags = adapter.arrayListAdapter!![position]!!.subtags
                    obj_table.title = adapter.arrayListAdapter!![position]!!.title
                    obj_table.totalAmt = adapter.arrayListAdapter!![position]!!.totalAmt
                    obj_table.weight = adapter.arrayListAdapter!![position]!!.weight

                    searchProduct.arrayListDiyaProduct[position] = obj_table

                    val snackbar = MessageBar.make(searchProduct.parentLayout!!, "Added to Wishlist")
                    snackbar.action("Go to Wishlist", SearchProductClickListener(searchProduct, 3))
                    snackbar.both()
                    snackbar.scheduleDismiss()
                } else {
                    // Any status other than "0" lands here, so the same copy is built with
                    // wishlist_in set to "0".
                    val obj_table = DiyaProduct()
                    obj_table.id = adapter.arrayListAdapter!![position]!!.id
                    obj_table.card_id = adapter.arrayListAdapter!![position]!!.card_id
                    obj_table.wishlist_in = "0"
                    obj_table.cart_list_in = adapter.arrayListAdapter!![position]!!.cart_list_in
                    obj_table.discountAmt = adapter.arrayListAdapter!![position]!!.discountAmt
                    obj_table.discountPercentage = adapter.arrayListAdapter!![position]!!.discountPercentage
                    obj_table.discription = adapter.arrayListAdapter!![position]!!.discription
                    obj_table.image = adapter.arrayListAdapter!![position]!!.image
                    obj_table.proAmt = adapter.arrayListAdapter!![position]!!.proAmt
                    obj_table.qty = adapter.arrayListAdapter!![position]!!.qty
                    obj_table.shippingAmt = adapter.arrayListAdapter!![position]!!.shippingAmt
                    obj_table.shippingCharges = adapter.arrayListAdapter!![position]!!.shippingCharges
                    obj_table.status = adapter.arrayListAdapter!![position]!!.status
                    obj_table.subtags = adapter.arrayListAdapter!![position]!!.subtags
                    obj_table.title = adapter.arrayListAdapter!![position]!!.title
                    obj_table.totalAmt = adapter.arrayListAdapter!![position]!!.totalAmt
                    obj_table.weight = adapter.arrayListAdapter!![position]!!.weight

                    searchProduct.arrayListDiyaProduct[position] = obj_table

                    val snackbar = MessageBar.make(searchProduct.parentLayout!!, "Removed from Wishlist")
                    // The removal message has no action, unlike the add message, which offers a
                    // way to the wishlist.
                    snackbar.scheduleDismiss()
                }

            } else {
                // A reply whose first status is not "Success" changes neither the local table nor
                // the stored count.
                UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
        }
        // Runs after both the success path and the toast paths, so the row redraws with its
        // current flag.
        adapter.notifyDataSetChanged()

    }
}
