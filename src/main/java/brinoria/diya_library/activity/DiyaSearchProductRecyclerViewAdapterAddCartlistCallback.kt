/*
 * Handles the reply to an add-to-cart request made from a search result row. pos and position come
 * from the row that was tapped. A successful reply marks that row's product as in the cart and
 * stores the returned cart count in shared preferences. It then either offers a snackbar link to
 * the cart or opens the cart screen directly. Every reply path, success or failure, ends by
 * closing the progress dialog.
 */
package brinoria.diya_library.activity

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.TextView

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaProduct

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.ui2.Snackbar

class DiyaSearchProductRecyclerViewAdapterAddCartlistCallback(
    private val adapter: DiyaSearchProduct.RecyclerViewAdapter,
    private val pos: Int,
    private val product: DiyaSearchProduct,
    private val position: Int,
    private val textView: TextView,
    private val progressDialog: ProgressDialog
) : Callback<Any?> {
        /**
         * A transport failure leaves the list data untouched: the dialog is closed and a generic
         * message is shown, and the row is not refreshed.
         */
        override fun onFailure(call: Call<Any?>, t: Throwable) {
            println("==error " + t.message)
            progressDialog.dismiss()
            call.cancel()
            UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
        }

        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
            if (response.body() != null) {
                // The body is read as a list whose first entry carries the outcome, so it must
                // hold at least one entry. Only the exact status "Success" counts; any other
                // value, or a null body, falls through to the generic message.
                if ((response.body()!! as List<DiyaCartWishlist>)[0].status == "Success") {

                    // A fresh product is built from the adapter's item at pos, copying every field
                    // and forcing only cart_list_in to "1", so the row shows as already in the
                    // cart. The adapter's list is read and the activity's list is written at the
                    // same pos, so that index must be valid in both.
                    val dpo = DiyaProduct()
                    dpo.id = adapter.arrayListAdapter!![pos]!!.id
                    dpo.card_id = adapter.arrayListAdapter!![pos]!!.card_id
                    dpo.wishlist_in = adapter.arrayListAdapter!![pos]!!.wishlist_in
                    dpo.cart_list_in = "1"
                    dpo.discountAmt = adapter.arrayListAdapter!![pos]!!.discountAmt
                    dpo.discountPercentage = adapter.arrayListAdapter!![pos]!!.discountPercentage
                    dpo.discription = adapter.arrayListAdapter!![pos]!!.discription
                    dpo.image = adapter.arrayListAdapter!![pos]!!.image
                    dpo.proAmt = adapter.arrayListAdapter!![pos]!!.proAmt
                    dpo.qty = adapter.arrayListAdapter!![pos]!!.qty
                    dpo.shippingAmt = adapter.arrayListAdapter!![pos]!!.shippingAmt
                    dpo.shippingCharges = adapter.arrayListAdapter!![pos]!!.shippingCharges
                    dpo.status = adapter.arrayListAdapter!![pos]!!.status
                    dpo.subtags = adapter.arrayListAdapter!![pos]!!.subtags
                    dpo.title = adapter.arrayListAdapter!![pos]!!.title
                    dpo.totalAmt = adapter.arrayListAdapter!![pos]!!.totalAmt
                    dpo.weight = adapter.arrayListAdapter!![pos]!!.weight
                    product.arrayListDiyaProduct.set(pos, dpo)

                    // position selects the follow-up: 0 keeps the user on the search screen with a
                    // snackbar whose action opens the cart, and any other value goes straight to
                    // the cart screen.
                    if (position == 0) {
                        val s = Snackbar.make(product.parentLayout!!, "Added to Cart")
                        s.action("Go to Cart") { view -> goToCart(view) }
                        s.both()
                        s.scheduleDismiss()
                        textView.text = "Go to cart"
                        product.diyaSharedPreference.putInt(adapter.activity, "USER_CART_COUNT", (response.body()!! as List<DiyaCartWishlist>)[0].cartItem.toInt())
                    } else {
                        product.diyaSharedPreference.putInt(adapter.activity, "USER_CART_COUNT", (response.body()!! as List<DiyaCartWishlist>)[0].cartItem.toInt())
                        val in_ = Intent(adapter.activity, DiyaMyCard::class.java)
                        product.startActivity(in_)
                    }
                    // These run after either branch, so the label and the stored cart count end up
                    // the same whichever follow-up was taken.
                    textView.text = "Go to cart"
                    product.diyaSharedPreference.putInt(adapter.activity, "USER_CART_COUNT", (response.body()!! as List<DiyaCartWishlist>)[0].cartItem.toInt())
                } else {
                    UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
                }
            } else {
                UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
            }
            // Reached after success and after both error messages, so the dialog closes and the
            // list redraws with any replaced item.
            progressDialog.dismiss()
            adapter.notifyDataSetChanged()
        }

        private fun goToCart(view: View) {
            // The snackbar action checks connectivity before opening the cart and shows the
            // network message instead when offline.
            if (UseMe.isNetworkAvailable(adapter.activity)) {
                val i_cart = Intent(adapter.activity, DiyaMyCard::class.java)
                product.startActivity(i_cart)
            } else {
                UseMe.toast_center(adapter.activity, UseString.NET_CHECK)
            }
        }
    }
