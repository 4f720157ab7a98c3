package com.brinoria.homam_services.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_Adapter_Interface
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_Service_adapter
import com.brinoria.homam_services.autoimageslider.Homam_SliderAdapterExample
import com.brinoria.homam_services.autoimageslider.Homam_SliderAnimations
import com.brinoria.homam_services.autoimageslider.Homam_SliderView
import com.brinoria.homam_services.model.Homam_GetHome
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.support.Homam_AppString
import com.brinoria.homam_services.support.Homam_Privacy_policy
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout
import com.yarolegovich.slidingrootnav.util.ActionBarToggleAdapter
import com.yarolegovich.slidingrootnav.util.HiddenMenuClickConsumer

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Arrays

import util.StringHelper.stringOf

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements Homam_Adapter_Interface through adapterclick and fav_adapterclick, and hands itself
 * to Homam_Service_adapter together with service_list, so taps in the grid are handled in this
 * activity.
 */
class Homam_Home_screen : AppCompatActivity(), Homam_Adapter_Interface {

    lateinit var recyclerView: RecyclerView
    /**
     * Backing list of the grid. The same instance is given to serviceadapter, so serviceload
     * refills it in place with clear and addAll instead of replacing it, and any change to an
     * item's check field needs notifyDataSetChanged before it shows.
     */
    var service_list: ArrayList<Homam_GetHome.Service> = ArrayList()
    /**
     * Copy of the last successful slider section; the slider adapter's items are rebuilt from it
     * on each load.
     */
    var sliderlist: ArrayList<Homam_GetHome.Slider> = ArrayList()
    /**
     * langMobile entries of the last response whose first status was empty. The contact and join
     * dialogs read only element 0's mobile and treat an empty list as having no number.
     */
    var languagenumber: ArrayList<Homam_GetHome.LangMobile> = ArrayList()
    lateinit var toolbar: Toolbar

    lateinit var mProgress: ProgressDialog
    lateinit var serviceadapter: Homam_Service_adapter
    lateinit var textView: TextView
    lateinit var button: Button

    /**
     * Holds the stored language preference, re-read at the start of each request and sent as the
     * lang parameter.
     */
    var uid: String = ""
    lateinit var prefs: Homam_SharedPreference
    lateinit var drawer: DrawerLayout
    /**
     * Declared as le.h_2 but assigned the SlidingRootNavLayout built in onCreate; each later use
     * casts it back to SlidingRootNavLayout, so it must keep holding that type.
     */
    lateinit var slidingRootNav: le.h_2
    lateinit var imageView: ImageView
    var flag_toast: Int = 0
    /**
     * nointernet, nonetimg and the retry button are shown and hidden together as the offline
     * state.
     */
    lateinit var nointernet: LinearLayout
    lateinit var nodatalayout: LinearLayout
    lateinit var nonetimg: ImageView
    /**
     * Nullable in type but assigned in onCreate; later reads use !! and rely on that assignment
     * having run.
     */
    var imageSliderCard: LinearLayout? = null
    lateinit var sliderView: Homam_SliderView
    /**
     * Created at the end of onCreate. serviceload's callbacks use it with !!, which holds because
     * Retrofit on Android delivers enqueue callbacks on the main thread, after onCreate has
     * returned.
     */
    private var adapter: Homam_SliderAdapterExample? = null
    private lateinit var code: TextView
    private lateinit var name: TextView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    var feedcheck: Int = 0
    var pref: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    lateinit var profile: ImageView
    lateinit var navigationView: NavigationView
    lateinit var door: RelativeLayout
    lateinit var searchcard: CardView
    lateinit var searchedit: TextView
    lateinit var gallery: ImageView
    /**
     * Assigned only when the join dialog is built. The permission result handler checks
     * isInitialized before using it, since a result can arrive when that dialog was never built in
     * this instance.
     */
    lateinit var qr_img: ImageView
    /**
     * Private database homam_db, opened in onCreate and closed in onDestroy; this class only
     * creates its Favorite table.
     */
    var mydb: SQLiteDatabase? = null
    var favourite_check: Int = 0
    private var exit : Int = 0
    /**
     * Filled only when the language's mobile value contains commas, one entry per number.
     */
    var mobilenumbers = ArrayList<String>()
    /**
     * Set to "deeplink" only when the launching intent's activity_from extra equals that text. The
     * exit dialog's Yes handler reads it to choose between starting a main screen and just
     * finishing.
     */
    var deeplinkview: String = ""

    /**
     * Order matters: views are found in the layout set first, the sliding menu is spliced around
     * that layout, the rows looked up after the splice get their listeners, and the first request
     * starts last so its callback finds every view and adapter in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_main)
        prefs = Homam_SharedPreference()
        println("====Android id -- " + Homam_Utils.getAndroidId(this))
        // Registers in the shared list of open activities; onDestroy removes the same instance, so
        // the two calls stay paired.
        Homam_Utils.homamOpenedActivities.add(this)
        toolbar = findViewById(R.id.home_tool)
        recyclerView = findViewById(R.id.home_retrorecycle)
        drawer = findViewById(R.id.drawer)
        imageView = findViewById(R.id.popup)
        textView = findViewById(R.id.nodata)
        button = findViewById(R.id.retrybutton)
        nonetimg = findViewById(R.id.no_net_symbol)
        imageSliderCard = findViewById(R.id.imageSliderCard)
        sliderView = findViewById(R.id.imageSlider)
        searchcard = findViewById(R.id.searchcard)
        searchedit = findViewById(R.id.searchedit)
        profile = findViewById(R.id.profile)
        door = findViewById(R.id.door)
        nointernet = findViewById(R.id.nointernet)
        nodatalayout = findViewById(R.id.nodatalayout)
        gallery = findViewById(R.id.gallery)

        // Shown before any request. It is dismissed by serviceload's callbacks, or right away in
        // the offline branch further down.
        mProgress = ProgressDialog(this)
        mProgress.show()
        mProgress.setMessage("Loading please wait...")
        mydb = this.openOrCreateDatabase("homam_db", MODE_PRIVATE, null);
        // "if not exists" lets this run on every onCreate without error; each row pairs an
        // autoincrement ID with a serviceid.
        mydb!!.execSQL("create table if not exists Favorite(ID integer not null primary key autoincrement,serviceid integer)")

        // Each clickable view in this method gets a HomamHomeClickListener built from this
        // activity and a distinct integer.
        profile.setOnClickListener(HomamHomeClickListener(this, 17))

        // VIA_SPLASH is consumed on first read: it is reset to false at once, so the retry dialog
        // can appear only on the first onCreate after the flag was set, and transacstatus is
        // cleared once the dialog is shown.
        if (prefs.getBoolean(this, "VIA_SPLASH")) {
            prefs.putBoolean(this, "VIA_SPLASH", false)
            if (prefs.getBoolean(this, "transacstatus")) {
                showretrystatus()
                prefs.putBoolean(this, "transacstatus", false)
            }
        }

        gallery.setOnClickListener(HomamHomeClickListener(this, 7))

        searchcard.setOnClickListener(HomamHomeClickListener(this, 6))

        // A second SharedPreferences file, MyPref, opened through the application context; editor
        // is taken from it once here.
        pref = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)
        editor = pref!!.edit()

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        // Giving the same color three times makes every step of the refresh spinner's color cycle
        // orange.
        swipeRefreshLayout.setColorSchemeResources(
            R.color.orange, R.color.orange, R.color.orange
        )

        toolbar.setTitle("Sacred Flame Rituals")
        setSupportActionBar(toolbar)
        // supportActionBar exists only after setSupportActionBar, hence the null check.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        val bundleObject: Bundle? = intent.extras
        if (bundleObject != null) {
            // Only the exact value "deeplink" is kept; any other value, or a missing extra, leaves
            // deeplinkview empty.
            val test: String? = bundleObject.getString("activity_from")
            if (test != null) {
                if (test == "deeplink") {
                    deeplinkview = test
                    print("==deeplink : $test")
                }
            }
        }

        /*---------------------- For Sliding Main Menu ----------------*/

        val list: ArrayList<ne.c_2> = ArrayList()
        // listener and dragListener are copied into the layout's O and P collections below; in
        // this method listener receives no entries and dragListener receives one.
        val listener: ArrayList<oe.a_2> = ArrayList()
        val dragListener: ArrayList<me.a_2> = ArrayList()
        val gravity = le.g_2.LEFT
        // Drag distance in pixels from 180 density-independent units: at density 2.0 it is
        // round(360.0) = 360, and at 2.75 it is 495.
        val rootViewElevation: Int = Math.round(180 * this.resources.displayMetrics.density)
        // Drag Listener to check when navigation menu is opened or closed
        dragListener.add(object : me.a_2 {
            override fun onDragStart() {}
            // door is made visible exactly when a drag ends with the menu open. The door handler
            // listerner$lambda$9$lambda$8 acts only while door is VISIBLE, so the two must stay in
            // step.
            override fun onDragEnd(isMenuOpened: Boolean) {
                if (isMenuOpened == true) {
                    door.visibility = View.VISIBLE
                } else {
                    door.visibility = View.GONE
                }
            }
        })

        // Wrap the current content view in a sliding root layout with the navigation menu behind it
        val menuLayout = R.layout.homam_navigationview
        // The content frame must hold exactly the one child set by setContentView; any other count
        // throws with the library's bad-content-view message.
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        if (contentView.childCount != 1) {
            throw IllegalStateException(getString(le.b_2.srn_ex_bad_content_view))
        }
        val oldRoot = contentView.getChildAt(0)
        // The old root is detached first because a view that still has a parent cannot be added to
        // another one; it is added back inside newRoot below.
        contentView.removeAllViews()
        val newRoot = SlidingRootNavLayout(this)
        newRoot.id = le.a_2.srn_root_layout
        // list is still empty at this point, so the two-entry default built here is passed instead
        // of ne.a_2(list).
        newRoot.setRootTransformation(
            if (list.isEmpty())
                ne.a_2(
                    Arrays.asList<ne.c_2>(
                        ne.b_2(1, 0.65f),
                        ne.b_2(0, Math.round(this.resources.displayMetrics.density * 8).toFloat())
                    )
                )
            else ne.a_2(list)
        )
        newRoot.setMaxDragDistance(rootViewElevation)
        newRoot.setGravity(gravity)
        newRoot.setRootView(oldRoot)
        newRoot.setContentClickableWhenMenuOpened(true)
        for (menuListener in listener) {
            newRoot.O.add(menuListener)
        }
        for (drag in dragListener) {
            newRoot.P.add(drag)
        }
        if (menuLayout == 0) {
            throw IllegalStateException(getString(le.b_2.srn_ex_no_menu_view))
        }
        // Inflated with newRoot as parent so its layout params come from it, but not attached; it
        // is added explicitly further down.
        val menu = LayoutInflater.from(this).inflate(menuLayout, newRoot, false)
        val menuToggleToolbar: Toolbar? = this.toolbar
        if (menuToggleToolbar != null) {
            // Toolbar toggle that opens and closes the sliding menu
            val toggleAdapter = ActionBarToggleAdapter(this)
            toggleAdapter.setAdaptee(newRoot)
            val toggle = ActionBarDrawerToggle(this, toggleAdapter, menuToggleToolbar, le.b_2.srn_drawer_open, le.b_2.srn_drawer_close)
            // syncState aligns the toolbar icon with the toggle's current state right after
            // construction.
            toggle.syncState()
            val toggleListener = oe.a_2()
            toggleListener.a = toggle
            toggleListener.b = menu
            newRoot.O.add(toggleListener)
            newRoot.P.add(toggleListener)
        }
        val clickConsumer = HiddenMenuClickConsumer(this)
        clickConsumer.setMenuHost(newRoot)
        // Children go in as menu first, then the click consumer, then the old content. Later
        // children draw on top, so the content covers the menu and the consumer sits between the
        // two.
        newRoot.addView(menu)
        newRoot.addView(clickConsumer)
        newRoot.addView(oldRoot)
        contentView.addView(newRoot)
        newRoot.setMenuLocked(false)
        slidingRootNav = newRoot

        // code and name are looked up only after the menu has been added to the content view, like
        // the nav_ rows below.
        code = findViewById(R.id.code)
        name = findViewById(R.id.name)

        // Concatenating with an empty string turns the returned values into text for the
        // TextViews.
        code.text = "" + Homam_Utils.versioncode_get(this)
        name.text = "" + Homam_Utils.versionname_get(this)

        door.setOnClickListener(HomamHomeClickListener(this, 5))

        findViewById<LinearLayout>(R.id.nav_home).setOnClickListener(HomamHomeClickListener(this, 4))

        findViewById<LinearLayout>(R.id.nav_contact).setOnClickListener(HomamHomeClickListener(this, 1))

        findViewById<LinearLayout>(R.id.payment_methods).setOnClickListener(HomamHomeClickListener(this, 2))

        findViewById<LinearLayout>(R.id.nav_account).setOnClickListener(HomamHomeClickListener(this, 8))

        findViewById<LinearLayout>(R.id.nav_favourite).setOnClickListener(HomamHomeClickListener(this, 9))

        findViewById<LinearLayout>(R.id.nav_share).setOnClickListener(HomamHomeClickListener(this, 10))

        findViewById<LinearLayout>(R.id.nav_photos).setOnClickListener(HomamHomeClickListener(this, 11))

        findViewById<LinearLayout>(R.id.nav_videos).setOnClickListener(HomamHomeClickListener(this, 12))

        findViewById<LinearLayout>(R.id.nav_policy).setOnClickListener(HomamHomeClickListener(this, 13))

        findViewById<LinearLayout>(R.id.nav_history).setOnClickListener(HomamHomeClickListener(this, 14))

        // Created now but attached to recyclerView only in a successful service response.
        serviceadapter = Homam_Service_adapter(this, service_list)
        recyclerView.setHasFixedSize(true)
        // Two columns: services fill each row left to right, two per row.
        recyclerView.layoutManager = GridLayoutManager(this, 2)

        // With no stored language the chooser screen is launched, but the request below still runs
        // now and sends the empty value.
        if (prefs.getString(this, "language") == "") {
            ChooseLanguage()
        }

        // Offline at start: no request is made, the progress dialog is closed and the offline
        // views are shown, leaving the retry button to call serviceload later.
        if (Homam_Utils.isNetworkAvailable(this)) {
            serviceload()
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            mProgress.dismiss()
            nointernet.visibility = View.VISIBLE
            nonetimg.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
        }
        button.setOnClickListener(HomamHomeClickListener(this, 15))

        imageView.setOnClickListener(HomamHomeClickListener(this, 16))

        swipeRefreshLayout.setOnRefreshListener(HomamHomeResultListener(this, 0))
        adapter = Homam_SliderAdapterExample(this)
    }

    /**
     * Undoes onCreate's registration and closes the database; ?. tolerates mydb being null.
     */
    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
        mydb?.close()
    }

    /**
     * Runs on each return to the screen. When Homam_Otp_activity's companion holds a favourite id
     * or ids, it starts a load and marks matches in the list currently held: with sids 4, 7, 9 and
     * splitarray [7], only service_list[1].check becomes "1". i grows once per service, in step
     * with the loop, so it stays the index of service.
     */
    override fun onResume() {
        super.onResume()

        if (Homam_Otp_activity.favourite_splitid != "" || !Homam_Otp_activity.splitarray.isEmpty()) {
            serviceload()
            var i = 0
            for (service in service_list) {
                for (id in Homam_Otp_activity.splitarray) {
                    if (service.sid.equals(id)) {
                        service_list[i].check = "1"
                        break
                    }
                }
                i++
            }
            if (serviceadapter != null) {
                serviceadapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reads the application's manifest meta-data value app_share_homam_content as the share text;
     * a NameNotFoundException for its own package falls back to a fixed sentence.
     */
    private fun sharecontent(): String {
        val ai: ApplicationInfo
        try {
            ai = this.packageManager.getApplicationInfo(
                this.packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = ai.metaData
            return bundle.getString("app_share_homam_content")!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return "Shared by Sacred Flame Rituals"
        }
    }

    /**
     * Saves the tapped row's values under language, service, title and languageName, then launches
     * Homam_View_more through restoreactivty so its result comes back here. The language key is
     * overwritten with the row's value, so later serviceload and checkfavourite calls send that
     * language.
     */
    override fun adapterclick(lid: String?, language: String?, service: String?, language_name: String?) {
        val intent = Intent(this, Homam_View_more::class.java)
        prefs.putString(this, "language", language)
        prefs.putString(this, "service", lid)
        prefs.putString(this, "title", service)
        prefs.putString(this, "languageName", language_name)
        intent.putExtra("activityhomescreen", "homescreen")
        restoreactivty.launch(intent)
    }

    override fun fav_adapterclick(sid: String?, favourite: ImageView) {
        checkfavourite(sid, favourite)
    }

    /**
     * Asks the server for the favourite state of one service for the stored user and language. On
     * success the first response element's check value is copied to every service with that sid,
     * its msg is toasted and the grid redrawn. On failure the call is cancelled and the progress
     * and refresh indicators are stopped.
     */
    private fun checkfavourite(sid: String?, view: ImageView) {
        uid = prefs.getString(this, "language").toString()
        println("uid language :"+uid)
        val retroInterFace: Homam_RetrofitApiInterFace?
        retroInterFace =
            Homam_RetrofitInstance.getRetrofitInstance()?.create(Homam_RetrofitApiInterFace::class.java)
        val param: MutableMap<String, String> = HashMap()
        param["action"] = "check_favourite"
        param["user_id"] = "" + prefs.getString(this, "user_id")
        param["fav_id"] = "" + sid
        param["lang"] = "" + uid
        println("-- retrofit input : $param")
        val call: Call<ArrayList<Homam_Get_Checkfavourite>>? = retroInterFace?.getcheck_fav (param)
        call!!.enqueue(object : Callback<ArrayList<Homam_Get_Checkfavourite>> {
            override fun onFailure(call: Call<ArrayList<Homam_Get_Checkfavourite>>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                mProgress.dismiss()
                swipeRefreshLayout.isRefreshing = false
            }

            override fun onResponse(
                call: Call<ArrayList<Homam_Get_Checkfavourite>>,
                response: Response<ArrayList<Homam_Get_Checkfavourite>>
            ) {
                // Only a 2xx response with a body is read; anything else just closes the progress
                // dialog below.
                if (call.isExecuted && response.isSuccessful && response.body() != null) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    if (response.body()!![0].status == "success") {
                        for (service in service_list) {
                            if (service.sid.equals(sid)) {
                                service.check = response.body()!![0].check
                            }
                        }
                        Toast.makeText(this@Homam_Home_screen, response.body()!![0].msg, Toast.LENGTH_SHORT).show()
                        serviceadapter.notifyDataSetChanged()
                    }
                }
                // Runs for every response, successful or not.
                mProgress.dismiss()
            }
        })
    }

    /**
     * Fetches everything the screen shows in one get_service call and splits the first response
     * element into three sections: services, language numbers and slider. Each section is gated by
     * the status of its own first entry.
     */
    private fun serviceload() {
        uid = prefs.getString(this, "language").toString()
        println("uid language :"+uid)
        val retroInterFace: Homam_RetrofitApiInterFace?
        retroInterFace = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        val param: MutableMap<String, String> = HashMap()
        param["action"] = "get_service"
        param["lang"] = uid
        // The "" prefix makes a missing user_id go out as the text "null", since Kotlin string
        // concatenation turns null into that word.
        param["user_id"] = "" + prefs.getString(this, "user_id")
        println("-- retrofit input : $param")
        val call: Call<ArrayList<Homam_GetHome>>? = retroInterFace?.getservice (param )
        call!!.enqueue(object : Callback<ArrayList<Homam_GetHome>> {

            override fun onFailure(call: Call<ArrayList<Homam_GetHome>>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                mProgress.dismiss()
                swipeRefreshLayout.isRefreshing = false

            }

            override fun onResponse(
                call: Call<ArrayList<Homam_GetHome>>,
                response: Response<ArrayList<Homam_GetHome>>
            ) {
                if (call.isExecuted && response.isSuccessful && response.body() != null) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))

                    //-------- Main Service or Onclick data --------
                    if (response.body()!![0].service!![0].status.equals("success")) {
                        // Success replaces the list in place, so the adapter's reference stays
                        // valid; the grid is attached and shown, and the empty and offline panels
                        // hidden, only when at least one service came back.
                        mProgress.dismiss()
                        service_list.clear()
                        service_list.addAll(response.body()!![0].service!!)
                        if (response.body()!![0].service!!.size != 0) {
                            recyclerView.visibility = View.VISIBLE
                            recyclerView.adapter = serviceadapter
                            swipeRefreshLayout.isRefreshing = false
                            nointernet.visibility = View.GONE
                            nodatalayout.visibility = View.GONE
                        }
                    } else {
                        // Any other first status hides the grid and shows the no-data panel.
                        recyclerView.visibility = View.GONE
                        nodatalayout.visibility = View.VISIBLE
                        swipeRefreshLayout.isRefreshing = false
                        nointernet.visibility = View.GONE
                    }

                    //-------- Whatsapp Number of Language ---------------
                    if (response.body()!![0].langMobile!![0].status == "") {
                        // An empty status on the first langMobile entry is the case read as
                        // holding numbers: the list is kept for the dialogs, and the first mobile,
                        // passed through stringOf, is stored under CARD_WHATSAPP.
                        languagenumber.clear()
                        languagenumber.addAll(response.body()!![0].langMobile!!)
                        val mobile = stringOf(response.body()!![0].langMobile!![0].mobile)
                        prefs.putString(this@Homam_Home_screen,"CARD_WHATSAPP",mobile)
                    }

                    //------------- APP SlideShow ----------------
                    if (response.body()!![0].slider!![0].status.equals("success")) {
                        mProgress.dismiss()
                        // Each slider entry is copied into a new Slider that holds only id,
                        // sliderImage and clickImage, each as a string.
                        sliderlist.clear()
                        sliderlist.addAll(response.body()!![0].slider!!)
                        // clearItem runs before the loop so repeated loads do not append the same
                        // slides again.
                        adapter!!.clearItem()
                        for (i in sliderlist.indices) {
                            val indexValue = Homam_GetHome.Slider()
                            indexValue.id = "" + sliderlist[i].id
                            indexValue.sliderImage = "" + sliderlist[i].sliderImage
                            indexValue.clickImage = "" + sliderlist[i].clickImage
                            adapter!!.addItem(indexValue)
                        }
                        if (response.body()!![0].slider!!.size != 0) {
                            imageSliderCard!!.visibility = View.VISIBLE
                            sliderView.setSliderAdapter(adapter!!)
                            sliderView.setSliderTransformAnimation(Homam_SliderAnimations.SIMPLETRANSFORMATION)
                            sliderView.autoCycleDirection = 0
                            sliderView.indicatorSelectedColor = Color.parseColor("#f55f36")
                            sliderView.indicatorUnselectedColor = Color.GRAY
                            sliderView.scrollTimeInSec = 5
                            sliderView.isAutoCycle = true
                            sliderView.startAutoCycle()
                        } else {
                            imageSliderCard!!.visibility = View.GONE
                        }
                        println("== getSlidar ${response.body()!![0].slider!![0].status}")
                        if (response.body()!![0].slider!![0].status == "No Data"){
                            imageSliderCard!!.visibility = View.GONE
                        }else{
                            imageSliderCard!!.visibility = View.VISIBLE
                        }
                    }
                    else {
                        // Without a successful slider section the card stays hidden.
                        imageSliderCard!!.visibility = View.GONE
                        swipeRefreshLayout.isRefreshing = false
                    }

                    swipeRefreshLayout.isRefreshing = false
                }
                // Runs after every response, so the progress dialog and the refresh spinner stop
                // even when the body was missing or unsuccessful.
                mProgress.dismiss()
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Opens the language chooser; its result goes to the HomamHomeResultListener registered with
     * index 1 below.
     */
    private fun ChooseLanguage() {
        val intent = Intent(this, Homam_Choose_language::class.java)
        chooseLangActivityResultLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, which runs while the activity is constructed. androidx
     * requires registerForActivityResult before the activity reaches STARTED, so this cannot move
     * into a click handler.
     */
    private val chooseLangActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomamHomeResultListener(this, 1) as androidx.activity.result.ActivityResultCallback<ActivityResult>)

    /**
     * super is not called, so back never leaves the screen directly; it asks for confirmation
     * instead. b() is called on the sliding layout before the dialog is shown.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.homam_delete_dialogue)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val NoButton = dialog.findViewById<TextView>(R.id.NoButton)
        val YesButton = dialog.findViewById<TextView>(R.id.YesButton)
        dialog.findViewById<TextView>(R.id.title_msg).text = "Do you want to exit from this page?"
        (slidingRootNav as SlidingRootNavLayout).b()
        dialog.show()
        NoButton.setOnClickListener { dialog.dismiss() }
        // showretrystatus passes the same pair in the opposite order, (dialog, this); keep each
        // order as written, since the order picks which constructor is used.
        YesButton.setOnClickListener(HomamHomeDialogClickListener(this, dialog))
    }

    /**
     * Shows the splash layout full screen and blocks outside taps and back, then after 1500 ms on
     * the main looper finishes the activity and dismisses the dialog. The dismiss sits in try, so
     * an exception from it is only printed.
     */
    private fun exit_dia() {
        val exit_dia = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        exit_dia.setContentView(R.layout.homam_activity_splashscreen)
        exit_dia.setCanceledOnTouchOutside(false)
        exit_dia.setCancelable(false)
        Handler(mainLooper).postDelayed({
            finish()
            try {
                exit_dia.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1500)
        exit_dia.show()
    }

    /**
     * Second launcher, also registered at construction. Search, favourites and Homam_View_more are
     * started through it, so their results come back to a HomamHomeResultListener built with index
     * 0.
     */
    private val restoreactivty = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomamHomeResultListener(this, 0) as androidx.activity.result.ActivityResultCallback<ActivityResult>)
    /**
     * Drops a small menu with photo and video rows under the given anchor. Focusable plus
     * outside-touchable lets a tap elsewhere close it, and each row's listener receives the window
     * itself.
     */
    private fun popupview(gallery: ImageView){
        val popupWindow = PopupWindow(this)
        val layout = layoutInflater.inflate(R.layout.homam_video_popup, null)
        popupWindow.contentView = layout
        popupWindow.setBackgroundDrawable(resources.getDrawable(androidx.appcompat.R.drawable.abc_ic_clear_material))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val photogallery = layout.findViewById<LinearLayout>(R.id.gallery_photo)
        val videogallery = layout.findViewById<LinearLayout>(R.id.gallery_video)
        photogallery.setOnClickListener(HomamHomePopupClickListener(popupWindow, this, 0))

        videogallery.setOnClickListener(HomamHomePopupClickListener(popupWindow, this, 1))
        popupWindow.showAsDropDown(gallery)

        popupWindow.setOnDismissListener {
            popupWindow.dismiss()
        }
    }

    /**
     * A non-zero result means the permission is missing, since PERMISSION_GRANTED is 0. The
     * dialog's OK goes to HomamDialogClickListener together with the request code i. When the
     * permission is already granted, the QR image is saved at once.
     */
    private fun storagePermissionCheck(i: Int) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Permission Request")
            builder.setMessage("Allow the Storage permission for download this image. ")
            // Already asked once and the system will not show the prompt again: point to app settings
            if (prefs.getInt(this, "first_time_permission_call") == 1
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                builder.setMessage("Enable the Storage permission in app settings for download this image.")
            }
            builder.setPositiveButton("OK", HomamDialogClickListener(this, i, 0))
            builder.setNegativeButton("cancel", DialogClickListener(0))
            builder.create().show()
        } else {
            downloadimg(qr_img)
        }
    }

    /**
     * Saves the image only for request code 100, with qr_img set and the first result granted; an
     * empty grant array, as on a cancelled request, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100 && ::qr_img.isInitialized && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadimg(qr_img)
        }
    }

    /**
     * Writes the dialog's QR bitmap as a full-quality JPEG into the public Downloads directory,
     * named after the current millisecond count so each save makes a new file. If the stream
     * cannot be opened the method returns before compressing. The drawable must be a
     * BitmapDrawable, or the cast throws.
     */
    private fun downloadimg(qrImg: ImageView){
        val pdfPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        if (!pdfPath.exists()){
            pdfPath.mkdir()
        }
        var file = File(pdfPath, System.currentTimeMillis().toString() + ".jpg")
        val drawable = qrImg.drawable as BitmapDrawable
        val bitmap = drawable.bitmap
        try {
            outputStream = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            println("output stream : $e")
            return
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        Toast.makeText(this,"Successfuly Saved",Toast.LENGTH_SHORT).show()
        // flush and close each have their own catch, so a failed flush still leads on to the close
        // attempt.
        try {
            outputStream!!.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            outputStream!!.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Shared by every downloadimg call; each call opens a new stream into it before writing.
     */
    var outputStream: OutputStream? = null

    /**
     * Offers to resume the last transaction, naming the service stored under servicename. Touching
     * outside does not close it; No only dismisses, and Yes goes to HomamHomeDialogClickListener
     * built with the dialog first.
     */
    private fun showretrystatus(){
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.homam_failuretransac_dialogue)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val NoButton = dialog.findViewById<TextView>(R.id.NoButton)
        val YesButton = dialog.findViewById<TextView>(R.id.YesButton)
        val title_msg = dialog.findViewById<TextView>(R.id.title_msg)
        val serviceName = prefs.getString(this, "servicename")
        title_msg.text = "Do you want to continue last transaction for $serviceName?"
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        NoButton.setOnClickListener { view: View? ->
            dialog.dismiss()
        }

        YesButton.setOnClickListener(HomamHomeDialogClickListener(dialog, this))
    }


    /**
     * Static actions that each take the activity, sometimes with a dialog, window or value, and
     * run inside with(activity), so members such as prefs, serviceload and slidingRootNav are
     * reached through it.
     */
    companion object {
        /** The dialog closes when dismissed. */
        @JvmStatic
        fun onDialogDismiss(dialog: Dialog, dialogInterface: DialogInterface?) = dialog.dismiss()

        @JvmStatic
        fun `popup$lambda$32$lambda$31`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@flamerituals.example"))
                    emailIntent.type = "message/rfc822"
                    startActivity(
                        Intent.createChooser(
                            emailIntent,
                            "Choose an Email client :"
                        )
                    )
            }
        }

        @JvmStatic
        fun `popup$lambda$6`(activity: Homam_Home_screen, number: String, view: View?) {
            with(activity) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:$number")
                            startActivity(intent)
            }
        }

        @JvmStatic
        fun `popup$lambda$0`(activity: Homam_Home_screen, mobile: String, view: View?) {
            with(activity) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + mobile)
                        startActivity(intent)
            }
        }

        @JvmStatic
        fun `onCreate$lambda$29`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
                    storagePermissionCheck(100)
            }
        }

        @JvmStatic
        fun `dialog$lambda$13$lambda$12`(activity: Homam_Home_screen, upi_id: String, view: View?) {
            with(activity) {
                    if (Homam_Payment_Activity.appInstalledOrNot("com.phonepe.app", this)) {
                        val uri = Uri.Builder().scheme("upi").authority("pay")
                            .appendQueryParameter("pa", upi_id)
                            .appendQueryParameter("pn", "Flame Rituals Service")
                            .appendQueryParameter("tr", "")
                            .appendQueryParameter("tn", "")
                            .appendQueryParameter("am", "")
                            .appendQueryParameter("cu", "INR")
                            .build()
                        val upiIntent = Intent(Intent.ACTION_VIEW)
                        upiIntent.data = uri
                        upiIntent.setPackage("com.phonepe.app")
                        val chooser = Intent.createChooser(upiIntent, "Pay with")
                        if (chooser.resolveActivity(packageManager) != null) {
                            startActivityForResult(chooser, 10001)
                        } else {
                            Homam_Utils.toast_center(this, "No UPI app found, please install one to continue")
                        }
                    } else {
                        Homam_Utils.toast_center(this, "No UPI app found, please install to continue")
                    }
            }
        }

        @JvmStatic
        fun `dialog$lambda$16$lambda$15`(activity: Homam_Home_screen, upi_id: String, view: View?) {
            with(activity) {
                    if (Homam_Payment_Activity.appInstalledOrNot("com.google.android.apps.nbu.paisa.user", this)) {
                        val uri = Uri.Builder().scheme("upi").authority("pay")
                            .appendQueryParameter("pa", upi_id)
                            .appendQueryParameter("pn", "Flame Rituals Service")
                            .appendQueryParameter("mc", "")
                            .appendQueryParameter("tr", "")
                            .appendQueryParameter("tn", "")
                            .appendQueryParameter("am", "")
                            .appendQueryParameter("cu", "INR")
                            .appendQueryParameter("url", "")
                            .build()
                        val upiIntent = Intent(Intent.ACTION_VIEW)
                        upiIntent.data = uri
                        upiIntent.setPackage("com.google.android.apps.nbu.paisa.user")
                        val chooser = Intent.createChooser(upiIntent, "Pay with")
                        if (chooser.resolveActivity(packageManager) != null) {
                            startActivityForResult(chooser, 10001)
                        } else {
                            Homam_Utils.toast_center(this, "No UPI app found, please install one to continue")
                        }
                    } else {
                        Homam_Utils.toast_center(this, "No UPI app found, please install one to continue")
                    }
            }
        }

        @JvmStatic
        fun `onCreate$lambda$3`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                if (prefs.getString(this, "otp_verified") == "success") {
                    val intent = Intent(this, Homam_PaymentListActivity::class.java)
                    intent.putExtra("activity_from", "home")
                    startActivity(intent)
                } else {
                    val intent = Intent(this, Homam_Otp_activity::class.java)
                    intent.putExtra("activityname", "history")
                    startActivity(intent)
                }
            } else {
                Toast.makeText(
                    this,
                    "Check your internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
            }
        }

        @JvmStatic
        fun `onCreate$lambda$9$lambda$8$lambda$7$lambda$6`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            popupview(gallery)
            }
        }

        @JvmStatic
        fun `onCreate$lambda$9$lambda$8$lambda$7`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                val intent = Intent(this, Homam_Services_search::class.java)
                restoreactivty.launch(intent)
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_LONG).show()
            }
            }
        }

        @JvmStatic
        fun `listerner$lambda$9$lambda$8`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if ((slidingRootNav as SlidingRootNavLayout).F == false && door.visibility == View.VISIBLE) {
                (slidingRootNav as SlidingRootNavLayout).b()
            }
            }
        }

        @JvmStatic
        fun `onCreate$lambda$12$lambda$11`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            (slidingRootNav as SlidingRootNavLayout).b()
            }
        }

        @JvmStatic
        fun `onCreate$lambda$18`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                dialog.setContentView(R.layout.homam_contact_dialogue)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                val emaillay = dialog.findViewById<LinearLayout>(R.id.emaillay)
                val dynamicMobilenumber = dialog.findViewById<LinearLayout>(R.id.dynamic_mobilenumber)
                val emailid = dialog.findViewById<TextView>(R.id.emailid)
                val emailTxt = dialog.findViewById<TextView>(R.id.email_txt)
                val emailContent = SpannableString("contact@flamerituals.example")
                emailContent.setSpan(UnderlineSpan(), 0, emailContent.length, 0)
                emailTxt.text = emailContent
                emaillay.setOnClickListener(HomamHomeClickListener(this, 0))
                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // languagenumber is filled by a serviceload response. Before that, or for a
                // language without a number, the dialog shows no number row.
                val mobile = if (languagenumber.isEmpty()) "" else languagenumber[0].mobile
                val mobileContent = SpannableString(mobile)
                mobileContent.setSpan(UnderlineSpan(), 0, mobileContent.length, 0)
                // Example: mobile "111,222" gives two rows whose listeners carry "111" and "222"
                // with index 2, while a single "111" gives one row with index 3. Spaces are kept,
                // so "111, 222" yields " 222".
                if (mobile!!.contains(",")) {
                    // Several numbers separated by commas: one dialable row per number
                    mobilenumbers = mobile.split(",") as ArrayList<String>
                    // A new Dialog and content view are built on each call, so the container
                    // starts empty either way.
                    dynamicMobilenumber.removeAllViews()
                    for (number in mobilenumbers) {
                        val row = inflater.inflate(R.layout.homam_popuplang_dialogue, null)
                        val mobileText = row.findViewById<TextView>(R.id.mobile)
                        val numberContent = SpannableString(number)
                        numberContent.setSpan(UnderlineSpan(), 0, numberContent.length, 0)
                        mobileText.text = numberContent
                        mobileText.setOnClickListener(HomamHomeStringClickListener(number, this, 2))
                        dynamicMobilenumber.addView(row)
                    }
                } else if (mobile.isNotEmpty()) {
                    val row = inflater.inflate(R.layout.homam_popuplang_dialogue, null)
                    val mobileText = row.findViewById<TextView>(R.id.mobile)
                    mobileText.text = "" + mobileContent
                    mobileText.setOnClickListener(HomamHomeStringClickListener(mobile, this, 3))
                    dynamicMobilenumber.addView(row)
                }
                dialog.show()
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            (slidingRootNav as SlidingRootNavLayout).b()
            }
        }

        @JvmStatic
        fun `onCreate$lambda$24`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                val upi_id = "UPI_ID_PLACEHOLDER"
                val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                dialog.setContentView(R.layout.homam_join_dialogue)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                val phoneypayNo = dialog.findViewById<LinearLayout>(R.id.phoneypay_no)
                val downlay = dialog.findViewById<LinearLayout>(R.id.downlay)
                val gpay = dialog.findViewById<LinearLayout>(R.id.gpay)
                val gpayText = dialog.findViewById<TextView>(R.id.gpay_text)
                val phoneypayNoText = dialog.findViewById<TextView>(R.id.phoneypay_no_text)
                val downlaytext = dialog.findViewById<TextView>(R.id.downlaytext)
                val payText = dialog.findViewById<TextView>(R.id.pay_text)
                val paylay = dialog.findViewById<LinearLayout>(R.id.paylay)
                qr_img = dialog.findViewById(R.id.qr_img)
                val downloadContent = SpannableString("CLICK HERE DOWNLOAD QR CODE TO PAY")
                downloadContent.setSpan(UnderlineSpan(), 0, downloadContent.length, 0)
                downlaytext.text = downloadContent
                val builder = SpannableStringBuilder()
                val payContent = SpannableString("Pay amount using above payment methods and send your details through this WhatsApp number ")
                // 90 is the sentence's full length, so the red span covers all of it; changing the
                // text means changing that end index too, or setSpan throws.
                payContent.setSpan(ForegroundColorSpan(Color.RED), 0, 90, 0)
                builder.append(payContent)
                // Same dependency on languagenumber as the contact dialog: without a number the
                // text ends without one. mobile must also be non-null, or the !! below throws.
                val mobile = if (languagenumber.isEmpty()) "" else languagenumber[0].mobile
                val mobileContent = SpannableString(mobile)
                val span = ForegroundColorSpan(Color.parseColor("#006400"))
                mobileContent.setSpan(span, 0, mobile!!.length, 0)
                builder.append(mobileContent)
                payText.setText(builder, TextView.BufferType.SPANNABLE)
                val phonepeNumber = SpannableString("0123456789")
                phonepeNumber.setSpan(UnderlineSpan(), 0, phonepeNumber.length, 0)
                phoneypayNoText.text = phonepeNumber
                val gpayNumber = SpannableString("0987654321")
                gpayNumber.setSpan(UnderlineSpan(), 0, gpayNumber.length, 0)
                gpayText.text = gpayNumber
                // Both payment rows carry the same upi_id and differ only in their index, 0 and 1.
                downlay.setOnClickListener(HomamHomeClickListener(this, 3))
                phoneypayNo.setOnClickListener(HomamHomeStringClickListener(upi_id, this, 0))
                gpay.setOnClickListener(HomamHomeStringClickListener(upi_id, this, 1))
                dialog.show()
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            (slidingRootNav as SlidingRootNavLayout).b()
            }
        }

        @JvmStatic
        fun `onCreate$lambda$33`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                if (prefs.getString(this, "otp_verified") == "success") {
                    val intent = Intent(this, Homam_Customer_account::class.java)
                    intent.putExtra("activity_from", "home")
                    startActivity(intent)
                    (slidingRootNav as SlidingRootNavLayout).b()
                } else {
                    val intent = Intent(this, Homam_Otp_activity::class.java)
                    intent.putExtra("activityname", "mybooking")
                    startActivity(intent)
                    (slidingRootNav as SlidingRootNavLayout).b()
                }
            } else {
                val toast =
                    Toast.makeText(
                        applicationContext,
                        "Check your internet connection",
                        Toast.LENGTH_SHORT
                    )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            (slidingRootNav as SlidingRootNavLayout).b()
            }
        }

        @JvmStatic
        fun `onCreate$lambda$35`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                val intent = Intent(this, Homam_Favourite_homamservice::class.java)
                restoreactivty.launch(intent)
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            (slidingRootNav as SlidingRootNavLayout).b()
            }
        }

        @JvmStatic
        fun `onCreate$lambda$41`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            println("selecting lang " + prefs.getString(this, "language"))
            val shareCon = sharecontent()
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_TEXT, shareCon)
            startActivity(Intent.createChooser(i, "Share via"))
            (slidingRootNav as SlidingRootNavLayout).b()
            }
        }

        @JvmStatic
        fun `onCreate$lambda$42`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                startActivity(
                    Intent(
                        activity,
                        Homam_photogallery::class.java
                    )
                )
            }else{
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            (slidingRootNav as SlidingRootNavLayout).b()
            }
        }

        @JvmStatic
        fun `onCreate$lambda$43`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                startActivity(
                    Intent(
                        activity,
                        Homam_videogallery::class.java
                    )
                )
            }else{
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            (slidingRootNav as SlidingRootNavLayout).b()
            }
        }

        @JvmStatic
        fun `onCreate$lambda$44`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                val i = Intent(this, Homam_Privacy_policy::class.java)
                i.putExtra("URL_TERMS", Homam_AppString.INSTANCE.getURL_POLICY())
                startActivity(i)
            } else {
                val toast =
                    Toast.makeText(
                        applicationContext,
                        "Check your internet connection",
                        Toast.LENGTH_SHORT
                    )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            (slidingRootNav as SlidingRootNavLayout).b()
            }
        }

        @JvmStatic
        fun `onCreate$lambda$45`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                if (prefs.getString(this, "otp_verified") == "success") {
                    val intent = Intent(this, Homam_PaymentListActivity::class.java)
                    intent.putExtra("activity_from", "home")
                    startActivity(intent)
                    (slidingRootNav as SlidingRootNavLayout).b()
                } else {
                    val intent = Intent(this, Homam_Otp_activity::class.java)
                    intent.putExtra("activityname", "history")
                    startActivity(intent)
                    (slidingRootNav as SlidingRootNavLayout).b()
                }
            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT)
                    .show()
            }
            (slidingRootNav as SlidingRootNavLayout).b()
            }
        }

        @JvmStatic
        fun `onCreate$lambda$46`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                serviceload()
                nointernet.visibility = View.GONE
                button.visibility = View.GONE
                nonetimg.visibility = View.GONE
            } else {
                mProgress.dismiss()
                nointernet.visibility = View.VISIBLE
                button.visibility = View.VISIBLE
                nonetimg.visibility = View.VISIBLE
            }
            }
        }

        @JvmStatic
        fun `onCreate$lambda$47`(activity: Homam_Home_screen, view: View?) {
            with(activity) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                ChooseLanguage()
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            }
        }

        @JvmStatic
        fun `onCreate$lambda$4`(activity: Homam_Home_screen) {
            with(activity) {
            flag_toast = 0
            // Code to refresh the data
            if (Homam_Utils.isNetworkAvailable(this)) {
                serviceload()
            } else {
                nointernet.visibility = View.VISIBLE
                button.visibility = View.VISIBLE
                nonetimg.visibility = View.VISIBLE
                swipeRefreshLayout.isRefreshing = false
                imageSliderCard!!.visibility=View.GONE
                recyclerView.visibility=View.GONE
            }
            }
        }

        @JvmStatic
        fun `onCreate$lambda$10`(activity: Homam_Home_screen, result: ActivityResult) {
            with(activity) {
            if (result.resultCode == RESULT_OK) {
                if (Homam_Utils.isNetworkAvailable(this)) {
                    nointernet.visibility = View.GONE
                    nonetimg.visibility = View.GONE
                    serviceload()
                } else {
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
                    mProgress.dismiss()
                    nointernet.visibility = View.VISIBLE
                    nonetimg.visibility = View.VISIBLE
                    button.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                    imageSliderCard!!.visibility = View.GONE
                }
            }
            }
        }

        @JvmStatic
        fun `onCreate$lambda$14`(activity: Homam_Home_screen, result: ActivityResult) {
            with(activity) {
        if (result.resultCode == RESULT_OK) {
            if (Homam_Utils.isNetworkAvailable(this)) {
                serviceload()
            } else {
                Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show()
                nonetimg.visibility = View.VISIBLE
                button.visibility = View.VISIBLE
            }
        }
            }
        }

        @JvmStatic
        fun `dialog$lambda$20`(dialog: Dialog, activity: Homam_Home_screen, view: View?) {
            with(activity) {
            println("deeplink == " + deeplinkview)
            if (deeplinkview == "deeplink"){
                if (prefs.getInt(this, "design_type") == 1) {
                    val intent = Intent(
                        this, Homam_Utils.getOpenActivity(
                            this, "brinoria.homam_library.Homam_Main_Class_one"
                        )
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else if (prefs.getInt(this, "design_type") == 2) {
                    val intent = Intent(
                        this, Homam_Utils.getOpenActivity(
                            this, "brinoria.homam_library.Homam_Main_Class_two"
                        )
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        this, Homam_Utils.getOpenActivity(
                            this, "brinoria.homam_library.Homam_Main_Class"
                        )
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                // design_type is reset before finishing, so a later deep-link exit uses the
                // default screen unless the value is set again.
                prefs.putInt(this, "design_type", 0)
                finish()
            }else{
                finish()
            }
            dialog.dismiss()
            dialog.setOnDismissListener(DismissRouter(2, dialog))
            }
        }

        @JvmStatic
        fun `popup$lambda$2$lambda$1`(dialog: Dialog, activity: Homam_Home_screen, view: View?) {
            with(activity) {
            dialog.dismiss()
            startActivity(Intent(this, Homam_Customer_account::class.java))
            finish()
            }
        }

        @JvmStatic
        fun `popup$lambda$4$lambda$3`(popupWindow: PopupWindow, activity: Homam_Home_screen, view: View?) {
            with(activity) {
            popupWindow.dismiss()
            if (Homam_Utils.isNetworkAvailable(this)) {
                startActivity(Intent(activity,Homam_photogallery::class.java))
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            }
        }

        @JvmStatic
        fun `popup$lambda$34$lambda$33`(popupWindow: PopupWindow, activity: Homam_Home_screen, view: View?) {
            with(activity) {
            popupWindow.dismiss()
            if (Homam_Utils.isNetworkAvailable(this)) {
                startActivity(Intent(activity,Homam_videogallery::class.java))
            }else{
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
            }
        }

        /** The storage permission dialog's OK: ask for the permission, or open the app settings once it was refused for good. */
        @JvmStatic
        fun `choiceDialog$lambda$0`(activity: Homam_Home_screen, i: Int, dialog: DialogInterface?, which: Int) {
            // first_time_permission_call stays 0 until the first request; setting it to 1 sends
            // every later OK into the branches below.
            if (activity.prefs.getInt(activity, "first_time_permission_call") == 0) {
                ActivityCompat.requestPermissions(activity, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), i)
                activity.prefs.putInt(activity, "first_time_permission_call", 1)
            } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                // A denied permission with no rationale after an earlier request means the system
                // will not prompt again, as when the user picked the don't-ask-again option. The
                // app's details page opens instead, and NO_HISTORY with EXCLUDE_FROM_RECENTS keep
                // that page out of the back stack and the recents list.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data = Uri.parse("package:" + activity.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    activity.startActivity(intent)
                } else {
                    ActivityCompat.requestPermissions(activity, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), i)
                }
            } else {
                // The permission was granted in the meantime, for example in settings, so the QR
                // image is saved directly.
                activity.downloadimg(activity.qr_img)
            }
        }

        @JvmStatic
        fun dismissPermissionDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
