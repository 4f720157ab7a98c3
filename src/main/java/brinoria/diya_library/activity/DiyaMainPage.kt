/*
 * Runs the store's home screen. On creation it reads deep-link tracking values from the saved
 * "deeplink_url", makes sure the local wishlist and cart tables exist, wires the drawer, toolbar,
 * search card and tab pager, and then asks the home endpoint for slider images, categories, user
 * details and the cart count. A successful response builds one pager page per category after an
 * "All" page, writes user, cart and contact data to DiyaSharedPreference, and refreshes the cart
 * badge and header name. Drawer and toolbar items open other screens, a language picker or a
 * support dialog, and most of them first check the network and USER_REG_STATUS. Shared preferences
 * are the state that links these steps and later screens.
 */
package brinoria.diya_library.activity

import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebSettingsCompat
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import brinoria.diya_library.DiyaAdvanceDrawerLayout
import brinoria.diya_library.DiyaCustomViewPager
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import brinoria.diya_library.autoimageslider.SliderAdapterExample
import brinoria.diya_library.autoimageslider.SliderAnimations
import brinoria.diya_library.autoimageslider.SliderView
import brinoria.diya_library.fragment.DiyaFragmentProductList
import brinoria.diya_library.pojo.DiyaHome
import brinoria.diya_library.pojo.DiyaLanguage
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.pojo.DiyaSliderItem
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.register.DiyaActivityMobileVerify
import brinoria.diya_library.register.DiyaActivityUserReg
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the drawer item listener and the product-list fragment callback; that callback's
 * onClick only refreshes the cart badge.
 */
class DiyaMainPage: AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    DiyaFragmentProductList.OnClickCallbackFromFragment {
    /**
     * Every read and write of keys such as USER_REG_STATUS, USER_LANGUAGE, USER_NAME and
     * USER_CART_COUNT goes through this wrapper, with this activity passed as the context.
     */
    var diyaSharedPreference= DiyaSharedPreference()
    /**
     * getCategory appends userDetails from each successful home response with addAll, then writes
     * the whole list as JSON to ARRAY_USER_DETAILS. The My Account drawer item reads that JSON
     * back.
     */
    var arrayListUser= ArrayList<DiyaHome.UserDetail>()
    /**
     * Language id marked in the picker. It is seeded from USER_LANGUAGE when the language list
     * loads, changed by onItemClick, and saved to USER_LANGUAGE by the picker's select card.
     */
    var select_id = ""
    /**
     * Taken from the starting intent. onBackPressed uses it to choose between reopening
     * UseMe.getOpenActivity and simply finishing, and the language restart passes it on to the new
     * instance.
     */
    var activity_from: String? = ""
    /**
     * Category rows from the home response, each a map with keys "id" and "category". tabs_set
     * makes one tab and one page per row, in this order.
     */
    var arrayList: ArrayList<HashMap<String, Any>>? = null
    lateinit var mDrawerLayout: DiyaAdvanceDrawerLayout
    lateinit var sqLiteDatabase: SQLiteDatabase
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_shimmer: RelativeLayout
    /**
     * When this equals a category "id", tabs_set selects that category's tab. That selection runs
     * last, so it overrides the deep-link product tab.
     */
    var category_id_from:String? = ""
    /**
     * While this is 0, a back press on the first page finishes the activity. Any other value takes
     * the branch that increments it and shows the "one more time" toast instead.
     */
    var back_check=0
    /**
     * onCreate reads the deep link into a local variable of the same name, so this field keeps its
     * initial value.
     */
    var url=""
    /**
     * Value of pro_id from the deep link. tabs_set compares it with each category id to decide
     * which tab to open.
     */
    var product_id=""
    /**
     * c, source and medium hold the values of the deep link's c=, s= and m= parameters. Each
     * nonblank one is also stored as USER_CAMPAIGN, USER_SOURCE or USER_MEDIUM.
     */
    var c=""
    var source=""
    var medium=""
    /**
     * getCategory adds one DiyaSliderItem per slidar entry. The adapter is attached to sliderView
     * only when that list is nonempty.
     */
    private lateinit var adapter: SliderAdapterExample
    var imageSliderCard: RelativeLayout? = null
    /**
     * Value of lang= from the deep link. It is written to USER_LANGUAGE only when no language is
     * stored yet.
     */
    var lang = ""
    /**
     * Support dialog built by callDialog; dialog_lang is the language picker. onDestroy dismisses
     * both so neither outlives the activity.
     */
    var dialog: Dialog? = null
    var dialog_lang: Dialog? = null


    /**
     * Toolbar menu, null until onCreateOptionsMenu runs. textCartItemCount is assigned in that
     * same call, so a non-null defaultMenu means updateBadge can use the badge view.
     */
    var defaultMenu: Menu? = null
    /**
     * Drawer menu. Its nav_query item is shown only while USER_REG_STATUS is "SUCCESS", checked in
     * onCreate and again in onResume.
     */
    var nav_defaultMenu: Menu? = null

    lateinit var main_layout: LinearLayout
    lateinit var parentLayout: RelativeLayout
    lateinit var textCartItemCount: TextView
    lateinit  var icon_backward: ImageView
    lateinit  var icon_forward:  ImageView
    lateinit var sliderView: SliderView
    /**
     * Retrofit service, created in onCreate before the first getCategory call and reused by
     * languageDialog.
     */
    var diyaApiInterface: DiyaAPIInterface? = null
    lateinit var toolbar: Toolbar
    /**
     * Rows of the language picker. languageDialog replaces this with a new list each time it opens
     * and hands the same list object to its adapter, so edits made by onItemClick are what the
     * adapter draws.
     */
    var arrayDiyaLangList: ArrayList<HashMap<String, Any>>? = null
    lateinit var tabLayout: TabLayout
    lateinit var viewPager : DiyaCustomViewPager
    lateinit var card_search: CardView

    lateinit var layout_warning: RelativeLayout
    lateinit var warning_text: TextView
    lateinit var warning_imageView: ImageView
    lateinit var warning_text_click: TextView

    /// navigation
    lateinit var text_user_name: TextView
    lateinit var image_logo: ImageView

    /**
     * Static members that the shared dispatchers and other code reach without holding this
     * instance.
     */
    companion object{
        /** A language row was tapped: it becomes the one marked (also the entry of ClickRouter). */
        @JvmStatic
        fun onItemClick(thi: DiyaMainPage, adapter: RecyclerViewAdapter, position: Int, view: View) = with(thi) { with(adapter) {

                        // Every row still marked "set" is replaced by a copy marked "Success", so
                        // at most one row carries "set" once the tapped row is marked below. Rows
                        // are swapped for new maps rather than edited in place.
                        for (i in 0 until arrayDiyaLangList!!.size) {
                            if(arrayDiyaLangList!!.get(i).get("lang_status").toString()=="set"){
                                val map = HashMap<String, Any>()
                                map["lang_id"] =  ""+arrayDiyaLangList!!.get(i).get("lang_id")
                                map["lang_name"] =  ""+arrayDiyaLangList!!.get(i).get("lang_name")
                                map["lang_letter"] =  ""+arrayDiyaLangList!!.get(i).get("lang_letter")
                                map["lang_status"] = "Success"
                                arrayDiyaLangList!![i] = map
                            }
                        }

                            // The tapped row is read from the adapter's list but written into
                            // arrayDiyaLangList; in languageDialog both names refer to one list.
                            // Example: tapping position 1 of [id 2 "set", id 3 "Success"] gives
                            // [id 2 "Success", id 3 "set"] and sets select_id to "3".
                            val map = HashMap<String, Any>()
                            map["lang_id"] =  ""+arrayListAdapter!!.get(position).get("lang_id")
                            map["lang_name"] =  ""+arrayListAdapter!!.get(position).get("lang_name")
                            map["lang_letter"] =  ""+arrayListAdapter!!.get(position).get("lang_letter")
                            map["lang_status"] = "set"
                        arrayDiyaLangList!![position] = map
                        select_id=""+arrayListAdapter!!.get(position).get("lang_id")

                        // Rebinds every row, so card and text colours follow the new marks.
                        notifyDataSetChanged();
                    } }

        // Entry points of the shared Java dispatchers (ClickHandler, LongClickDispatcher, CallbackDispatcher, ...)
        @JvmStatic
        fun onMenuItemClick(thi: DiyaMainPage, item: MenuItem, v: View) = thi.onOptionsItemSelected(item)

        /**
         * Same behaviour as the search card listener. It opens DiyaSearchProduct when the network
         * is up and otherwise shows a snackbar on parentLayout, which is assigned in onCreate.
         */
        @JvmStatic
        fun onViewClick(thi: DiyaMainPage, context: Context, v: View) {
            if (UseMe.isNetworkAvailable(context)) {
                thi.startActivity(Intent(context, DiyaSearchProduct::class.java))
            } else {
                Snackbar.make(thi.parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_LONG).show()
            }
        }

        /**
         * Only logs the indicator position.
         */
        @JvmStatic
        fun onBannerIndicatorClicked(thi: DiyaMainPage, position: Int) {
            Log.i("GGG", "onIndicatorClicked: $position")
        }

        /**
         * Returning true consumes the long click, the same as the WebView listener in callDialog.
         */
        @JvmStatic
        fun onCallDialogLongClick(v: View) = true

        /**
         * Pager adapter of the most recently created instance. onCreate replaces it, and tabs_set
         * adds every page through it.
         */
        var addFragment: Adapter? = null
        @JvmField
        var load_resume = 0

        /**
         * If this is 1 when onResume runs, the first tab is selected and the flag goes back to 0,
         * so each setting acts once.
         */
        var load_tab = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_home)

        imageSliderCard=findViewById(R.id.imageSliderCard)
        layout_menu=findViewById(R.id.layout_menu)
        layout_shimmer=findViewById(R.id.layout_shimmer)
        warning_text_click=findViewById(R.id.warning_text_click)
        warning_text=findViewById(R.id.warning_text)
        warning_imageView=findViewById(R.id.warning_imageView)
        // Starts with the cart-empty image. The offline and failure paths swap in the net-check or
        // something-wrong image before the warning is shown.
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
        layout_warning=findViewById(R.id.layout_warning)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // setSupportActionBar has just installed the toolbar, so supportActionBar is not null
        // here.
        supportActionBar!!.title = this.getString(R.string.diya_app_name)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val intent = intent
        // Missing extras come back as null. A null category_id_from makes tabs_set skip category
        // selection.
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
            category_id_from = intent.getStringExtra("category_id_from")
            print("==== category id $category_id_from")
        }

        // The three tracking keys are cleared on every creation, so only values from the current
        // deep link are stored below.
        diyaSharedPreference.putString(this@DiyaMainPage, "USER_CAMPAIGN","")
        diyaSharedPreference.putString(this@DiyaMainPage, "USER_SOURCE","")
        diyaSharedPreference.putString(this@DiyaMainPage, "USER_MEDIUM","")

        var url=diyaSharedPreference.getString(this@DiyaMainPage, "deeplink_url")
        println("==== url $url")

        // Only a link containing "index.php" is parsed. The parsed fields are reset first, so
        // values from an earlier link cannot remain.
        if (url.trim().isNotEmpty() && url.contains("index.php")) {
            product_id=""
            c = ""
            source=""
            medium=""
            lang=""


            if (url!!.isNotEmpty()) {
                // Parameters are split on "&". Example: "…/index.php?pro_id=12&c=abc&lang=3"
                // yields three items. The first contains "index.php?pro_id", so the substring from
                // "pro_id=" is "pro_id=12", and removing the key gives product_id "12".
                val items = url?.split("&".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                for (item in items!!) {
                    println("== diya url : $item")
                    if (item.contains("index.php?pro_id")) {
                        val get_url = item.substring(item.indexOf("pro_id=", 6))
                        val cleanPath = get_url.trim { it <= ' ' }.replace("pro_id=".toRegex(), "")
                        product_id=cleanPath
                    } else if (item.contains("c=")) {
                        c = item.trim { it <= ' ' }.replace("c=".toRegex(), "")
                        if(c.trim().isNotEmpty()){
                            diyaSharedPreference.putString(this@DiyaMainPage, "USER_CAMPAIGN", "" + c)
                        }

                    } else if (item.contains("lang=")) {
                        lang = item.trim { it <= ' ' }.replace("lang=".toRegex(), "")

                    } else if (item.contains("s=")) {
                        source = item.trim { it <= ' ' }.replace("s=".toRegex(), "")
                        if(source.trim().isNotEmpty()){
                            diyaSharedPreference.putString(this@DiyaMainPage, "USER_SOURCE", "" + source)
                        }

                    } else if (item.contains("m=")) {
                        medium = item.trim { it <= ' ' }.replace("m=".toRegex(), "")
                        if(medium.trim().isNotEmpty()){
                            diyaSharedPreference.putString(this@DiyaMainPage, "USER_MEDIUM", "" + medium)
                        }

                    }
                }
            }


            // A stored USER_LANGUAGE always wins over the link. When the link has no lang, an
            // empty preference is filled from the "app_language_id_diya_store" meta-data value.
            // Both branches run only inside the deep-link block.
            if(lang.isNotBlank()){
                val user_lang=diyaSharedPreference.getString(this@DiyaMainPage, "USER_LANGUAGE")
                if(user_lang.trim()==""){
                    diyaSharedPreference.putString(this@DiyaMainPage, "USER_LANGUAGE", "" + lang)
                }
            }else{
                val user_lang=diyaSharedPreference.getString(this@DiyaMainPage, "USER_LANGUAGE")
                if(user_lang.trim()==""){
                    diyaSharedPreference.putString(this@DiyaMainPage, "USER_LANGUAGE", "" + UseMe.getContentFromMetaData(this@DiyaMainPage, "app_language_id_diya_store"))
                }
            }


        }



        // Each table holds an autoincrement key plus one integer id column. CREATE IF NOT EXISTS
        // lets the queries below run on first launch and leaves existing rows untouched later.
        sqLiteDatabase=openOrCreateDatabase("diya_database", MODE_PRIVATE, null)
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS wishlist (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, wishlist_id INTEGER)")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS addtocart (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, addtocart_id INTEGER)")

        load_resume = 0

        main_layout = findViewById<View>(R.id.main_layout) as LinearLayout
        parentLayout = findViewById<View>(R.id.parentLayout) as RelativeLayout
        mDrawerLayout = findViewById<View>(R.id.drawer_layout) as DiyaAdvanceDrawerLayout

        // For users who are not registered, mobile and id are cleared, so getCategory sends both
        // as empty strings.
        val user_id_status=diyaSharedPreference.getString(this@DiyaMainPage, "USER_REG_STATUS")
        if(user_id_status!="SUCCESS"){
            diyaSharedPreference.putString(this, "USER_MOBILE" , "")
            diyaSharedPreference.putString(this, "USER_ID" , "")
        }




        // Ties the drawer to the toolbar's home button. syncState after adding the listener makes
        // the custom menu icon match the drawer's current state.
        var toggle = ActionBarDrawerToggle(this, mDrawerLayout,toolbar, R.string.diya_app_name,R.string.diya_app_name)

        toggle.setHomeAsUpIndicator(R.drawable.diya_icon_menu)

        mDrawerLayout.addDrawerListener(toggle)
        toggle.syncState()


        mDrawerLayout.setViewScale(GravityCompat.START, 1f)
        mDrawerLayout.setViewElevation(GravityCompat.START, 30F)
        mDrawerLayout.useCustomBehavior(GravityCompat.START)


        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)
        val headerView = navigationView.getHeaderView(0)
        text_user_name=headerView.findViewById(R.id.text_user_name)
        image_logo=headerView.findViewById(R.id.image_logo)

        // Picks the drawer logo from USER_LANGUAGE: "2" gives diya_app_logo, "3" telugu, "4" hindi
        // and "5" kanada. Any other value, including empty, keeps the english logo.
        var ic_logo=R.drawable.diya_logo_english
        val language=diyaSharedPreference.getString(this@DiyaMainPage, "USER_LANGUAGE")
        if(language.trim()=="2"){
            ic_logo=R.drawable.diya_app_logo
        }else if(language.trim()=="3"){
            ic_logo=R.drawable.diya_logo_telugu
        }else if(language.trim()=="5"){
            ic_logo=R.drawable.diya_logo_kanada
        }else if(language.trim()=="4"){
            ic_logo= R.drawable.diya_logo_hindi
        }

        // The chosen drawable reaches image_logo as Glide's placeholder.
        Glide.with(this).load("").placeholder(ic_logo).centerCrop()
            .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(image_logo)

        nav_defaultMenu = navigationView.menu
        val user_status=diyaSharedPreference.getString(this@DiyaMainPage, "USER_REG_STATUS")
        nav_defaultMenu!!.findItem(R.id.nav_query).isVisible= user_status == "SUCCESS"


        var cursor_wishlist_id: Cursor? = null
        var cursor_cart_id: Cursor? = null
        // Each cursor joins column 1 of every row with commas. Example: wishlist rows with ids 4
        // and 9 give "4,9", and an empty table leaves the builder empty. Both strings are only
        // printed, and each cursor is closed after its loop.
        cursor_wishlist_id = sqLiteDatabase.rawQuery("select * from wishlist", null)
        var wishlist_showed=StringBuilder()
        while (cursor_wishlist_id!!.moveToNext()) {
            if(wishlist_showed.isEmpty()){
                wishlist_showed=StringBuilder(cursor_wishlist_id!!.getString(1))
            }else{
                wishlist_showed.append(",").append(cursor_wishlist_id!!.getString(1))
            }
        }
        cursor_wishlist_id.close()
        cursor_cart_id = sqLiteDatabase.rawQuery("select * from addtocart", null)

        var addtocart_showed=StringBuilder()
        while (cursor_cart_id!!.moveToNext()) {
            if(addtocart_showed.isEmpty()){
                addtocart_showed=StringBuilder(cursor_cart_id!!.getString(1))
            }else{
                addtocart_showed.append(",").append(cursor_cart_id!!.getString(1))
            }
        }
        cursor_cart_id.close()

        println("==== wishlist id $wishlist_showed")
        println("==== addtocart id $addtocart_showed")


        // The header name is hidden when USER_NAME is empty. getCategory and updateBadge repeat
        // this check after the name may have changed.
        if(diyaSharedPreference.getString(this@DiyaMainPage, "USER_NAME").isEmpty()){
            text_user_name.visibility=View.GONE
        }else{
            text_user_name.visibility=View.VISIBLE
            text_user_name!!.text=""+diyaSharedPreference.getString(this@DiyaMainPage, "USER_NAME")
        }

        card_search=findViewById(R.id.card_search)
        card_search.setOnClickListener {
            if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                startActivity(Intent(this@DiyaMainPage, DiyaSearchProduct::class.java))
            } else {
                Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_LONG).show()
            }
        }

        // The pager starts with no pages. tabs_set adds them only after a home response that
        // contains categories.
        viewPager = findViewById<DiyaCustomViewPager>(R.id.view_pager)
        addFragment = Adapter(supportFragmentManager)
        viewPager.setAdapter(addFragment)

        icon_backward=findViewById(R.id.icon_backward)
        icon_forward=findViewById(R.id.icon_forward)

        // initialize a SliderView
        sliderView = findViewById(R.id.imageSlider)

        adapter = SliderAdapterExample(this)

        sliderView.setOnIndicatorClickListener {
            Log.i("GGG", "onIndicatorClicked: " + sliderView.currentPagePosition)
        }

        // the pager ignores swipes; pages change only through the tabs
        viewPager.setOnTouchListener { _, _ -> true }

        // Page changes select the matching tab, and tab selection sets the pager page. These two
        // listeners keep the tabs and pages in step.
        viewPager.setOnPageChangeListener(object : DiyaCustomViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                println("===noti position1 $position")
                val tab = tabLayout.getTabAt(position)
                tab?.select()
            }

            override fun onPageScrolled(i: Int, v: Float, i2: Int) {
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        tabLayout=findViewById(R.id.tabs)
        tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                println("===noti position2 ${tab.position}")
                viewPager.setCurrentItem(tab.position)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting a tab sets the pager to that page again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                println("===noti position3 ${tab.position}")
                viewPager.setCurrentItem(tab.position)
            }
        })

        // getTabAt returns null for an index outside the tabs, so the safe call does nothing at
        // the ends. Example: on tab 0, the back arrow asks for -1 and nothing is selected.
        icon_backward.setOnClickListener {
            tabLayout.getTabAt(tabLayout.selectedTabPosition - 1)?.select()
        }

        icon_forward.setOnClickListener {
            tabLayout.getTabAt(tabLayout.selectedTabPosition + 1)?.select()
        }

        // Retry hides the warning and fetches the home data again, but only while the network is
        // available.
        warning_text_click.setOnClickListener { v ->
            if (UseMe.isNetworkAvailable(v.context)) {
                layout_warning.visibility=View.GONE
                getCategory()
            } else {
                Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_LONG).show()
            }
        }

        // The service and arrayList must exist before getCategory runs, because its callback uses
        // both with !!.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        arrayList= ArrayList()

        // When offline at start, the menu area is hidden and the warning shows the net-check image
        // with a Retry action that calls getCategory.
        if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
            layout_warning.visibility=View.GONE
            getCategory()
        }else{
            layout_menu.visibility=View.GONE
            layout_warning.visibility=View.VISIBLE
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text!!.text = UseString.NET_CHECK_LOAD
            warning_text_click!!.text = "Retry"
        }


    }

    private fun getCategory() {
        // The shimmer stays visible until either callback hides it.
        layout_shimmer.visibility=View.VISIBLE
        // Each value is prefixed with "" so the request map holds strings. Mobile and id are empty
        // for users who are not registered.
        var map= HashMap<String, String>()
        map["action"]="home"
        map["mobileno"]=""+diyaSharedPreference.getString(this@DiyaMainPage, "USER_MOBILE")
        map["from_app"]=""+diyaSharedPreference.getString(this@DiyaMainPage, "USER_APP")
        map["lang"]=""+diyaSharedPreference.getString(this@DiyaMainPage, "USER_LANGUAGE")
        map["user_id"]=""+diyaSharedPreference.getString(this@DiyaMainPage, "USER_ID")

        diyaApiInterface!!.getHome(map)!!.enqueue(object : Callback<List<DiyaHome?>?> {
            override fun onResponse(
                call: Call<List<DiyaHome?>?>?,
                response: Response<List<DiyaHome?>?>
            ) {
                println("Response: " + Gson().toJson(response.body()))

                // Retrofit gives a null body for unsuccessful responses. That case shows the same
                // warning as a network failure, with "Try again".
                if (response.body() == null) {
                    layout_shimmer.visibility=View.GONE
                    layout_menu.visibility=View.GONE
                    layout_warning.visibility=View.VISIBLE
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                    warning_text!!.text = UseString.RESPONSE_MSG
                    warning_text_click!!.text = "Try again"
                } else {
                    val diyaHome: List<DiyaHome?>? = response.body()

                    arrayList!!.clear()
                    // Only element 0 of the response is read. Its slider items are appended to the
                    // slider adapter in server order.
                    for (i in 0 until diyaHome!![0]!!.slidar.size) {
                        val sliderItem = DiyaSliderItem()
                        sliderItem.setImageUrlClick("" + diyaHome!![0]!!.slidar.get(i).link)
                        sliderItem.setImageUrl("" + diyaHome!![0]!!.slidar.get(i).imageUrl)
                        adapter.addItem(sliderItem)
                    }

                    // arrayList is cleared above, so each response replaces the category rows
                    // instead of adding to them.
                    for (i in 0 until diyaHome!![0]!!.category.size) {
                        val map = HashMap<String, Any>()
                        map["id"] = diyaHome!![0]!!.category.get(i).id
                        map["category"] = diyaHome!![0]!!.category.get(i).category
                        arrayList!!.add(map)
                    }

                    // If the first user entry's status contains "New User", USER_NAME is cleared,
                    // which hides the header name below.
                    arrayListUser!!.addAll(diyaHome!![0]!!.userDetails)
                    if(diyaHome!![0]!!.userDetails.get(0).userStatus.trim().contains("New User")){
                        diyaSharedPreference.putString(this@DiyaMainPage, "USER_NAME","")
                    }

                    val json = Gson().toJson(arrayListUser)
                    diyaSharedPreference.putString(this@DiyaMainPage, "ARRAY_USER_DETAILS", json)
                    // The cart count string becomes an Int under USER_CART_COUNT, which
                    // updateBadge reads. USER_ANY_QUERIES keeps the contact text that callDialog
                    // shows.
                    diyaSharedPreference.putInt(this@DiyaMainPage, "USER_CART_COUNT", diyaHome!![0]!!.cartWishlist.get(0).cartItem.toInt())
                    diyaSharedPreference.putString(this@DiyaMainPage, "USER_ANY_QUERIES",  diyaHome!![0]!!.otherDetails.get(0).contact)


                    // The size check attaches the adapter and starts a 5-second auto cycle. The
                    // next check then decides visibility.
                    if(diyaHome!![0]!!.slidar.size!=0) {
                        imageSliderCard!!.visibility=View.VISIBLE
                        sliderView.setSliderAdapter(adapter)
                        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM)
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                        sliderView.setAutoCycleDirection(0)
                        sliderView.setIndicatorSelectedColor(Color.WHITE)
                        sliderView.setIndicatorUnselectedColor(Color.GRAY)
                        sliderView.setScrollTimeInSec(5) //set scroll delay in seconds
                        sliderView.setAutoCycle(true)
                        sliderView.startAutoCycle()
                    }else{
                        imageSliderCard!!.visibility=View.GONE
                    }

                    println("== diya getSlidar ${diyaHome!![0]!!.slidar.getOrNull(0)?.status}")
                    // This check runs last and decides the card's final visibility. Example: a
                    // single slider entry with status "No Data" is still attached and cycled, but
                    // the card ends up hidden.
                    if(diyaHome!![0]!!.slidar.isEmpty() || diyaHome!![0]!!.slidar.get(0).status=="No Data"){
                        imageSliderCard!!.visibility=View.GONE
                    }else{
                        imageSliderCard!!.visibility=View.VISIBLE
                    }

                    // No tabs or pages are built when the response has no categories.
                    if (arrayList!!.size != 0) {
                        tabs_set();
                    }

                    if(diyaSharedPreference.getString(this@DiyaMainPage, "USER_NAME").isEmpty()){
                        text_user_name.visibility=View.GONE
                    }else{
                        text_user_name.visibility=View.VISIBLE
                        text_user_name!!.text="" + diyaSharedPreference.getString( this@DiyaMainPage, "USER_NAME" )
                    }


                    // Refreshes the badge only once the toolbar menu exists, because the badge
                    // view is assigned in onCreateOptionsMenu.
                    if (defaultMenu != null) {
                        updateBadge(defaultMenu!!)
                    }

                    // Success state: shimmer and warning hidden, menu area shown.
                    layout_shimmer.visibility=View.GONE
                    layout_menu.visibility=View.VISIBLE
                    layout_warning.visibility=View.GONE

                }


            }

            // A failed call shows the same warning and "Try again" action as a null body.
            override fun onFailure(call: Call<List<DiyaHome?>?>?, t: Throwable) {
                println("== diya error " + t.message)

                layout_shimmer.visibility=View.GONE
                layout_menu.visibility=View.GONE
                layout_warning.visibility=View.VISIBLE
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                warning_text!!.text = UseString.RESPONSE_MSG
                warning_text_click!!.text = "Try again"

            }
        })
    }

    /**
     * Inflated without a parent; the caller attaches the returned view as the tab's custom view.
     */
    private fun createTabView(context: Context, s: String): View? {
        val view: View = LayoutInflater.from(context).inflate(R.layout.diya_layout_tab_title, null, false)
        val tabTitle = view.findViewById<TextView>(R.id.tabTitleText)
        tabTitle.text = s
        return view
    }

    /**
     * Adds an "All" tab first, so each category's tab and page index is its row index plus one.
     */
    fun tabs_set()
    {
        var tabPosCategory: Int? = null
        val mTabLayoutDark = tabLayout
        val searchTab = mTabLayoutDark.newTab()
        searchTab.setCustomView(createTabView(this@DiyaMainPage, "All"))
        tabLayout.addTab(searchTab)

        // The "All" page is a product list whose cat_id argument is an empty string.
        addFragment!!.addFragment(DiyaFragmentProductList(), "")
        var tabPosition =0
        (0 until arrayList?.size!!).forEach { p ->
            println("=== product_id1 $product_id")
            println("=== product_id2 ${arrayList!!.get(p)["id"].toString()}")

            if (category_id_from!=null && category_id_from!!.isNotEmpty()) {
                println("=== product_id3$category_id_from")

                // The row's "id" value is compared by equals with the category_id_from string, so
                // only a matching String value counts.
                if(arrayList!!.get(p)["id"]==category_id_from){
                    tabPosCategory=p
                }

            }



            val mTabLayout = tabLayout
            val tab = mTabLayout.newTab()
            tab.setCustomView(createTabView(this@DiyaMainPage, ""+arrayList!!.get(p)["category"]))
            tabLayout.addTab(tab)
            addFragment!!.addFragment(DiyaFragmentProductList(), ""+arrayList!!.get(p)["id"])

            // If product_id matches no category id, tabPosition keeps its initial 0.
            if(product_id.trim()== arrayList!!.get(p)["id"].toString().trim()){
                tabPosition=p
                println("=== tab $p")
            }

        }

        // Selection is delayed 500 ms after the tabs and pages are added. Example with category
        // ids [7, 9, 12]: empty product_id selects tab 0 ("All"); product_id "9" selects tab 2; an
        // unmatched product_id selects tab 1. category_id_from "12" then selects tab 3, and
        // because it runs last, it wins.
        Handler(Looper.getMainLooper()).postDelayed({


            if(product_id.isEmpty()){
                val p_ = 0
                val tab = tabLayout.getTabAt(p_)
                tab?.select()
            }else{
                val p_ = tabPosition+1
                val tab = tabLayout.getTabAt(p_)
                tab?.select()
            }

            if(tabPosCategory!=null){
                val p_ = (tabPosCategory as Int)+1
                val tab = tabLayout.getTabAt(p_)
                tab?.select()
            }

        }, 500)




    }

    override fun onBackPressed() {
        val drawer =
            findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // Back handling order: an open drawer closes first, then any page other than the first
        // returns to page 0, and only after that does the activity exit.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            if(viewPager.getCurrentItem()!=0){
                viewPager.setCurrentItem(0);
            }else{
                if(back_check==0) {
                    // When arriving from deeplink, payment, my_cart or shop_now, the activity
                    // named by UseMe.getOpenActivity is started on a cleared task before
                    // finishing. If none is named, the activity simply finishes.
                    if(activity_from=="deeplink" || activity_from =="payment" || activity_from =="my_cart" || activity_from =="shop_now"){
                        if(UseMe.getOpenActivity(this@DiyaMainPage)!=null){
                            val i = Intent(this@DiyaMainPage, UseMe.getOpenActivity(this@DiyaMainPage))
                            i.flags =Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(i)
                            finish()
                        }else{
                            finish()
                        }

                    }else {
                        finish();
                    }
                }else{

                    back_check++
                    UseMe.toast_center(this@DiyaMainPage, "Please click one more time to exit");
                }
            }

        }
    }

    //////////////////navigation//////////////////

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // The id is tested with separate ifs, and every branch closes the drawer first.
        val id = menuItem.itemId
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }

        if (id == R.id.nav_my_account) {

            // Users who are not registered go to mobile verification, with click_from naming the
            // requested target.
            if (diyaSharedPreference.getString(this@DiyaMainPage, "USER_REG_STATUS") != "SUCCESS") {
                if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                    val int = Intent(this@DiyaMainPage, DiyaActivityMobileVerify::class.java)
                    int.putExtra("click_from", "my_account")
                    startActivity(int)
                } else {

                    UseMe.toast_center(this@DiyaMainPage, UseString.NET_CHECK)
                }
            } else {

                if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                    val type = object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
                    // Reads the user list that getCategory stored, so it needs an earlier home
                    // response with at least one entry. A "New User" status opens registration;
                    // any other status opens My Account.
                    val  arrayListUser = Gson().fromJson<ArrayList<DiyaOtpCheck.UserDtail>>(diyaSharedPreference.getString(this@DiyaMainPage, "ARRAY_USER_DETAILS"), type)

                    println("== diya getUser_status ${arrayListUser!![0].user_status}")
                    if(arrayListUser!![0].user_status=="New User"){
                        val int = Intent(this@DiyaMainPage, DiyaActivityUserReg::class.java)
                        int.putExtra("click", "add")
                        int.putExtra("activity_from", "my_account")
                        startActivity(int)
                    }else{
                        val int = Intent(this@DiyaMainPage, DiyaMyAccount::class.java)
                        int.putExtra("activity_from", "home")
                        startActivity(int)
                    }

                } else {

                    UseMe.toast_center(this@DiyaMainPage, UseString.NET_CHECK)
                }
            }
        }

         if (id == R.id.nav_my_order) {

             if (diyaSharedPreference.getString(this@DiyaMainPage, "USER_REG_STATUS") != "SUCCESS") {
                 if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                     val int = Intent(this@DiyaMainPage, DiyaActivityMobileVerify::class.java)
                     int.putExtra("click_from", "my_order")
                     startActivity(int)
                 } else {

                     UseMe.toast_center(this@DiyaMainPage, UseString.NET_CHECK)
                 }
             } else {

                 if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                     val int = Intent(this@DiyaMainPage, DiyaMyOrder::class.java)
                     int.putExtra("activity_from", "home")
                     startActivity(int)
                 } else {

                     UseMe.toast_center(this@DiyaMainPage, UseString.NET_CHECK)
                 }
             }
        }


        // The wishlist opens without a registration check and needs only the network.
        if (id == R.id.nav_wish_list) {
            if(UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                load_resume = 1;
                val int = Intent(this@DiyaMainPage, DiyaMyWishList::class.java)
                startActivity(int)
            } else {
                UseMe.toast_center(this@DiyaMainPage, UseString.NET_CHECK)
            }
        }
        // Same routing as the toolbar cart action: verification for users who are not registered,
        // the cart screen otherwise.
        if (id == R.id.nav_my_cart) {
            if (diyaSharedPreference.getString(this@DiyaMainPage, "USER_REG_STATUS") != "SUCCESS") {
                if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                    val int = Intent(this@DiyaMainPage, DiyaActivityMobileVerify::class.java)
                    int.putExtra("click_from", "my_cart")
                    startActivity(int)
                } else {

                    UseMe.toast_center(this@DiyaMainPage , UseString.NET_CHECK)
                }
            } else {

                if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                    load_resume = 1;
                    val int = Intent(this@DiyaMainPage, DiyaMyCard::class.java)
                    startActivity(int)
                } else {

                    UseMe.toast_center(this@DiyaMainPage, UseString.NET_CHECK)
                }
            }
        }

        if (id == R.id.nav_query) {
            callDialog()
        }

        // The picker fetches its list from the server, so it opens only when online.
        if (id == R.id.nav_lang) {
            if (!UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                UseMe.toast_center(this@DiyaMainPage, UseString.NET_CHECK)
            } else {
                languageDialog(this@DiyaMainPage)
            }
        }

        // Only these five ids map to a URL. Other items get null and skip the policy screen.
        val pages = mapOf(R.id.nav_terms to  UseString.URL_TERMS,R.id.nav_privacy to UseString.URL_PRIVACY, R.id.nav_refund to UseString.URL_REFUND,
        R.id.nav_about_us to UseString.URL_ABOUT,
        R.id.nav_shipping to UseString.URL_SHIPPING)

        // Retrieve the URL corresponding to the selected menu item
        val url = pages[id]

        // Check if a URL was found and proceed with handling the network check and intent
        url?.let {
            if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                val intent = Intent(this@DiyaMainPage, DiyaPrivacyPolicy::class.java)
                intent.putExtra("url", it)
                startActivity(intent)
            } else {
                UseMe.toast_center(this@DiyaMainPage, UseString.NET_CHECK)

            }
        }

        // Returning true marks the tapped item as selected.
        return true
    }

    //////////////////navigation//////////////////

    override fun onResume() {
        super.onResume()

        // Re-applies the registration-dependent visibility and the badge, since another screen may
        // have changed USER_REG_STATUS, USER_NAME or the cart count.
        if (defaultMenu != null) {
            defaultMenu!!.findItem(R.id.action_search).isVisible= diyaSharedPreference.getString(this@DiyaMainPage, "USER_REG_STATUS") ==  "SUCCESS"
            updateBadge(defaultMenu!!)
        }

        if (nav_defaultMenu != null) {
            nav_defaultMenu!!.findItem(R.id.nav_query)
                .setVisible(diyaSharedPreference.getString(this@DiyaMainPage, "USER_REG_STATUS") == "SUCCESS");
        }

        if (load_tab == 1) {
            load_tab=0
            if (tabLayout != null) {
                val tab = tabLayout.getTabAt(0)
                tab?.select()
            }
        }

        val user_id_status=diyaSharedPreference.getString(this@DiyaMainPage, "USER_REG_STATUS")

        // Repeats the onCreate rule: while not registered, USER_ID and USER_MOBILE stay empty.
        if(user_id_status!="SUCCESS"){
            diyaSharedPreference.putString(this, "USER_ID" , "")
            diyaSharedPreference.putString(this, "USER_MOBILE" , "")
        }



    }

    override fun onCreateOptionsMenu(_menu: Menu): Boolean {
        menuInflater.inflate(R.menu.diya_toolmenu_dash, _menu)
        // Stores the menu before the badge view is assigned; both happen in this call, so later
        // updateBadge calls through defaultMenu find the badge ready.
        defaultMenu = _menu
        defaultMenu!!.findItem(R.id.action_search)
            .setVisible(diyaSharedPreference.getString(this@DiyaMainPage, "USER_REG_STATUS") ==  "SUCCESS")

        val cartMenu = _menu.findItem(R.id.action_cart)
        cartMenu.isVisible = true

        // The cart item uses a custom action view, whose clicks do not reach onOptionsItemSelected
        // by themselves, so the listener forwards them.
        val actionView = cartMenu.actionView
        textCartItemCount = actionView!!.findViewById(R.id.cart_badge)
        val animation_blink = AnimationUtils.loadAnimation(this@DiyaMainPage, R.anim.blink)
        textCartItemCount.startAnimation(animation_blink)

        actionView.setOnClickListener {
            onOptionsItemSelected(cartMenu)
        }

        return super.onCreateOptionsMenu(_menu)

    }

    /**
     * Fragment callback; refreshes the badge once the menu exists.
     */
    override fun onClick() {
        if(defaultMenu!=null) {
            updateBadge(defaultMenu!!)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            dialog!!.dismiss()
            dialog=null
        }
        if (dialog_lang != null) {
            dialog_lang!!.dismiss()
            dialog_lang=null
        }
        // Closes the database only if onCreate got far enough to open it.
        if (::sqLiteDatabase.isInitialized) {
            sqLiteDatabase.close()
        }
    }

    /**
     * Runs after onCreateOptionsMenu, so the badge view is already assigned when updateBadge runs.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        defaultMenu = menu
        updateBadge(defaultMenu!!)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        println("====menu ${menuItem.itemId}")
        if (menuItem.itemId == R.id.action_cart) {
            if (diyaSharedPreference.getString(this@DiyaMainPage, "USER_REG_STATUS") != "SUCCESS") {
                if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                    val int = Intent(this@DiyaMainPage, DiyaActivityMobileVerify::class.java)
                    int.putExtra("click_from", "my_cart")
                    startActivity(int)
                } else {
                    UseMe.toast_center(this@DiyaMainPage, UseString.NET_CHECK)
                }
            } else {
                if (UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                    load_resume = 1
                    val int = Intent(this@DiyaMainPage, DiyaMyCard::class.java)
                    startActivity(int)
                } else {
                    UseMe.toast_center(this@DiyaMainPage, UseString.NET_CHECK)
                }
            }
        }
        // The search action opens the support dialog, not a search screen.
        if(menuItem.itemId == R.id.action_search){
            callDialog()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * A count of 0 stops the blink and hides the badge. Any other count shows it with the blink
     * animation. Example: USER_CART_COUNT 3 shows "3". The header name check is repeated here.
     */
    private fun updateBadge(menu: Menu) {
        println("== diya cart count1 "+ diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT"))
        println("== diya wishlist count1 "+diyaSharedPreference.getInt(textCartItemCount.context, "USER_WISHLIST_COUNT"))

        if (diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT") == 0) {
             textCartItemCount.clearAnimation()
             textCartItemCount.visibility = View.GONE
        } else {
            textCartItemCount.visibility = View.VISIBLE
            val animation_blink = AnimationUtils.loadAnimation(this, R.anim.blink)
            textCartItemCount.startAnimation(animation_blink)

            textCartItemCount.text = "" + diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT")
        }

        if(text_user_name!=null) {
            if(diyaSharedPreference.getString(this@DiyaMainPage, "USER_NAME").isEmpty()){
                text_user_name.visibility=View.GONE
            }else{
                text_user_name.visibility=View.VISIBLE
                text_user_name!!.text="" + diyaSharedPreference.getString( this@DiyaMainPage, "USER_NAME" )
            }

        }

    }

    /**
     * Keeps the pages in the order they are added. Page i is the i-th fragment, which matches tab
     * i in tabs_set.
     */
    class Adapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        private val mFragments: MutableList<Fragment> = ArrayList()
        private val mFragmentTitles: MutableList<String> = ArrayList()

        /**
         * Each fragment gets its category id under "cat_id" in its arguments bundle.
         * notifyDataSetChanged after every add lets the pager see the new count.
         */
        fun addFragment(fragment: Fragment, cat_id: String) {
            val bundle = Bundle()
            bundle.putString("cat_id", cat_id)
            fragment.setArguments(bundle)
            mFragments.add(fragment)
            mFragmentTitles.add(cat_id)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(i: Int): Fragment {
            return mFragments[i]
        }


    }

    /**
     * Builds the picker dialog, shows it at once, and fills the list when the language request
     * returns.
     */
    private fun languageDialog(activity: Context) {
        arrayDiyaLangList = ArrayList<HashMap<String, Any>>()
        dialog_lang = Dialog(activity)
        dialog_lang!!.setContentView(R.layout.diya_layout_language)
        val window: Window = dialog_lang!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lang_list = dialog_lang!!.findViewById<RecyclerView>(R.id.lang_list)
        val layout_menu = dialog_lang!!.findViewById<LinearLayout>(R.id.layout_menu)
        val progress = dialog_lang!!.findViewById<ProgressBar>(R.id.progress)
        val card_select_lang = dialog_lang!!.findViewById<CardView>(R.id.card_select_lang)
        // A two-column grid. GridLayoutManager extends LinearLayoutManager, so the cast in the
        // adapter's init succeeds.
        lang_list.setLayoutManager(GridLayoutManager(activity, 2))

        val image_close = dialog_lang!!.findViewById<ImageView>(R.id.image_close)
        image_close.setOnClickListener {
            if (dialog_lang != null && dialog_lang!!.isShowing) {
                dialog_lang!!.dismiss()
            }
        }


        // Confirming saves select_id as USER_LANGUAGE, starts a new DiyaMainPage with the same
        // activity_from, and finishes this one, so onCreate and the home request run again with
        // the new language.
        card_select_lang.setOnClickListener {
            if (!UseMe.isNetworkAvailable(this@DiyaMainPage)) {
                UseMe.toast_center(activity, UseString.NET_CHECK)
            } else {
                if (dialog_lang != null && dialog_lang!!.isShowing) {
                    dialog_lang!!.dismiss()
                }
                diyaSharedPreference.putString(activity, "USER_LANGUAGE", "" + select_id)
                val intent = Intent(activity, DiyaMainPage::class.java)
                intent.putExtra("activity_from", activity_from)
                startActivity(intent)
                finish()
            }
        }

        image_close.setVisibility(View.VISIBLE)
        dialog_lang!!.setCancelable(true)

        var map = HashMap<String, String>()
        map["action"] = "get_lang"
        map["from_app"] = "" + diyaSharedPreference.getString(activity, "USER_APP")
        map["lang"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
        diyaApiInterface!!.getDiyaLanguage(map)!!.enqueue(object : Callback<List<DiyaLanguage?>?> {
            override fun onResponse(
                call: Call<List<DiyaLanguage?>?>?,
                response: Response<List<DiyaLanguage?>?>
            ) {
                if (response.body() == null) {
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG)
                }else if (response.body()!![0]!!.status == "Success") {
                    arrayDiyaLangList!!.clear()
                    layout_menu.visibility = View.GONE
                    progress.visibility = View.VISIBLE
                    for (i in 0 until response.body()!!.size) {

                        println("=== class name ${response.body()!!.get(i)!!.id}")
                        println("=== class id ${response.body()!!.get(i)!!.id}")
                        val map = HashMap<String, Any>()
                        map["lang_id"] = "" + response.body()!!.get(i)!!.id
                        map["lang_name"] = "" + response.body()!!.get(i)!!.lname
                        map["lang_letter"] = ""+response.body()!!.get(i)!!.l_letter

                        // With a stored language, select_id starts as that id and its row is
                        // marked "set"; other rows keep the server status. Example: stored "3"
                        // with rows 2 and 3 marks row 3. With nothing stored, every row keeps the
                        // server status.
                        if(diyaSharedPreference.getString(this@DiyaMainPage, "USER_LANGUAGE")!=""){
                            select_id=""+diyaSharedPreference.getString(this@DiyaMainPage, "USER_LANGUAGE")
                            if( diyaSharedPreference.getString(this@DiyaMainPage, "USER_LANGUAGE") == ""+response.body()!!.get(i)!!.id){
                                map["lang_status"] = "set"
                            }else{
                                map["lang_status"] = ""+response.body()!!.get(i)!!.status
                            }
                        }else{
                            map["lang_status"] = "" + response.body()!!.get(i)!!.status
                        }

                        arrayDiyaLangList!!.add(map)

                    }
                    // The adapter gets the same list object that onItemClick later edits.
                    val adapter =
                        RecyclerViewAdapter(activity, arrayDiyaLangList, lang_list)
                    lang_list.setAdapter(adapter)
                } else {
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG)
                }

                // After any response the progress bar hides and the content shows; a failed call
                // does the same in onFailure.
                progress.visibility = View.GONE
                layout_menu.visibility = View.VISIBLE
            }

            override fun onFailure(call: Call<List<DiyaLanguage?>?>?, t: Throwable) {
                println("== diya error " + t.message)
                call!!.cancel()
                progress.visibility = View.GONE
                layout_menu.visibility = View.VISIBLE
                UseMe.toast_center(activity, UseString.RESPONSE_MSG)
            }
        })

        // The dialog is shown only while this activity is not finishing.
        if (!isFinishing) {
            //show dialog
            dialog_lang!!.show()
        }
    }

    /**
     * Inner class, so it can reach resources, select_id and the companion's onItemClick through
     * this DiyaMainPage.
     */
    inner class RecyclerViewAdapter(
        var activity: Context,
        arrayListAdapter: ArrayList<HashMap<String, Any>>?,
        recyclerView: RecyclerView
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        var arrayListAdapter: ArrayList<HashMap<String, Any>>? = null
        var isLoading = false
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null

        /**
         * Starts equal to VIEW_TYPE_ITEM until setLoadNoData changes it. onCreateViewHolder
         * inflates the same layout for every type.
         */
        private var VIEW_TYPE_NO_DATA = 0

        init {
            var mRecyclerView=recyclerView
            this.arrayListAdapter = arrayListAdapter
            val linearLayoutManager: LinearLayoutManager =
                mRecyclerView.layoutManager as LinearLayoutManager
            // The layout manager must be a LinearLayoutManager, or a subclass of it, or this cast
            // throws.
            mRecyclerView.addOnScrollListener(DiyaMainPageScrollListener(linearLayoutManager, this))
        }


        inner class DataViewHoldernew(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var text_lang_name: TextView
            var text_letter: TextView
            var card_select: androidx.cardview.widget.CardView

            init {
                text_lang_name = itemView.findViewById(R.id.text_lang_name)
                text_letter = itemView.findViewById(R.id.text_letter)
                card_select = itemView.findViewById(R.id.card_select)
            }
        }

        fun setLoadNoData(i: Int) {
            VIEW_TYPE_NO_DATA = i
        }

        fun setLoaded() {
            isLoading = false
        }

        fun setOnLoadMoreListener(mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener?) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener
        }

        override fun getItemViewType(position: Int): Int {
            // A null row reports VIEW_TYPE_NO_DATA; any other row reports VIEW_TYPE_ITEM.
            return if (arrayListAdapter!!.get(position) == null) {
                VIEW_TYPE_NO_DATA
            } else {
                VIEW_TYPE_ITEM
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == VIEW_TYPE_ITEM) {
                val itemView: View =
                    LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_language, parent, false)
                return DataViewHoldernew(itemView)
            }
            val itemView: View =
                LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_language, parent, false)
            return DataViewHoldernew(itemView)
        }


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DataViewHoldernew) {

                holder.text_lang_name.text="" + arrayListAdapter!!.get(position).get("lang_name")
                holder.text_letter.text="" + arrayListAdapter!!.get(position).get("lang_letter")
                // A "set" row gets the theme colour card and white text; every other row gets the
                // default card and text colours.
                if(arrayListAdapter!!.get(position)["lang_status"].toString().trim()=="set"){
                    holder.text_lang_name.setTextColor(resources.getColor(R.color.white))
                    holder.card_select.setCardBackgroundColor(resources.getColor(R.color.app_theme_color))
                }else {

                    holder.card_select.setCardBackgroundColor(resources.getColor(R.color.diyaCardBackground))


                    holder.text_lang_name.setTextColor(resources.getColor(R.color.diyaTxt))

                }

                // The position is captured when the row is bound. Because onItemClick calls
                // notifyDataSetChanged, every row is bound again with its current position.
                holder.itemView.setOnClickListener { view -> onItemClick(this@DiyaMainPage, this, position, view) }
            }
        }

        override fun getItemCount(): Int {
            // A null list counts as zero rows.
            return (if (arrayListAdapter == null) 0 else arrayListAdapter!!.size)
        }


    }

    fun callDialog(){
        // Shows USER_ANY_QUERIES in a WebView and a text view, and hands links tapped in the page
        // to a dialer or UseMe.custom_tabs.
        val dialog = Dialog(this@DiyaMainPage, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        this.dialog = dialog
        dialog.setContentView(R.layout.diya_layout_dialog_call)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val loading = dialog.findViewById<ImageView>(R.id.loading)
        val webview = dialog.findViewById<WebView>(R.id.webview)
        webview.setOnLongClickListener { true }

        val settings: WebSettings = webview.getSettings()
        settings.setJavaScriptEnabled(true)
        // Follows UseMe.isDarkModeOn. On Q and later it first tries algorithmic darkening; if that
        // throws, it falls back to setForceDark, passing 2 on the dark path and 0 on the light
        // path. Older versions use setForceDark directly.
        if (UseMe.isDarkModeOn(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(settings, 2)

                }

            } else {
                WebSettingsCompat.setForceDark(settings, 2)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(settings, 0)
                }
            } else {
                WebSettingsCompat.setForceDark(settings, 0)
            }
        }


        // Wraps the stored contact HTML in a page that declares a 'bamini' font face loaded from
        // the app asset baamini.ttf.
        val html = "<!DOCTYPE html> <html>" +
                "<head><style> body { } table { " + " <font face='bamini' > }" + "</style><style> @font-face { " + "font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } " + "</style> " +
                "</head> " + "<body >" + diyaSharedPreference.getString(this@DiyaMainPage, "USER_ANY_QUERIES") + "</body></html>"
        webview.loadDataWithBaseURL("", html, "text/html", "utf-8", null)
        webview.setWebViewClient(object : WebViewClient() {
            // The loading image shows while a page loads and hides when it finishes; exceptions
            // from either toggle are swallowed.
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    loading.visibility = View.GONE
                } catch (e: Exception) {
                } // Ignore Exception


                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                try {
                    loading.visibility = View.VISIBLE
                } catch (e: Exception) {
                } // Ignore Exception


                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                println("==== link $url")
                // A URL containing "tel:" opens the dialer with that URI; any other URL goes to
                // UseMe.custom_tabs. Returning true keeps the WebView itself from loading the
                // link.
                if (url.contains("tel:")) {
                    try {
                        val intent: Intent?
                        intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    try {
                        UseMe.custom_tabs(this@DiyaMainPage, url)
                    } catch (exception: java.lang.Exception) {
                        exception.printStackTrace()
                    }
                }
                return true
            }

            override fun onReceivedError(webView: WebView, i: Int, s: String, s1: String) {}
        })

        val text_title = dialog.findViewById<AppCompatTextView>(R.id.text_title)
        val textView = dialog.findViewById<AppCompatTextView>(R.id.text_content)
        text_title.text="Customer Support"
        // The same stored text appears in text_content, rendered with Html.fromHtml.
        textView.text = Html.fromHtml(diyaSharedPreference.getString( this@DiyaMainPage, "USER_ANY_QUERIES"))

        // The dialog is shown only while this activity is not finishing.
        if (!isFinishing) {
            dialog.show()
        }
    }

}
