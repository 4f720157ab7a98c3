package brinoria.diya_library.fragment

import android.view.View

/**
 * The "Go to Wishlist" action of WishlistLikeListener's bar: kind 5 after a like, any other after
 * an unlike. Both open the wishlist screen when online.
 */
class WishlistSnackAction(private val productList: DiyaFragmentProductList, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 5) WishlistLikeListener.likeClick(productList, v) else WishlistLikeListener.unlikeClick(productList, v)
    }
}
