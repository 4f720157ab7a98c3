/*
 * An Android screen for a single product. onCreate binds the views, reads product_id and
 * activity_from from the launching intent, and, when online, queues a Retrofit request through
 * firstLoad; when offline it shows a warning panel with a Retry label. The companion's cart
 * handlers either add the first entry of arrayListProduct to the cart or send unregistered users
 * to mobile verification. Before either, they set the shared load flag so that onResume requests
 * the product again once. The options menu shows a cart badge driven by a count in shared
 * preferences, and a share action that turns the product's deep link into a Firebase short link.
 * An inner slider adapter renders product images and YouTube embeds.
 */
package brinoria.diya_library.activity

import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.ui2.Snackbar

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.UseString.NET_CHECK
import brinoria.diya_library.UseString.NET_CHECK_LOAD
import brinoria.diya_library.UseString.RESPONSE_MSG
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.autoimageslider.SliderView
import brinoria.diya_library.autoimageslider.SliderViewAdapter
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaSingleProduct
import brinoria.diya_library.pojo.DiyaSliderItem
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.register.DiyaActivityMobileVerify
import brinoria.diya_library.shimmer.ShimmerFrameLayout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The lateinit views are all assigned in onCreate after setContentView, so reading any of them
 * before onCreate has run throws UninitializedPropertyAccessException.
 */
class DiyaProductView : AppCompatActivity() {

    var toolbar: Toolbar? = null
    var defaultMenu: Menu? = null
    var textCartItemCount: TextView? = null

    lateinit var webview: WebView
    lateinit var text_addtocart: TextView
    lateinit var text_buynow: TextView
    lateinit var parentLayout: RelativeLayout
    lateinit var title: TextView
    /** The title under the name ProductViewFirstLoadCallback sets. */
    val title_2: TextView get() = title
    lateinit var tot_amt_txt: TextView
    lateinit var save_txt: TextView
    lateinit var final_amt_txt: TextView
    lateinit var offer_txt: TextView
    lateinit var subtags: TextView
    lateinit var description: TextView
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_warning: RelativeLayout
    lateinit var warning_text: TextView
    lateinit var warning_imageView: ImageView
    lateinit var warning_text_click: TextView
    lateinit var shimmerFrameLayout: ShimmerFrameLayout
    lateinit var icon_back: ImageView
    var diyaApiInterface: DiyaAPIInterface? = null
    /**
     * Only the value "deeplink" changes back navigation. If the intent has no such extra, the
     * value becomes null and the ordinary finish path is taken.
     */
    var activity_from: String? = ""
    /**
     * If the extra is absent this becomes null, and the "" + product_id in firstLoad then sends
     * the four-character text "null" as pro_id.
     */
    var product_id: String? = ""
    var image_url = ""
    var image_wishlist: LikeButton? = null
    /**
     * Index 0 is the product that shareLinks and the companion cart handlers read. shareLinks
     * returns early while the list is empty.
     */
    var arrayListProduct: ArrayList<DiyaSingleProduct?> = ArrayList()
    lateinit var loading: ImageView

    var sliderView: SliderView? = null
    lateinit var adapter: SliderAdapterExample
    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * setContentView must come before every findViewById, and diyaApiInterface must exist before
     * firstLoad dereferences it with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_product_view)

        webview = findViewById(R.id.webview)
        webview.webViewClient = ProductWebViewClient(this)
        text_addtocart = findViewById(R.id.text_addtocart)
        text_buynow = findViewById(R.id.text_buynow)
        title = findViewById(R.id.title)
        tot_amt_txt = findViewById(R.id.tot_amt_txt)
        save_txt = findViewById(R.id.save_txt)
        final_amt_txt = findViewById(R.id.final_amt_txt)
        offer_txt = findViewById(R.id.offer_txt)
        subtags = findViewById(R.id.subtags)
        description = findViewById(R.id.description)
        subtags = findViewById(R.id.subtags)
        loading = findViewById(R.id.loading)
        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)
        parentLayout = findViewById(R.id.parentLayout)
        image_wishlist = findViewById(R.id.image_wishlist)
        // Both extras are read once here; rotation or re-creation reads them again from the same
        // intent.
        val intent: Intent? = getIntent()
        intent?.let {
            activity_from = it.getStringExtra("activity_from")
            product_id = it.getStringExtra("product_id")
        }
        println("== diya activity_from $activity_from")
        println("== diya product_id $product_id")
        // firstLoad and addCartlist both use this interface through !!, so it has to be created
        // before the network branch at the end of onCreate.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = "My Cart"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.title = "" + getString(R.string.diya_app_name)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)

        // The Retry label in the warning panel gets listener index 0; the back icon, add-to-cart
        // and buy-now get indexes 1, 2 and 3.
        warning_text_click.setOnClickListener(ProductViewClickListener(this, 0))
        shimmerFrameLayout = this.findViewById(R.id.shimmerFrameLayout)
        // The shimmer runs from here and again in firstLoad while the product request is pending.
        shimmerFrameLayout.startShimmer()
        shimmerFrameLayout.setVisibility(View.VISIBLE)
        layout_menu.setVisibility(View.GONE)
        loading.setVisibility(View.GONE)
        // The loading drawable skips the memory cache but keeps every disk-cache variant
        // (DiskCacheStrategy.ALL).
        Glide.with(this@DiyaProductView)
            .load(R.drawable.diya_icon_loading).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(loading)
        icon_back = findViewById(R.id.icon_back)
        icon_back.setOnClickListener(ProductViewClickListener(this, 1))
        text_addtocart.setOnClickListener(ProductViewClickListener(this, 2))
        text_buynow.setOnClickListener(ProductViewClickListener(this, 3))

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        sliderView = findViewById(R.id.imageSlider)
        adapter = SliderAdapterExample(this)
        if (UseMe.isNetworkAvailable(this)) {
            layout_menu.setVisibility(View.GONE)
            layout_warning.setVisibility(View.GONE)
            firstLoad(this)
        } else {
            layout_menu.setVisibility(View.GONE)
            layout_warning.setVisibility(View.VISIBLE)
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = NET_CHECK_LOAD
            warning_text_click.text = "Retry"
        }
    }

    /**
     * For a deeplink launch with DIRECT_APP equal to 0, this opens DiyaMainPage. Otherwise it
     * opens the activity UseMe.getOpenActivity returns. If that is null, nothing happens and the
     * screen stays open. Any other launch just finishes.
     */
    override fun onBackPressed() {
        if (activity_from == "deeplink") {
            if (diyaSharedPreference.getInt(this, "DIRECT_APP") == 0) {
                val intent = Intent(this, DiyaMainPage::class.java)
                intent.putExtra("activity_from", activity_from)
                startActivity(intent)
                finish()
            } else if (UseMe.getOpenActivity(this) != null) {
                val intent = Intent(this, UseMe.getOpenActivity(this))
                intent.putExtra("activity_from", activity_from)
                startActivity(intent)
                finish()
            }
        } else {
            finish()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.diya_toolmenu_product, menu)
        defaultMenu = menu
        menu.findItem(R.id.action_share).setVisible(true)
        val item = menu.findItem(R.id.action_cart)
        item.isVisible = true
        val actionView: View? = item.actionView
        // The !! means the cart menu item must define an action view containing cart_badge, or
        // this throws.
        textCartItemCount = actionView!!.findViewById<View>(R.id.cart_badge) as TextView
        var animation: Animation? = null
        animation = AnimationUtils.loadAnimation(this, R.anim.blink)
        textCartItemCount!!.startAnimation(animation)
        actionView.setOnClickListener { v: View -> onOptionsItemSelected(item) }
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Shows a non-cancelable progress dialog, then posts an add_card form with qty fixed at 1 for
     * the given product. The dialog, the _from code (1 from onThirdViewClick, 2 from
     * onFourthViewClick) and the button are handed to AddCartCallback. A missing preference value
     * is sent as the text "null", because of the "" + prefix.
     */
    private fun addCartlist(
        _from: Int,
        context: Context?,
        _text_addtocart: TextView,
        _productId: String
    ) {
        val mProgress = ProgressDialog(context)
        mProgress.setMessage("Adding...")
        mProgress.setCancelable(false)
        mProgress.show()
        val map: HashMap<String, String> = HashMap()
        map.put("action", "add_card")
        map.put("pro_id", "" + _productId)
        map.put("mobileno", "" + diyaSharedPreference.getString(context, "USER_MOBILE"))
        map.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"))
        map.put("lang_id", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"))
        map.put("qty", "1")
        println("==pro_id $_productId")
        println("==mobileno " + diyaSharedPreference.getString(context, "USER_MOBILE"))
        val call = diyaApiInterface!!.getCartWishlist(map)
        // context is forced non-null here, so a null context throws before the request is queued.
        call.enqueue(AddCartCallback(this, context!!, _from, _text_addtocart, mProgress))
    }

    /**
     * Runs from onCreate when online and from onResume when the companion load flag is 1. Each
     * call restarts the shimmer and queues a new get_single_product request, whose result goes to
     * ProductViewFirstLoadCallback.
     */
    private fun firstLoad(context: Context) {
        shimmerFrameLayout.startShimmer()
        shimmerFrameLayout.setVisibility(View.VISIBLE)
        val map: HashMap<String, String> = HashMap()
        map["action"] = "get_single_product"
        map["pro_id"] = "" + product_id
        map["mobileno"] = "" + diyaSharedPreference.getString(context, "USER_MOBILE")
        map["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        map["lang"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")
        map["user_id"] = "" + diyaSharedPreference.getString(context, "USER_ID")
        println("== diya product_id $product_id")
        val call = diyaApiInterface!!.getSingleProduct(map)
        call.enqueue(ProductViewFirstLoadCallback(this))
    }

    /**
     * Reads USER_CART_COUNT from shared preferences. At 0 the badge's blink is cleared and the
     * badge is hidden. For any other value, such as 3, the badge is shown, restarted blinking and
     * set to the text "3". textCartItemCount must already exist, which holds once
     * onCreateOptionsMenu has run.
     */
    fun updateBadge(menu: Menu) {
        println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount!!.context,"USER_CART_COUNT"))
        println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount!!.context,"USER_WISHLIST_COUNT"))
        if (diyaSharedPreference.getInt(textCartItemCount!!.context,"USER_CART_COUNT") == 0) {
            textCartItemCount!!.clearAnimation()
            textCartItemCount!!.visibility = View.GONE
        } else {
            var animation: Animation? = null
            textCartItemCount!!.visibility = View.VISIBLE
            animation = AnimationUtils.loadAnimation(this, R.anim.blink)
            textCartItemCount!!.startAnimation(animation)
            textCartItemCount!!.text = "" + diyaSharedPreference.getInt(textCartItemCount!!.context,"USER_CART_COUNT")
        }
    }

    /**
     * Home acts like the back button. For the cart, a registration status of "SUCCESS" opens
     * DiyaMyCard; any other status opens mobile verification with click_from "my_cart". Either
     * way, when offline only a toast appears. Share starts shareLinks.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        if (item.itemId == R.id.action_cart) {
            if (diyaSharedPreference.getString(
                    this@DiyaProductView,
                    "USER_REG_STATUS"
                ) == "SUCCESS"
            ) {
                if (UseMe.isNetworkAvailable(this)) {
                    startActivity(Intent(this, DiyaMyCard::class.java))
                } else {
                    UseMe.toast_center(this, RESPONSE_MSG)
                }
            } else {
                if (UseMe.isNetworkAvailable(this@DiyaProductView)) {
                    val intent = Intent(this, DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from", "my_cart")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(this, RESPONSE_MSG)
                }
            }
        }
        if (item.getItemId() == R.id.action_share) {
            shareLinks()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refreshing here keeps the badge matching the stored count each time the system prepares the
     * menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        defaultMenu = menu
        updateBadge(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * load lives in the companion object, so it is shared by every instance of this screen. It is
     * cleared before the reload, so each set by a cart handler causes exactly one firstLoad when
     * this screen comes back.
     */
    override fun onResume() {
        super.onResume()
        // defaultMenu is only set in the menu callbacks, which also create textCartItemCount. This
        // check therefore keeps updateBadge from running before the badge view exists.
        if (defaultMenu != null) {
            updateBadge(defaultMenu!!)
        }
        if (UseMe.isNetworkAvailable(this)) {
            if (load == 1) {
                load = 0
                firstLoad(this)
            }
        } else {
            UseMe.toast_center(this@DiyaProductView, NET_CHECK)
        }
    }

    /**
     * Builds the long link as page_link?apn=AppCode&link=deep_link, where deep_link is the
     * product's own link plus lang and c parameters. For example, link X, language "en" and source
     * S give X&lang=en&c=S_product_share. Firebase then shortens it, and the short link is
     * appended to the share text.
     */
    private fun shareLinks() {
        if (arrayListProduct.isEmpty()) return
        val mProgress = UseMe.mProgress(this@DiyaProductView, "Sharing...", false)
        mProgress!!.show()
        // A one-element array gives the completion lambda a slot it can write into.
        val share = arrayOf("")
        val deep_link = arrayListProduct[0]!!.getDeep_link() + "&lang=" +
                diyaSharedPreference.getString(this@DiyaProductView, "USER_LANGUAGE").trim { it <= ' ' } +
                "&c=" + UseMe.getContentFromMetaData(
            this,
            "app_source_name_diya_store"
        ) + "_product_share"

        val AppCode = UseMe.getContentFromMetaData(this, "apn_for_diya_store")
        val url = UseMe.getContentFromMetaData(
            this,
            "page_link_for_diya_store"
        ) + "?apn=" + AppCode + "&link=" + deep_link

        val shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(Uri.parse(url))
            .buildShortDynamicLink()
        // Passing the activity scopes the listener to it, so Firebase drops the listener when the
        // activity stops.
        shortLinkTask.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val mInvitationUrl = task.result.shortLink
                val previewLink = task.result.previewLink
                if (mInvitationUrl.toString().length != 0) {
                    if (arrayListProduct.size != 0) {
                        // The share text joins the metadata share content, the title, "Rs." with
                        // the total amount, and the short link.
                        share[0] =
                            UseMe.getShareContentFromMetaData(this@DiyaProductView) + "\n\n" +
                                    arrayListProduct[0]!!.getTitle() + "\n" + "Rs." + arrayListProduct[0]!!.getTotalAmt() +
                                    "\n\n" + "For more details click this link : " + mInvitationUrl
                    }
                    UseMe.getMProgress()!!.dismiss()
                    UseMe.shareDialog(
                        this@DiyaProductView, share[0]
                    )
                    UseMe.shareDialog!!.show()
                }
            } else {
                UseMe.getMProgress()!!.dismiss()
            }
        }
        // The failure path only dismisses the progress dialog and logs the message.
        shortLinkTask.addOnFailureListener(this) { e ->
            UseMe.getMProgress()!!.dismiss()
            println("---Error : " + e.message)
        }
    }

    /**
     * Holds the slider's items. renewItems swaps in the caller's list itself rather than a copy,
     * so later deleteItem or addItem calls change that same list.
     */
    inner class SliderAdapterExample(private val context: Context) : SliderViewAdapter<SliderAdapterExample.SliderAdapterVH>() {
        private var mDiyaSliderItems: MutableList<DiyaSliderItem> = ArrayList()
        fun renewItems(diyaSliderItems: MutableList<DiyaSliderItem>) {
            mDiyaSliderItems = diyaSliderItems
            notifyDataSetChanged()
        }

        /**
         * position must be within 0 until getCount(), or removeAt throws.
         */
        fun deleteItem(position: Int) {
            mDiyaSliderItems.removeAt(position)
            notifyDataSetChanged()
        }

        fun addItem(diyaSliderItem: DiyaSliderItem) {
            mDiyaSliderItems.add(diyaSliderItem)
            notifyDataSetChanged()
        }

        /**
         * The item layout is inflated without a parent, so its root layout parameters are not
         * applied from a container.
         */
        override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.diya_layout_image_slider_products, null)
            return SliderAdapterVH(inflate)
        }

        override fun onBindViewHolder(viewHolder: SliderAdapterVH?, position: Int) {
            val diyaSliderItem = mDiyaSliderItems[position]
            viewHolder!!.textViewDescription.setTextSize(16.0f)
            viewHolder.textViewDescription.setTextColor(Color.WHITE)
            val options = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
            if (diyaSliderItem.imageUrl.trim { it <= ' ' }.startsWith("https://www.youtube.com/embed/")) {
                // the video id follows "embed/" in the embed url
                val substring = diyaSliderItem.imageUrl.trim { it <= ' ' }.substring(
                    diyaSliderItem.imageUrl.trim { it <= ' ' }.lastIndexOf("embed/")
                ).trim { it <= ' ' }
                Glide.with(viewHolder.itemView)
                    .load("http://img.youtube.com/vi/" + substring.trim { it <= ' ' }
                        .replace("embed/".toRegex(), "") + "/hqdefault.jpg")
                    .centerCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(options)
                    .into(viewHolder.imageViewBackground)
            } else {
                Glide.with(viewHolder.itemView)
                    .load(diyaSliderItem.imageUrl)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(options)
                    .into(viewHolder.imageViewBackground)
            }
            // The play icon is shown only for YouTube embed items.
            if (diyaSliderItem.imageUrl.trim { it <= ' ' }.startsWith("https://www.youtube.com/embed/")) {
                viewHolder.image_play.visibility = View.VISIBLE
            } else {
                viewHolder.image_play.visibility = View.GONE
            }
            // When online, a YouTube item opens the watch URL built from the same extracted id
            // through ACTION_VIEW. Any other item opens DiyaViewImage with the tapped position and
            // the shared ImagesArray. When offline, a snackbar on parentLayout reports the network
            // check.
            viewHolder.itemView.setOnClickListener { view: View? ->

                if (UseMe.isNetworkAvailable(context)) {
                    if (diyaSliderItem.imageUrl.trim { it <= ' ' }.startsWith("https://www.youtube.com/embed/")) {
                        val substring = diyaSliderItem.imageUrl.trim { it <= ' ' }.substring(
                            diyaSliderItem.imageUrl.trim { it <= ' ' }.lastIndexOf("embed/")
                        ).trim { it <= ' ' }
                        val i = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "http://www.youtube.com/watch?v=" + substring.trim { it <= ' ' }
                                    .replace("embed/".toRegex(), "")
                            )
                        )
                        startActivity(i)
                    } else {
                        val intent = Intent(context, DiyaViewImage::class.java)
                        // FLAG_ACTIVITY_NEW_TASK is set because the adapter's context may not be
                        // an activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("image_url_pos", position)
                        intent.putExtra("image_url_array", ImagesArray)
                        startActivity(intent)
                    }
                } else {
                    Snackbar.make(
                            parentLayout,
                            NET_CHECK
                        )
                        .scheduleDismiss()
                }
            }
        }

        /**
         * The slider asks for this count to decide how many pages to create.
         */
        override fun getCount(): Int {
            return mDiyaSliderItems.size
        }

        /**
         * All four views are looked up once per inflated item and reused on every bind.
         */
        inner class SliderAdapterVH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
            var imageViewBackground: ImageView
            var imageGifContainer: ImageView
            var image_play: ImageView
            var textViewDescription: TextView

            init {
                imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
                imageGifContainer = itemView.findViewById(R.id.iv_gif_container)
                image_play = itemView.findViewById(R.id.image_play)
                textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider)
            }
        }
    }

    /**
     * Everything here is static and shared across every DiyaProductView instance. The click
     * handlers receive the instance as thi and run against it through with.
     */
    companion object {
        @JvmStatic
        fun onFourthViewClick(thi: DiyaProductView, v: View): Unit = with(thi) {
            load = 1
            if (diyaSharedPreference.getString(
                    thi,
                    "USER_REG_STATUS"
                ) == "SUCCESS"
            ) {
                if (UseMe.isNetworkAvailable(thi)) {
                    if (text_addtocart.getText() == "Go to cart") {
                        startActivity(
                            Intent(
                                thi,
                                DiyaMyCard::class.java
                            )
                        )
                    } else {
                        addCartlist(
                            2,
                            thi,
                            text_addtocart, arrayListProduct.get(0)!!.getId()
                        )
                    }
                } else {
                    UseMe.toast_center(thi, NET_CHECK)
                }
            } else {
                if (UseMe.isNetworkAvailable(thi)) {
                    diyaSharedPreference.putString(
                        thi,
                        "USER_ADD_TO_CART_ID", arrayListProduct.get(0)!!.getId()
                    )
                    val intent = Intent(this, DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from", "my_cart")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(thi, NET_CHECK)
                }
            }
        }

        @JvmStatic
        fun onThirdViewClick(thi: DiyaProductView, v: View): Unit = with(thi) {
            load = 1
            if (diyaSharedPreference.getString(
                    thi,
                    "USER_REG_STATUS"
                ) == "SUCCESS"
            ) {
                if (UseMe.isNetworkAvailable(thi)) {
                    if (text_addtocart.getText() == "Go to cart") {
                        startActivity(
                            Intent(
                                thi,
                                DiyaMyCard::class.java
                            )
                        )
                    } else {
                        addCartlist(
                            1, thi,
                            text_addtocart, arrayListProduct.get(0)!!.getId()
                        )
                    }
                } else {
                    UseMe.toast_center(thi, NET_CHECK)
                }
            } else {
                if (UseMe.isNetworkAvailable(thi)) {
                    diyaSharedPreference.putString(
                        thi,
                        "USER_ADD_TO_CART_ID", arrayListProduct.get(0)!!.getId()
                    )
                    val intent = Intent(this, DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from", "my_cart")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(thi, NET_CHECK)
                }
            }
        }

        @JvmStatic
        fun onSecondViewClick(thi: DiyaProductView, v: View): Unit = with(thi) { onBackPressed()
        }

        @JvmStatic
        fun onFirstViewClick(thi: DiyaProductView, v: View): Unit = with(thi) { onBackPressed()
        }

        // Entry points of the shared Java dispatchers (ClickHandler, LongClickDispatcher, CallbackDispatcher, ...)
        @JvmStatic
        fun onMenuItemClick(thi: DiyaProductView, item: MenuItem, v: View) = thi.onOptionsItemSelected(item)

        /**
         * Unlike the action_cart branch in onOptionsItemSelected, this checks only the network,
         * not USER_REG_STATUS, before opening DiyaMyCard.
         */
        @JvmStatic
        fun onCartClick(context: Context, thi: DiyaProductView, v: View) {
            if (UseMe.isNetworkAvailable(context)) thi.startActivity(Intent(context, DiyaMyCard::class.java))
            else UseMe.toast_center(context, UseString.NET_CHECK)
        }

        /**
         * Returns true for any view and has no side effects.
         */
        @JvmStatic
        fun alwaysTrue(v: View) = true

        /**
         * Only prints the exception; nothing on screen changes.
         */
        @JvmStatic
        fun onLoadFailure(exc: Exception) {
            println("---Error : $exc")
        }

        /**
         * Sent whole to DiyaViewImage, together with the tapped slider position. It stays empty
         * until assigned and is shared by every instance of this screen.
         */
        var ImagesArray: Array<String> = arrayOf()
        /** ImagesArray under the name ProductViewFirstLoadCallback fills. */
        var imagesArray: Array<String>
            @JvmName("getImagesArrayAlias") get() = ImagesArray
            @JvmName("setImagesArrayAlias") set(value) { ImagesArray = value }

        /**
         * A 0/1 flag. The cart handlers set it to 1 and onResume resets it to 0 when it triggers a
         * reload.
         */
        var load = 0
    }
}
