/*
 * Toggles a product's wishlist state when its like button in the search results is liked or
 * unliked. Both callbacks set DiyaMainPage.load_resume to 1 and then branch on the USER_REG_STATUS
 * preference. Registered users go through the adapter's addWishlist call, and only when a network
 * is available. Everyone else uses the local SQLite wishlist table as a toggle keyed by product
 * id: a missing row is inserted, an existing row is deleted, and the table's new row count is
 * stored as USER_WISHLIST_COUNT. The position given at construction indexes the adapter's list, so
 * it must still be valid for that list when the button fires.
 */
package brinoria.diya_library.activity

import android.content.Intent
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.anim_wishlist.OnLikeListener
import app.ui2.Snackbar

class SearchProductLikeListener(private val product: DiyaSearchProduct, private val adapter: DiyaSearchProduct.RecyclerViewAdapter, private val position: Int) : OnLikeListener {
    override fun liked(likeButton: LikeButton) {
        DiyaMainPage.load_resume = 1
        // Only the exact string SUCCESS counts as registered, and any other value takes the local
        // database path.
        if (product.diyaSharedPreference.getString(adapter.activity, "USER_REG_STATUS") == "SUCCESS") {
            if (UseMe.isNetworkAvailable(adapter.activity)) {
                // Passes the item's current wishlist_in flag with its id, leaving the direction of
                // the change to addWishlist.
                adapter.addWishlist(position, adapter.arrayListAdapter!![position]!!.wishlist_in, adapter.arrayListAdapter!![position]!!.id)
            } else {
                UseMe.toast_center(adapter.activity, UseString.NET_CHECK)
            }
        } else {
            // Unregistered users keep their wishlist in the local database
            val pos = adapter.arrayListAdapter!![position]!!.id
            try {
                // The id is bound as a string parameter, and only the row count, not the row
                // contents, decides insert versus delete.
                val cur = product.sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf(pos.toString()))
                cur.moveToFirst()
                if (cur.count == 0) {
                    // No row means the item is not yet wishlisted, so it is inserted and the
                    // snackbar offers a Go to Wishlist action.
                    product.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf<Any?>(pos.toString()))
                    val snackbar = Snackbar.make(product.parentLayout!!, "Added to Wishlist")
                    // The wishlist screen opens only when a network is available; otherwise a
                    // centred toast is shown.
                    snackbar.action("Go to Wishlist") {
                        if (UseMe.isNetworkAvailable(product)) {
                            product.startActivity(Intent(product, DiyaMyWishList::class.java))
                        } else {
                            UseMe.toast_center(product, UseString.NET_CHECK)
                        }
                    }
                    snackbar.both()
                    snackbar.scheduleDismiss()

                } else {
                    // The row already existed, so this tap removes it.
                    product.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf<Any?>(pos.toString()))
                    Snackbar.make(product.parentLayout!!, "Removed from Wishlist").scheduleDismiss()
                }
                try {
                    // Recounts the whole table after the change and stores the count in
                    // preferences. For example, 3 rows before an insert gives 4.
                    val cur = product.sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                    cur.moveToFirst()
                    product.diyaSharedPreference.putInt(adapter.activity, "USER_WISHLIST_COUNT", cur.count)
                    println("Error count : " + cur.count)
                    cur.close()

                } catch (e: Exception) {
                    // A counting failure is caught here so it does not reach the outer handler,
                    // which keeps the insert or delete and still closes the outer cursor below.
                    e.printStackTrace()
                    println("Error : " + e.message)
                }
                cur.close()
            } catch (e: Exception) {
                // Any other database error is printed and swallowed with no message to the user,
                // and the stored count is not updated.
                e.printStackTrace()
                println("Error : " + e.message)
            }
        }
    }

    /**
     * Same flow as liked, except the local path also sets the button's like and unlike drawables
     * after each change.
     */
    override fun unLiked(likeButton: LikeButton) {
        DiyaMainPage.load_resume = 1
        if (product.diyaSharedPreference.getString(adapter.activity, "USER_REG_STATUS") == "SUCCESS") {
            if (UseMe.isNetworkAvailable(adapter.activity)) {
                adapter.addWishlist(position, adapter.arrayListAdapter!![position]!!.wishlist_in, adapter.arrayListAdapter!![position]!!.id)
            } else {
                UseMe.toast_center(adapter.activity, UseString.NET_CHECK)
            }
        } else {
            // Unregistered users keep their wishlist in the local database
            val pos = adapter.arrayListAdapter!![position]!!.id
            try {
                val cur = product.sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf(pos.toString()))
                cur.moveToFirst()
                if (cur.count == 0) {
                    product.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf<Any?>(pos.toString()))
                    // After an insert, the liked state draws the filled icon and the unliked state
                    // draws the empty one.
                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_fav)
                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_unfav)
                    val snackbar = Snackbar.make(product.parentLayout!!, "Added to Wishlist")
                    snackbar.action("Go to Wishlist") {
                        if (UseMe.isNetworkAvailable(product)) {
                            product.startActivity(Intent(product, DiyaMyWishList::class.java))
                        } else {
                            UseMe.toast_center(product, UseString.NET_CHECK)
                        }
                    }
                    snackbar.both()
                    snackbar.scheduleDismiss()

                } else {
                    product.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf<Any?>(pos.toString()))
                    // After a delete, the pair is reversed so the liked state draws the empty
                    // icon.
                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_unfav)
                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_fav)
                    Snackbar.make(product.parentLayout!!, "Removed from Wishlist").scheduleDismiss()
                }
                try {
                    // Same table recount and preference update as in liked.
                    val cur = product.sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                    cur.moveToFirst()
                    product.diyaSharedPreference.putInt(adapter.activity, "USER_WISHLIST_COUNT", cur.count)
                    println("Error count : " + cur.count)
                    cur.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Error : " + e.message)
                }
                cur.close()

            } catch (e: Exception) {
                e.printStackTrace()
                println("Error : " + e.message)
            }
        }
    }
}
