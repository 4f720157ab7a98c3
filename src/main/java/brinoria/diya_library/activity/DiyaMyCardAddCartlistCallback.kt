/*
 * Retrofit callback for a cart update request. A non-null body is read as a list of
 * DiyaCartWishlist, and only its first element is checked. On "Success", its cartItem is stored as
 * USER_CART_COUNT in the card's shared preference and the card list is reloaded. Any other status,
 * a null body or a failed call shows a centered toast instead, and the progress dialog is
 * dismissed on each of these paths.
 */
package brinoria.diya_library.activity

import android.app.ProgressDialog

import com.google.gson.Gson

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Handles the cart update response: stores the new cart count and reloads the card list.
class DiyaMyCardAddCartlistCallback(
    private val card: DiyaMyCard,
    private val adapter: DiyaMyCard.RecyclerViewAdapter,
    private val progress: ProgressDialog
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        System.out.println("==error " + t.message)
        progress.dismiss()
        // Cancels the call object after a transport error, once the dialog is already gone.
        call.cancel()
        UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
    }

    override fun onResponse(
        call: Call<Any>,
        response: retrofit2.Response<Any>
    ) {
        System.out.println("Response : " + Gson().toJson(response.body()))
        if (response.body() != null) {
            // The body is cast unchecked to a list and its first entry is read, so an empty list
            // throws here before the dialog is dismissed.
            val sm: DiyaCartWishlist = (response.body() as List<DiyaCartWishlist>).get(0)
            if (sm.status == "Success") {
                val diyaSharedPreference: DiyaSharedPreference = card.diyaSharedPreference
                diyaSharedPreference.putInt(
                    card,
                    "USER_CART_COUNT",
                    (response.body() as List<DiyaCartWishlist>).get(0).cartItem.toInt()
                )
                // The reload runs only after the new cart count has been stored.
                card.firstLoad(card)
            } else {
                UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
            }
        } else {
            UseMe.toast_center(adapter.activity, UseString.RESPONSE_MSG)
        }
        // Reached for every non-throwing response, whether it succeeded or not.
        progress.dismiss()
    }
}
