/*
 * Shows the user's shopping cart as a list, lets the user change quantities or remove items, and
 * hands the cart over to checkout. firstLoad posts a get_card_list request. On success it fills
 * three lists (cart rows, totals, payment details), appends a null sentinel row and installs a
 * fresh RecyclerViewAdapter whose last row renders the totals; a failed request or an empty cart
 * swaps in a warning layout instead. Removals, pull to refresh, the retry button and onResume with
 * load set to 1 all call firstLoad again, so the lists are rebuilt from the server rather than
 * edited in place. placeOrder strips the sentinel, serialises the three lists into
 * DiyaSharedPreference for the next screens and routes to registration, an address alert or the
 * order screen.
 */
package brinoria.diya_library.activity

import android.content.DialogInterface

import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.ui2.Snackbar

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.register.DiyaActivityMobileVerify
import brinoria.diya_library.register.DiyaActivityUserReg
import brinoria.diya_library.shimmer.ShimmerFrameLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State is shared between the activity and its inner adapter: the adapter reads
 * arrayListPaymentItem, diyaSharedPreference and diyaApiInterface directly, so firstLoad must fill
 * the lists before the adapter binds any row.
 */
class DiyaMyCard : AppCompatActivity() {

    var toolbar: Toolbar? = null
    /**
     * The label of this view is also read back in its own click listener: "Shop now" closes the
     * screen and any other label reloads the cart.
     */
    lateinit var warning_text_click: TextView
    lateinit var warning_text: TextView
    lateinit var warning_imageView: ImageView
    /**
     * These summary TextViews sit in the activity layout and are filled by firstLoad; the footer
     * row of the list shows the same totals in its own copies with the same ids.
     */
    var text_total_items: TextView? = null
    var text_total_items_quantity: TextView? = null
    var text_total_items_amount: TextView? = null
    var text_shipping_charge: TextView? = null
    var text_total_amount: TextView? = null
    /**
     * Lives in the toolbar action view, so it stays null until onCreateOptionsMenu runs; every
     * write uses ?. and is skipped before then.
     */
    var menu_text_total_amount: TextView? = null

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    var diyaApiInterface: DiyaAPIInterface? = null
    lateinit var recyclerView: RecyclerView
    var recyclerViewAdapter: RecyclerViewAdapter? = null
    lateinit var parentLayout: RelativeLayout
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_warning: RelativeLayout
    lateinit var layout_included: RelativeLayout
    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    /**
     * Opened in onCreate and closed in onDestroy.
     */
    var sqLiteDatabase: SQLiteDatabase? = null
    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * placeOrder sets it to 1, and onResume then reloads the cart once and resets it to 0, so
     * coming back from checkout shows fresh server data.
     */
    var load = 0
    /**
     * Entries are nullable because a trailing null marks the totals footer row; placeOrder removes
     * that entry again before serialising the list.
     */
    var arrayListProduct: ArrayList<DiyaCartList.CartListDetail?> = ArrayList()
    /**
     * firstLoad fills it from itemDetails; the footer row, the toolbar title and checkout read
     * only index 0.
     */
    var arrayListPaymentItem: ArrayList<DiyaCartList.ItemDetail> = ArrayList()
    var arrayListPaymentDetails: ArrayList<DiyaCartList.PaymentDetail> = ArrayList()
    var category_id = ""

    /**
     * Clears all three lists and notifies the current adapter before the request, so old rows
     * vanish while the shimmer placeholder runs. Each request value is concatenated onto "" so the
     * map always holds a String.
     */
    fun firstLoad(context: Context) {
        arrayListProduct.clear()
        arrayListPaymentItem.clear()
        arrayListPaymentDetails.clear()
        recyclerViewAdapter?.notifyDataSetChanged()
        mShimmerViewContainer!!.startShimmer()
        mShimmerViewContainer!!.visibility = View.VISIBLE
        val map: MutableMap<String, String> = HashMap()
        map["action"] = "get_card_list"
        map["mobileno"] = "" + diyaSharedPreference.getString(context, "USER_MOBILE")
        map["user_id"] = "" + diyaSharedPreference.getString(context, "USER_ID")
        map["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        map["lang"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")
        println("==== map : $map")
        // The response is a list, and every access below reads only its first element.
        diyaApiInterface!!.getCartList(map).enqueue(object : Callback<List<DiyaCartList>> {
            override fun onFailure(call: Call<List<DiyaCartList>>, t: Throwable) {
                // Network and parsing failures land here: the cart area is replaced by the warning
                // layout labelled "Try again", which the warning click listener treats as a
                // reload.
                call.cancel()
                swipeRefreshLayout.isRefreshing = false
                mShimmerViewContainer!!.stopShimmer()
                mShimmerViewContainer!!.visibility = View.GONE
                layout_menu.visibility = View.GONE
                layout_included.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                warning_text.text = UseString.RESPONSE_MSG
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                warning_text_click.setText("Try again")
                supportActionBar!!.setWindowTitle("My Cart")

            }

            override fun onResponse(
                call: Call<List<DiyaCartList>>,
                response: Response<List<DiyaCartList>>
            ) {
                if (response.body() != null) {
                    // Only the status of the first cartDetails entry decides between the filled
                    // cart and the empty-cart warning.
                    if (response.body()!![0].cartDetails[0].status == "Success") {
                        arrayListProduct.addAll(response.body()!![0].cartDetails)
                        arrayListPaymentItem.addAll(response.body()!![0].itemDetails)
                        arrayListPaymentDetails.addAll(response.body()!![0].paymentDetails)

                        // a null entry at the end renders the totals footer
                        arrayListProduct.add(null)
                        // Each RecyclerViewAdapter adds a scroll listener in its init block, so
                        // old listeners are cleared first and only the new adapter's listener
                        // stays attached after a reload.
                        recyclerView.clearOnScrollListeners()
                        recyclerViewAdapter =
                            RecyclerViewAdapter(context, arrayListProduct, recyclerView)
                        recyclerView.adapter = recyclerViewAdapter

                        // Stores totalCart as the cart count in preferences, for example "3"
                        // stores 3.
                        diyaSharedPreference.putInt(
                            this@DiyaMyCard,
                            "USER_CART_COUNT",
                            response.body()!![0].itemDetails[0].totalCart.toInt()
                        )
                        text_total_items!!.text =
                            "" + response.body()!![0].itemDetails[0].totalCart
                        text_total_items_quantity!!.text =
                            "" + response.body()!![0].itemDetails[0].totalQty
                        text_total_items_amount!!.text =
                            "₹" + response.body()!![0].itemDetails[0].proAmt
                        text_shipping_charge!!.text =
                            "₹" + response.body()!![0].itemDetails[0].shippingChages
                        text_total_amount!!.text =
                            "₹" + response.body()!![0].itemDetails[0].totalAmt
                        menu_text_total_amount?.text =
                            "₹" + response.body()!![0].itemDetails[0].proAmt
                        mShimmerViewContainer!!.stopShimmer()
                        mShimmerViewContainer!!.visibility = View.GONE

                        swipeRefreshLayout.isRefreshing = false
                        // Once the null footer is appended the list size is at least 1, so this
                        // branch always shows the count; totalCart "3" gives the title "My Cart
                        // (3)".
                        if (arrayListProduct.size == 0) {
                            supportActionBar!!.setWindowTitle("My Cart")
                        } else {
                            supportActionBar!!.setWindowTitle("My Cart (" + response.body()!![0].itemDetails[0].totalCart + ")")
                        }
                        layout_menu.visibility = View.VISIBLE
                        layout_warning.visibility = View.GONE
                        layout_included.visibility = View.VISIBLE
                    } else {
                        // A non-Success status resets the stored cart count to 0 and offers "Shop
                        // now", which the warning click listener turns into closing the screen.
                        diyaSharedPreference.putInt(this@DiyaMyCard, "USER_CART_COUNT", 0)
                        layout_menu.visibility = View.GONE
                        layout_included.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE
                        warning_text.text = "Your cart is empty!"
                        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
                        warning_text_click.setText("Shop now")
                        supportActionBar!!.setWindowTitle("My Cart")
                    }
                } else {
                    // A null body also comes from an unsuccessful HTTP status, since Retrofit
                    // sends those to onResponse rather than onFailure; the generic "Try again"
                    // warning is shown.
                    layout_menu.visibility = View.GONE
                    layout_included.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    warning_text.text = UseString.RESPONSE_MSG
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                    warning_text_click.setText("Try again")
                    supportActionBar!!.setWindowTitle("My Cart")
                }
                // Runs after every branch. The lists are empty unless the Success branch ran, so
                // an empty list keeps the plain title and clears the toolbar amount, while a
                // filled one restores the count title.
                mShimmerViewContainer!!.stopShimmer()
                mShimmerViewContainer!!.visibility = View.GONE
                if (arrayListProduct.size == 0) {
                    supportActionBar!!.setWindowTitle("My Cart")
                    menu_text_total_amount?.text = ""
                } else {
                    supportActionBar!!.setWindowTitle(
                        "My Cart (" + response.body()!![0].itemDetails[0].totalCart + ")"
                    )
                    menu_text_total_amount?.text =
                        "₹" + response.body()!![0].itemDetails[0].proAmt
                }

                swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Binds one row per cart item and a single footer row for the null sentinel. The footer reads
     * the activity's arrayListPaymentItem, so the totals must be loaded before the sentinel is
     * shown.
     */
    inner class RecyclerViewAdapter(
        var activity: Context,
        var arrayListAdapter: ArrayList<DiyaCartList.CartListDetail?>?, list: RecyclerView
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * VIEW_TYPE_ITEM and VIEW_TYPE_NO_DATA both start at 0 but play different roles: the first
         * is a view type, the second is a switch read inside the LOADING branch of
         * onCreateViewHolder.
         */
        private val VIEW_TYPE_ITEM = 0
        private var VIEW_TYPE_NO_DATA = 0
        private val VIEW_TYPE_LOADING = 1
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        var isLoading: Boolean = false
        var lastVisibleItem = 0
        var totalItemCount = 0
        val visibleThreshold: Int = 1

        init {
            // The activity installs a GridLayoutManager, a subclass of LinearLayoutManager, so
            // this cast succeeds; the scroll listener is built from that manager and this adapter.
            val layoutManager = list.layoutManager as LinearLayoutManager?
            list.addOnScrollListener(DiyaMyCardScrollListener(layoutManager, this))
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return if (i == VIEW_TYPE_ITEM) {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_cart, parent, false)
                DataViewHoldernew(view)
            } else if (i == VIEW_TYPE_LOADING) {
                val holder: RecyclerView.ViewHolder
                // With VIEW_TYPE_NO_DATA left at 0 the sentinel row inflates the cart totals
                // layout; a nonzero value set through setLoadNoData swaps in the footer layout
                // with NoDataViewHolder.
                holder = if (VIEW_TYPE_NO_DATA == 0) {
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.diya_layout_cart_bottom, parent, false)
                    LoadingViewHolder(view)
                } else {
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.diya_layout_footer_layout, parent, false)
                    NoDataViewHolder(view)
                }
                holder
            } else {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_cart, parent, false)
                DataViewHoldernew(view)
            }
        }

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "NotifyDataSetChanged")
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            if (viewHolder is DataViewHoldernew) {
                // compare both amounts with surrounding whitespace trimmed
                val totalAmt = arrayListAdapter!![i]!!.totalAmt
                // Trims characters at or below the space character from both ends, the same rule
                // as Java's String.trim, so " 499 " becomes "499". An empty amount leaves end at
                // -1, skips the loop and yields an empty string.
                var start = 0
                var end = totalAmt!!.length - 1
                var startFound = false
                while (start <= end) {
                    val startChar = totalAmt[if (!startFound) start else end]
                    val isWhitespace = startChar <= ' '
                    if (!startFound) {
                        if (!isWhitespace) startFound = true else start++
                    } else {
                        if (!isWhitespace) break else end--
                    }
                }
                val string = totalAmt.subSequence(start, end + 1).toString()
                val proAmt = arrayListAdapter!![i]!!.proAmt
                // The same trimming for proAmt produces string1.
                var start1 = 0
                var end1 = proAmt!!.length - 1
                var startFound1 = false
                while (start1 <= end1) {
                    val startChar = proAmt[if (!startFound1) start1 else end1]
                    val isWhitespace = startChar <= ' '
                    if (!startFound1) {
                        if (!isWhitespace) startFound1 = true else start1++
                    } else {
                        if (!isWhitespace) break else end1--
                    }
                }
                val string1 = proAmt.subSequence(start1, end1 + 1).toString()
                val holdernew = viewHolder as DataViewHoldernew
                // Equal trimmed strings mean no discount, so the struck-through price and the
                // saving line are hidden. The comparison is textual, so "499" and "499.00" count
                // as different.
                if (string == string1) {
                    holdernew.tot_amt_txt.visibility = View.GONE
                    holdernew.save_txt.visibility = View.GONE
                } else {
                    holdernew.tot_amt_txt.visibility = View.VISIBLE
                    holdernew.save_txt.visibility = View.VISIBLE
                }
                // discountPercentage is shown as sent, for example 20 becomes "20% offer".
                holdernew.offer_txt.text =
                    arrayListAdapter!![i]!!.discountPercentage.toString() + "% offer"
                holdernew.title_txt.text = arrayListAdapter!![i]!!.title.toString()
                holdernew.final_amt_txt.text = "₹" + arrayListAdapter!![i]!!.totalAmt
                // Html.fromHtml renders the strike tag, so the original price appears crossed out.
                holdernew.tot_amt_txt.text =
                    Html.fromHtml("<strike> ₹" + arrayListAdapter!![i]!!.proAmt + "</strike>")
                // the saving is proAmt minus totalAmt on the trimmed strings. For example "599" and
                // "499" give "Save ₹100".
                holdernew.save_txt.text = "Save ₹" + (string1.toBigDecimal() - string.toBigDecimal()).stripTrailingZeros().toPlainString()
                holdernew.text_quantity.setText("" + arrayListAdapter!![i]!!.qty)
                // image holds a comma-separated list. Trailing empty parts are dropped and only
                // the first entry is loaded, so "a.jpg,b.jpg," loads "a.jpg"; with no entries
                // firstOrNull passes null to Glide.
                val all_image = arrayListAdapter!![i]!!.image.toString()
                val dz = all_image.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray() as Array<String?>
                // skipMemoryCache(true) with DiskCacheStrategy.ALL keeps these images out of the
                // memory cache while still caching them on disk.
                Glide.with(activity).load(dz.firstOrNull()).error(R.drawable.diya_image_loading)
                    .placeholder(R.drawable.diya_image_loading).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .fitCenter().into(holdernew.main_img)
                // Listeners are rebound on every bind and capture the adapter position i at bind
                // time.
                viewHolder.itemView.setOnClickListener { v -> onItemClick(this, i, this@DiyaMyCard, v) }
                holdernew.card_remove.setOnClickListener { v: View? ->
                    if (UseMe.isNetworkAvailable(activity)) {
                        // These two flags on other screens are set as soon as remove is tapped,
                        // before the user confirms in the dialog.
                        DiyaMainPage.load_resume = 1
                        DiyaProductView.load = 1
                        // Removal is keyed by cartId, while the product view and the quantity
                        // update use id.
                        val product_id = arrayListAdapter!![i]!!.cartId
                        deleteDialog(i, product_id)
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
                }
                // The quantity text and the quantity layout get separate CardAdapterClickListener
                // instances, told apart by the second argument, 0 or 1.
                holdernew.text_quantity.setOnClickListener(CardAdapterClickListener(i, 0, viewHolder, this, this@DiyaMyCard))
                holdernew.layout_quantity.setOnClickListener(CardAdapterClickListener(i, 1, viewHolder, this, this@DiyaMyCard))
            } else if (viewHolder is LoadingViewHolder) {

                // The footer reads index 0 of the activity's payment list, which firstLoad fills
                // before it adds the sentinel row.
                viewHolder.text_total_items.text =
                    "" + arrayListPaymentItem[0].totalCart
                viewHolder.text_total_items_quantity.text =
                    "" + arrayListPaymentItem[0].totalQty
                viewHolder.text_total_items_amount.text =
                    "₹" + arrayListPaymentItem[0].proAmt
                viewHolder.text_shipping_charge.text =
                    "₹" + arrayListPaymentItem[0].shippingChages
                viewHolder.text_total_amount.text =
                    "₹" + arrayListPaymentItem[0].totalAmt
             }
        }

        /**
         * Opens the quantity popup anchored on v, but only when the device is online.
         */
        fun showQuantityMenu(
            v: View, viewHolder: RecyclerView.ViewHolder,
            diyaMyCard: DiyaMyCard, i: Int
        ) {
            if (!UseMe.isNetworkAvailable(activity)) {
                UseMe.toast_center(activity, UseString.NET_CHECK)
                return
            }
            val popupMenu = PopupMenu(activity, v)
            popupMenu.menuInflater.inflate(R.menu.diya_quantity_menu_item, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                (viewHolder as DataViewHoldernew).text_quantity.text = "" + item.title
                // Registered users send add_card straight away. Anyone else has the product id
                // saved under USER_ADD_TO_CART_ID and is sent to mobile verification with
                // click_from set to "my_cart".
                if (diyaMyCard.diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                    if (UseMe.isNetworkAvailable(activity)) {
                        val product_id = arrayListAdapter!![i]!!.id
                        addCartlist(product_id, "" + item.title)
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
                } else {
                    if (UseMe.isNetworkAvailable(activity)) {
                        diyaSharedPreference.putString(
                            activity,
                            "USER_ADD_TO_CART_ID",
                            arrayListAdapter!![i]!!.id
                        )
                        val intent = Intent(activity, DiyaActivityMobileVerify::class.java)
                        intent.putExtra("click_from", "my_cart")
                        startActivity(intent)
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
                }
                false
            }
            popupMenu.show()
        }

        /**
         * Shows a progress dialog the user cannot cancel, sends add_card with the product id, user
         * fields and chosen quantity, and passes the dialog, activity and adapter to
         * DiyaMyCardAddCartlistCallback to handle the reply.
         */
        private fun addCartlist(product_id: String, qty: String) {
            val mProgress = ProgressDialog(activity)
            mProgress.setMessage("Adding...")
            mProgress.setCancelable(false)
            mProgress.show()
            val map: MutableMap<String, String> = HashMap()
            map["action"] = "add_card"
            map["pro_id"] = "" + product_id
            map["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
            map["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
            map["lang_id"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
            map["qty"] = "" + qty
            println("==pro_id $product_id")
            println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"))
            // The callback object is cast to the Callback type that enqueue on getCartWishlist
            // expects.
            diyaApiInterface!!.getCartWishlist(map).enqueue(DiyaMyCardAddCartlistCallback(this@DiyaMyCard, this, mProgress) as Callback<List<DiyaCartWishlist>?>)
        }

        /**
         * Builds a confirmation dialog that the user can dismiss with the back button or by
         * tapping outside it.
         */
        private fun deleteDialog(position: Int, product_id: String) {
            val dialog_list =
                Dialog(this@DiyaMyCard, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
            dialog_list.setContentView(R.layout.diya_layout_dialog_warning)
            dialog_list.setCancelable(true)
            dialog_list.setCanceledOnTouchOutside(true)
            val text_no = dialog_list.findViewById<TextView>(R.id.text_no)
            val text_yes = dialog_list.findViewById<TextView>(R.id.text_yes)
            val text_head = dialog_list.findViewById<AppCompatTextView>(R.id.text_head)
            val text_content = dialog_list.findViewById<AppCompatTextView>(R.id.text_content)
            // The button labels are swapped relative to their ids: text_no carries "Remove" and
            // performs the removal, and text_yes carries "Cancel".
            text_no.text = "Remove"
            text_yes.text = "Cancel"
            text_head.visibility = View.GONE
            // In dark mode the product title inside the question uses the hex colour #1cd682
            // instead of red.
            if (UseMe.isDarkModeOn(this@DiyaMyCard)) {
                text_content.text = Html.fromHtml(
                    "Are you sure want to remove <font color=#1cd682>" + arrayListAdapter!![position]!!.title + "</font>?"
                )

            } else {
                text_content.text = Html.fromHtml(
                    "Are you sure want to remove <font color=red>" + arrayListAdapter!![position]!!.title + "</font>?"
                )
            }
            // Only users whose USER_REG_STATUS is "SUCCESS" reach removeCart; for anyone else
            // Remove just closes the dialog.
            text_no.setOnClickListener {
                if (diyaSharedPreference.getString(
                        activity,
                        "USER_REG_STATUS"
                    ) == "SUCCESS"
                ) {
                    dialog_list.dismiss()
                    removeCart(product_id)
                } else {
                    dialog_list.dismiss()
                }
            }
            text_yes.setOnClickListener { dialog_list.dismiss() }
            dialog_list.show()
        }

        /**
         * Counts the sentinel too, so a cart of 3 products reports 4 rows.
         */
        override fun getItemCount() = arrayListAdapter?.size ?: 0


        fun setLoaded() {
            isLoading = false
        }

        /**
         * The null sentinel is the only entry mapped to VIEW_TYPE_LOADING; every real product maps
         * to VIEW_TYPE_ITEM.
         */
        override fun getItemViewType(position: Int): Int {
            return if (arrayListAdapter!![position] == null) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_ITEM
            }
        }

        fun setOnLoadMoreListener(mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener?) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener
        }

        fun setLoadNoData(noData: Int) {
            VIEW_TYPE_NO_DATA = noData
        }

        /**
         * Looks up every view of one cart row once, so onBindViewHolder only sets data and
         * listeners.
         */
        inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
            var save_txt: TextView
            var offer_txt: TextView
            var fav_img: LikeButton
            var main_img: ImageView
            var title_txt: TextView
            var final_amt_txt: TextView
            var text_quantity: TextView
            var tot_amt_txt: TextView
            var card_remove: CardView
            var layout_quantity: LinearLayout

            init {
                save_txt = view.findViewById(R.id.save_txt)
                offer_txt = view.findViewById(R.id.offer_txt)
                fav_img = view.findViewById(R.id.fav_img)
                main_img = view.findViewById(R.id.main_img)
                title_txt = view.findViewById(R.id.title)
                final_amt_txt = view.findViewById(R.id.final_amt_txt)
                text_quantity = view.findViewById(R.id.text_quantity)
                tot_amt_txt = view.findViewById(R.id.tot_amt_txt)
                card_remove = view.findViewById(R.id.card_remove)
                layout_quantity = view.findViewById(R.id.layout_quantity)
            }
        }

        inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var id_no: TextView

            init {
                id_no = itemView.findViewById(R.id.id_no)
            }
        }

        @SuppressLint("SetTextI18n")
        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var text_total_items: TextView = itemView.findViewById(R.id.text_total_items)

            var text_total_items_quantity: TextView =
                itemView.findViewById(R.id.text_total_items_quantity)

            var text_total_items_amount: TextView =
                itemView.findViewById(R.id.text_total_items_amount)

            var text_shipping_charge: TextView =
                itemView.findViewById(R.id.text_shipping_charge)

            var text_total_amount: TextView = itemView.findViewById(R.id.text_total_amount)




        }
    }

    /**
     * Sends remove_card with the cart id and mobile number behind a progress dialog that the user
     * cannot cancel.
     */
    @SuppressLint("SetTextI18n")
    fun removeCart(product_id: String) {
        val mProgress = ProgressDialog(this@DiyaMyCard)
        mProgress.setMessage("Removing...")
        mProgress.setCancelable(false)
        mProgress.show()
        val map: MutableMap<String, String> = HashMap()
        map["action"] = "remove_card"
        map["cart_id"] = "" + product_id
        map["mobileno"] = "" + diyaSharedPreference.getString(this@DiyaMyCard, "USER_MOBILE")
        println("==pro_id $product_id")
        println("==mobileno " + diyaSharedPreference.getString(this@DiyaMyCard, "USER_MOBILE"))
        diyaApiInterface!!.getCartWishlist(map).enqueue(object :
            Callback<List<DiyaCartWishlist>?> {
            override fun onFailure(call: Call<List<DiyaCartWishlist>?>, t: Throwable) {
                mProgress.dismiss()
                call.cancel()
                UseMe.toast_center(this@DiyaMyCard, UseString.RESPONSE_MSG)
            }

            override fun onResponse(
                call: Call<List<DiyaCartWishlist>?>,
                response: Response<List<DiyaCartWishlist>?>
            ) {
                if (response.body() != null) {
                    // Success shows a centred snackbar, stores the server's cartItem count and
                    // calls firstLoad to rebuild the list from the server.
                    if (response.body()!![0].status == "Success") {

                        val snackbar = Snackbar.make(parentLayout, "Item removed from cart")
                        val snackbarView = snackbar.view
                        // The snackbar view's layout params are read as FrameLayout.LayoutParams
                        // so that its gravity can be set to CENTER_VERTICAL.
                        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
                        params.gravity = Gravity.CENTER_VERTICAL
                        snackbarView.layoutParams = params
                        snackbar.scheduleDismiss()
                        diyaSharedPreference.putInt(
                            this@DiyaMyCard,
                            "USER_CART_COUNT",
                            response.body()!![0].cartItem.toInt()
                        )
                        firstLoad(this@DiyaMyCard)
                    } else {
                        UseMe.toast_center(this@DiyaMyCard, UseString.RESPONSE_MSG)
                    }
                } else {
                    UseMe.toast_center(this@DiyaMyCard, UseString.RESPONSE_MSG)
                }
                // The progress dialog is dismissed on every response path, after firstLoad has
                // already been started on success.
                mProgress.dismiss()
            }
        })
    }

    /**
     * Leaves the cart when the device is online; the target depends on two preference flags.
     */
    fun continueShopping(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
            return
        }
        // When from_account is 1, the flag is reset to 0 and a new task is started; otherwise the
        // screen simply finishes.
        if (diyaSharedPreference.getInt(view.context, "from_account") == 1) {
            diyaSharedPreference.putInt(view.context, "from_account", 0)
            // DIRECT_APP 0 goes to DiyaMainPage. Any other value goes to the class from
            // UseMe.getOpenActivity, and nothing happens if that returns null.
            if (diyaSharedPreference.getInt(view.context, "DIRECT_APP") == 0) {
                val intent = Intent(view.context, DiyaMainPage::class.java)
                // NEW_TASK with CLEAR_TASK clears the existing task before the target starts, so
                // back does not return to the cart.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("activity_from", "my_cart")
                startActivity(intent)
            } else {
                if (UseMe.getOpenActivity(view.context) != null) {
                    val intent = Intent(
                        view.context,
                        UseMe.getOpenActivity(view.context)
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("activity_from", "my_cart")
                    startActivity(intent)
                }
            }
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        sqLiteDatabase?.close()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_mycart)
        // The database is kept open for the activity's lifetime and closed in onDestroy.
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null)
        // COD_FLAG starts at 0 each time the screen opens; placeOrder recomputes it from the cart
        // rows.
        diyaSharedPreference.putInt(this@DiyaMyCard, "COD_FLAG", 0)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setWindowTitle("My Cart")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
        text_total_items = findViewById(R.id.text_total_items)
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity)
        text_total_items_amount = findViewById(R.id.text_total_items_amount)
        text_shipping_charge = findViewById(R.id.text_shipping_charge)
        text_total_amount = findViewById(R.id.text_total_amount)
        parentLayout = findViewById(R.id.parentLayout)
        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)
        layout_included = findViewById(R.id.layout_include)
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container)
        recyclerView = findViewById(R.id.recyclerView)
        // A one-column grid; the adapter's init reads it as a LinearLayoutManager, its superclass.
        recyclerView.setLayoutManager(GridLayoutManager(this, 1))
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(
            DiyaAPIInterface::class.java
        )
        warning_text_click.setOnClickListener { v: View ->
            if (UseMe.isNetworkAvailable(this@DiyaMyCard)) {
                // "Shop now" is only set for an empty cart, so it closes the screen instead of
                // reloading.
                if (warning_text_click.text.toString() == "Shop now") {
                    if (diyaSharedPreference.getInt(v.context, "DIRECT_APP") == 0) {
                        finish()
                    } else {
                        // With DIRECT_APP nonzero the screen closes only when
                        // UseMe.getOpenActivity returns a class; otherwise the tap does nothing.
                        if (UseMe.getOpenActivity(v.context) != null) {
                            finish()
                        }
                    }
                } else {
                    // Any other label, such as "Try again" or "Retry", shows the menu layout again
                    // and reloads.
                    layout_menu.visibility = View.VISIBLE
                    layout_warning.visibility = View.GONE
                    firstLoad(this)
                }
            } else {
                Snackbar.make(parentLayout, UseString.NET_CHECK).scheduleDismiss()
            }
        }
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(
            R.color.app_theme_color,
            R.color.app_theme_color,
            R.color.app_theme_color
        )
        swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh(this) }
        // Starting offline skips the request and shows the no-network warning with "Retry", which
        // the warning click listener turns into a reload.
        if (UseMe.isNetworkAvailable(this@DiyaMyCard)) {
            layout_menu.visibility = View.VISIBLE
            layout_warning.visibility = View.GONE
            firstLoad(this@DiyaMyCard)
        } else {
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.VISIBLE
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = UseString.NET_CHECK_LOAD
            warning_text_click.setText("Retry")
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The toolbar action item gets a custom view whose total text firstLoad fills once this has
     * run.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.diya_toolmenu_cart, menu)
        val action_menu_account = menu.findItem(R.id.action_text)
        action_menu_account.isVisible = true

        // The action view must exist. Tapping it forwards to onOptionsItemSelected, which only
        // acts on the home id.
        val actionView = action_menu_account.actionView!!
        menu_text_total_amount = actionView.findViewById(R.id.text_total_amount)
        actionView.setOnClickListener { onOptionsItemSelected(action_menu_account) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Runs only after placeOrder set load to 1, so the first onResume after onCreate does not
        // start a second request.
        if (load == 1) {
            load = 0
            if (UseMe.isNetworkAvailable(this@DiyaMyCard)) {
                layout_menu.visibility = View.VISIBLE
                layout_warning.visibility = View.GONE
                firstLoad(this@DiyaMyCard)
            } else {
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                warning_text.text = UseString.NET_CHECK_LOAD
                warning_text_click.setText("Retry")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saves the cart for checkout and chooses the next screen from the stored user details.
     */
    fun placeOrder(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
            return
        }
        // Makes onResume reload the cart when the user comes back from whichever screen starts
        // next.
        load = 1
        val gson = Gson()
        // ARRAY_USER_DETAILS holds a JSON array of DiyaOtpCheck.UserDtail; only its first entry is
        // read, for user_status and door_number.
        val getpro_detailList = gson.fromJson<ArrayList<DiyaOtpCheck.UserDtail>>(
            diyaSharedPreference.getString(
                this@DiyaMyCard,
                "ARRAY_USER_DETAILS"
            ), object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
        )
        println("== diya getUser_status " + getpro_detailList[0].user_status)
        val json_pro_det = gson.toJson(arrayListPaymentItem)
        diyaSharedPreference.putString(this@DiyaMyCard, "ARRAY_USER_PAY_DETAILS", json_pro_det)
        // The sentinel must go before serialising because the loop below unwraps every entry with
        // !!. For example, 3 products plus the footer make 4 entries; removeAt leaves 3, and
        // notifyItemRemoved(3) reports the footer at index 3 as gone.
        if (arrayListProduct.isNotEmpty() && arrayListProduct[arrayListProduct.size - 1] == null) {
            arrayListProduct.removeAt(arrayListProduct.size - 1)
            recyclerViewAdapter?.notifyItemRemoved(arrayListProduct.size)
        }
        val json_pro_list = gson.toJson(arrayListProduct)
        diyaSharedPreference.putString(view.context, "ARRAY_USER_PLACE_ORDER_LIST", json_pro_list)
        val json_pro_list_det = gson.toJson(arrayListPaymentDetails)
        diyaSharedPreference.putString(
            view.context,
            "ARRAY_USER_PAYMENT_DETAILS_LIST",
            json_pro_list_det
        )
        // COD_FLAG becomes 1 only when some row has is_cod "1" and none has "0": ["1","1"] gives 1
        // and ["1","0"] gives 0. Values other than "1" and "0" are ignored, so ["1","2"] also
        // gives 1.
        val cod_array: MutableList<String> = ArrayList()
        for (i in arrayListProduct.indices) {
            cod_array.add(arrayListProduct[i]!!.is_cod)
        }
        println("==== cod array - $cod_array")
        if (cod_array.contains("1") && cod_array.contains("0")) {  // Both 1 and 0 exist, use 0 only
      diyaSharedPreference.putInt(this@DiyaMyCard, "COD_FLAG", 0);
        } else if (cod_array.contains("1")) {  // Only 1 exists, use 1
      diyaSharedPreference.putInt(this@DiyaMyCard, "COD_FLAG", 1);
        } else if (cod_array.contains("0")) {  // Only 0 exists, use 0
      diyaSharedPreference.putInt(this@DiyaMyCard, "COD_FLAG", 0);
        } else {  // Fallback: If neither 1 nor 0 exists, default to 0
      diyaSharedPreference.putInt(this@DiyaMyCard, "COD_FLAG", 0);
        }
        // A "New User" status opens the sign-up form in add mode. An empty door_number opens an
        // alert whose only button is Update, and any other user goes straight to
        // DiyaActivityPlaceOrder.
        if (getpro_detailList[0].user_status == "New User") {
            val intent = Intent(this@DiyaMyCard, DiyaActivityUserReg::class.java)
            intent.putExtra("click", "add")
            intent.putExtra("activity_from", "my_place_order")
            startActivity(intent)
        } else {
            if (getpro_detailList[0].door_number == "") {
                val alertBuilder = AlertDialog.Builder(this@DiyaMyCard)
                alertBuilder.setMessage("Your address is incorrect please update")
                // Because the alert cannot be cancelled, the Update button with
                // DialogClickListener2 is the only way to close it.
                alertBuilder.setCancelable(false)
                alertBuilder.setNegativeButton("Update", DialogClickListener2(this@DiyaMyCard, 0))
                val alertDialog = alertBuilder.create()
                alertDialog.setTitle("Alert")
                alertDialog.show()

            } else {
                startActivity(Intent(this, DiyaActivityPlaceOrder::class.java))
            }
        }
    }

    /**
     * Each static entry point takes the activity as thi and runs its body inside with(thi) and
     * with(adapter), so members such as arrayListAdapter, activity and startActivity resolve
     * without qualification.
     */
    companion object {
        @JvmStatic
        fun onHolderSecondaryClick(adapter: RecyclerViewAdapter, viewHolder: RecyclerView.ViewHolder, thi: DiyaMyCard, i: Int, v: View): Unit = with(thi) { with(adapter) {
                    showQuantityMenu(v!!,
                        viewHolder, thi, i
                    )
        } }

        @JvmStatic
        fun onHolderClick(adapter: RecyclerViewAdapter, viewHolder: RecyclerView.ViewHolder, thi: DiyaMyCard, i: Int, v: View): Unit = with(thi) { with(adapter) {
                    showQuantityMenu(v!!,
                        viewHolder, thi, i
                    )
        } }

        /** A row of the list was tapped (also the entry of ClickRouter). */
        @JvmStatic
        fun onItemClick(adapter: RecyclerViewAdapter, i: Int, thi: DiyaMyCard, v: View) = with(thi) { with(adapter) {
                    if (UseMe.isNetworkAvailable(activity)) {
                        val intent = Intent(v.context, DiyaProductFullView::class.java)
                        intent.putExtra("product_id", arrayListAdapter!![i]!!.id)
                        startActivity(intent)
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
                } }

        /** "Update" of the wrong-address alert: the sign-up form opens in update mode. */
        @JvmStatic
        fun onPlaceOrderDialogClick(thi: DiyaMyCard, dialog: DialogInterface, which: Int) {
                    val intent = Intent(thi, DiyaActivityUserReg::class.java)
                    intent.putExtra("click", "update")
                    intent.putExtra("activity_from", "my_place_order")
                    thi.startActivity(intent)
        }

        /** Pull to refresh: reloads the list when online, else shows the no-network warning. */
        @JvmStatic
        fun onSwipeRefresh(thi: DiyaMyCard) = with(thi) {
            if (UseMe.isNetworkAvailable(this)) {
                recyclerViewAdapter?.notifyDataSetChanged()
                layout_menu.visibility = View.VISIBLE
                // layout_included stays hidden until the Success branch of firstLoad shows it
                // again.
                layout_included.visibility = View.GONE
                layout_warning.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                firstLoad(this)
            } else {
                // The refresh spinner is stopped here because no request will run to stop it.
                swipeRefreshLayout.isRefreshing = false
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                warning_text.text = UseString.NET_CHECK_LOAD
                warning_text_click.setText("Retry")
            }
                }

        // Entry points of the shared Java dispatchers (ClickHandler, LongClickDispatcher, CallbackDispatcher, ...)
        @JvmStatic
        fun onMenuItemClick(thi: DiyaMyCard, item: MenuItem, v: View) = thi.onOptionsItemSelected(item)
    }
}
