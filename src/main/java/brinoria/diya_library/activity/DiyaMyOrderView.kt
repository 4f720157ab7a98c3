/*
 * Shows the details of one order whose id comes in the "order_id" intent extra. It fetches the
 * order through Retrofit and splits the first returned record into product, user, payment and
 * track lists. From those it fills the summary text views, a horizontal product list and a
 * vertical tracking timeline. Three layouts (progress, menu, warning) are switched together, and
 * each visibility group in the code shows just one of them. onCreate, pull-to-refresh and the
 * warning's retry path all reach firstLoad, which clears the lists before each request. The
 * companion functions take the activity or adapter as a parameter and open product pages, invoices
 * or tracking links only when the network is available.
 */
package brinoria.diya_library.activity

import app.ui2.Snackbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.Locale

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaOrderDetails
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.timeline_view.TimelineView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity holding the views, the parsed order lists and the two adapters; its state is shared
 * with the companion handlers, which reach it through `with`.
 */
class DiyaMyOrderView : AppCompatActivity() {
    /**
     * Created on the first load that has products and reused afterwards; because it holds the same
     * arrayListProductDetails object, later loads only need notifyDataSetChanged.
     */
    var recyclerViewAdapter: RecyclerViewAdapter? = null
    /**
     * Rebuilt on every successful load, unlike the product adapter.
     */
    var recyclerViewAdapterTrack: RecyclerViewAdapterTrack? = null

    lateinit var recyclerView: RecyclerView
    lateinit var recyclerViewTrack: RecyclerView
    /**
     * Holds the order content; visible only after a response that has products.
     */
    lateinit var layout_menu: RelativeLayout
    /**
     * Shown while a request is in flight and hidden by either callback.
     */
    lateinit var layout_progress: RelativeLayout
    /**
     * Shared by the offline, failure and empty-order states; the label put in warning_text_click
     * decides what its button does.
     */
    lateinit var layout_warning: RelativeLayout
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var parentLayout: RelativeLayout

    var diyaApiInterface: DiyaAPIInterface? = null
    lateinit var warning_imageView: ImageView
    lateinit var image_loading: ImageView
    lateinit var warning_text_click: TextView
    lateinit var warning_text: TextView
    var toolbar: Toolbar? = null
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()

    lateinit var text_total_items: TextView
    lateinit var text_total_items_quantity: TextView
    lateinit var text_total_items_amount: TextView
    lateinit var text_shipping_charge: TextView
    lateinit var text_total_amount: TextView

    lateinit var text_order_id: TextView
    lateinit var text_track_id: TextView
    lateinit var text_status: TextView
    lateinit var text_date_time: TextView

    lateinit var card_track: CardView
    lateinit var card_invoice: CardView
    lateinit var text_invoice: TextView
    lateinit var text_track: TextView
    lateinit var layout_track_id: LinearLayout

    lateinit var text_name: TextView
    lateinit var text_address: TextView
    lateinit var text_number: TextView
    lateinit var text_pincode: TextView

    /**
     * Raw server response; every reader below uses element 0 only.
     */
    var arrayListDiyaOrderDetails: ArrayList<DiyaOrderDetails> = ArrayList()
    /**
     * These four lists are cleared at the start of firstLoad and refilled from element 0; the
     * product and track lists are the same objects handed to the adapters, so clearing them
     * changes what those adapters show.
     */
    var arrayListProductDetails: ArrayList<DiyaOrderDetails.ProductDetail> = ArrayList()
    var arrayListUserDetails: ArrayList<DiyaOrderDetails.UserDetail> = ArrayList()
    var arrayListPaymentDetails: ArrayList<DiyaOrderDetails.PaymentDetail> = ArrayList()
    var arrayListTrackDetails: ArrayList<DiyaOrderDetails.TrackDetail> = ArrayList()

    /**
     * Null when the extra is missing; firstLoad then sends the text "null", because "" + null
     * yields "null" in Kotlin.
     */
    var order_id: String? = ""
    /**
     * Set from the response's codCancel and read by the track adapter when rows are bound; "1"
     * turns unmatched timeline rows red with an active marker.
     */
    var cod_cancel: String = ""
    /**
     * Binds views, sets the initial progress state and starts the first load only if the network
     * is available; otherwise it goes straight to the retry warning.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.diya_layout_myorder_view)
        // Must be assigned before firstLoad, which dereferences it with !!.
        diyaApiInterface =
            DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The !! calls depend on setSupportActionBar having been given the toolbar just above.
        supportActionBar!!.setTitle("Order Details");
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setDisplayShowHomeEnabled(true);
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);

        val intent = intent
        if (intent != null) {
            // getStringExtra returns null when no such extra was put, which leaves order_id null.
            order_id = intent.getStringExtra("order_id")
        }
        image_loading = findViewById<ImageView>(R.id.image_loading)
        // Animated loading indicator; memory caching is skipped but the disk cache keeps every
        // version.
        Glide.with(this)
            .load(R.drawable.diya_icon_loading)
            .error(R.drawable.diya_image_loading)
            .placeholder(R.drawable.diya_image_loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .fitCenter()
            .into(image_loading)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so products scroll sideways; the
        // adapter's init needs this manager to be set first.
        recyclerView.setLayoutManager(LinearLayoutManager(this, 0, false))

        recyclerViewTrack =
            findViewById<RecyclerView>(R.id.recyclerViewTrack)
        // Orientation 1 is VERTICAL, giving a top-down timeline; it must be set before
        // RecyclerViewAdapterTrack is built, because that adapter's init casts the manager with
        // !!.
        recyclerViewTrack.setLayoutManager(LinearLayoutManager(this, 1, false))

        parentLayout = findViewById(R.id.parentLayout)

        layout_progress = findViewById(R.id.layout_progress)
        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)

        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView =
            findViewById(R.id.warning_imageView)
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)

        text_total_items = findViewById(R.id.text_total_items)
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity)
        text_total_items_amount = findViewById(R.id.text_total_items_amount)
        text_shipping_charge = findViewById(R.id.text_shipping_charge)
        text_total_amount = findViewById(R.id.text_total_amount)

        text_order_id = findViewById(R.id.text_order_id)
        text_track_id = findViewById(R.id.text_track_id)
        text_status = findViewById(R.id.text_status)
        text_date_time = findViewById(R.id.text_date_time)

        text_track = findViewById(R.id.text_track)
        text_invoice = findViewById(R.id.text_invoice)
        card_track = findViewById(R.id.card_track)
        card_invoice = findViewById(R.id.card_invoice)
        layout_track_id = findViewById(R.id.layout_track_id)
        // Hidden at start; nothing later in this activity shows it again.
        layout_track_id.visibility = View.GONE

        text_name = findViewById(R.id.text_name)
        text_address = findViewById(R.id.text_address)
        text_number = findViewById(R.id.text_number)
        text_pincode = findViewById(R.id.text_pincode)

        // Initial state: spinner only, until a callback or the offline branch below changes it.
        layout_progress.visibility = View.VISIBLE
        layout_menu.visibility = View.GONE
        layout_warning.visibility = View.GONE

        // The same listener type is built with code 0 for the warning button here and code 1 for
        // the invoice link below.
        warning_text_click.setOnClickListener(OrderViewClickListener(this, 0));

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The same colour is passed three times, so the refresh spinner shows one colour
        // throughout.
        swipeRefreshLayout.setColorSchemeResources(
            R.color.app_theme_color,
            R.color.app_theme_color,
            R.color.app_theme_color
        );
        // Pull-to-refresh goes through the companion's onSwipeRefresh, which reloads or shows the
        // offline warning.
        swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh(this) }

        text_invoice.setOnClickListener(OrderViewClickListener(this, 1))
        // The offline branch sets the label "Retry", which onFirstViewClick treats as a reload
        // request.
        if (UseMe.isNetworkAvailable(this@DiyaMyOrderView)) {
            layout_progress.setVisibility(View.VISIBLE)
            layout_menu.setVisibility(View.GONE)
            layout_warning.setVisibility(View.GONE)
            firstLoad(this@DiyaMyOrderView)
        } else {
            layout_progress.setVisibility(View.GONE)
            layout_menu.setVisibility(View.GONE)
            layout_warning.setVisibility(View.VISIBLE)
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.setText(UseString.NET_CHECK_LOAD)
            warning_text_click.setText("Retry")
        }
    }

    /**
     * The toolbar's up arrow acts like back; the super result is still returned for every item.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Product rows for the horizontal list. A null entry would pick the loading view type; the
     * bound data comes straight from the activity's product list.
     */
    inner class RecyclerViewAdapter(
        var activity: Context,
        var arrayListAdapter: ArrayList<DiyaOrderDetails.ProductDetail>?,
        list: RecyclerView
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * VIEW_TYPE_NO_DATA only matters for the loading type: 0 inflates the loading footer,
         * anything else inflates the no-data footer; setLoadNoData changes it.
         */
        private var VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        private var VIEW_TYPE_NO_DATA = 0
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        var isLoading: Boolean = false
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0

        init {
            // Throws if the RecyclerView has no layout manager (null hits the !!) or has one that
            // is not a LinearLayoutManager (the cast fails); onCreate sets one before any adapter
            // is built.
            val linearLayoutManager = list.layoutManager as LinearLayoutManager?
            list.addOnScrollListener(RecyclerViewAdapterScrollListener(linearLayoutManager!!, this))
        }

        override fun getItemCount(): Int {
            // A null list counts as empty rather than throwing.
            return if (arrayListAdapter == null) 0 else arrayListAdapter!!.size
        }

        override fun getItemViewType(i: Int): Int {
            // Null entries act as loading placeholders; every real product maps to VIEW_TYPE_ITEM.
            return if (arrayListAdapter!![i] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder is DataViewHoldernew) {
                viewHolder.text_title.setText(arrayListAdapter!![position]!!.productName)
                // The amount is shown as it arrives, prefixed with the rupee sign, with no number
                // formatting.
                viewHolder.text_amount.setText("₹" + arrayListAdapter!![position]!!.productAmt)
                viewHolder.text_quantity.setText("Quantity : " + arrayListAdapter!![position]!!.productQty)
                val product_image = arrayListAdapter!![position]!!.productImage
                // productImage holds comma-separated URLs and only the first is loaded, e.g.
                // "a.jpg,b.jpg," splits to [a.jpg, b.jpg] and loads a.jpg. An empty string leaves
                // no elements after the trailing empties are dropped, so firstOrNull gives null.
                val array = product_image!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                Glide.with(activity).load(array.firstOrNull())
                    .error(R.drawable.diya_image_loading)
                    .placeholder(R.drawable.diya_image_loading).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .fitCenter()
                    .into(viewHolder.main_img)
                // Both listeners capture the position at bind time; code 0 is for the whole row
                // and 1 for the details link.
                viewHolder.itemView.setOnClickListener(OrderViewItemClickListener(this, position, this@DiyaMyOrderView, 0))
                viewHolder.text_view_details.setOnClickListener(OrderViewItemClickListener(this, position, this@DiyaMyOrderView, 1))
            } else if (viewHolder is NoDataViewHolder) {
                // The no-data footer text depends on connectivity at bind time.
                if (!UseMe.isNetworkAvailable(activity)) {
                    viewHolder.id_no.setText(UseString.NET_CHECK)
                } else viewHolder.id_no.setText("No more admin details")
            } else viewHolder is LoadingViewHolder
        }

        /**
         * The item type and any other unknown type both inflate the product row layout; only the
         * loading type can produce a footer holder.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            var viewHolder: RecyclerView.ViewHolder
            if (i == VIEW_TYPE_ITEM) {
                val inflate = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_myorder, viewGroup, false)
                viewHolder = DataViewHoldernew(inflate)
            } else if (i == VIEW_TYPE_LOADING) {
                // Reads the no-data flag when the holder is created, so a later setLoadNoData call
                // only affects footers created after it.
                if (VIEW_TYPE_NO_DATA == 0) {
                    val inflate = LayoutInflater.from(activity)
                        .inflate(R.layout.diya_layout_cart_bottom, viewGroup, false)
                    viewHolder = LoadingViewHolder(inflate)
                } else {
                    val inflate = LayoutInflater.from(activity)
                        .inflate(R.layout.diya_layout_footer_layout, viewGroup, false)
                    viewHolder = NoDataViewHolder(inflate)
                }
            } else {
                val inflate = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_myorder, viewGroup, false)
                viewHolder = DataViewHoldernew(inflate)
            }
            return viewHolder

        }

        fun setLoadNoData(i: Int) {
            // Changes which footer later loading-type holders inflate; see onCreateViewHolder.
            VIEW_TYPE_NO_DATA = i
        }

        fun setLoaded() {
            // Clears the in-progress flag that the paging fields track.
            isLoading = false
        }

        fun setOnLoadMoreListener(mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener?) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener
        }

        /**
         * Footer shown while more items load; keeps a reference to its ProgressBar.
         */
        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var progressBar: ProgressBar

            init {
                progressBar = itemView.findViewById(R.id.progressBar)
            }
        }

        /**
         * Footer whose single text view shows either the offline or the end-of-list message.
         */
        inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var id_no: TextView

            init {
                this.id_no = itemView.findViewById(R.id.id_no)
            }
        }

        /**
         * Holds the product row views that onBindViewHolder fills.
         */
        inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
            var main_img: ImageView
            var text_title: TextView
            var text_amount: TextView
            var text_quantity: TextView
            var text_view_details: TextView

            init {
                main_img = itemView.findViewById(R.id.main_img)
                text_title = itemView.findViewById(R.id.text_title)
                text_amount = itemView.findViewById(R.id.text_amount)
                text_quantity = itemView.findViewById(R.id.text_quantity)
                text_view_details = itemView.findViewById(R.id.text_view_details)
            }
        }

    }

    /**
     * Timeline rows for the order's tracking steps; it reads the activity's cod_cancel as each row
     * is bound, so that value must be set before the adapter is attached.
     */
    inner class RecyclerViewAdapterTrack(
        var activity: Context,
        var arrayListAdapter: ArrayList<DiyaOrderDetails.TrackDetail>?,
        view: RecyclerView?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        private var VIEW_TYPE_NO_DATA = 0
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        var isLoading: Boolean = false
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0

        init {
            // view!! and linearLayoutManager!! require a non-null RecyclerView that already has a
            // LinearLayoutManager; each construction adds another scroll listener, which is why
            // firstLoad clears them first.
            val linearLayoutManager =
                view!!.getLayoutManager() as LinearLayoutManager?
            view.addOnScrollListener(RecyclerViewAdapterTrackScrollListener(linearLayoutManager!!, this))
        }

        override fun getItemCount(): Int {
            return if (arrayListAdapter == null) 0 else arrayListAdapter!!.size
        }

        override fun getItemViewType(i: Int): Int {
            // Null entries would select the loading type, but onCreateViewHolder inflates the same
            // row for both types.
            return if (arrayListAdapter!![i] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }

        /**
         * The first matching rule sets the row style: a title starting with "order" is green with
         * no track card; isDispatch "1" is green with the card shown only for a non-blank
         * trackUrl; cod_cancel "1" is red and active with no card; any other row is red, faded to
         * half alpha, with the card shown.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            if (viewHolder is DataViewHoldernew) {
                viewHolder.text_track_title.setText(arrayListAdapter!![i]!!.title);
                viewHolder.text_track_status.setText(arrayListAdapter!![i]!!.status);
                viewHolder.text_track_date_time.setText(arrayListAdapter!![i]!!.orderDateTime);
                // The match ignores case under the default locale, e.g. "Order Placed" lowercases
                // to "order placed" and goes green. It is tested before isDispatch, so such a row
                // stays cardless even when dispatched.
                if (arrayListAdapter!![i]!!.title.lowercase(Locale.getDefault()).startsWith("order")) {
                    viewHolder.timelineView.setEndLineColor(resources.getColor(R.color.diyagreen), 0);
                    viewHolder.timelineView.setStartLineColor(resources.getColor(R.color.diyagreen), 0);
                    viewHolder.timelineView.marker = resources.getDrawable(R.drawable.diya_icon_marker_active);
                    viewHolder.timelineView.setMarkerColor(resources.getColor(R.color.diyagreen));
                    viewHolder.layout_track.setAlpha(1f);
                    viewHolder.card_track.setVisibility(View.GONE)
                } else if (arrayListAdapter!![i]!!.isDispatch.equals("1")) {
                    viewHolder.timelineView.setEndLineColor(resources.getColor(R.color.diyagreen), 0);
                    viewHolder.timelineView.setStartLineColor(resources.getColor(R.color.diyagreen), 0);
                    viewHolder.timelineView.marker = resources.getDrawable(R.drawable.diya_icon_marker_active);
                    viewHolder.timelineView.setMarkerColor(resources.getColor(R.color.diyagreen));
                    viewHolder.layout_track.setAlpha(1f);
                    // show the track card only when a tracking link is present
                    if (arrayListAdapter!![i]!!.trackUrl.trim { it <= ' ' }.length != 0) {
                        viewHolder.card_track.visibility = View.VISIBLE;
                    } else viewHolder.card_track.visibility = View.GONE;
                } else if (cod_cancel.equals("1")) {
                    viewHolder.timelineView.setEndLineColor(resources.getColor(R.color.diyared), 0);
                    viewHolder.timelineView.setStartLineColor(resources.getColor(R.color.diyared), 0);
                    viewHolder.timelineView.marker = resources.getDrawable(R.drawable.diya_icon_marker_active);
                    viewHolder.timelineView.setMarkerColor(resources.getColor(R.color.diyared));
                    viewHolder.layout_track.setAlpha(1f);
                    viewHolder.card_track.setVisibility(View.GONE);
                } else {
                    viewHolder.timelineView.setEndLineColor(resources.getColor(R.color.diyared), 0);
                    viewHolder.timelineView.setStartLineColor(resources.getColor(R.color.diyared), 0);
                    viewHolder.timelineView.marker = resources.getDrawable(R.drawable.diya_icon_marker_inactive);
                    viewHolder.timelineView.setMarkerColor(resources.getColor(R.color.diyared));
                    // Half alpha marks steps that are not yet reached; the other three branches
                    // reset it to 1 because holders are recycled.
                    viewHolder.layout_track.setAlpha(.5f);
                    viewHolder.card_track.setVisibility(View.VISIBLE)
                }
                // Re-attached on every bind so a recycled holder opens the URL of the position it
                // now shows.
                viewHolder.card_track.setOnClickListener { v: View -> onTrackRowClick(this, i, v) }
            }
        }

        /**
         * Both branches inflate the track row, so every holder is a DataViewHoldernew and
         * onBindViewHolder fills all of them.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            var viewHolder: RecyclerView.ViewHolder
            if (i == VIEW_TYPE_ITEM) {
                val inflate = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_track, viewGroup, false)
                viewHolder = DataViewHoldernew(inflate)
            } else {
                val inflate = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_track, viewGroup, false)
                viewHolder = DataViewHoldernew(inflate)
            }
            return viewHolder
        }

        fun setLoadNoData(i: Int) {
            // Stored only; nothing in this adapter's shown code reads it.
            VIEW_TYPE_NO_DATA = i
        }

        fun setLoaded() {
            isLoading = false
        }

        fun setOnLoadMoreListener(mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener?) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener
        }

        /**
         * Holds the timeline marker, the text views, the per-row track card and the layout whose
         * alpha is faded.
         */
        inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
            var timelineView : TimelineView
            var text_track_title : TextView
            var text_track_status : TextView
            var text_track_date_time : TextView
            var card_track : CardView
            var layout_track : LinearLayout
            init {
                timelineView = itemView.findViewById(R.id.timelineView)
                text_track_title = itemView.findViewById(R.id.text_track_title)
                text_track_status = itemView.findViewById(R.id.text_track_status)
                text_track_date_time = itemView.findViewById(R.id.text_track_date_time)
                card_track = itemView.findViewById(R.id.card_track)
                layout_track = itemView.findViewById(R.id.layout_track)
            }
        }

    }

    /**
     * Clears the four lists, posts the request with the order id and three stored user values,
     * then fills the screen from the response. It is re-entered from refresh and retry, and
     * Retrofit runs these callbacks on the Android main thread, so views are updated directly.
     */
    @SuppressLint("SetTextI18n")
    private fun firstLoad(context: Context) {
        arrayListProductDetails.clear()
        arrayListUserDetails.clear()
        arrayListPaymentDetails.clear()
        arrayListTrackDetails.clear()
        println("== diya order_id " + order_id)

        val data: HashMap<String, String> = HashMap()
        data["action"] = "orders_details"
        // "" + value turns a null into the text "null" instead of omitting the key; the three
        // preference reads below behave the same way.
        data["order_id"] = "" + order_id
        data["mobileno"] =
            "" + diyaSharedPreference.getString(context, "USER_MOBILE")
        data["from_app"] =
            "" + diyaSharedPreference.getString(context, "USER_APP")
        data["lang"] =
            "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")
        println("==== map input: $data")

        // !! relies on onCreate having created the interface before any load.
        diyaApiInterface!!
            .getOrderDetails(data)
            .enqueue(object : Callback<List<DiyaOrderDetails>> {
                override fun onResponse(
                    call: Call<List<DiyaOrderDetails>>,
                    response: Response<List<DiyaOrderDetails>>
                ) {
                    // Stops the pull-to-refresh spinner whatever the outcome.
                    swipeRefreshLayout.isRefreshing = false
                    println("==== map output: " + response.body())
                    val body = response.body()
                    // A missing body, e.g. from an error status, is sent to onFailure with the
                    // message "HTTP <code>", so the user sees the retry warning.
                    if (body == null) {
                        onFailure(call, Throwable("HTTP " + response.code()))
                        return
                    }
                    arrayListDiyaOrderDetails = body as ArrayList<DiyaOrderDetails>
                    // An empty array changes nothing here, so the progress layout stays visible.
                    if (arrayListDiyaOrderDetails.isNotEmpty()) {
                        // Null or empty sections are skipped; entries are appended to lists that
                        // firstLoad cleared earlier.
                        if (!arrayListDiyaOrderDetails[0].products.isNullOrEmpty()) {
                            for (product in arrayListDiyaOrderDetails[0].products!!) arrayListProductDetails.add(
                                product
                            )
                        }
                        if (!arrayListDiyaOrderDetails[0].users.isNullOrEmpty()) {
                            for (user in arrayListDiyaOrderDetails[0].users!!) arrayListUserDetails.add(
                                user
                            )
                        }
                        if (!arrayListDiyaOrderDetails[0].payments.isNullOrEmpty()) {
                            for (payment in arrayListDiyaOrderDetails[0].payments!!) arrayListPaymentDetails.add(
                                payment
                            )
                        }
                        if (!arrayListDiyaOrderDetails[0].tracks.isNullOrEmpty()) {
                            for (track in arrayListDiyaOrderDetails[0].tracks!!) arrayListTrackDetails.add(
                                track
                            )
                        }
                        // toString on a null codCancel gives "null", which never equals "1", so
                        // rows then fall through to the faded style.
                        cod_cancel = arrayListDiyaOrderDetails[0].codCancel.toString()

                        layout_progress.visibility = View.GONE
                        layout_menu.visibility = View.VISIBLE
                        layout_warning.visibility = View.GONE

                        // Counts product entries, not units, e.g. three products give "Total 3
                        // items".
                        text_total_items.setText("Total " + arrayListProductDetails.size + " items")

                        // Each productQty must be integer text or parseInt throws, e.g. "2" and
                        // "1" sum to 3 and show "Total 3 Quantities"; a sum of 1 or 0 uses the
                        // singular "Quantity".
                        var total_items_quantity = 0.0
                        for (productDetail in arrayListProductDetails) total_items_quantity =
                            total_items_quantity + Integer.parseInt(productDetail!!.productQty!!)
                        text_total_items_quantity.setText(if (total_items_quantity.toInt() > 1) "Total " + total_items_quantity.toInt() + " Quantities" else "Total " + total_items_quantity.toInt() + " Quantity")

                        var total_items_amount = 0.0
                        // The order total tAmt is used only when products exist; otherwise the
                        // amount stays 0. toInt then drops any fraction, e.g. 499.9 shows as 499.
                        if (arrayListProductDetails.isNotEmpty()) total_items_amount =
                            total_items_amount + arrayListDiyaOrderDetails[0].tAmt!!
                        text_total_items_amount.setText(
                            total_items_amount.toInt().toString()
                        )

                        // Shown as a negative with a "-" prefix: total minus paid, e.g. tAmt 500
                        // and paidTotalamt 450 give 50, displayed "-50".
                        // paidTotalamt must be integer text or toInt() throws, and at least one
                        // payment entry must exist.
                        val shipping_charges =
                            total_items_amount - arrayListPaymentDetails[0].paidTotalamt.toString()
                                .toInt()
                        text_shipping_charge.setText("-" + shipping_charges.toInt())

                        // The paid total is shown as received, prefixed with the rupee sign.
                        text_total_amount.setText("₹" + arrayListPaymentDetails[0].paidTotalamt)

                        // Needs at least one track entry; the first one gives the header status.
                        text_status.setText(arrayListTrackDetails[0].status)
                        // Keeps the text before the first space, e.g. "X Y" shows "X". The value
                        // must contain a space, because indexOf returns -1 otherwise and
                        // substring(0, -1) throws.
                        text_date_time.setText(
                            arrayListTrackDetails[0].orderDateTime?.substring(
                                0,
                                arrayListTrackDetails[0].orderDateTime?.indexOf(" ")!!
                            )
                        )
                        // Shows the invoice link, the track link and the header card when both COD
                        // preference values are "0" and the first user's type is "1"; otherwise
                        // only the COD payment type hides the track link.
                        if (diyaSharedPreference.getString(
                                context,
                                "USER_ENABLE_COD"
                            ) == "0" &&
                            diyaSharedPreference.getString(
                                context,
                                "USER_ENABLE_COD_MSG"
                            ) == "0" && arrayListUserDetails[0]!!.type.equals(
                                "1"
                            )
                        ) {
                            text_order_id.setText(arrayListDiyaOrderDetails[0].orderId)
                            text_track_id.setText("Track ID : " + arrayListDiyaOrderDetails[0].trackId)
                            text_invoice.setVisibility(View.VISIBLE)
                            text_track.setVisibility(View.VISIBLE)
                            card_track.setVisibility(View.VISIBLE)
                        } else {
                            text_order_id.setText(arrayListDiyaOrderDetails[0].orderId)
                            text_track_id.setText("Track ID : " + arrayListDiyaOrderDetails[0].trackId)
                            // The invoice link is visible in both cases, so paymentType only
                            // controls the track link.
                            if (arrayListPaymentDetails[0].paymentType.equals("COD")) {
                                text_track.setVisibility(View.GONE)
                                text_invoice.setVisibility(View.VISIBLE)
                            } else {
                                text_invoice.setVisibility(View.VISIBLE)
                                text_track.setVisibility(View.VISIBLE)
                            }
                        }
                        // The name, address, number and pincode are filled only when USER_CART_MSG
                        // is "5"; otherwise they are blanked so a later load cannot leave old
                        // values on screen.
                        if (diyaSharedPreference.getString(
                                context, "USER_CART_MSG"
                            ).equals("5")
                        ) {
                            text_name.setText(arrayListUserDetails[0].name)
                            text_address.setText(arrayListUserDetails[0].address)
                            text_number.setText(arrayListUserDetails[0].mobileno)
                            text_pincode.setText("" + arrayListUserDetails[0].pincode)
                        } else {
                            text_name.setText("")
                            text_address.setText("")
                            text_number.setText("")
                            text_pincode.setText("")
                        }
                        Log.e(
                            "TAG999______",
                            "  " + arrayListUserDetails[0].paymentType + " > " + arrayListPaymentDetails[0].paidTotalamt + " > ₹" + arrayListPaymentDetails[0].paymentType
                        )
                        // Replaced on each load, so it always uses the current first track entry.
                        // An https URL opens as is; anything else is joined to USER_DIYA_URL, e.g.
                        // "/t/9" becomes that base followed by "/t/9". A null trackUrl throws at
                        // the !!.
                        card_track.setOnClickListener { view: View ->
                            if (!UseMe.isNetworkAvailable(view.context)) {
                                UseMe.toast_center(view.context, UseString.NET_CHECK)
                                return@setOnClickListener
                            }
                            if (arrayListTrackDetails[0].trackUrl!!.startsWith("https://")) {
                                println("==== map USER_CART_MSG: A")
                                UseMe.custom_tabs(context, "" + arrayListTrackDetails[0].trackUrl)
                            } else {
                                println("==== map USER_CART_MSG: B")
                                UseMe.custom_tabs(context, "" + diyaSharedPreference.getString(
                                    context, "USER_DIYA_URL") + arrayListTrackDetails[0].trackUrl)
                            }
                        }

                        Log.e(
                            "TAG999",
                            "==== map arrayListProductDetails: " + arrayListProductDetails.size
                        )
                        // With no products, the warning replaces the content and its label "Shop
                        // now" makes onFirstViewClick close the activity instead of reloading.
                        when (arrayListProductDetails.size) {
                            0 -> {

                                layout_progress.visibility = View.GONE
                                layout_menu.visibility = View.GONE
                                layout_warning.visibility = View.VISIBLE

                                warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
                                warning_text.text = UseString.CART_EMPTY
                                warning_text_click.text = "Shop now"
                            }

                            else -> {

                                layout_progress.visibility = View.GONE
                                layout_menu.visibility = View.VISIBLE
                                layout_warning.visibility = View.GONE
                                when {
                                    // The adapter is built once; later loads refill the same list
                                    // object, so notifyDataSetChanged is enough.
                                    recyclerViewAdapter == null -> {
                                        recyclerViewAdapter = RecyclerViewAdapter(
                                            context, arrayListProductDetails, recyclerView
                                        )
                                        recyclerView.adapter = recyclerViewAdapter
                                    }

                                    else -> {
                                        recyclerViewAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        // Each new RecyclerViewAdapterTrack adds a scroll listener in its init, so
                        // old ones are removed first to stop them piling up across refreshes.
                        recyclerViewTrack.clearOnScrollListeners()
                        recyclerViewAdapterTrack = RecyclerViewAdapterTrack(context, arrayListTrackDetails, recyclerViewTrack)
                        recyclerViewTrack.setAdapter(recyclerViewAdapterTrack)
                    }
                }

                // Also reached from onResponse when the body is null; it shows the retry warning
                // and logs the message.
                override fun onFailure(
                    call: Call<List<DiyaOrderDetails>>, t: Throwable
                ) {
                    swipeRefreshLayout.isRefreshing = false
                    layout_progress.visibility = View.GONE
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE

                    warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                    warning_text.text = UseString.NET_CHECK_LOAD
                    warning_text_click.text = "Retry"

                    Log.e("TAG999", "==== map onFailure filter_data: " + t.message)
                }
            })
    }

    /**
     * Click and refresh handlers that receive the activity or adapter explicitly and run inside
     * `with`, so they can use the activity's members while compiled as static methods.
     */
    companion object {
        /**
         * Opens the product page for the row's proId when online, otherwise shows the network
         * toast; it behaves the same as onHolderClick.
         */
        @JvmStatic
        fun onHolderSecondaryClick(adapter: RecyclerViewAdapter, position: Int, thi: DiyaMyOrderView, v: View): Unit = with(thi) { with(adapter) {
                    if (UseMe.isNetworkAvailable(activity)) {
                        val intent = Intent(v.context, DiyaProductFullView::class.java)
                        intent.putExtra("product_id", arrayListAdapter!![position]!!.proId)
                        startActivity(intent)
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
        } }

        /**
         * Row tap: passes the bound row's proId as "product_id" to DiyaProductFullView; offline
         * only shows the toast.
         */
        @JvmStatic
        fun onHolderClick(adapter: RecyclerViewAdapter, position: Int, thi: DiyaMyOrderView, v: View): Unit = with(thi) { with(adapter) {
                    if (UseMe.isNetworkAvailable(activity)) {
                        val intent = Intent(v.context, DiyaProductFullView::class.java)
                        intent.putExtra("product_id", arrayListAdapter!![position]!!.proId)
                        startActivity(intent)
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
        } }

        @JvmStatic
        fun onSecondViewClick(thi: DiyaMyOrderView, it: View): Unit = with(thi) {
            if (!UseMe.isNetworkAvailable(it.context)) {
                UseMe.toast_center(it.context, UseString.NET_CHECK)
                return@with
            }
            var url =
                if (!arrayListDiyaOrderDetails[0].invoice!!.startsWith("https://")) ("" + diyaSharedPreference.getString(it.context, "USER_DIYA_URL") + arrayListDiyaOrderDetails[0].invoice) else (arrayListDiyaOrderDetails[0].invoice);
            UseMe.custom_tabs(it.context, "" + url);
        }

        /**
         * The warning button's action depends on its current label: "Shop now" closes the
         * activity, and any other label (such as "Retry") shows the spinner and reloads.
         */
        @JvmStatic
        fun onFirstViewClick(thi: DiyaMyOrderView, v: View): Unit = with(thi) {
            if (UseMe.isNetworkAvailable(v.context)) {
                // The comparison is exact, so the label set for the empty order must stay
                // identical to this text.
                if (warning_text_click.getText().toString().equals("Shop now")) {
                    finish()
                } else {
                    layout_progress.visibility = View.VISIBLE
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.GONE
                    firstLoad(v.context)
                }
            } else {
                // Offline: the views stay as they are and only a snackbar message is shown.
                Snackbar.make(parentLayout, UseString.NET_CHECK).scheduleDismiss()
            }
        }

        /** A tracking step's card was tapped: its own tracking page opens (also the entry of HomamClickRouter). */
        @JvmStatic
        fun onTrackRowClick(adapter: RecyclerViewAdapterTrack, i: Int, v: View) = with(adapter) {
                    // Opens the row's own trackUrl exactly as stored, without the USER_DIYA_URL
                    // prefix that the header card uses for relative links.
                    if (!UseMe.isNetworkAvailable(activity)) {
                        UseMe.toast_center(v.context, UseString.NET_CHECK)
                        return@with
                    }
                    UseMe.custom_tabs(activity, "" + arrayListAdapter!![i]!!.trackUrl)
                }

        /** Pull to refresh: reloads the list when online, else shows the no-network warning. */
        @JvmStatic
        fun onSwipeRefresh(thi: DiyaMyOrderView) = with(thi) {
            // The spinner is stopped by firstLoad's callbacks when online; offline, it must be
            // stopped here because no request runs.
            if (UseMe.isNetworkAvailable(this)) {
                recyclerViewAdapter?.notifyDataSetChanged()
                layout_progress.setVisibility(View.VISIBLE)
                layout_menu.setVisibility(View.GONE)
                layout_warning.setVisibility(View.GONE)
                firstLoad(this)
            } else {
                swipeRefreshLayout.setRefreshing(false)
                layout_progress.setVisibility(View.GONE)
                layout_menu.setVisibility(View.GONE)
                layout_warning.setVisibility(View.VISIBLE)
                warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                warning_text.setText(UseString.NET_CHECK_LOAD)
                warning_text_click.setText("Retry")
            }
                }
    }
}
