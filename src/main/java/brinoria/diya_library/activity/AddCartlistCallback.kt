/*
 * Handles the reply to an add-to-cart request made from the product page and closes its progress
 * dialog once the reply is handled. A successful reply stores the new cart count in shared
 * preferences. It then either relabels the product page's button and offers a snackbar link to the
 * cart, or opens the cart screen straight away, depending on `option`. A failed call, an empty
 * body or a non-success status only shows a toast.
 */
package brinoria.diya_library.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.widget.TextView
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ui2.Snackbar as AppSnackbar

internal class AddCartlistCallback(
    private val activity: DiyaProductFullView,
    private val context: Context,
    private val option: Int,
    private val textView: TextView?,
    private val progress: ProgressDialog
) : Callback<List<DiyaCartWishlist?>> {

    companion object{

        /**
         * The cart screen opens only when a network is available; otherwise the user gets the
         * network-check toast instead.
         */
        private fun openCartOrShowNetError(context:Context, activity: DiyaProductFullView) {
            if (UseMe.isNetworkAvailable(context)) {
                activity.startActivity(Intent(context, DiyaMyCard::class.java))
            } else {
                UseMe.toast_center(context, UseString.NET_CHECK)
            }
        }
    }

    /**
     * A transport failure cancels the call and shows the generic response message in place of any
     * cart change.
     */
    override fun onFailure(call: Call<List<DiyaCartWishlist?>>, t: Throwable) {
        println("==error ${t.message}")
        progress.dismiss()
        call.cancel()
        UseMe.toast_center(context, UseString.RESPONSE_MSG)
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<List<DiyaCartWishlist?>>,
        response: Response<List<DiyaCartWishlist?>>
    ) {
        if (response.body() != null) {
            // Only the first element's status decides success, and the cart count is read from
            // that same element.
            if (response.body()!![0]!!.status == "Success") {
                val diyaSharedPreference: DiyaSharedPreference = activity.diyaSharedPreference
                // The server's `cartItem` value is stored as an Int under USER_CART_COUNT so other
                // screens can read the current count.
                diyaSharedPreference.putInt(
                    context,
                    "USER_CART_COUNT",
                    response.body()!![0]!!.cartItem.toInt()
                )
                // With option 1 the user stays on the product page: the button becomes a link to
                // the cart and a snackbar offers the same jump.
                if (option == 1) {
                    textView!!.text = "Go to cart"
                    val snackbar = AppSnackbar.make(activity.parentLayout!!, "Added to Cart")
                    snackbar.action("Go to Cart") { openCartOrShowNetError(context, activity) }
                    snackbar.both()
                    snackbar.scheduleDismiss()
                }else{
                    // Any other option goes straight to the cart without asking.
                    val intent = Intent(activity, DiyaMyCard::class.java)
                    activity.startActivity(intent)
                }
            } else {
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(context, UseString.RESPONSE_MSG)
        }
        // The dialog is dismissed after every branch above, including the error toasts.
        progress.dismiss()
    }
}
