/*
 * Shows one product whose id comes from the launching intent. onCreate binds the views and, when
 * the network is up, calls firstLoad; firstLoad posts a "get_single_product" request and fills the
 * title, tags, prices, description, image slider, wishlist heart and WebView from the first
 * result. A shimmer covers the screen until a response arrives, and any empty, non-200 or failed
 * response swaps in the warning layout instead. The label on that layout's action ("Retry" or "Go
 * back") decides what onFirstViewClick does. The companion's static handlers receive the activity
 * as a parameter, and the add-to-cart handlers set load to 1 so that onResume fetches the product
 * again when the user comes back.
 */
package brinoria.diya_library.activity

import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.ui2.Snackbar

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import java.util.ArrayList
import java.util.HashMap
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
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

class DiyaProductFullView : AppCompatActivity() {
    /**
     * Wrapper for the stored values read here: registration status, mobile number, user id,
     * language, app source and the cart and wishlist counts.
     */
    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * firstLoad appends each successful response with addAll, so index 0 stays the first loaded
     * product. shareLinks and the add-to-cart handlers read only arrayListProduct[0].
     */
    var arrayListProduct = ArrayList<DiyaSingleProduct>()
    /**
     * Taken from the "product_id" extra. firstLoad sends it as "" + product_id, so a missing extra
     * is sent as the text "null".
     */
    var product_id: String? = ""
    /**
     * Overwritten once per result in firstLoad's loop, so after a load it holds the last result's
     * image URL.
     */
    var image_url = ""
    var diyaApiInterface: DiyaAPIInterface? = null
    /**
     * Holds the description parsed from HTML. firstLoad later reads its plain text back to build
     * the WebView page.
     */
    lateinit var description: TextView
    var sliderView: SliderView? = null
    lateinit var adapter: SliderAdapterExample
    lateinit var parentLayout: RelativeLayout
    /**
     * URLs handed to DiyaViewImage when a slide is tapped. firstLoad resizes it to the number of
     * slider items and fills it in the same order.
     */
    var ImagesArray: Array<String?> = arrayOfNulls(0)
    lateinit var title: TextView
    /** The title and ImagesArray under the names ProductFullViewFirstLoadCallback uses. */
    val title_2: TextView get() = title
    /**
     * Unchecked view of ImagesArray as non-null strings. On the JVM both types are String[], so
     * the cast neither converts nor copies. The JvmName annotations keep these accessors from
     * clashing with the getter and setter generated for ImagesArray.
     */
    @Suppress("UNCHECKED_CAST")
    var imagesArray: Array<String>
        @JvmName("getImagesArrayAlias") get() = ImagesArray as Array<String>
        @JvmName("setImagesArrayAlias") set(value) { ImagesArray = value as Array<String?> }
    lateinit var layout_bottom1: RelativeLayout
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_warning: RelativeLayout

    lateinit var text_addtocart: TextView
    lateinit var text_buynow: TextView
    lateinit var final_amt_txt: TextView
    lateinit var icon_back: ImageView
    lateinit var offer_txt: TextView
    lateinit var save_txt: TextView
    lateinit var tot_amt_txt: TextView
    lateinit var webview: WebView
    lateinit var loading: ImageView
    var defaultMenu: Menu? = null
    /**
     * Reload flag. onThirdViewClick and onFourthViewClick set it to 1 before leaving for the cart
     * or the login screen; onResume resets it to 0 and calls firstLoad.
     */
    var load = 0
    lateinit var subtags: TextView
    lateinit var warning_imageView: ImageView
    lateinit var warning_text: TextView
    lateinit var warning_text_click: TextView
    var toolbar: Toolbar? = null

    var image_wishlist: LikeButton? = null
    lateinit var shimmerFrameLayout: ShimmerFrameLayout

    /**
     * Assigned only in onCreateOptionsMenu, so updateBadge must not run before the menu exists.
     * onResume guards this by checking defaultMenu, which is set in the same method.
     */
    lateinit var textCartItemCount: TextView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.diya_layout_product_view)
        webview = findViewById<WebView>(R.id.webview)
        layout_bottom1 = findViewById(R.id.layout_bottom1)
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
        parentLayout = findViewById(R.id.parentLayout)
        image_wishlist = findViewById(R.id.image_wishlist)


        // The add-to-cart and buy-now bar stays hidden until a product loads. Both click handlers
        // read arrayListProduct[0], so this keeps them from being tapped with an empty list.
        layout_bottom1.visibility = View.GONE
        // The API interface must exist before firstLoad runs further down, because firstLoad
        // dereferences it with !!.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("My Cart")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        // Replaces the "My Cart" title set a few lines above, so the toolbar shows the app name.
        supportActionBar!!.setTitle("" + getString(R.string.diya_app_name))
        layout_warning = findViewById(R.id.layout_warning)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)

        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
        // A tap here reloads the product when the label is "Retry", and leaves the screen when it
        // is "Go back".
        warning_text_click.setOnClickListener(ProductFullViewClickListener(this, 0))

        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout)
        shimmerFrameLayout.startShimmer()
        shimmerFrameLayout.visibility = View.VISIBLE


        layout_menu.visibility = View.GONE
        // The animated loading GIF is loaded into a hidden view. The response handler hides it
        // again, but nothing here shows it.
        loading.visibility = View.GONE
        Glide.with(this).`as`(Drawable::class.java).load(R.drawable.diya_icon_loading)
            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(loading)

        val intent = intent
        if (intent != null) {
            product_id = intent.getStringExtra("product_id")
        }

        icon_back = findViewById(R.id.icon_back)

        icon_back.setOnClickListener(ProductFullViewClickListener(this, 1))

        text_addtocart.setOnClickListener(ProductFullViewClickListener(this, 2))
        text_buynow.setOnClickListener(ProductFullViewClickListener(this, 3))

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        sliderView = findViewById(R.id.imageSlider)
        // Created empty here. firstLoad fills it and attaches it to sliderView only after a
        // successful response.
        adapter = SliderAdapterExample(this)
        // Offline at start: no request is sent. The warning layout gets the "Retry" label, which
        // is the only place that label is set, so onFirstViewClick can load the product once the
        // network returns.
        if (UseMe.isNetworkAvailable(this)) {
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.GONE
            firstLoad(this)
        } else {
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.VISIBLE
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = UseString.NET_CHECK_LOAD
            warning_text_click.text = "Retry"
        }
    }

    /**
     * The cart item stays hidden until firstLoad succeeds and makes it visible. The share item is
     * visible from the start, but shareLinks returns early while no product is loaded.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.diya_toolmenu_product, menu)
        defaultMenu = menu

        menu.findItem(R.id.action_share).isVisible = true


        val item = menu.findItem(R.id.action_cart)
        item.isVisible=false
        // The cart item uses a custom action view with a blinking badge. A tap on an action view
        // does not reach onOptionsItemSelected by itself, so the listener below forwards it.
        val actionView = item.actionView!!
        textCartItemCount = actionView.findViewById<View>(R.id.cart_badge) as TextView
        val animation = AnimationUtils.loadAnimation(this, R.anim.blink)
        textCartItemCount.startAnimation(animation)

        actionView.setOnClickListener { onOptionsItemSelected(item) }


        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each item id is tested separately, and the call always ends in the superclass. The cart
     * entry sends unregistered users to DiyaActivityMobileVerify with click_from "my_cart" and
     * registered users to DiyaMyCard; both paths need a network connection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == R.id.action_cart) {
            if (diyaSharedPreference.getString(this, "USER_REG_STATUS") != "SUCCESS") {
                if (UseMe.isNetworkAvailable(this)) {
                    val intent=Intent(this,DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from","my_cart")
                    startActivity(intent)

                } else {
                    UseMe.toast_center(this@DiyaProductFullView, UseString.RESPONSE_MSG)
                }
            } else {
                if (UseMe.isNetworkAvailable(this@DiyaProductFullView)) {
                    startActivity(Intent(this, DiyaMyCard::class.java))
                } else {
                    UseMe.toast_center(this@DiyaProductFullView, UseString.RESPONSE_MSG)
                }
            }
        }
        if (item.itemId == R.id.action_share) {
            shareLinks()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs each time the menu is prepared again, for example after invalidateOptionsMenu, so the
     * badge picks up counts saved elsewhere.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        defaultMenu = menu
        updateBadge(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The badge is refreshed on every resume, because the cart count may have changed on another
     * screen. A product reload only happens when load was set by an add-to-cart handler.
     */
    override fun onResume() {
        super.onResume()
        if (defaultMenu != null) {
            updateBadge(defaultMenu!!)
        }
        if (UseMe.isNetworkAvailable(this)) {
            // Reload after returning from the cart or the login screen
            if (load == 1) {
                load = 0
                firstLoad(this)
            }
        } else {
            UseMe.toast_center(this, UseString.NET_CHECK)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateBadge(menu: Menu) {
        val cartCount = diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT")
        val wishlishCount = diyaSharedPreference.getInt(textCartItemCount.context, "USER_WISHLIST_COUNT")
        println("== diya cart count1 $cartCount")
        println("== diya wishlist count1 $wishlishCount")

        if (cartCount == 0) {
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
     * Sends the product request as a form map and handles the answer asynchronously. Every value
     * is built as "" + value so the map holds strings even when a stored value is null. The
     * shimmer is restarted first because this method also runs on retry and on resume.
     */
    private fun firstLoad(context: Context) {
        shimmerFrameLayout.startShimmer()
        shimmerFrameLayout.visibility = View.VISIBLE
        val map = HashMap<String, String>()
        map["action"] = "get_single_product"
        map["pro_id"] = "" + product_id
        map["mobileno"] = "" + diyaSharedPreference.getString(context, "USER_MOBILE")
        map["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        map["lang"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")
        map["user_id"] = "" + diyaSharedPreference.getString(context, "USER_ID")

        println("== diya product_id $product_id")

        diyaApiInterface!!.getSingleProduct(map).enqueue(object : Callback<List<DiyaSingleProduct>> {
            override fun onResponse(call: Call<List<DiyaSingleProduct>>, responseBody: Response<List<DiyaSingleProduct>>) {
                loading.visibility = View.GONE
                // Outcomes: a 200 response with a non-empty list fills the screen. A 200 response
                // with an empty list, code 0, any other code, or a failed call each stop the
                // shimmer and show the warning layout with "Go back".
                if (responseBody.code() == 200) {
                    val results1 = responseBody.body()

                    if (results1!!.isNotEmpty()) {

                        layout_menu.visibility = View.VISIBLE
                        layout_warning.visibility = View.GONE

                        layout_bottom1.visibility = View.VISIBLE
                        text_addtocart.visibility = View.VISIBLE
                        text_buynow.visibility = View.VISIBLE
                        shimmerFrameLayout.stopShimmer()
                        shimmerFrameLayout.visibility = View.GONE


                        defaultMenu?.findItem(R.id.action_cart)?.isVisible = true // for cart
                        defaultMenu?.findItem(R.id.action_share)?.isVisible = true//for share


                        // Every result adds only its image URL to the slider. All text fields come
                        // from results1[0].
                        val arrayList = ArrayList<DiyaSliderItem>()
                        arrayListProduct.addAll(results1)
                        for (i in results1.indices) {

                            arrayList.add(DiyaSliderItem(results1[i].image_url, "", ""))
                            image_url = results1[i].image_url

                        }
                        title.text = results1[0].title
                        // Commas in the tag list become middle dots: "silk,cotton" is shown as
                        // "silk · cotton" in orange after a bold grey "Tags :" label.
                        subtags.text = Html.fromHtml(
                            "<font color='#636363'> <b>" + "Tags : </b></font>" + "<font color='#ff5722'>" + (results1[0].subtags.replace(",", " · ")) + "</font>"
                        )


                        tot_amt_txt.text = "Rs." + results1[0].totalAmt
                        // Assigning paintFlags replaces all other paint flags with strike-through
                        // only, which marks the original price as crossed out.
                        tot_amt_txt.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                        // A whole-rupee amount loses its decimals: "50.00" becomes "You Save
                        // Rs.50", while "49.50" is shown unchanged.
                        if (results1[0].saveAmt.contains(".00")) {
                            save_txt.text = "You Save Rs." + results1[0].saveAmt.replace(".00", "")
                        } else {
                            save_txt.text = "You Save Rs." + results1[0].saveAmt
                        }


                        // Example: offerprice "20.00" is shown as "(20% off )".
                        offer_txt.text = "(" + results1[0].offerprice.replace(".00", "") + "%" + " off )"

                        tot_amt_txt.text = "Rs." + results1[0].totalAmt
                        if (results1[0].finalAmt.contains(".00")) {
                            final_amt_txt.text = "Rs." + results1[0].finalAmt.replace(".00", "")
                        } else {
                            final_amt_txt.text = "Rs." + results1[0].finalAmt
                        }

                        description.text = Html.fromHtml(results1[0].description)

                        textCartItemCount.visibility = View.VISIBLE
                        // The badge is made visible and then updated at once, so a cart count of 0
                        // hides it again.
                        updateBadge(defaultMenu!!)

                        // The adapter is emptied with renewItems before items are added. Without
                        // this, a reload through onResume or Retry would duplicate the slides,
                        // since addItem only appends.
                        ImagesArray = arrayOfNulls(arrayList.size)
                        adapter.renewItems(ArrayList())
                        for (i in arrayList.indices) {
                            adapter.addItem(arrayList.get(i))
                            ImagesArray[i] = arrayList[i].imageUrl
                        }

                        // Sets the heart's liked state from the product's in_wish flag.
                        image_wishlist!!.isLiked = (results1[0].in_wish)


                        // This uses description.text.toString(), the plain text left after
                        // Html.fromHtml, so the product's HTML markup is gone before it is wrapped
                        // in this styled page.
                        var data =
                                "<html><head><style type=\\\"text/css\\\">@font-face {font-family:'f1';src:url('file:///assets/bot.ttf');} p{color:#626262;font-size:14;font-family:'f1';}</style></head><body><p>" +
                                        description.text.toString() + "</p></body></html>"

                        webview.settings.setBuiltInZoomControls(false)
                        webview.settings.defaultTextEncodingName = "utf-8"
                        webview.settings.loadsImagesAutomatically = true
                        webview.settings.domStorageEnabled = true
                        webview.settings.javaScriptEnabled = true
                        webview.settings.allowContentAccess = true
                        webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                        webview.settings.loadWithOverviewMode = true
                        webview.settings.useWideViewPort = true
                        webview.settings.textZoom = 100
                        webview.webViewClient = FirstLoadWebViewClient(this@DiyaProductFullView)
                        // Passing null as the base URL makes WebView load the page with
                        // "about:blank" as its origin.
                        webview.loadDataWithBaseURL(
                            null,
                            data,
                            "text/html; charset=UTF-8",
                            null,
                            null
                        )

                        // The adapter is attached only after it holds all slides. Auto-cycling
                        // then moves forward to the last slide and back again.
                        sliderView!!.setSliderAdapter(adapter)
                        sliderView!!.autoCycleDirection =
                                SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH

                        sliderView!!.startAutoCycle()

                    }else {
                        // An empty list means the id matched no product. The "Go back" label makes
                        // a tap on the warning action close the screen.
                        layout_menu.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE
                        shimmerFrameLayout.stopShimmer()
                        shimmerFrameLayout.visibility = View.GONE


                        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
                        warning_text.text = UseString.NODATA

                        warning_text_click.text = "Go back"
                    }
                } else if (responseBody.code() == 0) {
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    shimmerFrameLayout.stopShimmer()
                    shimmerFrameLayout.visibility = View.GONE



                    warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
                    warning_text.text = UseString.NODATA

                    warning_text_click.text = "Go back"

                } else {
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    shimmerFrameLayout.stopShimmer()
                    shimmerFrameLayout.visibility = View.GONE


                    warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
                    warning_text.text = UseString.RESPONSE_MSG

                    warning_text_click.text = "Go back"
                }
            }
            // Runs when the request could not complete, such as a network error or a response that
            // failed to parse. It shows the same warning as a non-200 response.
            override fun onFailure(call: Call<List<DiyaSingleProduct>>, t: Throwable) {
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.GONE


                warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
                warning_text.text = UseString.RESPONSE_MSG

                warning_text_click.text = "Go back"
            }
        })
    }





    /**
     * Sends an "add_card" request with quantity 1 for the given product. which is 1 from
     * onThirdViewClick and 2 from onFourthViewClick, and it is passed on to AddCartlistCallback
     * together with the non-cancelable "Adding..." dialog and the add-to-cart label.
     */
    private fun addCartlist(
        which: Int, context: Context, text_addtocart: TextView, pro_id: String
    ) {
        val dialog = ProgressDialog(context)
        dialog.setMessage("Adding...")
        dialog.setCancelable(false)
        dialog.show()
        val map = HashMap<String, String>()
        map["action"] = "add_card"
        map["pro_id"] = "" + pro_id
        map["mobileno"] = "" + diyaSharedPreference.getString(context,"USER_MOBILE")
        map["user_id"] = "" + diyaSharedPreference.getString(context,"USER_ID")
        map["lang_id"] = "" + diyaSharedPreference.getString(context,"USER_LANGUAGE")
        map["qty"] = "1"
        println("==pro_id $pro_id")
        println("==mobileno "+diyaSharedPreference.getString(context,"USER_MOBILE"))
        diyaApiInterface!!.getCartWishlist(map).enqueue(AddCartlistCallback(this, context, which, text_addtocart, dialog))
    }



    /**
     * Slider items are either image URLs or YouTube embed URLs. addItem appends and never
     * replaces, so firstLoad empties the items with renewItems before adding.
     */
    inner class SliderAdapterExample(private val context: Context) :
        SliderViewAdapter<SliderAdapterExample.SliderAdapterVH>() {
        /**
         * After renewItems this is the caller's own list, so later addItem and deleteItem calls
         * change that list too.
         */
        private var mDiyaSliderItems: MutableList<DiyaSliderItem> = ArrayList()
        fun renewItems(diyaSliderItems: MutableList<DiyaSliderItem>) {
            mDiyaSliderItems = diyaSliderItems
            notifyDataSetChanged()
        }

        /**
         * removeAt throws for a position outside 0 until getCount().
         */
        fun deleteItem(position: Int) {
            mDiyaSliderItems.removeAt(position)
            notifyDataSetChanged()
        }

        fun addItem(diyaSliderItem: DiyaSliderItem) {
            mDiyaSliderItems.add(diyaSliderItem)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
            // Inflated without a parent, so the slider view sets the slide's layout parameters
            // itself.
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.diya_layout_image_slider_products, null)
            return SliderAdapterVH(inflate)
        }

        override fun onBindViewHolder(viewHolder: SliderAdapterVH?, position: Int) {
            val diyaSliderItem = mDiyaSliderItems[position]

            // viewHolder is dereferenced with !!, so the slider must never bind a null holder.
            viewHolder!!.textViewDescription.textSize = 16f
            viewHolder.textViewDescription.setTextColor(Color.WHITE)

            if (diyaSliderItem.imageUrl.trim()
                    .startsWith("https://www.youtube.com/embed/")
            ) {
                // Embedded YouTube video: show its thumbnail image
                val substring =
                    diyaSliderItem.imageUrl.trim().substring(
                        diyaSliderItem.imageUrl.trim()
                            .indexOf("embed/")
                    )
                val replaceAll = Regex("embed/").replace(substring.trim().trim(), "")

                Glide.with(viewHolder.itemView).load("http://img.youtube.com/vi/$replaceAll/hqdefault.jpg")
                    .centerCrop().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageViewBackground)

            } else {
                Glide.with(viewHolder.itemView).load(diyaSliderItem.imageUrl).centerCrop().skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageViewBackground)
            }





            // The play icon appears only on YouTube slides, using the same prefix test as the
            // image choice above.
            if (diyaSliderItem.imageUrl.trim()
                    .startsWith("https://www.youtube.com/embed/")
            ) {
                viewHolder.image_play.visibility = View.VISIBLE
            } else {
                viewHolder.image_play.visibility = View.GONE
            }

            // A tap needs a network connection; without one a snackbar is shown on parentLayout.
            // YouTube slides open a watch URL built from the id, extracted the same way as for the
            // thumbnail. Image slides open DiyaViewImage at the tapped position with the whole
            // ImagesArray, which firstLoad filled in slide order so the indexes match.
            viewHolder.itemView.setOnClickListener {

                if (UseMe.isNetworkAvailable(context)) {
                    if (diyaSliderItem.imageUrl.trim()
                            .startsWith("https://www.youtube.com/embed/")
                    ) {
                        val substring =
                            diyaSliderItem.imageUrl.trim().substring(
                                diyaSliderItem.imageUrl.trim()
                                    .indexOf("embed/")
                            )

                        val trim =
                            Regex("embed/").replace(substring.trim().trim(), "")

                        val dialpanelIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "http://www.youtube.com/watch?v=" + trim
                            )
                        )
                        startActivity(dialpanelIntent)



                    } else {
                        val intent = Intent(context, DiyaViewImage::class.java)
                        // Starts the viewer with the new-task flag, even though startActivity here
                        // is the activity's own.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("image_url_pos", position)
                        intent.putExtra("image_url_array", ImagesArray)
                        startActivity(intent)
                    }
                } else {
                    Snackbar.make(parentLayout, UseString.NET_CHECK).scheduleDismiss()
                }
            }
        }

        override fun getCount(): Int {
            return mDiyaSliderItems.size
        }

        /**
         * Holds the slide's background image, play icon, GIF container and caption.
         * onBindViewHolder sets the caption only to 16sp white text.
         */
        inner class SliderAdapterVH(itemView: View) :
            SliderViewAdapter.ViewHolder(itemView) {
            var imageViewBackground: ImageView
            var image_play: ImageView
            var imageGifContainer: ImageView
            var textViewDescription: TextView

            init {
                image_play = itemView.findViewById(R.id.image_play)
                imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
                imageGifContainer = itemView.findViewById(R.id.iv_gif_container)
                textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider)
            }
        }
    }



    /**
     * Builds a long Firebase Dynamic Link and shortens it before sharing. The long link is
     * page_link_for_diya_store + "?apn=" + apn_for_diya_store + "&link=" + deep_link + "&lang=" +
     * language + "&c=" + app_source_name_diya_store + "_product_share". With language "en" and
     * source "s", the link part ends in "&lang=en&c=s_product_share". This reads
     * arrayListProduct[0], so it returns without sharing until a product is loaded.
     */
    private fun shareLinks() {
        if (arrayListProduct.isEmpty()) return
        // The progress dialog is shown through the returned reference, but every later dismissal
        // goes through UseMe.mProgress.
        val mProgress = UseMe.mProgress(this, "Sharing...", false)
        mProgress!!.show()
        var shareMsg = ""
        val language = diyaSharedPreference.getString(this, "USER_LANGUAGE").trim()
        val shortLink =
            arrayListProduct[0].deep_link + "&lang=" + language + "&c=" + UseMe.getContentFromMetaData(
                this,
                "app_source_name_diya_store"
            ) + "_product_share"
        var androidPackage = UseMe.getContentFromMetaData(this, "apn_for_diya_store")
        var dynamicLink = UseMe.getContentFromMetaData(this, "page_link_for_diya_store")
        dynamicLink += "?apn=" + androidPackage + "&link=" + shortLink
        val build = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(Uri.parse(dynamicLink))
            .buildShortDynamicLink()
        // Listeners registered with the activity are removed when it stops. The share text is
        // built only when the short link prints as non-empty and a product is loaded; otherwise
        // shareDialog receives an empty message.
        build.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val url: Uri? = task.result.shortLink
                val previewLink = task.result.previewLink
                if (url.toString().isNotEmpty()) {
                    if (arrayListProduct.size != 0) {
                        shareMsg =
                            UseMe.getShareContentFromMetaData(this) + "\n\n" + arrayListProduct[0].title + "\nRs." + arrayListProduct[0].totalAmt + "\n\nFor " +
                                    "more details click this link : " + url
                    }
                    UseMe.mProgress!!.dismiss()
                    UseMe.shareDialog(this, shareMsg)
                    UseMe.shareDialog!!.show()
                }
            } else {
                UseMe.mProgress!!.dismiss()
            }
        }
        // When the Task fails, the completion listener's else branch runs as well, so both
        // listeners dismiss the progress dialog.
        build.addOnFailureListener(this) { e ->
            UseMe.mProgress!!.dismiss()
            println("---Error : $e")
        }

    }

    /**
     * These static handlers take the activity as thi and run inside with(thi). This lets them
     * reach private members such as firstLoad and addCartlist, because a companion object may
     * access its outer class's private members.
     */
    companion object {
        @JvmStatic
        fun onFourthViewClick(thi: DiyaProductFullView, v: View): Unit = with(thi) {
            load = 1
            val status = diyaSharedPreference.getString(this, "USER_REG_STATUS")
            if (status == "SUCCESS") {
                if (UseMe.isNetworkAvailable(this)) {
                    if (text_addtocart.text == "Go to cart") {
                        startActivity(Intent(this, DiyaMyCard::class.java))
                    } else {
                        addCartlist(2, this, text_addtocart, arrayListProduct[0].id)
                    }
                } else {
                    UseMe.toast_center(
                        thi,
                        UseString.NET_CHECK
                    )
                }
            } else {

                if (UseMe.isNetworkAvailable(thi)) {
                    diyaSharedPreference.putString(this,"USER_ADD_TO_CART_ID",arrayListProduct[0].id)

                    var intent=Intent(this,DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from","my_cart")
                    startActivity(intent)
                } else {
                    UseMe.toast_center(
                        thi,
                        UseString.NET_CHECK
                    )
                }
            }
        }

        @JvmStatic
        fun onThirdViewClick(thi: DiyaProductFullView, it: View): Unit = with(thi) {
            load = 1
            val status = diyaSharedPreference.getString(this, "USER_REG_STATUS")
            if (status == "SUCCESS") {
                if (UseMe.isNetworkAvailable(this)) {
                    if (text_addtocart.text == "Go to cart") {
                        startActivity(Intent(this, DiyaMyCard::class.java))
                    } else {
                        addCartlist(1, this, text_addtocart, arrayListProduct[0].id)
                    }
                } else {
                    UseMe.toast_center(
                        thi,
                        UseString.NET_CHECK
                    )
                }
            } else {
                if (UseMe.isNetworkAvailable(thi)) {
                    diyaSharedPreference.putString(this,"USER_ADD_TO_CART_ID",arrayListProduct[0].id)

                    var intent=Intent(this,DiyaActivityMobileVerify::class.java)
                    intent.putExtra("click_from","my_cart")
                    startActivity(intent)

                } else {
                    UseMe.toast_center(
                        thi,
                        UseString.NET_CHECK
                    )
                }
            }
        }

        @JvmStatic
        fun onSecondViewClick(thi: DiyaProductFullView, v: View): Unit = with(thi) { onBackPressed()
        }

        @JvmStatic
        fun onFirstViewClick(thi: DiyaProductFullView, v: View): Unit = with(thi) {
            if (warning_text_click.text == "Retry") {
                if (UseMe.isNetworkAvailable(this)) {
                    layout_warning.visibility = View.GONE
                    firstLoad(this)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            } else {
                onBackPressed()
            }
        }

        // Entry points of the shared Java dispatchers (ClickHandler, LongClickDispatcher, CallbackDispatcher, ...)
        @JvmStatic
        fun onMenuItemClick(thi: DiyaProductFullView, item: MenuItem, v: View) = thi.onOptionsItemSelected(item)

        @JvmStatic
        fun onCartClick(context: Context, thi: DiyaProductFullView, v: View) {
            if (UseMe.isNetworkAvailable(context)) thi.startActivity(Intent(context, DiyaMyCard::class.java))
            else UseMe.toast_center(context, UseString.NET_CHECK)
        }

        @JvmStatic
        fun alwaysTrue(v: View) = true
    }
}
