package brinoria.diya_library.fragment

import app.ui2.Snackbar
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartWishlist
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer to a wishlist add (s = "0") or remove (any other s) of the product at pos: on "Success" the
 * row's wishlist flag follows and the new wishlist count is stored.
 */
class AddWishlistCallback(
    private val list: DiyaFragmentProductList,
    private val pos: Int,
    private val s_id: String,
    private val s: String,
    private val adapter: DiyaFragmentProductList.RecyclerViewAdapter
) : Callback<List<DiyaCartWishlist>> {
    override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
        call.cancel()
        UseMe.toast_center(list.fragmentActivity, UseString.RESPONSE_MSG)
    }

    override fun onResponse(call: Call<List<DiyaCartWishlist>>, response: Response<List<DiyaCartWishlist>>) {
        val body = response.body()
        if (body == null || body.isEmpty() || body[0].status != "Success") {
            UseMe.toast_center(list.fragmentActivity, UseString.RESPONSE_MSG)
            return
        }
        val added = s.trim { it <= ' ' } == "0"
        list.arrayListDiyaProduct[pos]?.wishlist_in = if (added) "1" else "0"
        adapter.notifyItemChanged(pos)
        list.diyaSharedPreference.putInt(list.fragmentActivity, "USER_WISHLIST_COUNT", body[0].wislistItem.toInt())
        Snackbar.make(list.parentLayout!!, if (added) "Added to Wishlist" else "Removed from Wishlist").scheduleDismiss()
    }
}
