/*
 * Shows the signed-in user's saved addresses and lets the user mark one as primary, add one, edit
 * one or remove one. The toolbar also carries a cart badge and a support dialog. firstLoad posts
 * action "my_account" with USER_ID and fills arrayListMyAddress from the reply. It stores the
 * primary address in preferences (USER_NAME, ARRAY_USER_DETAILS, USER_ADDRESS_ID), builds a new
 * RecyclerViewAdapter over that list and updates the cart count. Each change goes through
 * DiyaAPIInterface.addUser with its own action, and a non-null reply while online calls firstLoad
 * again, so rows are rebuilt from the server instead of being patched in place. flag_toast, set
 * before a change, picks the toast that the next successful reload shows. The companion object
 * holds the click handlers, which get the activity as a parameter.
 */
package brinoria.diya_library.activity

import app.ui2.Snackbar

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.webkit.WebSettingsCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaMyAddress
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.pojo.DiyaStateList
import brinoria.diya_library.pojo.DiyaStatePojo
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.register.DiyaActivityMobileVerify
import brinoria.diya_library.search_dialog.ContactSearchDialogCompat
import brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat
import brinoria.diya_library.search_dialog.core.SearchResultListener
import brinoria.diya_library.shimmer.ShimmerFrameLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Title and toolbar items depend on the "activity_from" extra. "my_place_order" gives the title
 * "Change Address" and hides the phone and cart items. Any other value, or no extra, gives "My
 * Account".
 */
class DiyaMyAccount : AppCompatActivity() {

    /**
     * Preference store read and written with string keys such as USER_ID, USER_MOBILE,
     * USER_CART_COUNT, USER_REG_STATUS and USER_ANY_QUERIES.
     */
    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * Set in onCreate. Every request method dereferences it with !!, so none of them may run
     * before onCreate.
     */
    var diyaApiInterface: DiyaAPIInterface? = null
    var toolbar: Toolbar? = null
    var defaultMenu: Menu? = null
    /**
     * Assigned only in onCreateOptionsMenu. updateBadge and the success path of firstLoad both
     * read it, through its context as well.
     */
    lateinit var textCartItemCount: TextView
    /**
     * Addresses from the last successful load, in server order. The adapter gets this same list
     * instance, so clearing it in firstLoad also empties the shown rows. Positions passed to
     * deleteAddress, changePrimaryAddress and the edit dialog index into it.
     */
    var arrayListMyAddress = ArrayList<DiyaMyAddress.AddressDetail>()
    /**
     * Selects the toast after the next successful firstLoad: 0 shows none, 1 "updated", 2
     * "deleted", 3 "added". For example, confirming Remove sets 2, deleteAddress reloads, and the
     * reload shows "Address deleted successfully".
     */
    var flag_toast: Int = 0;
    lateinit var recyclerView: RecyclerView
    var recyclerViewAdapter: RecyclerViewAdapter? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Compared with equals, so a missing extra leaves it null, which matches no branch and gives
     * the default "My Account" setup.
     */
    var activity_from: String? = ""
    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    /**
     * This field and the other form fields below are rebound by dialogAddAddress each time the
     * bottom sheet opens. They stay null until the first open, and onSaveAddressClick and addUser
     * read them with !!.
     */
    var editTextName: AppCompatEditText? = null
    var editTextMobile: AppCompatEditText? = null
    var editTextMobilealter: AppCompatEditText? = null
    var editTextEmail: AppCompatEditText? = null
    var editTextPincode: AppCompatEditText? = null
    var editTextAddress: AppCompatEditText? = null
    var editTextDoor: AppCompatEditText? = null
    var editTextStreet: AppCompatEditText? = null
    var editTextTwon: AppCompatEditText? = null
    var editTextDistrict: AppCompatEditText? = null
    /**
     * Shows the chosen state name as text and keeps its id in tag. Validation checks the text,
     * while addUser sends the tag as "state".
     */
    var state_spinner: TextView? = null
    var text_add: TextView? = null
    /**
     * Holds the primary address or addresses picked in firstLoad, saved as JSON under
     * ARRAY_USER_DETAILS. dialogAddAddress reloads it from that JSON.
     */
    var arrayListUser = ArrayList<DiyaMyAddress.AddressDetail?>()
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_warning: RelativeLayout
    lateinit var card_add_address: CardView
    lateinit var layout_add_address: LinearLayout
    lateinit var warning_imageView: ImageView
    lateinit var warning_text_click: TextView
    lateinit var warning_text: TextView
    var click = 0;
    lateinit var parentLayout: RelativeLayout
    /**
     * Cached state list. Once it is filled, the state picker opens straight from it without
     * another get_state request.
     */
    var state_arrayList = ArrayList<DiyaStatePojo>()
    /**
     * Set to 1 by onEditAddressClick. getState opens the picker after a fetch only when this is 1.
     */
    var click_val = 0;
    /**
     * The address being acted on. deleteAddress and changePrimaryAddress set it from the position,
     * firstLoad sets it to the primary row, and editDeleteDialog sets it before opening the edit
     * sheet. dialogAddAddress in edit mode prefills every field from it.
     */
    var myAddress: DiyaMyAddress.AddressDetail? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_my_account)
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // The title set here is overwritten a few lines below once activity_from is known.
        actionBar!!.title = "My Account"
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        val intent = intent
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
        }
        println("==diya activity_from $activity_from")
        // String?.equals is null-tolerant, so a null activity_from falls to the "My Account"
        // branch without throwing.
        if (activity_from.equals("my_place_order")) {
            actionBar.title = "Change Address"
        } else {
            actionBar.title = "My Account"
        }
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        parentLayout = findViewById(R.id.parentLayout)
        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)
        card_add_address = findViewById(R.id.card_add_address)
        layout_add_address = findViewById(R.id.layout_add_address)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)
        warning_text_click.setOnClickListener { v -> onWarningClick(this, v) }
        card_add_address.setOnClickListener { v -> onAddButtonClick(this, v) }

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color)
        swipeRefreshLayout.setOnRefreshListener(MyAccountCallbacks(this))

        // Online: the list area shows, and the add-address area stays hidden until firstLoad's
        // reply decides its state. Offline: a warning shows with "Retry". Because that text is not
        // "Shop now", tapping it later runs firstLoad through onWarningClick.
        if (UseMe.isNetworkAvailable(this)) {
            flag_toast = 0
            layout_menu.visibility = View.VISIBLE
            layout_warning.visibility = View.GONE
            layout_add_address.visibility = View.GONE
            firstLoad(this)
        } else {
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.VISIBLE
            layout_add_address.visibility = View.GONE
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = UseString.NET_CHECK_LOAD
            warning_text_click.text = "Retry"
        }
    }

    /**
     * The search item is hidden in both modes. The phone and cart items show only when not opened
     * from "my_place_order".
     */
    override fun onCreateOptionsMenu(_menu: Menu): Boolean {
        menuInflater.inflate(R.menu.diya_toolmenu_account, _menu)
        defaultMenu = _menu
        val phoneItem = _menu.findItem(R.id.action_phone)
        val searchItem = _menu.findItem(R.id.action_search)
        val item = _menu.findItem(R.id.action_cart)
        if (activity_from.equals("my_place_order")) {
            phoneItem.isVisible = false
            searchItem.isVisible = false
            item.isVisible = false
        } else {
            phoneItem.isVisible = true
            searchItem.isVisible = false
            item.isVisible = true
        }

        // The cart item uses a custom action view holding the badge, hence the !!. The badge
        // blinks from the start, and updateBadge later hides it or restarts it.
        val cart = item.actionView!!
        textCartItemCount = cart.findViewById(R.id.cart_badge)
        val animation = AnimationUtils.loadAnimation(this, R.anim.blink)
        textCartItemCount.startAnimation(animation)
        // Taps on a custom action view do not reach onOptionsItemSelected by themselves, so they
        // are forwarded with the same MenuItem through onCartMenuClick.
        cart.setOnClickListener { v -> onCartMenuClick(this, item, v) }
        return super.onCreateOptionsMenu(_menu)
    }

    /**
     * Home goes back. Cart goes to mobile verification with click_from "my_cart" unless
     * USER_REG_STATUS is "SUCCESS". In that case it sets from_account to 1 and opens DiyaMyCard.
     * Both cart paths need the network. Phone opens the support dialog. Every item also falls
     * through to super.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed()
        }
        if (menuItem.getItemId() == R.id.action_cart) {
            if (!diyaSharedPreference.getString(this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(this)) {
                    val intent = Intent(this, DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from", "my_cart")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            } else {
                if (UseMe.isNetworkAvailable(this)) {
                    diyaSharedPreference.putInt(this, "from_account", 1)
                    startActivity(Intent(this, DiyaMyCard::class.java))
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            }
        }
        if (menuItem.getItemId() == R.id.action_phone) {
            callDialog()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Builds the support dialog from the USER_ANY_QUERIES HTML. The same string feeds both the
     * WebView, wrapped in a page that loads an asset font, and text_content through Html.fromHtml.
     */
    fun callDialog() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_call)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val loading = dialog.findViewById<ImageView>(R.id.loading)
        val web = dialog.findViewById<WebView>(R.id.webview)
        // Returning true consumes long presses, so no text selection or context menu opens in the
        // WebView.
        web.setOnLongClickListener { true }
        val settings: WebSettings = web.settings
        settings.javaScriptEnabled = true
        val myHtmlString = "<!DOCTYPE html> <html><head><style> body { } table { " +
                " <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >" +
                "" + "" + diyaSharedPreference.getString(this, "USER_ANY_QUERIES") + "</body></html>"
        web.loadDataWithBaseURL("", myHtmlString, "text/html", "utf-8", null)
        // On API 29 and up, algorithmic darkening is tried first, and setForceDark is used if that
        // call throws. Older versions use setForceDark directly. Light mode turns both off the
        // same way.
        if (UseMe.isDarkModeOn(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                }
            } else {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
                }
            } else {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }
        // The client shows the loading image while a page loads and hides it when loading ends.
        // Exceptions from those visibility changes are swallowed.
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    loading.visibility = View.GONE
                } catch (e: Exception) {
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                try {
                    loading.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {}

            // Returns true for every URL, so the WebView never navigates by itself. "tel:" links
            // open the dialer with the number filled in, and any other link goes to
            // UseMe.custom_tabs.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("==== link $url")
                if (url.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (anf: Exception) {
                    }
                } else {
                    try {
                        UseMe.custom_tabs(this@DiyaMyAccount, url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }
        }
        val text_title = dialog.findViewById<AppCompatTextView>(R.id.text_title)
        val text_content = dialog.findViewById<AppCompatTextView>(R.id.text_content)
        text_title.text = "Customer Support"
        text_content.text = Html.fromHtml(diyaSharedPreference.getString(this, "USER_ANY_QUERIES"))
        // A dialog shown for a finishing activity can fail because its window is going away, so
        // showing is skipped in that case.
        if (!this.isFinishing) {
            dialog.show()
        }

    }

    /**
     * Reads USER_CART_COUNT from preferences. A count of 0 stops the blink and hides the badge.
     * Any other count, for example 3, shows "3" and restarts the blink animation.
     */
    private fun updateBadge(menu: Menu) {
        println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT"))
        println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount.context, "USER_WISHLIST_COUNT"))
        if (diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT") == 0) {
            textCartItemCount.clearAnimation()
            textCartItemCount.visibility = View.GONE
        } else {
            textCartItemCount.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, R.anim.blink)
            textCartItemCount.startAnimation(animation)
            textCartItemCount.text = "" + diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT")
        }
    }

    /**
     * Runs before each menu display and after each invalidation. It keeps defaultMenu current and
     * refreshes the badge.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        defaultMenu = menu
        updateBadge(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Refreshes the badge when returning from another screen, such as the cart. It is skipped
     * until the menu has been created once.
     */
    override fun onResume() {
        super.onResume()
        if (defaultMenu != null) {
            updateBadge(defaultMenu!!)
        }
    }

    /**
     * Clears the list and notifies the adapter first, so stale rows disappear while the shimmer
     * shows. Then it posts action "my_account" with USER_ID, and the callback rebuilds everything.
     */
    private fun firstLoad(context: Context) {
        arrayListMyAddress.clear()
        recyclerViewAdapter?.notifyDataSetChanged()
        mShimmerViewContainer!!.startShimmer()
        mShimmerViewContainer!!.visibility = View.VISIBLE
        val map = HashMap<String, String>()
        map.put("action", "my_account")
        map.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"))
        println("Response send: $map")
        diyaApiInterface!!.getMyAccount(map).enqueue(object : Callback<List<DiyaMyAddress?>?> {
            override fun onResponse(call: Call<List<DiyaMyAddress?>?>?, response: Response<List<DiyaMyAddress?>?>) {
                println("Response get: " + Gson().toJson(response.body()))
                if (response.body() != null) {
                    // Success is decided only by the status of the first address of the first
                    // element, trimmed and lowercased. For example, " Success " becomes "success".
                    if (response.body()!![0]!!.addressDetails[0].status.trim { it <= ' ' }.lowercase(Locale.getDefault()) == "success") {
                        arrayListMyAddress.addAll(response.body()!![0]!!.addressDetails)
                        arrayListUser.clear()
                        // Each row whose isPrimary trims to "1" stores its name as USER_NAME and
                        // its id as USER_ADDRESS_ID. It is also appended to arrayListUser, which
                        // is saved as ARRAY_USER_DETAILS.
                        for (i in 0 until response.body()!![0]!!.addressDetails.size) {
                            if (response.body()!![0]!!.addressDetails[i].isPrimary.trim { it <= ' ' } == "1") {
                                diyaSharedPreference.putString(context, "USER_NAME", "" + response.body()!![0]!!.addressDetails[i].name)
                                myAddress = arrayListMyAddress[i]
                                arrayListUser.add(myAddress)
                                val jsonData: String = Gson().toJson(arrayListUser);
                                diyaSharedPreference.putString(context, "ARRAY_USER_DETAILS", jsonData)
                                diyaSharedPreference.putString(this@DiyaMyAccount, "USER_ADDRESS_ID", "" + response.body()!![0]!!.addressDetails[i].id)
                            }
                        }
                        // A new adapter is created on every load. During its construction
                        // recyclerViewAdapter still refers to the previous adapter, and the init
                        // block uses that to detach the old scroll listener before attaching the
                        // new one.
                        recyclerViewAdapter = RecyclerViewAdapter(context, arrayListMyAddress, recyclerView)
                        recyclerView.adapter = recyclerViewAdapter
                        if (flag_toast == 1) {
                            UseMe.toast_center(context, "Address updated successfully")
                        }
                        if (flag_toast == 2) {
                            UseMe.toast_center(context, "Address deleted successfully")
                        }
                        if (flag_toast == 3) {
                            UseMe.toast_center(context, "Address added successfully")
                        }
                        // The cart count in the reply is written to USER_CART_COUNT, and the badge
                        // is redrawn from it at once if the menu exists.
                        diyaSharedPreference.putInt(textCartItemCount.context, "USER_CART_COUNT", response.body()!![0]!!.cartWishlist[0].cartItem.toInt())

                        if (defaultMenu != null) {
                            updateBadge(defaultMenu!!)
                        }
                    } else {
                        // A non-success status shows the warning with "Shop now". onWarningClick
                        // checks for that exact text and sends the user to the home screen instead
                        // of reloading.
                        layout_menu.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE
                        layout_add_address.visibility = View.GONE
                        warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty)
                        warning_text.text = "Your wishlist is empty!"
                        warning_text_click.text = "Shop now"
                    }

                } else {
                    // A null body shows "Try again". Tapping it reloads through onWarningClick.
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    layout_add_address.visibility = View.GONE
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                    warning_text.text = UseString.RESPONSE_MSG
                    warning_text_click.text = "Try again"
                }
                // Runs after every branch above, so it sets the final add-address state for every
                // reply. With 3 addresses the size is over 2, so adding is hidden and disabled.
                // With 0 to 2 addresses it is shown and enabled.
                if (arrayListMyAddress.size > 2) {
                    layout_add_address.visibility = View.GONE
                    card_add_address.isEnabled = false
                    card_add_address.alpha = 0.5f
                } else {
                    layout_add_address.visibility = View.VISIBLE
                    card_add_address.isEnabled = true
                    card_add_address.alpha = 1f
                }
                mShimmerViewContainer!!.stopShimmer()
                mShimmerViewContainer!!.visibility = View.GONE
                // Ends the pull-to-refresh spinner started by onRefresh.
                swipeRefreshLayout.isRefreshing = false
            }

            // A failed request shows the "Try again" warning, resets the title for the current
            // mode and stops both the shimmer and the refresh spinner. The add-address check above
            // does not run on this path.
            override fun onFailure(call: Call<List<DiyaMyAddress?>?>?, t: Throwable) {
                call!!.cancel()
                swipeRefreshLayout.isRefreshing = false
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                layout_add_address.visibility = View.GONE
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                warning_text.text = UseString.RESPONSE_MSG
                warning_text_click.text = "Try again"
                supportActionBar!!.title = if (activity_from.equals("my_place_order")) "Change Address" else "My Account"
                mShimmerViewContainer!!.stopShimmer()
                mShimmerViewContainer!!.visibility = View.GONE
            }
        })
    }

    /**
     * Shares the activity's address list instead of copying it. The list parameter is used only to
     * attach a scroll listener.
     */
    inner class RecyclerViewAdapter(var activity: Context, var arrayListAdapter: ArrayList<DiyaMyAddress.AddressDetail>, list: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var isLoading = false
        /**
         * Item rows use view type 0 and loading rows type 1. VIEW_TYPE_NO_DATA, changed by
         * setLoadNoData, picks the loading layout (0) or the footer layout (other values) for
         * type-1 rows.
         */
        private var VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        private var VIEW_TYPE_NO_DATA = 0
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0
        private var scrollListener: RecyclerView.OnScrollListener? = null


        init {
            // onCreate sets a GridLayoutManager, which is a subclass of LinearLayoutManager, so
            // this cast succeeds for this list.
            val linearLayoutManager: LinearLayoutManager? = list.layoutManager as LinearLayoutManager?
            // Asks for more items once the list is scrolled near its end
            recyclerViewAdapter?.scrollListener?.let { list.removeOnScrollListener(it) }
            scrollListener = DiyaMyAccountScrollListener(linearLayoutManager, this)
            list.addOnScrollListener(scrollListener!!)
        }

        override fun getItemViewType(i: Int): Int {
            // A null element marks a loading row, and any address element is a normal item row.
            return if (arrayListAdapter!![i] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }

        /**
         * flagedit 0 turns the action button into "Remove" and 1 into "Edit". The button named
         * text_yes is always the "Cancel" button that just closes the dialog.
         */
        fun editDeleteDialog(Position: Int, flagedit: Int) {
            val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
            dialog.setContentView(R.layout.diya_layout_dialog_warning)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val text_no: TextView = dialog.findViewById(R.id.text_no)
            val text_yes: TextView = dialog.findViewById(R.id.text_yes)
            val text_head: AppCompatTextView = dialog.findViewById(R.id.text_head)
            val text_content: AppCompatTextView = dialog.findViewById(R.id.text_content)
            text_yes.text = "Cancel"
            text_head.visibility = View.GONE
            if (flagedit == 0) {
                text_no.text = "Remove"
                text_content.text = Html.fromHtml("Are you sure want to remove this address?")
            } else {
                text_no.text = "Edit"
                text_content.text = Html.fromHtml("Are you sure want to edit this address?")
            }
            // When offline, the dialog stays open and only a toast shows. Otherwise flag_toast is
            // set before the request so the reload shows the matching toast. myAddress is set
            // before dialogAddAddress because the edit sheet prefills from it.
            text_no.setOnClickListener { view ->
                if (!UseMe.isNetworkAvailable(view.context)) {
                    UseMe.toast_center(view.context, UseString.NET_CHECK)
                    return@setOnClickListener
                }
                dialog.dismiss()
                if (flagedit == 0) {
                    flag_toast = 2
                    deleteAddress(view.context, Position)
                } else {
                    flag_toast = 1
                    myAddress = arrayListMyAddress[Position]
                    dialogAddAddress(view.context, "edit", arrayListMyAddress[Position].id, arrayListMyAddress[Position].isPrimary)
                }
            }
            text_yes.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        fun setOnLoadMoreListener(diyaOnLoadMoreListener: DiyaOnLoadMoreListener?) {
            mDiyaOnLoadMoreListener = diyaOnLoadMoreListener
        }

        fun setLoaded() {
            isLoading = false
        }

        /**
         * Item and unknown view types both inflate the address row layout. Type 1 inflates the
         * loading or footer layout, depending on VIEW_TYPE_NO_DATA.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return if (i == VIEW_TYPE_ITEM) {
                val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_address, viewGroup, false)
                DataViewHoldernew(view)
            } else if (i == VIEW_TYPE_LOADING) {
                var viewHolder: RecyclerView.ViewHolder? = null
                if (VIEW_TYPE_NO_DATA == 0) {
                    val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, viewGroup, false)
                    viewHolder = LoadingViewHolder(view)
                } else {
                    val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, viewGroup, false)
                    viewHolder = NoDataViewHolder(view)
                }
                viewHolder!!
            } else {
                val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_address, viewGroup, false)
                DataViewHoldernew(view)
            }
        }

        /**
         * The primary row writes its id to USER_ADDRESS_ID, shows a checked radio button and hides
         * its delete card, so the primary address cannot be removed from its row. Every other row
         * is unchecked and deletable.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            if (viewHolder is DataViewHoldernew) {
                if (arrayListAdapter!![position].isPrimary == "1") {
                    diyaSharedPreference.putString(this@DiyaMyAccount, "USER_ADDRESS_ID", "" + arrayListAdapter!![position].id)
                    viewHolder.radio_button.isChecked = true
                    viewHolder.card_delete.visibility = View.GONE
                } else {
                    viewHolder.radio_button.isChecked = false
                    viewHolder.card_delete.visibility = View.VISIBLE
                }
                // Only a change to checked does anything. Offline, the button is set back to
                // unchecked. That fires this listener again with isChecked false, which does
                // nothing. Online, changePrimaryAddress runs, and the reload after it redraws all
                // rows.
                viewHolder.radio_button.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        flag_toast = 0
                        if (UseMe.isNetworkAvailable(activity)) {
                            changePrimaryAddress(activity, position)
                        } else {
                            (viewHolder as DataViewHoldernew).radio_button.isChecked = !isChecked
                            UseMe.toast_center(activity, UseString.NET_CHECK)
                        }
                    }
                }

                // click works as a one-shot latch. A row tap checks the button only while click is
                // 0, and sets it to 1. changePrimaryAddress puts it back to 0 after a success or a
                // failed request. Until then, further row taps do nothing.
                viewHolder.itemView.setOnClickListener { v -> onItemClick(this, viewHolder, this@DiyaMyAccount, v) }
                // Positions count from 0, so the first row is titled "Address 1".
                viewHolder.text_title.text = "Address " + (position + 1)
                viewHolder.text_name.text = arrayListAdapter!![position]!!.name.toString()
                // Joins the trimmed door, street, town, district and state names. For example:
                // "12, Main Road,\nTown\nDistrict\nState".
                viewHolder.text_address.text = arrayListAdapter!![position]!!.door_number.toString().trim { it <= ' ' } + ", " + arrayListAdapter!![position]!!.street.toString().trim { it <= ' ' } + ",\n" + arrayListAdapter!![position]!!.town_city.toString().trim { it <= ' ' } + "\n" + arrayListAdapter!![position]!!.district.toString().trim { it <= ' ' } + "\n" + arrayListAdapter!![position]!!.stateName.toString().trim { it <= ' ' }
                // The address field is shown as the landmark line, and it is hidden when blank.
                if(arrayListAdapter!![position]!!.address.trim { it <= ' ' }.isEmpty()){
                    viewHolder.text_state.visibility = View.GONE
                } else {
                    viewHolder.text_state.text = "Landmark : " + arrayListAdapter!![position]!!.address
                    viewHolder.text_state.visibility = View.VISIBLE
                }
                if(arrayListAdapter!![position]!!.pincode.trim { it <= ' ' }.isEmpty()){
                    viewHolder.text_pincode.text = "Pincode : " + arrayListAdapter!![position]!!.pincode
                    viewHolder.text_pincode.visibility = View.GONE
                } else {
                    viewHolder.text_pincode.text = "Pincode : " + arrayListAdapter!![position]!!.pincode
                    viewHolder.text_pincode.visibility = View.VISIBLE
                }
                // Visibility follows loginMobile, while the text shows mobile with a "+91" prefix.
                if(arrayListAdapter!![position]!!.loginMobile.trim { it <= ' ' }.isEmpty()){
                    viewHolder.text_number.text = "Phone number : " + arrayListAdapter!![position]!!.mobile
                    viewHolder.text_number.visibility = View.GONE
                } else {
                    if(arrayListAdapter!![position]!!.mobile.trim { it <= ' ' }.isEmpty()){
                        viewHolder.text_number.text = "Phone number : +91" + arrayListAdapter!![position]!!.mobile
                    } else {
                        viewHolder.text_number.text = "Phone number : +91" + arrayListAdapter!![position]!!.mobile
                    }
                    viewHolder.text_number.visibility = View.VISIBLE
                }
                if(arrayListAdapter!![position]!!.email.trim { it <= ' ' }.isEmpty()){
                    viewHolder.text_email.text = "Email : " + arrayListAdapter!![position]!!.email
                    viewHolder.text_email.visibility = View.GONE
                } else {
                    viewHolder.text_email.text = "Email : " + arrayListAdapter!![position]!!.email
                    viewHolder.text_email.visibility = View.VISIBLE
                }
                // A long press copies the bare mobile value, without "+91", to the clipboard.
                // Returning false leaves the long press unconsumed.
                viewHolder.text_number.setOnLongClickListener {
                    try {
                        val MOBILE_NUMBER_COPY = this@DiyaMyAccount.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData = ClipData.newPlainText("MOBILE_NUMBER_COPY", arrayListAdapter!![position]!!.mobile)
                        MOBILE_NUMBER_COPY.setPrimaryClip(clip)
                        UseMe.toast_center(activity, "Copied")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    false
                }
                viewHolder.card_delete.setOnClickListener(AdapterItemClickListener(this, position, 0))
                viewHolder.card_edit.setOnClickListener(AdapterItemClickListener(this, position, 1))

            } else if (viewHolder is NoDataViewHolder) {
                // Footer rows show a network message when offline and a fixed end-of-list text
                // otherwise.
                if (!UseMe.isNetworkAvailable(activity)) {
                    viewHolder.id_no.text = UseString.NET_CHECK
                } else {
                    viewHolder.id_no.text = "No more admin details"
                }
            } else if (viewHolder is LoadingViewHolder) {
                // Loading rows are bound with their progress bar hidden.
                viewHolder.progressBar.visibility = View.GONE
            }
        }

        /**
         * The list is non-null here, so this always returns its size.
         */
        override fun getItemCount(): Int {
            return arrayListAdapter?.size ?: 0
        }

        fun setLoadNoData(loadingData: Int) {
            VIEW_TYPE_NO_DATA = loadingData
        }

        inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {

            var text_title: TextView = itemView.findViewById(R.id.text_title)
            var text_name: TextView = itemView.findViewById(R.id.text_name)
            var text_address: TextView = itemView.findViewById(R.id.text_address)
            var text_pincode: TextView = itemView.findViewById(R.id.text_pincode)
            var text_state: TextView = itemView.findViewById(R.id.text_state)
            var text_number: TextView = itemView.findViewById(R.id.text_number)
            var text_email: TextView = itemView.findViewById(R.id.text_email)
            var radio_button: RadioButton = itemView.findViewById(R.id.radio_button)
            var card_delete: CardView = itemView.findViewById(R.id.card_delete)
            var card_edit: CardView = itemView.findViewById(R.id.card_edit)

        }

        inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var id_no: TextView = itemView.findViewById(R.id.id_no)
        }

        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        }
    }

    /**
     * Sends only the trimmed address id with action "delete_address". A non-null reply reloads the
     * list when online, otherwise it shows the Retry warning. A null reply or a failure only shows
     * a toast. Each path dismisses the progress dialog.
     */
    private fun deleteAddress(context: Context, position: Int) {
        myAddress = arrayListMyAddress[position]
        val mProgress = ProgressDialog(context)
        mProgress.setMessage("Loading...")
        mProgress.setCancelable(false)
        mProgress.show()
        val map = HashMap<String, String>()
        map.put("action", "delete_address")
        map.put("address_id", "" + myAddress!!.id.trim { it <= ' ' })
        diyaApiInterface!!.addUser(map).enqueue(object : Callback<List<DiyaOtpCheck.UserDtail?>?> {
            override fun onFailure(call: Call<List<DiyaOtpCheck.UserDtail?>?>, t: Throwable) {
                call.cancel()
                mProgress.dismiss()
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }

            override fun onResponse(call: Call<List<DiyaOtpCheck.UserDtail?>?>, response: Response<List<DiyaOtpCheck.UserDtail?>?>) {
                if (response.body() != null) {
                    if (UseMe.isNetworkAvailable(this@DiyaMyAccount)) {
                        layout_menu.visibility = View.VISIBLE
                        layout_warning.visibility = View.GONE
                        firstLoad(this@DiyaMyAccount)
                    } else {
                        layout_menu.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE
                        warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                        warning_text.text = UseString.NET_CHECK_LOAD
                        warning_text_click.text = "Retry"
                    }
                    mProgress.dismiss()
                } else {
                    mProgress.dismiss()
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
            }
        })
    }

    /**
     * user_id comes from the address's own userId, not from preferences. The row's radio button is
     * already checked when this starts, so a failure or a null reply sets click back to 0 and
     * rebinds the rows. The rebind restores the check to the row the unchanged list still marks as
     * primary.
     */
    private fun changePrimaryAddress(context: Context, position: Int) {
        myAddress = arrayListMyAddress[position]
        val mProgress = ProgressDialog(context)
        mProgress.setMessage("Loading...")
        mProgress.setCancelable(false)
        mProgress.show()
        val map = HashMap<String, String>()
        map.put("action", "primary_change")
        map.put("user_id", "" + myAddress!!.userId.trim { it <= ' ' })
        map.put("address_id", "" + myAddress!!.id.trim { it <= ' ' })
        println("==== map : $map")
        diyaApiInterface!!.addUser(map).enqueue(object : Callback<List<DiyaOtpCheck.UserDtail?>?> {
            override fun onFailure(call: Call<List<DiyaOtpCheck.UserDtail?>?>, t: Throwable) {
                call.cancel()
                mProgress.dismiss()
                click = 0
                recyclerViewAdapter?.notifyDataSetChanged()
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }

            override fun onResponse(call: Call<List<DiyaOtpCheck.UserDtail?>?>, response: Response<List<DiyaOtpCheck.UserDtail?>?>) {
                println("Response: " + Gson().toJson(response.body()))
                if (response.body() != null) {
                    if (UseMe.isNetworkAvailable(this@DiyaMyAccount)) {
                        layout_menu.visibility = View.VISIBLE
                        layout_warning.visibility = View.GONE
                        // The row-tap latch is reset after a successful change.
                        click = 0
                        // The reload redraws every row from the server, which moves the check to
                        // the new primary address.
                        firstLoad(this@DiyaMyAccount)
                    } else {
                        layout_menu.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE
                        warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                        warning_text.text = UseString.NET_CHECK_LOAD
                        warning_text_click.text = "Retry"
                    }
                    mProgress.dismiss()
                } else {
                    mProgress.dismiss()
                    click = 0
                    recyclerViewAdapter?.notifyDataSetChanged()
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
            }
        })
    }

    /**
     * status "add" opens an empty form. Any other status opens edit mode prefilled from myAddress,
     * with the state name in the text and the state id in the tag. edit_id and is_primary are
     * passed on unchanged to onSaveAddressClick and then to addUser.
     */
    fun dialogAddAddress(context: Context?, status: String, edit_id: String, is_primary: String) {
        val bottomSheetDialog = BottomSheetDialog(context!!)
        bottomSheetDialog.setContentView(R.layout.diya_layout_user_add_address)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val img_close = bottomSheetDialog.findViewById<ImageView>(R.id.image_close)
        img_close!!.setOnClickListener { v -> onDismissClick(bottomSheetDialog, v) }
        val text_title = bottomSheetDialog.findViewById<TextView>(R.id.text_title)
        text_add = bottomSheetDialog.findViewById(R.id.text_add)
        editTextName = bottomSheetDialog.findViewById(R.id.editTextName)
        editTextMobile = bottomSheetDialog.findViewById(R.id.editTextMobile)
        editTextMobilealter = bottomSheetDialog.findViewById(R.id.editTextMobilealter)
        editTextEmail = bottomSheetDialog.findViewById(R.id.editTextEmail)
        editTextAddress = bottomSheetDialog.findViewById(R.id.editTextAddress)
        editTextPincode = bottomSheetDialog.findViewById(R.id.editTextPincode)
        editTextDoor = bottomSheetDialog.findViewById(R.id.editTextDoor)
        editTextStreet = bottomSheetDialog.findViewById(R.id.editTextStreet)
        editTextTwon = bottomSheetDialog.findViewById(R.id.editTextTwon)
        editTextDistrict = bottomSheetDialog.findViewById(R.id.editTextDistrict)
        state_spinner = bottomSheetDialog.findViewById(R.id.state_spinner)
        val card_save = bottomSheetDialog.findViewById<CardView>(R.id.card_save)
        if (!status.equals("add")) {
            // Also set by editDeleteDialog, so an edit saved from here reloads with the "updated"
            // toast.
            flag_toast = 1
            text_add!!.text = "Update"
            text_title!!.text = "Update Address"
            arrayListUser = Gson().fromJson(diyaSharedPreference.getString(this@DiyaMyAccount, "ARRAY_USER_DETAILS"), object : TypeToken<ArrayList<DiyaMyAddress.AddressDetail?>>() {}.type)
            editTextName!!.setText("" + myAddress!!.name)
            editTextMobile!!.setText("" + myAddress!!.mobile)
            editTextMobilealter!!.setText("")
            editTextEmail!!.setText("" + myAddress!!.email)
            editTextPincode!!.setText("" + myAddress!!.pincode)
            editTextAddress!!.setText("" + myAddress!!.address)
            editTextDoor!!.setText("" + myAddress!!.door_number)
            editTextStreet!!.setText("" + myAddress!!.street)
            editTextTwon!!.setText("" + myAddress!!.town_city)
            editTextDistrict!!.setText("" + myAddress!!.district)
            state_spinner!!.text = "" + myAddress!!.stateName
            state_spinner!!.tag = "" + myAddress!!.stateId
        } else {
            flag_toast = 3
            // Both modes reload arrayListUser from the ARRAY_USER_DETAILS JSON that firstLoad
            // saved.
            arrayListUser = Gson().fromJson(diyaSharedPreference.getString(this@DiyaMyAccount, "ARRAY_USER_DETAILS"), object : TypeToken<ArrayList<DiyaMyAddress.AddressDetail?>>() {}.type)
            text_title!!.text = "Add Address"
            text_add!!.text = "Add"
            editTextName!!.setText("")
            editTextMobile!!.setText("")
            editTextMobilealter!!.setText("")
            editTextEmail!!.setText("")
            editTextPincode!!.setText("")
            editTextAddress!!.setText("")
            editTextMobile!!.setText("")
            editTextDoor!!.setText("")
            editTextStreet!!.setText("")
            editTextTwon!!.setText("")
            editTextDistrict!!.setText("")
            editTextMobile!!.isEnabled = true
        }

        // The address field's touch handling lets it scroll inside the sheet. Tapping the state
        // field opens the state picker.
        editTextAddress!!.setOnTouchListener { v, event -> onAddressTouch(this, v, event) }
        state_spinner!!.setOnClickListener { v -> onEditAddressClick(this, v) }
        // Saving validates the form first, then closes the sheet and sends the request through
        // addUser.
        card_save!!.setOnClickListener { v ->
            onSaveAddressClick(this, bottomSheetDialog, edit_id, is_primary, v)
        }
        bottomSheetDialog.show()
    }

    /**
     * Opens the searchable state dialog over the cached list, and does nothing when the list is
     * empty.
     */
    private fun state_list() {
        if (!state_arrayList.isEmpty()) {
            ContactSearchDialogCompat<DiyaStatePojo>(
                    this,
                    "Select State",
                    "Search State", null,
                    state_arrayList,
                    MyAccountCallbacks(this) as SearchResultListener<DiyaStatePojo>
            ).show()
        }
    }

    /**
     * Posts "get_state", clears the cache and refills it with one DiyaStatePojo per reply element,
     * built from its id and english name. A null body only closes the progress dialog. A failure
     * also shows a toast.
     */
    private fun getState(context: Context) {
        val mProgress = ProgressDialog(context)
        mProgress.setMessage("Loading...")
        mProgress.setCancelable(false)
        mProgress.show()
        val map = HashMap<String, String>()
        map.put("action", "get_state")
        diyaApiInterface!!.getStateList(map).enqueue(object : Callback<List<DiyaStateList?>?> {
            override fun onFailure(call: Call<List<DiyaStateList?>?>, t: Throwable?) {
                mProgress.dismiss()
                call.cancel()
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }

            override fun onResponse(call: Call<List<DiyaStateList?>?>, response: Response<List<DiyaStateList?>?>) {
                if (response.body() != null) {
                    state_arrayList.clear()
                    for (i in response.body()!!.indices) {
                        println("=== getCountry " + response.body()!![i]!!.status)
                        println("=== getCountry " + response.body()!![i]!!.id)
                        println("=== getCountry " + response.body()!![i]!!.english)
                        state_arrayList.add(DiyaStatePojo(
                                response.body()!![i]!!.id,
                                response.body()!![i]!!.english))
                    }
                    // The picker opens after a fetch only if the user started it from the state
                    // field (click_val 1) and at least one state came back.
                    if (click_val == 1) {
                        if (state_arrayList.size != 0)
                            state_list()
                    }
                }
                mProgress.dismiss()
            }
        })
    }

    /**
     * Handlers that get the activity or the adapter as a parameter and work on its fields through
     * it.
     */
    companion object {
        /** MyAccountClickListener's handlers: the screen's three clicks that hold only the screen, in order (warning retry, add address, state picker). */
        @JvmStatic
        fun onFirstLoadClick(tio: DiyaMyAccount, v: View) = onWarningClick(tio, v)

        /**
         * Same path as tapping the add-address card: a network check, then the add form with empty
         * edit_id and primary.
         */
        @JvmStatic
        fun onLoginClick(tio: DiyaMyAccount, v: View) = onAddButtonClick(tio, v)

        /**
         * Same path as tapping the state field: sets click_val to 1, then shows the cached states
         * or fetches them.
         */
        @JvmStatic
        fun onLoginSecondaryClick(tio: DiyaMyAccount, v: View) = onEditAddressClick(tio, v)

        /**
         * Opens the confirmation dialog in edit mode (flag 1) when online. Otherwise it only shows
         * a toast.
         */
        @JvmStatic
        fun onItemSecondaryClick(adapter: RecyclerViewAdapter, position: Int, v: View): Unit = with(adapter) {
                    if (UseMe.isNetworkAvailable(activity)) {
                        editDeleteDialog(position, 1)
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
        }

        /**
         * Opens the confirmation dialog in remove mode (flag 0) when online. Otherwise it only
         * shows a toast.
         */
        @JvmStatic
        fun onItemClick(adapter: RecyclerViewAdapter, position: Int, v: View): Unit = with(adapter) {
                    if (UseMe.isNetworkAvailable(activity)) {
                        editDeleteDialog(position, 0)
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
        }

        /** An address row was tapped: it becomes the checked one (also the entry of ApplyPaymentClickListener). */
        @JvmStatic
        fun onItemClick(adapter: RecyclerViewAdapter, holder: RecyclerView.ViewHolder, tio: DiyaMyAccount, v: View) = with(tio) { with(adapter) {
                // The row click listener is set only on item rows, so the cast holds. Checking an
                // unchecked button fires the radio listener from onBindViewHolder, which calls
                // changePrimaryAddress.
                val viewHolder = holder as RecyclerViewAdapter.DataViewHoldernew
                    if (UseMe.isNetworkAvailable(activity)) {
                        // A tap on the row that is already primary does nothing, and so does any
                        // tap while click is 1.
                        if (!viewHolder.radio_button.isChecked && click == 0) {
                            click = 1
                            viewHolder.radio_button.isChecked = !viewHolder.radio_button.isChecked
                        }
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
                } }

        // Entry points of the shared Java dispatchers (ClickHandler, LongClickDispatcher, CallbackDispatcher, ...)
        @JvmStatic
        fun onMenuItemClick(tio: DiyaMyAccount, item: MenuItem, v: View) = tio.onOptionsItemSelected(item)

        /**
         * Returns true so long presses are consumed.
         */
        @JvmStatic
        fun onWebViewLongClick(v: View) = true

        @JvmStatic
        fun onCloseDialogClick(dialog: Dialog, v: View) = dialog.dismiss()

        /**
         * Clears flag_toast so a pull-to-refresh reload shows no toast. Online, firstLoad runs and
         * its reply stops the spinner. Offline, the spinner is stopped here and the Retry warning
         * shows.
         */
        @JvmStatic
        fun onRefresh(tio: DiyaMyAccount) {
            tio.flag_toast = 0
            if (UseMe.isNetworkAvailable(tio)) {
                tio.recyclerViewAdapter?.notifyDataSetChanged()
                tio.layout_menu.visibility = View.VISIBLE
                tio.layout_warning.visibility = View.GONE
                tio.layout_add_address.visibility = View.VISIBLE
                tio.firstLoad(tio)
            } else {
                tio.swipeRefreshLayout.isRefreshing = false
                tio.layout_menu.visibility = View.GONE
                tio.layout_warning.visibility = View.VISIBLE
                tio.layout_add_address.visibility = View.GONE
                tio.warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                tio.warning_text.text = UseString.NET_CHECK_LOAD
                tio.warning_text_click.text = "Retry"
            }
        }

        /**
         * The warning button's text decides its action. "Shop now" goes home, and any other text
         * ("Retry", "Try again") reloads the list. Offline, only a snackbar shows.
         */
        private fun onWarningClick(tio: DiyaMyAccount, v: View) {
            if (UseMe.isNetworkAvailable(v.context)) {
                if (tio.warning_text_click.text.toString() == "Shop now") {
                    // When DIRECT_APP is 0 the target is DiyaMainPage. Otherwise it is the class
                    // from UseMe.getOpenActivity, and nothing happens if that is null. The flags
                    // clear the task, and finish() closes this screen as well.
                    if (tio.diyaSharedPreference.getInt(v.context, "DIRECT_APP") == 0) {
                        val intent = Intent(v.context, DiyaMainPage::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", "home")
                        tio.startActivity(intent)
                        tio.finish()
                    } else {
                        if (UseMe.getOpenActivity(v.context) != null) {
                            val intent = Intent(v.context, UseMe.getOpenActivity(v.context))
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("activity_from", "home")
                            tio.startActivity(intent)
                            tio.finish()
                        }
                    }
                } else {
                    tio.layout_menu.visibility = View.VISIBLE
                    tio.layout_warning.visibility = View.GONE
                    tio.layout_add_address.visibility = View.GONE
                    tio.firstLoad(v.context)
                }
            } else {
                Snackbar.make(tio.parentLayout, UseString.NET_CHECK).scheduleDismiss()
            }
        }

        /**
         * Add mode passes empty edit_id and is_primary, which addUser sends as they are.
         */
        private fun onAddButtonClick(tio: DiyaMyAccount, v: View) {
            if (!UseMe.isNetworkAvailable(v.context)) {
                UseMe.toast_center(v.context, UseString.NET_CHECK)
                return
            }
            tio.dialogAddAddress(v.context, "add", "","")
        }

        /**
         * Routes the action view's tap through the same cart logic as a menu selection.
         */
        private fun onCartMenuClick(tio: DiyaMyAccount, item: MenuItem, v: View) {
            tio.onOptionsItemSelected(item)
        }

        // Lets the multi-line address field scroll inside the bottom sheet
        private fun onAddressTouch(tio: DiyaMyAccount, v: View, motionEvent: MotionEvent): Boolean {
            // While the field has focus, the parent is asked not to intercept touches so the text
            // can scroll. An ACTION_SCROLL event releases that request and is consumed. Any other
            // event returns false, so the field still handles it.
            var isConsumed = false
            if (tio.editTextAddress!!.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        isConsumed = true
                    }
                }
            }
            return isConsumed
        }

        /**
         * Checks run in order, and the first failure shows a toast and returns with the sheet
         * still open. Only lengths are checked: a 9-character mobile such as "987654321" fails,
         * and a pincode under 6 characters fails. Email and landmark are optional. addUser reads
         * the fields after the sheet is dismissed.
         */
        fun onSaveAddressClick(tio: DiyaMyAccount, bottomSheetDialog: BottomSheetDialog, edit_id: String, is_primary: String, v: View) {
            if (!UseMe.isNetworkAvailable(v.context)) {
                UseMe.toast_center(v.context, UseString.NET_CHECK)
                return
            }
            if (tio.editTextName!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                UseMe.toast_center(v.context, "Enter Name")
                return
            }
            if (tio.editTextMobile!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                UseMe.toast_center(v.context, "Enter Mobile Number")
                return
            }
            if (tio.editTextMobile!!.text.toString().trim { it <= ' ' }.length < 10) {
                UseMe.toast_center(v.context, "Enter Vaild Mobile Number")
                return
            }
            if (tio.editTextDoor!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                UseMe.toast_center(v.context, "Enter Door Number, Flat Number, Building Name")
                return
            }
            if (tio.editTextStreet!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                UseMe.toast_center(v.context, "Enter Street, Area, Sector, Village, Road Name, Colony")
                return
            }
            if (tio.editTextTwon!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                UseMe.toast_center(v.context, "Enter Town/City")
                return
            }
            if (tio.editTextDistrict!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                UseMe.toast_center(v.context, "Enter District")
                return
            }
            if (tio.state_spinner!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                UseMe.toast_center(v.context, "Select State")
                return
            }
            if (tio.editTextPincode!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                UseMe.toast_center(v.context, "Enter Pincode")
                return
            }
            if (tio.editTextPincode!!.text.toString().trim { it <= ' ' }.length < 6) {
                UseMe.toast_center(v.context, "Enter Vaild Pincode")
                return
            }
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }
            tio.addUser(v.context, edit_id, is_primary)
        }
        /**
         * click_val is set before the network check, so a later get_state reply can open the
         * picker.
         */
        private fun onEditAddressClick(tio: DiyaMyAccount, v: View) {
            tio.click_val = 1
            if (!UseMe.isNetworkAvailable(v.context)) {
                UseMe.toast_center(v.context, UseString.NET_CHECK)
                return
            }
            if (tio.state_arrayList.size != 0) {
                tio.state_list()
            } else {
                tio.getState(v.context)
            }
        }
        private fun onDismissClick(bottomSheetDialog: BottomSheetDialog, v: View) {
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }
        }

        /**
         * Writes the chosen state name and id into the form, hides the keyboard and closes the
         * search dialog. addUser later reads the id from the tag.
         */
        @JvmStatic
        fun onStateSelected(tio: DiyaMyAccount,  baseSearchDialogCompat: BaseSearchDialogCompat<*>,  item: DiyaStatePojo,  id: Int) {
            UseMe.hideKeyboardFrom(tio, tio.state_spinner)
            tio.state_spinner!!.text = "" + item.state_name
            tio.state_spinner!!.tag = "" + item.state_id
            baseSearchDialogCompat.dismiss()
        }
    }

    /**
     * Add and edit both use action "add_address". They differ only in edit_id and primary. Email
     * is sent as typed, and login_mobile comes from USER_MOBILE in
     * preferences, not from the form.
     */
    private fun addUser(context: Context, edit_id: String, is_primary: String) {
        val mProgress = ProgressDialog(context)
        mProgress.setMessage("Adding...")
        mProgress.setCancelable(false)
        mProgress.show()
        val map = HashMap<String, String>()
        map.put("action", "add_address")
        // Every form value is trimmed before sending.
        map.put("name", editTextName!!.text.toString().trim { it <= ' ' })
        map.put("login_mobile", "" + diyaSharedPreference.getString(this, "USER_MOBILE"))
        map.put("mobile", editTextMobile!!.text.toString().trim { it <= ' ' })
        map.put("email", editTextEmail!!.text.toString().trim { it <= ' ' })
        map.put("address", editTextAddress!!.text.toString().trim { it <= ' ' })
        map.put("pincode", editTextPincode!!.text.toString().trim { it <= ' ' })
        map.put("door_number", editTextDoor!!.text.toString().trim { it <= ' ' })
        map.put("street", editTextStreet!!.text.toString().trim { it <= ' ' })
        map.put("town_city", editTextTwon!!.text.toString().trim { it <= ' ' })
        map.put("district", editTextDistrict!!.text.toString().trim { it <= ' ' })
        // The state is sent from the tag, which holds an id, not from the displayed name.
        map.put("state", state_spinner!!.tag.toString().trim { it <= ' ' })
        // Empty for a new address, and the existing address id when editing.
        map.put("edit_id", "" +edit_id)
        map.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"))
        map.put("primary", "" +is_primary)
        println("==== map :" + map)
        diyaApiInterface!!.addUser(map).enqueue(object : Callback<List<DiyaOtpCheck.UserDtail?>?> {
            override fun onFailure(call: Call<List<DiyaOtpCheck.UserDtail?>?>, t: Throwable) {
                call.cancel()
                mProgress.dismiss()
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }

            override fun onResponse(call: Call<List<DiyaOtpCheck.UserDtail?>?>, response: Response<List<DiyaOtpCheck.UserDtail?>?>) {
                println("Response: " + Gson().toJson(response.body()))
                // A non-null reply while online reloads the list, and flag_toast (1 or 3, set by
                // dialogAddAddress) picks the toast shown after it. Offline, the Retry warning
                // shows instead.
                if (response.body() != null) {
                    if (UseMe.isNetworkAvailable(this@DiyaMyAccount)) {
                        layout_menu.visibility = View.VISIBLE
                        layout_warning.visibility = View.GONE
                        firstLoad(this@DiyaMyAccount)
                    } else {
                        layout_menu.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE
                        warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                        warning_text.text = UseString.NET_CHECK_LOAD
                        warning_text_click.text = "Retry"
                    }
                    mProgress.dismiss()
                } else {
                    mProgress.dismiss()
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
            }
        })
    }
}
