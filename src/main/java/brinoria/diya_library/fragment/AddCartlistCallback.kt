/*
 * Handles the server's reply to an add-to-cart request made from the product list. On a "Success"
 * reply it copies the product at pos into a new DiyaProduct marked as in the cart and stores it in
 * the fragment's list. It then saves the returned cart count and notifies the fragment. If
 * position is 0 it shows a snackbar; any other value opens the cart screen. The progress dialog is
 * dismissed once the reply or failure has been handled.
 */
package brinoria.diya_library.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.TextView

import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaMyCard
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaProduct

import app.ui2.Snackbar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * pos indexes both the adapter's list and the fragment's list, so both must hold that item;
 * position only chooses between the snackbar and opening the cart.
 */
class AddCartlistCallback(
    private val adapter: DiyaFragmentProductList.RecyclerViewAdapter,
    private val pos: Int,
    private val list: DiyaFragmentProductList,
    private val position: Int,
    private val textView: TextView,
    private val mProgress: ProgressDialog
) : Callback<List<DiyaCartWishlist>> {
    /**
     * A network or conversion failure logs the message, closes the dialog, cancels the call and
     * shows the generic response message.
     */
    override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
        println("==error " + t.message)
        mProgress.dismiss()
        call.cancel()
        UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
    }

    override fun onResponse(
        call: Call<List<DiyaCartWishlist>>,
        response: Response<List<DiyaCartWishlist>>
    ) {
        if (response.body() != null) {
            // Only the first element of the reply is checked, and its status must equal "Success"
            // exactly.
            if (response.body()!![0].getStatus() == "Success") {
                // Fields are copied from the adapter's item at pos, with cart_list_in forced to
                // "1" so the stored product counts as already in the cart.
                val product = DiyaProduct()
                product.setId(adapter.arrayListAdapter!![pos]!!.getId())
                product.setCard_id(adapter.arrayListAdapter!![pos]!!.getCard_id())
                product.setWishlist_in(adapter.arrayListAdapter!![pos]!!.getWishlist_in())
                product.setCart_list_in("1")
                product.setDiscountAmt(adapter.arrayListAdapter!![pos]!!.getDiscountAmt())
                product.setDiscountPercentage(adapter.arrayListAdapter!![pos]!!.getDiscountPercentage())
                product.setDiscription(adapter.arrayListAdapter!![pos]!!.getDiscription())
                product.setImage(adapter.arrayListAdapter!![pos]!!.getImage())
                product.setProAmt(adapter.arrayListAdapter!![pos]!!.getProAmt())
                product.setQty(adapter.arrayListAdapter!![pos]!!.getQty())
                product.setShippingAmt(adapter.arrayListAdapter!![pos]!!.getShippingAmt())
                product.setShippingCharges(adapter.arrayListAdapter!![pos]!!.getShippingCharges())
                product.setStatus(adapter.arrayListAdapter!![pos]!!.getStatus())
                product.setSubtags(adapter.arrayListAdapter!![pos]!!.getSubtags())
                product.setTitle(adapter.arrayListAdapter!![pos]!!.getTitle())
                product.setTotalAmt(adapter.arrayListAdapter!![pos]!!.getTotalAmt())
                product.setWeight(adapter.arrayListAdapter!![pos]!!.getWeight())
                list.arrayListDiyaProduct!![pos] = product
                // With position 0 the user stays on the list and can reach the cart from the
                // snackbar; with any other value the cart activity is started directly.
                if (position == 0) {
                    val snackbar: Snackbar = Snackbar.make(
                        list.parentLayout!!, "Added to Cart"
                    )
                    snackbar.action("Go to Cart", View.OnClickListener { view -> openCart(list, view) })
                    snackbar.both()
                    snackbar.scheduleDismiss()
                    textView.setText("Go to cart")
                    // The cart count comes from the server's first reply element, parsed as an
                    // Integer and saved under USER_CART_COUNT.
                    list.diyaSharedPreference!!.putInt(
                        adapter.activity, "USER_CART_COUNT",
                        Integer.valueOf(response.body()!![0].getCartItem())
                    )
                    // The fragment's callback runs only after the new cart count has been saved.
                    list.onClickCallbackFromFragment!!.onClick()
                } else {
                    textView.setText("Go to cart")
                    list.diyaSharedPreference!!.putInt(
                        adapter.activity,
                        "USER_CART_COUNT",
                        Integer.valueOf(response.body()!![0].getCartItem())
                    )
                    list.onClickCallbackFromFragment!!.onClick()
                    val intent = Intent(adapter.activity, DiyaMyCard::class.java)
                    list.startActivity(intent)
                }
            } else {
                UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
        }
        // This runs after whichever branch above was taken, so the dialog also closes on a
        // non-success or empty reply.
        mProgress.dismiss()
    }

    companion object {
        /**
         * Checks the network before starting the cart activity; when offline it shows the
         * network-check message instead.
         */
        fun openCart(list: DiyaFragmentProductList, view: View?) {
            if (UseMe.isNetworkAvailable(list.fragmentActivity)) {
                list.startActivity(Intent(list.getActivity(), DiyaMyCard::class.java))
            } else {
                UseMe.toast_center(list.getActivity(), UseString.NET_CHECK)
            }
        }
    }
}
