/*
 * Shows one category's products in a two-column grid, loaded page by page from a server through
 * Retrofit, with swipe-to-refresh, add-to-cart, buy-now and wishlist actions on each card.
 * onAttach captures the host, and onCreateView reads the category, opens the local SQLite
 * database, wires the views and calls firstLoad when online. firstLoad clears the list and asks
 * for the first page. loadMore asks for the rows after those already shown and appends them. A
 * null entry in the list stands for the paging placeholder, which the adapter draws as a spinner
 * or a footer. Wishlist state comes from the server for registered users and from the local
 * wishlist table for everyone else.
 */
package brinoria.diya_library.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaMainPage
import brinoria.diya_library.activity.DiyaMyCard
import brinoria.diya_library.activity.DiyaMyWishList
import brinoria.diya_library.activity.DiyaOnLoadMoreListener
import brinoria.diya_library.activity.DiyaProductView
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.anim_wishlist.OnLikeListener
import brinoria.diya_library.pojo.DiyaProduct
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.register.DiyaActivityMobileVerify
import brinoria.diya_library.shimmer.ShimmerFrameLayout

import app.ui2.Snackbar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.math.BigDecimal

/**
 * Fragment state is shared with the inner adapter. The adapter reads sqLiteDatabase, parentLayout
 * and diyaSharedPreference directly, so these must be set in onCreateView before any row is bound.
 */
class DiyaFragmentProductList : Fragment() {
    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * Created in onCreateView; the !! calls in firstLoad, loadMore and the adapter rely on that
     * having run first.
     */
    var diyaApiInterface: DiyaAPIInterface? = null
    /**
     * Set back to 0 by firstLoad and by a refresh; it is not read anywhere in this class.
     */
    var load = 0
    /**
     * Reset to 0 by firstLoad and after a successful loadMore append.
     */
    var load_more = 0
    /**
     * Product rows in display order, where a trailing null is the paging placeholder. loadMore
     * edits this list and then notifies recyclerViewAdapter, so the adapter is expected to hold
     * this same list instance.
     */
    var arrayListDiyaProduct: ArrayList<DiyaProduct?> = ArrayList()
    /**
     * Comes from the "cat_id" argument. A missing key leaves it null, and the "" + category_id
     * requests then send the text "null".
     */
    var category_id: String? = ""
    var sqLiteDatabase: SQLiteDatabase? = null
    var click_pos = 0
    /**
     * Null until an adapter is assigned; the ?. calls in firstLoad and the refresh listener then
     * do nothing.
     */
    var recyclerViewAdapter: RecyclerViewAdapter? = null
    var onClickCallbackFromFragment: OnClickCallbackFromFragment? = null
    /**
     * Assigned only when the host is an AppCompatActivity; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentActivity: AppCompatActivity

    lateinit var mShimmerViewContainer: ShimmerFrameLayout
    lateinit var warning_text_click: TextView
    lateinit var parentLayout: RelativeLayout
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_warning: RelativeLayout
    lateinit var warning_text: TextView
    lateinit var warning_imageView: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * The host implements this; the local wishlist toggle calls onClick after it has stored the
     * new wishlist count.
     */
    interface OnClickCallbackFromFragment{
        fun onClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast makes implementing OnClickCallbackFromFragment a requirement for any host;
        // other hosts fail here with ClassCastException.
        onClickCallbackFromFragment = context as OnClickCallbackFromFragment
        if (context is AppCompatActivity) {
            fragmentActivity= context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.diya_layout_test, container, false)

        // The !! makes a non-null arguments Bundle a precondition of this fragment.
        category_id = arguments!!.getString("cat_id")
        println("=====category_id  $category_id")

        // Closes the handle from an earlier view creation before opening a new one, so a recreated
        // view does not leave the old connection open.
        sqLiteDatabase?.close()
        sqLiteDatabase = fragmentActivity.openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)

        warning_text_click = view.findViewById(R.id.warning_text_click)
        warning_text = view.findViewById(R.id.warning_text)
        warning_imageView = view.findViewById(R.id.warning_imageView)
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
        parentLayout = view.findViewById(R.id.parentLayout)
        layout_menu = view.findViewById(R.id.layout_menu)
        layout_warning = view.findViewById(R.id.layout_warning)
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container)

        recyclerView = view.findViewById(R.id.recyclerView)
        // GridLayoutManager extends LinearLayoutManager, which is why the adapter's init can cast
        // this manager to LinearLayoutManager.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color)
        // Online, a pull resets click_pos and load, shows the list panel and reloads from the
        // start. Offline, it only stops the spinner and shows a snackbar, so the current rows stay
        // on screen.
        swipeRefreshLayout.setOnRefreshListener {
            if (UseMe.isNetworkAvailable(fragmentActivity)){
                click_pos = 0
                recyclerViewAdapter?.notifyDataSetChanged()
                load = 0
                layout_menu.visibility = View.VISIBLE
                layout_warning.visibility = View.GONE
                firstLoad()
            }else{
                swipeRefreshLayout.isRefreshing = false
                Snackbar.make(parentLayout, "" + UseString.NET_CHECK).scheduleDismiss()
            }
        }
        // Retry button on the warning panel. It tries the first load again without resetting
        // click_pos.
        warning_text_click.setOnClickListener {
            if (UseMe.isNetworkAvailable(fragmentActivity)){
                layout_menu.visibility = View.VISIBLE
                layout_warning.visibility = View.GONE
                firstLoad()
            }else{
                Snackbar.make(parentLayout, UseString.NET_CHECK).scheduleDismiss()
            }
        }

        // Initial load. Offline, the warning panel is swapped in with the no-network image and a
        // Retry label, and no request is made until Retry or a refresh.
        if (UseMe.isNetworkAvailable(fragmentActivity)){
            click_pos = 0
            layout_menu.visibility = View.VISIBLE
            layout_warning.visibility = View.GONE
            firstLoad()
        }else{
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.VISIBLE
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = UseString.NET_CHECK_LOAD
            warning_text_click.text = "Retry"
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // load_resume is a shared flag on DiyaMainPage. It is cleared before reloading so the
        // reload runs once per set, and the cart and buy buttons clear it before leaving the page.
        if (DiyaMainPage.load_resume == 1) {
            DiyaMainPage.load_resume = 0
            firstLoad()
        }
    }

    /**
     * Starts a fresh listing. Clearing first and notifying makes the grid empty while the shimmer
     * runs, and the reply is handled by FirstLoadCallback, which receives this fragment.
     */
    private fun firstLoad(){
        load = 0
        load_more = 0
        arrayListDiyaProduct.clear()
        recyclerViewAdapter?.notifyDataSetChanged()

        mShimmerViewContainer.startShimmer()
        mShimmerViewContainer.visibility = View.VISIBLE

        val data = HashMap<String, String?>()
        data["action"] = "get_product"
        data["cat_id"] = "" + category_id
        // The list was cleared just above, so this always sends "0", which is the offset of the
        // first page.
        data["limit"] = "${arrayListDiyaProduct.size}"
        data["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
        data["from_app"] = "" + diyaSharedPreference.getString(activity, "USER_APP")
        data["lang"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
        data["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
        println("==limit ${arrayListDiyaProduct.size}")
        println("==send data $data")
        // The callback is cast to the Retrofit callback type that getProduct's call expects.
        diyaApiInterface!!.getProduct(data).enqueue(FirstLoadCallback(this) as Callback<List<DiyaProduct>>)
    }

    /**
     * Requests the next page and appends it. It expects the list to end with the null placeholder,
     * whose slot the limit calculation leaves out.
     */
    fun loadMore() {
        println("==load more1 ${arrayListDiyaProduct.size}")
        val data = HashMap<String, String?>()
        data["action"] = "get_product"
        data["cat_id"] = "" + category_id
        // the last item is the loading placeholder, so it is not counted
        data["limit"] = "" + (arrayListDiyaProduct.size - 1)
        data["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
        data["from_app"] = "" + diyaSharedPreference.getString(activity, "USER_APP")
        data["lang"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
        data["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
        println("==limit ${arrayListDiyaProduct.size}")
        // The reply is handled inline here rather than by FirstLoadCallback. A null body, an empty
        // body or a network failure leaves the list as it was.
        diyaApiInterface!!.getProduct(data).enqueue(object : Callback<List<DiyaProduct>> {
            override fun onFailure(call: Call<List<DiyaProduct>>, t: Throwable) {
                println("====getStaff " + t.message)
                call.cancel()
            }

            override fun onResponse(call: Call<List<DiyaProduct>>, response: Response<List<DiyaProduct>>) {
                println("==Response : " + Gson().toJson(response.body()))
                if (response.body() != null) {
                    if (response.body()!!.size > 0) {
                        println("==load more1 " + response.body()!![0].status)
                        // Only the first row's status is checked; it decides for the whole page.
                        if (response.body()!![0].status == "Success") {
                            // Drops the trailing placeholder before appending. For example, 10
                            // products plus the placeholder (size 11) become 10, and then the new
                            // page is added after them.
                            if (arrayListDiyaProduct.size != 0) {
                                arrayListDiyaProduct.removeAt(arrayListDiyaProduct.size - 1)
                                val size = arrayListDiyaProduct.size
                                recyclerViewAdapter!!.notifyItemInserted(size)
                            }
                            arrayListDiyaProduct.addAll(response.body()!!)
                            // Clears the adapter's isLoading flag so the next scroll can ask for
                            // another page.
                            recyclerViewAdapter!!.setLoaded()
                            recyclerViewAdapter!!.notifyDataSetChanged()
                            println("==load more123 " + arrayListDiyaProduct.size)
                            load_more = 0
                        } else if (arrayListDiyaProduct.size != 0) {
                            arrayListDiyaProduct.removeAt(arrayListDiyaProduct.size - 1)
                            val size = arrayListDiyaProduct.size
                            recyclerViewAdapter!!.notifyItemRemoved(size)
                        }
                    }
                }
            }
        })
    }

    /**
     * Draws product cards and the paging placeholder, and handles the cart, buy-now and wishlist
     * buttons of each card. The constructor attaches its own scroll listener to the given
     * RecyclerView.
     */
    inner class RecyclerViewAdapter(
        var activity: Context,
        var arrayListAdapter: ArrayList<DiyaProduct?>?,
        recyclerView: RecyclerView
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * VIEW_TYPE_ITEM and VIEW_TYPE_NO_DATA both start at 0. Only VIEW_TYPE_LOADING (1) marks
         * the placeholder row.
         */
        private var VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        /**
         * 0 draws the placeholder as a spinner, and any other value (set through setLoadNoData)
         * draws it as a footer.
         */
        private var VIEW_TYPE_NO_DATA = 0

        /**
         * isLoading, visibleThreshold, lastVisibleItem and totalItemCount are public so the scroll
         * listener built in init, which receives this adapter, can use them.
         */
        var isLoading = false
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0
        /**
         * Set through setOnLoadMoreListener.
         */
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        private var scrollListener: RecyclerView.OnScrollListener? = null

        init {
            // Works for the GridLayoutManager set in onCreateView because it is a subclass. The !!
            // fails if the RecyclerView has no layout manager yet.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
            scrollListener = RecyclerViewAdapterScrollListener(linearLayoutManager!!, this)
            recyclerView.addOnScrollListener(scrollListener!!)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            // Each new adapter adds a listener in init, so removing it here keeps old listeners
            // from piling up on the same RecyclerView.
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        }

        override fun getItemViewType(position: Int): Int {
            // A null entry is the placeholder and any product is a normal card. The adapter list
            // must be non-null whenever the RecyclerView asks, which getItemCount ensures by
            // reporting 0 for a null list.
            return if (arrayListAdapter!![position] == null) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_ITEM
            }
        }

        override fun getItemCount(): Int {
            return if (arrayListAdapter == null) 0 else arrayListAdapter!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_ITEM -> {
                    val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item, parent, false)
                    DataViewHoldernew(view)
                }

                VIEW_TYPE_LOADING -> {
                    // The choice of spinner or footer is made when a holder is created, so a
                    // changed setLoadNoData value only affects holders built afterwards.
                    if (VIEW_TYPE_NO_DATA == 0) {
                        val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, parent, false)
                        LoadingViewHolder(view)
                    } else {
                        val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false)
                        NoDataViewHolder(view)
                    }
                }

                else -> {
                    val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item, parent, false)
                    DataViewHoldernew(view)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is DataViewHoldernew -> {

                    // trim { it <= ' ' } strips spaces and control characters, so " 0 " also hides
                    // the offer badge.
                    if (arrayListAdapter!![position]!!.discountPercentage!!.trim { it <= ' ' } == "0") {
                        holder.offer_txt.visibility = View.GONE
                    } else {
                        holder.offer_txt.text = arrayListAdapter!![position]!!.discountPercentage + "% offer"
                        holder.offer_txt.visibility = View.VISIBLE
                    }

                    // Compares the prices as text, so "500" and "500.00" count as different and
                    // the struck price and saving both show.
                    if (arrayListAdapter!![position]!!.totalAmt!!.trim { it <= ' ' }.toString() == arrayListAdapter!![position]!!.proAmt!!.trim { it <= ' ' }.toString()) {
                        holder.tot_amt_txt.visibility = View.GONE
                        holder.save_txt.visibility = View.GONE
                    } else {
                        holder.tot_amt_txt.visibility = View.VISIBLE
                        holder.save_txt.visibility = View.VISIBLE
                    }

                    holder.title_txt.text = arrayListAdapter!![position]!!.title.toString()
                    holder.final_amt_txt.text = "₹" + arrayListAdapter!![position]!!.totalAmt
                    holder.tot_amt_txt.text = Html.fromHtml("<strike> ₹" + arrayListAdapter!![position]!!.proAmt + "</strike>")
                    // Saving is proAmt minus totalAmt; for example, 500 and 350 show "Save ₹150".
                    // Decimal prices are kept exact, and a blank or unreadable value counts as zero.
                    holder.save_txt.text = "Save ₹" + ((arrayListAdapter!![position]!!.proAmt!!.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO) - (arrayListAdapter!![position]!!.totalAmt!!.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO))


                    // the image field holds a comma separated list; the first one is shown
                    val images = arrayListAdapter!![position]!!.image.toString().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Glide skips the in-memory cache but keeps disk caching, so recycled cards
                    // reload from disk instead of memory.
                    Glide.with(activity)
                        .load(images[0])
                        .placeholder(R.drawable.diya_image_loading)
                        .error(R.drawable.diya_image_loading)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .fitCenter()
                        .into(holder.main_img)

                    // The position is captured at bind time and passed to onItemClick along with
                    // this adapter and the fragment.
                    holder.itemView.setOnClickListener { v -> onItemClick(this, position, this@DiyaFragmentProductList, v) }

                    // Registered and online: a "Go to cart" label opens the cart, otherwise
                    // addCartlist runs with type 0. Not registered: the product id is saved under
                    // USER_ADD_TO_CART_ID and mobile verification opens with click_from "my_cart".
                    holder.text_addtocart.setOnClickListener {
                        DiyaMainPage.load_resume = 0
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                            if (UseMe.isNetworkAvailable(activity)) {
                                if (holder.text_addtocart.text == "Go to cart") {
                                    startActivity(Intent(activity, DiyaMyCard::class.java))
                                } else {
                                    addCartlist(position, holder.text_addtocart, 0, arrayListAdapter!![position]!!.id)
                                }
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK)
                            }
                        } else if (UseMe.isNetworkAvailable(activity)) {
                            diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter!![position]!!.id)
                            val intent = Intent(activity, DiyaActivityMobileVerify::class.java)
                            intent.putExtra("click_from", "my_cart")
                            startActivity(intent)
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK)
                        }
                    }

                    holder.text_buynow.setOnClickListener {
                        DiyaMainPage.load_resume = 0
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                            if (UseMe.isNetworkAvailable(activity)) {
                                // Buy now decides from the add-to-cart label too, so a product
                                // already in the cart opens the cart instead of starting a
                                // purchase.
                                if (holder.text_addtocart.text == "Go to cart") {
                                    startActivity(Intent(activity, DiyaMyCard::class.java))
                                } else {
                                    // Type 1 marks this as a buy-now add, where the add-to-cart
                                    // button uses type 0.
                                    addCartlist(position, holder.text_addtocart, 1, arrayListAdapter!![position]!!.id)
                                }
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK)
                            }
                        } else if (UseMe.isNetworkAvailable(activity)) {
                            diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter!![position]!!.id)
                            val intent = Intent(activity, DiyaActivityMobileVerify::class.java)
                            intent.putExtra("click_from", "my_cart")
                            startActivity(intent)
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK)
                        }
                    }

                    // Registered users toggle on the server using the row's current wishlist_in.
                    // Everyone else toggles a row in the local wishlist table.
                    holder.fav_img1.setOnClickListener {
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter!![position]!!.wishlist_in, arrayListAdapter!![position]!!.id)
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK)
                            }
                        } else {
                            // not registered: the wishlist is kept in the local database
                            val id = arrayListAdapter!![position]!!.id
                            try {
                                // No matching row means the product is not in the local wishlist
                                // yet, so it is inserted and the in-list icon shows. Otherwise the
                                // row is deleted.
                                val cursor = sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf("$id"))
                                cursor.moveToFirst()
                                if (cursor.count == 0) {
                                    sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf<Any?>("$id"))
                                    holder.fav_img1.setImageResource(R.drawable.diya_icon_unfav)
                                    val snackbar = Snackbar.make(parentLayout, "Added to Wishlist")
                                    snackbar.action("Go to Wishlist") {
                                        if (UseMe.isNetworkAvailable(fragmentActivity)) {
                                            startActivity(Intent(this@DiyaFragmentProductList.activity, DiyaMyWishList::class.java))
                                        } else {
                                            UseMe.toast_center(this@DiyaFragmentProductList.activity, UseString.NET_CHECK)
                                        }
                                    }
                                    snackbar.both()
                                    snackbar.scheduleDismiss()
                                } else {
                                    sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf<Any?>("$id"))
                                    holder.fav_img1.setImageResource(R.drawable.diya_icon_fav)
                                    Snackbar.make(parentLayout, "Removed from Wishlist").scheduleDismiss()
                                }
                                // Counts every local wishlist row and stores it as
                                // USER_WISHLIST_COUNT before notifying the host. A failure here is
                                // logged and does not undo the toggle.
                                try {
                                    val countCursor = sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                                    countCursor.moveToFirst()
                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", countCursor.count)
                                    println("Error count : " + countCursor.count)
                                    countCursor.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    println("Error : " + e.message)
                                }
                                cursor.close()
                                onClickCallbackFromFragment!!.onClick()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                println("Error : " + e.message)
                            }
                        }
                    }

                    // Liked sends "0" (add) and unLiked sends "1" (remove) to addWishlist. An
                    // empty USER_MOBILE sends the user to verification instead.
                    holder.fav_img.setOnLikeListener(object : OnLikeListener {
                        override fun liked(likeButton: LikeButton) {
                            if (diyaSharedPreference.getString(activity, "USER_MOBILE") == "") {
                                val i = Intent(activity, DiyaActivityMobileVerify::class.java)
                                i.putExtra("category_id", "")
                                i.putExtra("position", "")
                                startActivity(i)
                            } else {
                                addWishlist(
                                    position,
                                    "0",
                                    arrayListAdapter!![position]!!.id.toString()
                                )
                            }
                        }

                        override fun unLiked(likeButton: LikeButton) {
                            if (diyaSharedPreference.getString(activity, "USER_MOBILE") == "") {
                                val i = Intent(activity, DiyaActivityMobileVerify::class.java)
                                i.putExtra("category_id", "")
                                i.putExtra("position", "")
                                startActivity(i)
                            } else {
                                addWishlist(
                                    position,
                                    "1",
                                    arrayListAdapter!![position]!!.id.toString()
                                )
                            }
                        }
                    })

                    // The label text also acts as state: both click handlers above compare against
                    // "Go to cart".
                    if (arrayListAdapter!![position]!!.cart_list_in == "1") {
                        holder.text_addtocart.text = "Go to cart"
                    } else {
                        holder.text_addtocart.text = "Add to cart"
                    }

                    // Unregistered users get the icon from the local table and registered users
                    // from the server's wishlist_in. In both cases diya_icon_unfav marks an item
                    // that is in the wishlist.
                    if (diyaSharedPreference.getString(activity, "USER_REG_STATUS")!="SUCCESS"){
                        checkWishList(arrayListAdapter!![position]!!.id, holder.fav_img1)
                    }else{
                        if (arrayListAdapter!![position]!!.wishlist_in == "1") {
                            holder.fav_img1.setImageResource(R.drawable.diya_icon_unfav)
                        } else {
                            holder.fav_img1.setImageResource(R.drawable.diya_icon_fav)
                        }
                    }
                }
                is NoDataViewHolder -> {
                    // The footer's id_no text is always hidden, and a snackbar appears only when
                    // the device is offline.
                    holder.id_no.visibility = View.GONE
                    if (!UseMe.isNetworkAvailable(activity)) {
                        Snackbar.make(parentLayout,
                            UseString.NET_CHECK
                        ).scheduleDismiss()
                    }
                }
                is LoadingViewHolder -> {
                    holder.progressBar.visibility = View.VISIBLE
                }
            }
        }

        inner class DataViewHoldernew(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var save_txt: TextView = itemView.findViewById(R.id.save_txt)
            var offer_txt: TextView = itemView.findViewById(R.id.offer_txt)
            var fav_img1: ImageView = itemView.findViewById(R.id.fav_img1)
            var fav_img: LikeButton = itemView.findViewById(R.id.fav_img)
            var main_img: ImageView = itemView.findViewById(R.id.main_img)
            var title_txt: TextView = itemView.findViewById(R.id.title)
            var final_amt_txt: TextView = itemView.findViewById(R.id.final_amt_txt)
            var text_addtocart: TextView = itemView.findViewById(R.id.text_addtocart)
            var text_buynow: TextView = itemView.findViewById(R.id.text_buynow)
            var tot_amt_txt: TextView = itemView.findViewById(R.id.tot_amt_txt)
        }

        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        }

        inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var id_no: TextView = itemView.findViewById(R.id.id_no)
        }

        fun setLoaded() {
            isLoading = false
        }

        /**
         * Changes which layout the placeholder row gets the next time a holder is created; see
         * onCreateViewHolder.
         */
        fun setLoadNoData(value: Int) {
            VIEW_TYPE_NO_DATA = value
        }

        fun setOnLoadMoreListener(mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener?) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener
        }

        /**
         * s is the item's current wishlist state: "0" (after trimming) sends add_wishlist and
         * anything else sends remove_favorite. The reply goes to AddWishlistCallback with the
         * fragment, position, id, state and this adapter.
         */
        fun addWishlist(pos: Int, s: String, s_id: String) {
            val data = HashMap<String, String?>()
            if (s.trim { it <= ' ' } == "0") {
                data["action"] = "add_wishlist"
            } else {
                data["action"] = "remove_favorite"
            }
            data["pro_id"] = "$s_id"
            data["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
            data["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
            data["lang_id"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
            println("==pro_id $s_id")
            println("==mobileno ${diyaSharedPreference.getString(activity, "USER_MOBILE")}")

            diyaApiInterface!!.getCartWishlist(data).enqueue(AddWishlistCallback(this@DiyaFragmentProductList, pos, s_id, s,this@RecyclerViewAdapter))
        }

        /**
         * Called on every bind for unregistered users. It sets the icon from whether the local
         * table has a row for pro_id and makes the icon visible either way.
         */
        private fun checkWishList(pro_id: String,post_image_edit_icon1:ImageView) {
            val query = "select * from wishlist where wishlist_id = ?"
            val cursor = sqLiteDatabase!!.rawQuery(query, arrayOf(pro_id))
            cursor.moveToFirst()
            if (cursor.count == 0) {
                post_image_edit_icon1.visibility = View.VISIBLE
                post_image_edit_icon1.setImageResource(R.drawable.diya_icon_fav)
            } else {
                post_image_edit_icon1.visibility = View.VISIBLE
                post_image_edit_icon1.setImageResource(R.drawable.diya_icon_unfav)
            }
            cursor.close()
        }

        /**
         * Shows a non-cancellable "Adding..." dialog and sends an add_card request for one unit.
         * The dialog, label, position and s_type are handed to AddCartlistCallback together with
         * the fragment.
         */
        private fun addCartlist(pos: Int, add: TextView, s_type: Int, s_id: String) {
            val pd = ProgressDialog(activity)
            pd.setMessage("Adding...")
            pd.setCancelable(false)
            pd.show()

            val data = HashMap<String, String?>()
            data["action"] = "add_card"
            data["pro_id"] = "$s_id"
            data["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
            data["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
            data["lang_id"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
            data["qty"] = "1"
            println("==pro_id $s_id")
            println("==mobileno ${diyaSharedPreference.getString(activity, "USER_MOBILE")}")

            diyaApiInterface!!.getCartWishlist(data).enqueue(AddCartlistCallback(this, pos, this@DiyaFragmentProductList, s_type, add, pd))
        }
    }

    companion object {
        /** A row of the list was tapped (also the entry of ClickRouter). */
        @JvmStatic
        fun onItemClick(adapter: RecyclerViewAdapter, position: Int, thi: DiyaFragmentProductList, v: View) = with(thi) { with(adapter) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            val intent = Intent(v.context, DiyaProductView::class.java)
                            intent.putExtra("activity_from", "home")
                            intent.putExtra("product_id", arrayListAdapter!![position]!!.id)
                            startActivity(intent)
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK)
                        }
                    } }

    }
}
