/*
 * Shows the user's wishlist as a two-column grid of product cards. Product ids are read from the
 * local SQLite wishlist table, joined with commas and sent in one get_product_wishlist request. A
 * successful reply fills arrayListDiyaProduct, which a freshly built RecyclerViewAdapter then
 * displays. Removing a card goes through a confirmation dialog: registered users remove it on the
 * server with remove_favorite and the whole list reloads, while other users have the local row
 * toggled and the card dropped in place. A no-network, empty or failed state swaps the list
 * container for a warning panel, and the panel's action label decides whether a tap retries or
 * closes the screen.
 */
package brinoria.diya_library.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.ui2.Snackbar

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaProduct
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.shimmer.ShimmerFrameLayout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity that owns the wishlist views, the local database handle and the product list; the
 * adapter and the companion helpers reach back into these fields.
 */
class DiyaMyWishList : AppCompatActivity() {
    lateinit var recyclerView: RecyclerView
    lateinit var parentLayout: RelativeLayout
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_warning: RelativeLayout
    lateinit var warning_text_click: TextView
    lateinit var warning_text: TextView
    lateinit var warning_imageView: ImageView
    /**
     * Adapter position to scroll to after the next load finishes; it is set to the tapped card
     * before a server removal and reset to 0 for a start-up or pulled-to-refresh load.
     */
    var click_pos = 0
    var diyaApiInterface: DiyaAPIInterface? = null
    var recyclerViewAdapter: RecyclerViewAdapter? = null
    /**
     * Handle to the private diya_database opened in onCreate; its wishlist table holds one
     * wishlist_id row per saved product and is read in firstLoad and written in removeWishlist and
     * wishList.
     */
    var sqLiteDatabase: SQLiteDatabase? = null
    var toolbar: Toolbar? = null

    //refresh
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    companion object {
        /**
         * Confirms removal of the card at position. Inside the nested with blocks, activity
         * resolves to the adapter's context. A registered user (USER_REG_STATUS equal to SUCCESS)
         * gets a server removal whose reply reloads the whole list, and click_pos brings the grid
         * back near the same spot. Anyone else has the local row toggled at once by wishList. The
         * dialog is dismissed first in both branches.
         */
        @JvmStatic
        fun onDialogConfirmClick(thi: DiyaMyWishList, adapter: RecyclerViewAdapter, dialog: Dialog, position: Int, id: String, v: View): Unit = with(thi) { with(adapter) {
                if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                    dialog.dismiss()
                    click_pos = position
                    removeWishlist(id)
                } else {
                    dialog.dismiss()
                    wishList(position)
                }
        } }

        /** A row of the list was tapped (also the entry of ClickRouter). */
        @JvmStatic
        fun onItemClick(adapter: RecyclerViewAdapter, i: Int, thi: DiyaMyWishList, it: View) = with(thi) { with(adapter) {
                    // Passes the row's product id and the source tag wishlist as extras to the
                    // product screen.
                    val intent = Intent(it.context, DiyaProductView::class.java)
                    intent.putExtra("activity_from", "wishlist")
                    intent.putExtra("product_id", arrayListAdapter!![i]!!.id)
                    startActivity(intent)
                } }

        /** Pull to refresh: reloads the list when online, else shows the no-network warning. */
        @JvmStatic
        fun onSwipeRefresh(thi: DiyaMyWishList) = with(thi) {
            if (UseMe.isNetworkAvailable(this)) {
                // Going back to 0 makes the reloaded list scroll to the top.
                click_pos = 0
                recyclerViewAdapter?.notifyDataSetChanged()
                layout_menu.setVisibility(View.VISIBLE)
                layout_warning.setVisibility(View.GONE)
                firstLoad(this)
            } else {
                // The spinner has to be stopped here, since no request will run to end it.
                swipeRefreshLayout.setRefreshing(false)
                layout_menu.setVisibility(View.GONE)
                layout_warning.setVisibility(View.VISIBLE)
                warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                warning_text.setText(UseString.NET_CHECK_LOAD)
                // The Retry label sends a tap on the warning text into the reload branch of its
                // click listener in onCreate.
                warning_text_click.setText("Retry")
            }
                }

        /**
         * Companion-level flag shared by every instance; onResume reloads the list once when it is
         * 1 and clears it.
         */
        var load_resume = 0
    }

    //shimmer
    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * Collects every successful reply across loads; firstLoad adds to it without clearing it.
     */
    var arrayListDiyaProductDummy = ArrayList<DiyaProduct>()
    var arrayListDiyaProduct = ArrayList<DiyaProduct>()
    /**
     * Set to 0 when a load starts and to 1 once a successful reply is shown.
     */
    var load = 0
    /**
     * Reloads the wishlist from scratch: it clears the list, shows the shimmer placeholder and
     * asks the server for the products whose ids are stored locally. Retrofit's callback handles
     * the reply on the main thread and chooses among the filled grid, the empty-wishlist panel and
     * the error panel.
     */
    private fun firstLoad(activity: Context) {
        load = 0
        load_more = 0
        arrayListDiyaProduct.clear()
        // The current adapter shares this list, so it is told its rows are gone before the request
        // runs.
        recyclerViewAdapter?.notifyDataSetChanged()
        mShimmerViewContainer!!.startShimmer()
        mShimmerViewContainer!!.setVisibility(View.VISIBLE)
        // Collects every locally saved product id. For rows 12, 40 and 7 the loop builds 12,40,7,
        // and an empty table leaves the string empty.
        val check = sqLiteDatabase!!.rawQuery("select wishlist_id from wishlist", null)
        var wish_id = StringBuilder()
        while (check.moveToNext()) {
            if (wish_id.isEmpty()) {
                // The first id starts the builder, so no leading comma is written.
                wish_id = StringBuilder(check.getString(0))
            } else {
                wish_id.append(",")
                wish_id.append(check.getString(0))
            }
        }
        check.close()
        println("== diya pro_id $wish_id")
        println("== diya mobileno " + diyaSharedPreference.getString(this, "USER_MOBILE"))
        println("== diya lang " + diyaSharedPreference.getString(this, "USER_LANGUAGE"))
        println("== diya from_app " + diyaSharedPreference.getString(this, "USER_APP"))
        var map: HashMap<String, String> = HashMap()
        map["action"] = "get_product_wishlist"
        map["pro_id"] = "$wish_id"
        // Only a registered user sends a mobile number; otherwise mobileno goes out blank.
        if (diyaSharedPreference.getString(this, "USER_REG_STATUS") == "SUCCESS") map["mobileno"] =
            "${diyaSharedPreference.getString(this, "USER_MOBILE")}"
        else map["mobileno"] = ""
        map["from_app"] = "${diyaSharedPreference.getString(this, "USER_APP")}"
        map["lang"] = "${diyaSharedPreference.getString(this, "USER_LANGUAGE")}"
        println("=== map : $map")
        diyaApiInterface!!.getProduct(map).enqueue(object : Callback<List<DiyaProduct>> {
            override fun onResponse(
                call: Call<List<DiyaProduct>>, response: Response<List<DiyaProduct>>
            ) {
                if (response.body() != null) {
                    val model = response.body()!!

                    // Only the first element's status is checked, and it decides the outcome for
                    // the whole reply.
                    if (model[0].status.equals("Success")) {
                        arrayListDiyaProduct.addAll(response.body()!!)
                        arrayListDiyaProductDummy.addAll(response.body()!!)
                        println("=====load 11 " + arrayListDiyaProduct.size)
                        // A new adapter is built on every successful load, and its constructor
                        // replaces the grid's scroll listeners with its own.
                        recyclerViewAdapter =
                            RecyclerViewAdapter(activity, arrayListDiyaProduct, recyclerView)
                        recyclerView.adapter = recyclerViewAdapter
                        mShimmerViewContainer!!.stopShimmer()
                        mShimmerViewContainer!!.setVisibility(View.GONE)
                        load = 1
                        // The title carries the count, e.g. My Wishlist (3) for three products.
                        supportActionBar!!.setWindowTitle("My Wishlist (" + arrayListDiyaProduct.size + ")")
                    } else {
                        // A reply whose first status is not Success is shown as an empty wishlist,
                        // and the Shop now label makes a tap on the warning close the screen.
                        layout_menu.setVisibility(View.GONE)
                        layout_warning.setVisibility(View.VISIBLE)
                        warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty)
                        warning_text.setText("Your wishlist is empty!")
                        warning_text_click.setText("Shop now")
                        supportActionBar!!.setWindowTitle("My Wishlist")
                    }
                } else {
                    // A missing body shows the generic error with Try again, which the warning
                    // listener treats as a reload.
                    layout_menu.setVisibility(View.GONE)
                    layout_warning.setVisibility(View.VISIBLE)
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                    warning_text.setText(UseString.RESPONSE_MSG)
                    warning_text_click.setText("Try again")
                    supportActionBar!!.setWindowTitle("My Wishlist")
                }
                // Runs for every response outcome, so a pull-to-refresh spinner stops here.
                swipeRefreshLayout.setRefreshing(false)
                // Returns the grid to click_pos, e.g. the card just removed on the server, or the
                // top after a fresh load.
                recyclerView.scrollToPosition(click_pos)
            }

            override fun onFailure(call: Call<List<DiyaProduct>>, t: Throwable) {
                // On failure the warning panel takes over with Try again, just as for a missing
                // body.
                call.cancel()
                swipeRefreshLayout.setRefreshing(false)
                layout_menu.setVisibility(View.GONE)
                layout_warning.setVisibility(View.VISIBLE)
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                warning_text.setText(UseString.RESPONSE_MSG)
                warning_text_click.setText("Try again")
                supportActionBar!!.setWindowTitle("My Wishlist")
            }
        })
    }


    /**
     * Wires the toolbar, views, grid and Retrofit interface, then starts the first load only when
     * a network is available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_mywishlist)
        sqLiteDatabase = openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setWindowTitle("My Wishlist")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)
        parentLayout = findViewById(R.id.parentLayout)
        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container)
        recyclerView = findViewById(R.id.recyclerView)
        // Two columns; the adapter casts this manager to LinearLayoutManager, which
        // GridLayoutManager extends.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        diyaApiInterface = DiyaRetrofitInstance.instance.create(DiyaAPIInterface::class.java)
        // The warning text doubles as a button, and its label picks the action: Shop now closes
        // the screen and any other label reloads, but only when online.
        warning_text_click.setOnClickListener {
            if (UseMe.isNetworkAvailable(this)) {
                if (warning_text_click.text.toString() == "Shop now") {
                    finish()
                } else {
                    layout_menu.setVisibility(View.VISIBLE)
                    layout_warning.setVisibility(View.GONE)
                    firstLoad(this@DiyaMyWishList)
                }
            } else Snackbar.make(parentLayout, UseString.NET_CHECK).scheduleDismiss()
        }

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(
            R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color
        )
        // Each pull is handled by the companion's onSwipeRefresh with this activity.
        swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh(this) }
        // Start-up load; click_pos 0 keeps the first load at the top.
        if (UseMe.isNetworkAvailable(this)) {
            click_pos = 0
            layout_menu.setVisibility(View.VISIBLE)
            layout_warning.setVisibility(View.GONE)
            firstLoad(this@DiyaMyWishList)
        } else {
            layout_menu.setVisibility(View.GONE)
            layout_warning.setVisibility(View.VISIBLE)
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.setText(UseString.NET_CHECK_LOAD)
            warning_text_click.setText("Retry")
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The toolbar's up arrow acts as the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reloads once after load_resume was raised. The flag is cleared before the network check, so
     * an offline resume shows the warning and does not retry on a later resume.
     */
    override fun onResume() {
        super.onResume()
        if (load_resume == 1) {
            load_resume = 0
            if (UseMe.isNetworkAvailable(this)) {
                layout_menu.setVisibility(View.VISIBLE)
                layout_warning.setVisibility(View.GONE)
                firstLoad(this@DiyaMyWishList)
            } else {
                layout_menu.setVisibility(View.GONE)
                layout_warning.setVisibility(View.VISIBLE)
                warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                warning_text.setText(UseString.NET_CHECK_LOAD)
                warning_text_click.setText("Retry")
            }
        }
    }

    /**
     * Removes pro_id from the server wishlist for a registered user, behind a progress dialog that
     * cannot be cancelled. On Success it also deletes the matching local row, stores the server's
     * item count as USER_WISHLIST_COUNT and reloads through firstLoad. Any other reply or a
     * failure shows a centred toast and leaves the list unchanged.
     */
    private fun removeWishlist(pro_id: String) {
        val mProgress = ProgressDialog(this)
        mProgress.setMessage("Removing...")
        mProgress.setCancelable(false)
        mProgress.show()
        var map = HashMap<String, String>()
        map["action"] = "remove_favorite"
        map["pro_id"] = "$pro_id"
        // The mobile number and user id both come from shared preferences.
        map["mobileno"] = "${diyaSharedPreference.getString(this, "USER_MOBILE")}"
        map["user_id"] = "${diyaSharedPreference.getString(this, "USER_ID")}"
        println("==pro_id $pro_id")
        println("==mobileno ${diyaSharedPreference.getString(this, "USER_MOBILE")}")
        println("=== map : $map")
        diyaApiInterface!!.getCartWishlist(map).enqueue(object : Callback<List<DiyaCartWishlist>> {

            override fun onResponse(
                call: Call<List<DiyaCartWishlist>>, response: Response<List<DiyaCartWishlist>>
            ) {
                if (response.body() != null) {
                    val model = response.body()!!
                    if (model[0].status.equals("Success")) {
                        try {
                            // The delete is guarded by a lookup, so only an existing row is
                            // removed; errors here are printed and do not stop the count update.
                            val check = sqLiteDatabase!!.rawQuery(
                                "select * from wishlist where wishlist_id = ?", arrayOf(pro_id)
                            )
                            if (check.count != 0) {
                                sqLiteDatabase!!.execSQL(
                                    "Delete from wishlist where wishlist_id = ?", arrayOf(pro_id)
                                )
                            }
                            check.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            println("Error : ${e.message}")
                        }
                        // The stored count comes from the server's wislistItem, not from the local
                        // table.
                        diyaSharedPreference.putInt(
                            this@DiyaMyWishList,
                            "USER_WISHLIST_COUNT",
                            response.body()!![0].wislistItem.toInt()
                        )
                        Snackbar.make(parentLayout, "Item removed successfully").scheduleDismiss()
                        // Reloads everything; click_pos, set before this call, brings the grid
                        // back to the removed card's spot.
                        firstLoad(this@DiyaMyWishList)

                    } else {
                        UseMe.toast_center(this@DiyaMyWishList, UseString.RESPONSE_MSG)
                    }
                } else {
                    UseMe.toast_center(this@DiyaMyWishList, UseString.RESPONSE_MSG)
                }
                // Dismissed after every response branch; onFailure dismisses it too.
                mProgress.dismiss()
            }

            override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
                mProgress.dismiss()
                call.cancel()
                UseMe.toast_center(this@DiyaMyWishList, UseString.RESPONSE_MSG)
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    //recyclerview

    var load_more = 0

    /**
     * Binds wishlist products to grid cards and keeps its own scroll listener for load-more.
     * firstLoad passes in the activity's arrayListDiyaProduct itself, so removals made on that
     * list are seen here.
     */
    inner class RecyclerViewAdapter(
        var activity: Context,
        var arrayListAdapter: ArrayList<DiyaProduct>,
        recyclerView: RecyclerView
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        /**
         * True from the moment load-more fires until setLoaded is called.
         */
        var isLoading = false
        /**
         * Load-more fires when the last visible position is within this many rows of the end.
         */
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0
        private val VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        /**
         * Zero makes loading rows use the spinner layout; any other value set through
         * setLoadNoData switches them to the footer layout.
         */
        private var VIEW_TYPE_NO_DATA = 0

        init {
            val linearLayoutManager = recyclerView
                .layoutManager as LinearLayoutManager
            // Removes listeners left by an earlier adapter, since firstLoad builds a new adapter
            // on each successful load.
            recyclerView.clearOnScrollListeners()
            recyclerView
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        totalItemCount = linearLayoutManager.getItemCount()
                        lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition()
                        println("total count : " + totalItemCount + "last count : " + lastVisibleItem)
                        // With 10 items and position 9 the last visible, 10 <= 9 + 1 holds and
                        // load-more fires. isLoading is set even when there is no listener, so it
                        // fires at most once until setLoaded.
                        if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                            if (mDiyaOnLoadMoreListener != null) {
                                mDiyaOnLoadMoreListener!!.onLoadMore()
                            }
                            isLoading = true
                        }
                    }
                })
        }

        override fun getItemCount(): Int {
            return arrayListAdapter.size
        }

        override fun getItemViewType(position: Int): Int {
            // A null entry marks a loading row; every product entry becomes a normal card.
            return if (arrayListAdapter[position] == null) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_ITEM
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            if (holder is DataViewHoldernew) {
                // A discount of 0, after trimming spaces and control characters, hides the badge
                // but keeps its space because the view is INVISIBLE.
                if (arrayListAdapter!![i]!!.discountPercentage!!.trim { it <= ' ' }.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    holder.offer_txt!!.visibility = View.INVISIBLE
                } else {
                    holder.offer_txt!!.text =
                        arrayListAdapter!![i]!!.discountPercentage + "% offer"
                    holder.offer_txt!!.visibility = View.VISIBLE
                }
                val totalAmt =
                    arrayListAdapter!![i]!!.totalAmt!!.trim { it <= ' ' }
                val proAmt = arrayListAdapter!![i]!!.proAmt!!.trim { it <= ' ' }
                // Prices are compared as trimmed strings, so equal text hides the struck price and
                // the saving, while 500 and 500.00 count as different.
                if (totalAmt == proAmt) {
                    holder.tot_amt_txt!!.visibility = View.GONE
                    holder.save_txt!!.visibility = View.GONE
                } else {
                    holder.tot_amt_txt!!.visibility = View.VISIBLE
                    holder.save_txt!!.visibility = View.VISIBLE
                }
                // The badge text is set again here for every card, whatever its visibility.
                holder.offer_txt!!.text =
                    arrayListAdapter!![i]!!.discountPercentage + "% offer"
                holder.title_txt!!.text = arrayListAdapter!![i]!!.title.toString()
                holder.final_amt_txt!!.text = "₹" + arrayListAdapter!![i]!!.totalAmt
                // The original price is shown struck through by an HTML strike tag.
                holder.tot_amt_txt!!.text =
                    Html.fromHtml("<strike> " + "₹" + arrayListAdapter!![i]!!.proAmt + "</strike>")
                // For example, proAmt 500 and totalAmt 350 show "Save ₹150". Decimal prices are
                // kept exact, and a blank or unreadable value counts as zero.
                holder.save_txt!!.text =
                    "Save ₹" + ((arrayListAdapter!![i]!!.proAmt!!.trim().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) - (arrayListAdapter!![i]!!.totalAmt!!.trim().toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO))
                // image holds comma-separated URLs and only the first is loaded, e.g. a.jpg,b.jpg
                // loads a.jpg. An empty value leaves no entries, so getOrNull hands null to Glide.
                val imageArray =
                    arrayListAdapter!![i]!!.image.toString().split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // Memory and disk caching are both off, so the image is fetched again on every
                // bind.
                Glide.with(activity).load(imageArray.getOrNull(0)).placeholder(R.drawable.diya_image_loading)
                    .error(R.drawable.diya_image_loading).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().centerCrop()
                    .into(holder.main_img!!)
                // Tapping the card opens the product screen through the companion's onItemClick,
                // using this bind's position.
                holder.itemView.setOnClickListener { it -> onItemClick(this, i, this@DiyaMyWishList, it) }

                // Both branches set View more, so the button below opens the product screen.
                if (arrayListAdapter!![i].cart_list_in == "1") {
                    holder.text_addtocart!!.text = "View more"
                } else {
                    holder.text_addtocart!!.text = "View more"
                }
                // The like button from the card layout is hidden on this screen.
                holder.fav_img!!.visibility = View.GONE

                // The button acts on its own label: Go to cart opens DiyaMyCard, and View more
                // opens DiyaProductView with the product id. When offline it only shows a toast.
                holder.text_addtocart!!.setOnClickListener {
                    if (UseMe.isNetworkAvailable(activity)) {
                        if (holder.text_addtocart!!.text == "Go to cart") {
                            startActivity(
                                Intent(
                                    this@RecyclerViewAdapter.activity, DiyaMyCard::class.java
                                )
                            )
                        } else if (holder.text_addtocart!!.text == "View more") {
                            val intent = Intent(it.context, DiyaProductView::class.java)
                            intent.putExtra("activity_from", "wishlist")
                            intent.putExtra("product_id", arrayListAdapter!![i]!!.id)
                            startActivity(intent)
                        }
                    } else {
                        UseMe.toast_center(
                            this@RecyclerViewAdapter.activity, UseString.NET_CHECK
                        )
                    }
                }
                holder.card_remove!!.setOnClickListener {
                    if (UseMe.isNetworkAvailable(activity)) {
                        // Sets DiyaMainPage's load_resume flag before the confirmation dialog
                        // opens.
                        DiyaMainPage.load_resume = 1
                        deleteDialog(i, arrayListAdapter!![i].id!!)
                    } else {
                        UseMe.toast_center(
                            this@RecyclerViewAdapter.activity, UseString.NET_CHECK
                        )
                    }
                }
            } else if (holder is NoDataViewHolder) {
                // The footer text depends on the network state at bind time.
                if (!UseMe.isNetworkAvailable(activity)) {
                    holder.id_no!!.text = UseString.NET_CHECK
                } else {
                    holder.id_no!!.text = "No more admin details"
                }
            } else if (holder is LoadingViewHolder) {
                // Loading rows keep their place in the list but hide the spinner.
                holder.progressBar!!.visibility = View.GONE
            }
        }

        /**
         * Loading rows pick the spinner or the footer layout from VIEW_TYPE_NO_DATA; item rows and
         * any unknown type use the wishlist card layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == VIEW_TYPE_ITEM) {
                var view =
                    LayoutInflater.from(activity).inflate(
                        R.layout.diya_layout_list_item_wishlist,
                        parent,
                        false
                    )
                return DataViewHoldernew(view)
            } else if (viewType == VIEW_TYPE_LOADING) {
                var viewHolder: RecyclerView.ViewHolder? = null
                if (VIEW_TYPE_NO_DATA == 0) {
                    val view = LayoutInflater.from(activity).inflate(
                        R.layout.diya_layout_item_loading,
                        parent,
                        false
                    )
                    viewHolder = LoadingViewHolder(view)
                } else {
                    val view = LayoutInflater.from(activity).inflate(
                        R.layout.diya_layout_footer_layout,
                        parent,
                        false
                    )
                    viewHolder = NoDataViewHolder(view)
                }
                return viewHolder!!
            } else {
                var view =
                    LayoutInflater.from(activity).inflate(
                        R.layout.diya_layout_list_item_wishlist,
                        parent,
                        false
                    )
                return DataViewHoldernew(view)
            }

        }

        /**
         * Looks up the card's views once per inflated item layout.
         */
        inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
            var save_txt: TextView
            var offer_txt: TextView
            var fav_img: LikeButton
            var main_img: ImageView
            var title_txt: TextView
            var final_amt_txt: TextView
            var text_addtocart: TextView
            var tot_amt_txt: TextView
            var card_remove: CardView

            init {
                this.save_txt = itemView.findViewById(R.id.save_txt)
                this.offer_txt = itemView.findViewById(R.id.offer_txt)
                this.fav_img = itemView.findViewById(R.id.fav_img)
                this.main_img = itemView.findViewById(R.id.main_img)
                this.title_txt = itemView.findViewById(R.id.title)
                this.final_amt_txt = itemView.findViewById(R.id.final_amt_txt)
                this.text_addtocart = itemView.findViewById(R.id.text_addtocart)
                this.tot_amt_txt = itemView.findViewById(R.id.tot_amt_txt)
                this.card_remove = itemView.findViewById(R.id.card_remove)
            }
        }


        /**
         * Stores the callback that the scroll listener invokes.
         */
        fun setOnLoadMoreListener(mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener?) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener
        }

        /**
         * Clears isLoading so the scroll listener may fire load-more again.
         */
        fun setLoaded() {
            isLoading = false
        }

        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var progressBar: ProgressBar

            init {
                progressBar = itemView.findViewById(R.id.progressBar)
            }
        }

        inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var id_no: TextView

            init {
                id_no = itemView.findViewById(R.id.id_no)
            }
        }

        /**
         * Any non-zero value makes later loading rows inflate the footer instead of the spinner;
         * holders already created keep their layout.
         */
        fun setLoadNoData(i: Int) {
            VIEW_TYPE_NO_DATA = i
        }


        /**
         * Asks the user to confirm removing the card at position and shows the product's title in
         * red. The view with id text_no is labelled Remove and carries the confirm listener, while
         * text_yes is labelled Cancel and only closes the dialog. A tap outside the dialog also
         * cancels.
         */
        private fun deleteDialog(position: Int, id: String) {
            val dialog = Dialog(
                this@DiyaMyWishList,
                android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
            )
            dialog.setContentView(R.layout.diya_layout_dialog_warning)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)

            val text_no = dialog.findViewById<TextView>(R.id.text_no)
            val text_yes = dialog.findViewById<TextView>(R.id.text_yes)
            val text_head = dialog.findViewById<AppCompatTextView>(R.id.text_head)
            val text_content = dialog.findViewById<AppCompatTextView>(R.id.text_content)
            text_no.text = "Remove"
            text_yes.text = "Cancel"
            text_head.visibility = View.GONE
            text_content.text = Html.fromHtml(
                "Are you sure want to remove <font color=red>"
                        + arrayListAdapter!![position]!!.title + "</font>?"
            )
            // WishListClickListener receives the activity, this adapter, the dialog, the position
            // and the product id.
            text_no.setOnClickListener(WishListClickListener(this@DiyaMyWishList, this, dialog, position, id))
            text_yes.setOnClickListener {
                dialog.dismiss()

            }
            dialog.show()
        }

        /**
         * Toggles the local wishlist row for the product at position, for users who are not
         * registered. An existing row is deleted and the card removed from the shared list; a
         * missing row is inserted instead. Afterwards the local row count is saved as
         * USER_WISHLIST_COUNT, and the panel and title follow the size of the remaining list. Any
         * exception is printed, and the screen stays as it was at that point.
         */
        fun wishList(position: Int) {
            try {
                val check = sqLiteDatabase!!.rawQuery(
                    "select * from wishlist where wishlist_id = ?",
                    arrayOf(arrayListAdapter!![position].id)
                )
                check.moveToFirst()
                if (check.count != 0) {
                    sqLiteDatabase!!.execSQL(
                        "Delete from wishlist where wishlist_id = ?",
                        arrayOf(arrayListAdapter!![position].id)
                    )
                    Snackbar.make(parentLayout, "Removed from Wishlist").scheduleDismiss()
                    // Removing from arrayListDiyaProduct also shrinks arrayListAdapter, because
                    // firstLoad made them the same list.
                    arrayListDiyaProduct!!.removeAt(position)
                    recyclerViewAdapter!!.notifyItemRemoved(position)
                    // A full rebind half a second after the removal animation refreshes the
                    // positions captured by each card's click listeners, which shift down by one
                    // after the removed row.
                    Handler().postDelayed({
                        recyclerViewAdapter!!.notifyDataSetChanged()
                    }, 500)
                } else {
                    // When the id is not stored yet it is inserted, so the row count grows by one
                    // and the card stays.
                    sqLiteDatabase!!.execSQL(
                        "Insert into wishlist (wishlist_id) values (?)",
                        arrayOf(arrayListAdapter!![position].id)
                    )
                    Snackbar.make(parentLayout, "Added to Wishlist").scheduleDismiss()
                }
                check.close()
                try {
                    val check =
                        sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                    check.moveToFirst()
                    // The count is read from the local table, e.g. three rows left store 3.
                    diyaSharedPreference!!.putInt(activity, "USER_WISHLIST_COUNT", check.count)
                    println("Error count : ${check.count}")
                    check.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Error : ${e.message}")
                }

                // Removing the last card brings in the empty-wishlist panel with the Shop now
                // action; otherwise the title shows the new count.
                if (arrayListDiyaProduct.size == 0) {
                    layout_menu.setVisibility(View.GONE)
                    layout_warning.setVisibility(View.VISIBLE)
                    swipeRefreshLayout.setRefreshing(false)
                    supportActionBar!!.setWindowTitle("My Wishlist")
                    warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty)
                    warning_text.setText("Your wishlist is empty!")
                    warning_text_click.setText("Shop now")
                } else {
                    layout_menu.setVisibility(View.VISIBLE)
                    layout_warning.setVisibility(View.GONE)
                    supportActionBar!!.setWindowTitle("My Wishlist (" + arrayListDiyaProduct.size + ")")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                println("Error : ${e.message}")
            }

        }


    }


}
