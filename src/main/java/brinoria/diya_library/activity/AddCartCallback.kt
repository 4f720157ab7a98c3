/*
 * Handles the reply to a Retrofit cart-add request made from DiyaProductView. On a "Success"
 * status it first stores the returned cart count in shared preferences. When i equals 1 it then
 * changes the button text, refreshes the menu badge and shows a snackbar with a link to the cart.
 * For any other i it opens DiyaMyCard at once. Network failures and other replies show a toast
 * instead.
 */
package brinoria.diya_library.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION", "unused")
class AddCartCallback(
    private val productView: DiyaProductView,
    private val context: Context, private val i: Int, private val textView: TextView?,
    private val progress: ProgressDialog
) : Callback<List<DiyaCartWishlist>> {

    /**
     * Cancels the call and shows the generic response message. This is the only branch that prints
     * the error.
     */
    override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
        println("==error " + t.message)
        progress.dismiss()
        call.cancel()
        UseMe.toast_center(context, UseString.RESPONSE_MSG)
    }

    override fun onResponse(
        call: Call<List<DiyaCartWishlist>>,
        response: Response<List<DiyaCartWishlist>>
    ) {
        if (response.body() != null) {
            // Only the first list element is read, for both the status and the cart count.
            if (response.body()!![0].status == "Success") {
                // cartItem arrives as a string and is converted with toInt before it is stored
                // under USER_CART_COUNT. The count is saved before the branch on i, so both paths
                // store it.
                productView.diyaSharedPreference.putInt(
                    context,
                    "USER_CART_COUNT",
                    response.body()!![0].cartItem.toInt()
                )
                // Only i == 1 keeps the user on the product page; every other value goes straight
                // to the cart screen.
                if (i == 1) {
                    textView!!.text = "Go to cart"
                    // The badge is refreshed only when a menu has already been set up.
                    if (productView.defaultMenu != null) productView.updateBadge(productView.defaultMenu!!)
                    DiyaMainPage.load_resume = 1
                    val viewCart = Snackbar.make(
                        productView.parentLayout!!, "Added to Cart",
                        Snackbar.LENGTH_LONG
                    )
                    viewCart.setAction("Go to Cart") { goToCart(context, productView, it) }
                    viewCart.setActionTextColor(Color.YELLOW)

                    // Show the snackbar vertically centred in the layout
                    val viewEngagement = viewCart.view
                    // The cast to FrameLayout.LayoutParams is what makes gravity available to set.
                    val params = viewEngagement.layoutParams as FrameLayout.LayoutParams
                    params.gravity = Gravity.CENTER_VERTICAL
                    viewEngagement.layoutParams = params

                    viewCart.show()
                } else {
                    val mIntent = Intent(productView, DiyaMyCard::class.java)
                    productView.startActivity(mIntent)
                }
            } else {
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(context, UseString.RESPONSE_MSG)
        }
        // Runs after every onResponse branch, including both toast cases, so the dialog closes
        // whatever the outcome.
        progress.dismiss()
    }
    companion object {
        fun goToCart(context: Context, productView: DiyaProductView, view: View) {
            // Checks connectivity before leaving the page; when offline it shows the NET_CHECK
            // toast instead. The activity is started through productView.
            if (UseMe.isNetworkAvailable(context)) {
                val mIntent = Intent(context, DiyaMyCard::class.java)
                productView.startActivity(mIntent)
            } else UseMe.toast_center(context, UseString.NET_CHECK)
        }
    }
}
