/*
 * Handles like and unlike taps on one product row's wishlist button. Registered users, whose
 * stored USER_REG_STATUS is "SUCCESS", go through the adapter's addWishlist with the row's
 * wishlist_in and id, or get a network toast when offline. Other users get a local toggle in the
 * SQLite wishlist table: the row is inserted if absent or deleted if present. USER_WISHLIST_COUNT
 * is then rewritten from the table's row count, and the fragment's onClickCallbackFromFragment
 * fires. Both callbacks run the same toggle, so the database, not which callback fired, decides
 * whether an item is added or removed. The companion functions open DiyaMyWishList when the
 * network is available.
 */
package brinoria.diya_library.fragment

import android.content.Intent
import android.view.View
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaMyWishList
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.anim_wishlist.OnLikeListener
import app.ui2.Snackbar as k_2

/**
 * position is fixed at construction and is used as an index into arrayListAdapter on each tap, so
 * it refers to whatever item sits at that index at tap time.
 */
class WishlistLikeListener(
    productList: DiyaFragmentProductList,
    recyclerAdapter: DiyaFragmentProductList.RecyclerViewAdapter,
    position: Int,
) : OnLikeListener {

    private val recyclerAdapter: DiyaFragmentProductList.RecyclerViewAdapter
    private val position: Int
    private val productList: DiyaFragmentProductList

    init {
        this.recyclerAdapter = recyclerAdapter
        this.position = position
        this.productList = productList
    }



    /**
     * For registered users, the current wishlist_in is passed on so that addWishlist can work out
     * the direction from the item's state.
     */
    override fun  liked(likeButton: LikeButton ) {
        if (productList.diyaSharedPreference.getString(
                recyclerAdapter.activity,
                "USER_REG_STATUS"
            ) == "SUCCESS"
        ) {
            if (UseMe.isNetworkAvailable(recyclerAdapter.activity)) {
                recyclerAdapter.addWishlist(
                    position, recyclerAdapter.arrayListAdapter!![position]!!.wishlist_in,
                    recyclerAdapter.arrayListAdapter!![position]!!.id
                )
            } else {
                UseMe.toast_center(recyclerAdapter.activity, UseString.NET_CHECK)
            }
        } else {
            // Unregistered users keep the wishlist in the local database
            val id = recyclerAdapter.arrayListAdapter!![position]!!.id
            // A failure in the lookup, insert or delete is only logged; the count refresh and the
            // fragment callback are then skipped.
            try {
                val cur1 =
                    productList.sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf(id.toString()))
                cur1.moveToFirst()

                // Example: if id 42 has no row, it is inserted and the "Added" snackbar appears;
                // the next tap finds the row and deletes it.
                if (cur1.getCount() == 0) {
                    productList.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf(id.toString()))
                    // The snackbar's "Go to Wishlist" action is a WishlistSnackAction built with
                    // the fragment and 5; unLiked passes 4 instead.
                    val snackbar: k_2 = k_2.f(productList.parentLayout!!, "Added to Wishlist")
                    snackbar.g(
                        "Go to Wishlist",
                        WishlistSnackAction(productList, 5)
                    )
                    snackbar.h()
                    snackbar.i()
                } else {
                    productList.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf(id.toString()))
                    k_2.f(productList.parentLayout!!, "Removed from Wishlist").i()
                }

                // This inner try keeps a failed count query from stopping cur1 from being closed
                // and the callback from firing.
                try {
                    // The count is the total number of rows in the table. For example, 3 rows
                    // after an insert stores 3 under USER_WISHLIST_COUNT.
                    val cur = productList.sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                    cur.moveToFirst()
                    productList.diyaSharedPreference.putInt(
                        recyclerAdapter.activity,
                        "USER_WISHLIST_COUNT", cur.getCount()
                    )
                    println("Error count : " + cur.getCount())
                    cur.close()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    println("Error : " + e.message)
                }

                cur1.close()
                // This runs after the local change so the fragment can react to the new state; a
                // null callback throws here and is caught by the outer catch.
                productList.onClickCallbackFromFragment!!.onClick()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                println("Error : " + e.message)
            }
        }
    }

    /**
     * Same flow as liked, but it also sets the button drawables and passes 4 to
     * WishlistSnackAction.
     */
    override fun  unLiked(likeButton: LikeButton) {
        if (productList.diyaSharedPreference.getString(
                recyclerAdapter.activity,
                "USER_REG_STATUS"
            ) == "SUCCESS"
        ) {
            if (UseMe.isNetworkAvailable(recyclerAdapter.activity)) {
                recyclerAdapter.addWishlist(
                    position, recyclerAdapter.arrayListAdapter!![position]!!.wishlist_in,
                    recyclerAdapter.arrayListAdapter!![position]!!.id
                )
            } else {
                UseMe.toast_center(recyclerAdapter.activity, UseString.NET_CHECK)
            }
        } else {
            // Unregistered users keep the wishlist in the local database
            val id = recyclerAdapter.arrayListAdapter!![position]!!.id
            try {
                val cur1 =
                    productList.sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf(id.toString()))
                cur1.moveToFirst()

                if (cur1.getCount() == 0) {
                    productList.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf(id.toString()))
                    // After an insert, the like image is the filled icon; after a delete, the two
                    // images are swapped. This keeps the button's look in line with the stored
                    // state whichever callback fired.
                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_fav)
                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_unfav)
                    val snackbar: k_2 = k_2.f(productList.parentLayout!!, "Added to Wishlist")
                    snackbar.g(
                        "Go to Wishlist",
                        WishlistSnackAction(productList, 4)
                    )
                    snackbar.h()
                    snackbar.i()
                } else {
                    productList.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf(id.toString()))

                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_unfav)
                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_fav)
                    k_2.f(productList.parentLayout!!, "Removed from Wishlist").i()
                }

                try {
                    val cur = productList.sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                    cur.moveToFirst()
                    productList.diyaSharedPreference.putInt(
                        recyclerAdapter.activity, "USER_WISHLIST_COUNT",
                        cur.getCount()
                    )
                    println("Error count : " + cur.getCount())
                    cur.close()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    println("Error : " + e.message)
                }

                cur1.close()
                productList.onClickCallbackFromFragment!!.onClick()

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                println("Error : " + e.message)
            }
        }
    }

    companion object {
        // Opens the wishlist screen when online, otherwise shows the network warning
        private fun likeClickAction(productList: DiyaFragmentProductList, view: View?) {
            // The network check uses fragmentActivity, while the Intent is built from the
            // fragment's activity.
            if (UseMe.isNetworkAvailable(productList.fragmentActivity))
                productList.startActivity(Intent(productList.activity, DiyaMyWishList::class.java))
            else UseMe.toast_center(productList.activity, UseString.NET_CHECK)
        }

        fun likeClick(productList: DiyaFragmentProductList, view: View?) {
            likeClickAction(productList, view)
        }

        /**
         * Behaves exactly like likeClick; both open the wishlist screen or show the network toast.
         */
        fun unlikeClick(productList: DiyaFragmentProductList, view: View?) {
            unlikeClickAction(productList, view)
        }

        private fun unlikeClickAction(productList: DiyaFragmentProductList, view: View?) {
            if (UseMe.isNetworkAvailable(productList.fragmentActivity))
                productList.startActivity(Intent(productList.activity, DiyaMyWishList::class.java))
            else UseMe.toast_center(productList.activity, UseString.NET_CHECK)
        }
    }
}
