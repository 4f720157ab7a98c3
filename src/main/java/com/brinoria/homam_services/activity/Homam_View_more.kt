/*
 * Shows the details of one service, whose id, language and title are read from shared preferences
 * in onCreate and then fetched from the server with a view_more request. The reply fills the
 * header text, the area and location rows and a Glide-loaded image. It also builds one tab and one
 * fragment per heading, shown in a ViewPager2 whose swiping is off so that tabs drive the pages.
 * The favourite icon toggles a row in a local SQLite table when no user id is stored, and asks the
 * server's check_favourite action otherwise. The shown service lives in viewlist[0], which feeds
 * the booking menu, the share dialog and the phone popup; picking an amount saves it to
 * preferences and moves on to the user details screen, while back handling depends on
 * activity_from and on whether the bottom panel is open.
 */
package com.brinoria.homam_services.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_MyAdapter
import com.brinoria.homam_services.adapter.Homam_Popup_adapter
import com.brinoria.homam_services.adapter.Homam_TabAdapter
import com.brinoria.homam_services.fragment.Homam_View_tab_fragment
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite
import com.brinoria.homam_services.model.Homam_Getmoreservice
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Most fields are bound once in onCreate. viewlist and tabviewlist are replaced by each successful
 * view_more reply, and every later handler reads the shown service only from viewlist[0].
 */
class Homam_View_more : AppCompatActivity() {
    var context: Context? = null
    lateinit var prefs: Homam_SharedPreference
    lateinit var tool: Toolbar
    lateinit var cardtext: TextView
    lateinit var eventtext: TextView
    lateinit var planamount: TextView
    lateinit var bookticket: CardView
    lateinit var imageView: ImageView
    lateinit var select_menu: ImageView
    lateinit var backpress: ImageView
    lateinit var requiredfield: TextView
    var amountposition = 0
    lateinit var webView: WebView
    /**
     * Opened in onCreate and closed in onDestroy; it is nullable so that onDestroy's ?. call skips
     * the close if the open never ran.
     */
    var mydb: SQLiteDatabase? = null
    lateinit var favourite: ImageView
    lateinit var share: ImageView
    lateinit var sharelayout: RelativeLayout
    lateinit var viewmorelayout: RelativeLayout
    lateinit var location_area: TextView
    lateinit var belowhide: RelativeLayout
    lateinit var dynamicradiolay: RelativeLayout
    lateinit var bookhomamtext: TextView
    lateinit var scrollbutton: RelativeLayout
    lateinit var wholescroll: LinearLayout
    lateinit var arrow: ImageView
    lateinit var selectpayment_card: CardView
    lateinit var viewhomam: RelativeLayout
    lateinit var nodatalayout: RelativeLayout
    lateinit var locationlay: LinearLayout
    lateinit var areaLay: LinearLayout
    lateinit var areaName: TextView
    lateinit var popupadapter: Homam_Popup_adapter

    var animationclick = 0
    var bookclick = 0
    var shareamount = ""
    /**
     * Holds the stored language value, sent as lang; the user id is read from prefs separately for
     * each request.
     */
    var uid = ""
    /**
     * Service id from prefs. It is the key for the view_more request, the local Favorite row, the
     * favourite icon's tag and the fav_id sent to check_favourite.
     */
    var sid = ""
    /**
     * Read only as the share subject in shar.
     */
    var title = ""
    /**
     * Rebuilt for each heading inside addtabs, so after the loop it holds the last tab's HTML.
     */
    var summary = ""
    val mimeType = "text/html"
    val encoding = "UTF-8"
    var value = ""
    /**
     * Heading and body of the page on screen. They are set from the first heading on load and
     * refreshed while the pager scrolls, and shareLinks parses them as HTML.
     */
    var sharetabheading = ""
    var sharetabcontent = ""
    /**
     * The service title with %, & , + and # percent-escaped; built in shareLinks and passed to
     * shar as the description line.
     */
    var finalResult = ""
    /**
     * Compared with "homescreen" in onResume. Any other value, including the text "null" when the
     * extra is absent, lets onResume re-apply favourites.
     */
    var activityhomescreen = ""
    /**
     * "payview" and "deeplink" change back navigation, and "deeplink" also opens the phone list
     * once a load succeeds.
     */
    var activity_from = ""
    /**
     * This and the next three values are passed unchanged to Homam_User_details when an amount is
     * picked.
     */
    var productId = ""
    var source = ""
    var medium = ""
    var compagain = ""

    lateinit var viewPager2: ViewPager2
    lateinit var tabs: TabLayout
    lateinit var tabAdapter: Homam_TabAdapter
    /**
     * Copy of the reply's service list, with index 0 as the shown service. It stays empty until
     * the first successful load, and the handlers that read [0] rely on that load.
     */
    var viewlist = ArrayList<Homam_Getmoreservice.Service>()
    /**
     * Refilled from viewlist[0].amount on each booking tap; the popup menu's item ids are indexes
     * into it.
     */
    var amountlist = ArrayList<Homam_Getmoreservice.Amount>()

    lateinit var radioButton: RadioButton
    /**
     * Headings in tab order: tab i, fragment i and page i all share index i.
     */
    var tabviewlist = ArrayList<Homam_Getmoreservice.Heading>()
    /**
     * Activities that accept plain-text ACTION_SEND, kept by shareLinks so that a tap on a list
     * row can map its position back to the ResolveInfo.
     */
    var listApp: List<ResolveInfo>? = null
    var mobilenumbers = ArrayList<String>()
    /**
     * addtabs only appends to this list, so the caller clears it before each build to keep
     * fragments one-to-one with headings.
     */
    var tabviewlist_fragment = ArrayList<Fragment>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_view_more)
        // Kept in the shared homamOpenedActivities list until onDestroy removes it.
        Homam_Utils.homamOpenedActivities.add(this)
        xa.g_2.f(this)
        prefs = Homam_SharedPreference()
        cardtext = findViewById(R.id.homam_name)
        eventtext = findViewById(R.id.event_date)
        planamount = findViewById(R.id.plan_amount)
        favourite = findViewById(R.id.add_fav)
        share = findViewById(R.id.add_share)
        sharelayout = findViewById(R.id.sharelayout)
        viewmorelayout = findViewById(R.id.viewmorelayout)
        viewPager2 = findViewById(R.id.viewPager2)
        tabs = findViewById(R.id.tabs)
        location_area = findViewById(R.id.location_area)
        selectpayment_card = findViewById(R.id.selectpayment_card)
        dynamicradiolay = findViewById(R.id.dynamicradiolay)
        belowhide = findViewById(R.id.belowhide)
        bookhomamtext = findViewById(R.id.bookhomamtext)
        scrollbutton = findViewById(R.id.scrollbutton)
        wholescroll = findViewById(R.id.wholescroll)
        arrow = findViewById(R.id.arrow)
        viewhomam = findViewById(R.id.viewhomam)
        bookticket = findViewById(R.id.book_ticket)
        imageView = findViewById(R.id.view_image)
        select_menu = findViewById(R.id.select_menu)
        backpress = findViewById(R.id.backpress)
        requiredfield = findViewById(R.id.required)
        nodatalayout = findViewById(R.id.nodatalayout)
        locationlay = findViewById(R.id.locationlay)
        areaLay = findViewById(R.id.areaLay)
        areaName = findViewById(R.id.areaName)

        tool = findViewById(R.id.tool)
        // Each Favorite row stores one serviceid for users without a stored user id; "if not
        // exists" makes the create statement a no-op after the first run.
        mydb = this.openOrCreateDatabase("homam_db", MODE_PRIVATE, null)
        mydb!!.execSQL("create table if not exists Favorite(ID integer not null primary key autoincrement,serviceid integer)")
        // This flag lives in the companion and is shared by all instances. It is reset so that
        // only a favourite tap during this visit makes onBackPressed return RESULT_OK.
        check_fav_view = 0
        animationclick = 0
        bookclick = 0
        uid = prefs.getString(this, "language").toString()
        sid = prefs.getString(this, "service").toString()
        title = prefs.getString(this, "title").toString()
        // Clears any earlier selection, so the next screen sees only what the amount menu stores
        // during this visit.
        prefs.putString(this, "amount_id", "")
        prefs.putString(this, "amount", "")
        prefs.putString(this, "servicename", "")
        // getStringExtra gives null for a missing extra, and toString on that null yields "null".
        // An intent without activity_from therefore leaves the text "null", which falls through to
        // the default back branch.
        val intent: Intent? = intent
        if (intent != null) {
            activityhomescreen = (intent.getStringExtra("activityhomescreen") as String?).toString()
            activity_from = (intent.getStringExtra("activity_from") as String?).toString()
            source = (intent.getStringExtra("homam_source") as String?).toString()
            medium = (intent.getStringExtra("homam_medium") as String?).toString()
            compagain = (intent.getStringExtra("homam_compagain") as String?).toString()
            productId = (intent.getStringExtra("product_id") as String?).toString()

        }
        println("source == $source$medium$compagain")
        tool.title = "View Homam"
        setSupportActionBar(tool)
        // setSupportActionBar has just installed the toolbar, so the action bar is present for
        // these two calls.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        tool.setNavigationOnClickListener {
            onBackPressed()
        }
        // Details load only when online. When offline, only the toast shows and nothing in this
        // method retries the load.
        if (Homam_Utils.isNetworkAvailable(this)) {
            viewhomamdetails()
        } else {
            Homam_Utils.toast_center(this, "Check your internet connection")
        }

        favourite.tag = sid
        favourite.setOnClickListener(View.OnClickListener {
            if (Homam_Utils.isNetworkAvailable(this)) {
                // The flag is set before any branch, so even a tap that returns early below still
                // makes onBackPressed report a result.
                check_fav_view = 1
                if (prefs.getString(this, "user_id") == "") {
                    // Not logged in: favourites are kept in the local database
                    val c = mydb!!.rawQuery(
                        "SELECT serviceid FROM Favorite WHERE serviceid=?",
                        arrayOf(sid)
                    )
                    // use closes the cursor after its count is read. A count of 0 means the
                    // service is not stored yet, so the tap inserts it; otherwise the tap deletes
                    // it, for example a second tap on the same service removes the row that the
                    // first tap added.
                    if (c.use { it.count } == 0) {
                        favourite.setBackgroundResource(R.drawable.homam_after_fav)
                        mydb!!.execSQL("INSERT INTO Favorite (serviceid)VALUES (?)", arrayOf(sid))
                        Toast.makeText(this, "Added to favourite", Toast.LENGTH_SHORT).show()
                    } else {
                        favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                        mydb!!.execSQL("delete from Favorite where serviceid=?", arrayOf(sid))
                        Toast.makeText(this, "Removed from favourite", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Logged-in users need the loaded service, whose check flag holds the
                    // server-side state; before the first load the tap does nothing more.
                    if (viewlist.isEmpty()) return@OnClickListener
                    // The icon is first drawn from the current flag, and the asynchronous
                    // checkfavourite reply then overwrites it with the server's answer.
                    if (viewlist[0].check == "1") {
                        favourite.setBackgroundResource(R.drawable.homam_after_fav)
                    } else {
                        favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                    }
                    checkfavourite()
                }
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        })
        backpress.setOnClickListener(View.OnClickListener { onBackPressed() })
        sharelayout.setOnClickListener(View.OnClickListener {
            if (Homam_Utils.isNetworkAvailable(this)) {
                shareLinks()
            } else {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        })
        // Pages change only through tab selection. onPageSelected then selects the matching tab,
        // and because that tab is already selected this fires onTabReselected with the same index,
        // so the loop stops.
        viewPager2.isUserInputEnabled = false
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs on every scroll frame and keeps the share text on the current page;
                // currentItem indexes tabviewlist, which relies on one heading per page.
                sharetabcontent = "${tabviewlist.get(viewPager2.currentItem).description}"
                sharetabheading =
                    "${tabviewlist.get(viewPager2.currentItem).descriptionHeading}"
            }

            override fun onPageSelected(position: Int) {
                tabs.getTabAt(position)!!.select()
            }
        })

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                println("===noti position2 ${tab.position}")
                viewPager2.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                println("===noti position3 ${tab.position}")
                viewPager2.currentItem = tab.position
            }
        })

        select_menu.setOnClickListener { onPopupNumbersClick() }

        scrollbutton.setOnClickListener { onToggleDetailsClick() }
    }

    override fun onBackPressed() {
        // Any favourite tap during this visit returns RESULT_OK to the caller. The flag is static,
        // so it is cleared here to keep it from carrying over to the next visit.
        if (check_fav_view != 0) {
            check_fav_view = 0
            val data = Intent()
            belowhide.visibility = View.GONE
            setResult(RESULT_OK, data)
        }
        // payview and deeplink both restart the home screen with their own activity_from value and
        // finish; only the other cases look at the bottom panel.
        if (activity_from == "payview") {
            belowhide.setVisibility(View.GONE)
            val data = Intent(this, Homam_Home_screen::class.java)
            data.putExtra("activity_from", "viewmore")
            startActivity(data)
            finish()
        } else if (activity_from == "deeplink") {
            belowhide.setVisibility(View.GONE)
            val data = Intent(this, Homam_Home_screen::class.java)
            data.putExtra("activity_from", "deeplink")
            startActivity(data)
            finish()
        } else {
            // An open panel is slid closed instead of leaving the screen. It is hidden after 500
            // ms, after the slide-out has played, while the arrow flips up at once; only a closed
            // panel lets back finish the activity.
            if (dynamicradiolay.visibility == View.VISIBLE) {
                val slideOutBottomAnimation: Animation =
                    AnimationUtils.loadAnimation(applicationContext, R.anim.homam_slide_out_bottom)
                belowhide.startAnimation(slideOutBottomAnimation)
                Handler(mainLooper).postDelayed({
                    onToggleDetailsEnd()
                }, 500)
                arrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.homam_ic_baseline_keyboard_arrow_up_24))
            } else {
                finish()
            }
        }
    }

    /**
     * Asks the server for the favourite state of sid for the stored user and language. A check of
     * "1" or "0" updates both viewlist[0].check and the icon, and any other value leaves both
     * unchanged.
     */
    private fun checkfavourite() {
        val pd = Homam_Utils.mProgress(this, "Loading", false)
        pd.show()
        uid = prefs.getString(this, "language").toString()
        println("uid language :" + uid)
        val apiInterFace = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java
        )
        val map = HashMap<String, String>()
        map["action"] = "check_favourite"
        map["user_id"] = prefs.getString(this, "user_id").toString()
        map["fav_id"] = sid
        map["lang"] = "" + uid
        println("-- retrofit input : $map")
        val call = apiInterFace?.getcheck_fav(map)
        call!!.enqueue(object : Callback<ArrayList<Homam_Get_Checkfavourite>> {
            override fun onResponse(
                call: Call<ArrayList<Homam_Get_Checkfavourite>>,
                response: Response<ArrayList<Homam_Get_Checkfavourite>>
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    // Only the first element of the reply is read; its status must be "success"
                    // before check is looked at.
                    if (response.body()!![0].status == "success") {
                        if (response.body()!![0].check == "1") {
                            viewlist[0].check = "1"
                            println("change1 : " + viewlist[0].check)
                            favourite.setBackgroundResource(R.drawable.homam_after_fav)
                        } else if (response.body()!![0].check == "0") {
                            viewlist[0].check = "0"
                            println("change : " + viewlist[0].check)
                            favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                        }
                    }
                    // The server's message is toasted for every successful HTTP reply, whatever
                    // its status.
                    Toast.makeText(this@Homam_View_more, response.body()!![0].msg, Toast.LENGTH_SHORT).show()
                }
                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(call: Call<ArrayList<Homam_Get_Checkfavourite>>, t: Throwable) {
                println("-- retrofit error : $t")
                call.cancel()
                // Both callbacks close the progress dialog, so it is closed whether the request
                // succeeds or fails.
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    /**
     * For each heading this adds a tab with a custom title view and a Homam_View_tab_fragment
     * whose "tabdesc" argument is the description wrapped in a minimal HTML page. It then installs
     * a new adapter over the whole fragment list.
     */
    fun addtabs(tabviewlist: List<Homam_Getmoreservice.Heading>) {
        // Old tabs are removed here but old fragments are not, which is why viewhomamdetails
        // clears tabviewlist_fragment first.
        tabs.removeAllTabs()
        for (i in tabviewlist.indices) {
            println("=== product_id1 \$")
            println("=== product_id2 ${tabviewlist[i].descriptionHeading}")
            val sep = """<!DOCTYPE html> <html><body>"""
            val eop = """</body></html>"""
            // For example, the description "<p>Hi</p>" becomes "<!DOCTYPE html>
            // <html><body><p>Hi</p></body></html>".
            summary = sep + tabviewlist.get(i).description + eop
            tabs.addTab(
                tabs.newTab()
                    .setCustomView(createTabView(this, tabviewlist[i].descriptionHeading.toString()))
            )
            val fragment: Fragment = Homam_View_tab_fragment()
            val bundle = Bundle()
            bundle.putString("tabdesc", summary)
            fragment.arguments = bundle
            tabviewlist_fragment.add(fragment)
        }
        tabAdapter = Homam_TabAdapter(this, tabviewlist_fragment)
        viewPager2.adapter = tabAdapter
    }

    /**
     * Sends action view_more with the service id, language and user id. On success it fills the
     * screen from the first element of the reply; a failed, null or empty reply shows the no-data
     * layout instead.
     */
    private fun viewhomamdetails() {

        val pd = Homam_Utils.mProgress(this, "Loading....", false)
        pd.show()
        val apiInterFace = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java
        )

        println("langoid :" + uid)

        val map = HashMap<String, String>()
        map["action"] = "view_more"
        map["service_id"] = sid
        map["lang"] = uid
        map["user_id"] = prefs.getString(this, "user_id").toString()
        println("-- retrofit input : $map")
        val call = apiInterFace?.getview(map)
        call!!.enqueue(object : Callback<ArrayList<Homam_Getmoreservice>?> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(call: Call<ArrayList<Homam_Getmoreservice>?>,
                response: Response<ArrayList<Homam_Getmoreservice>?>) {

                // A cancelled call makes no view changes at all.
                if (call.isCanceled) {
                    return
                }
                // isNullOrEmpty covers both a null body and an empty list, so the [0] reads below
                // always have an element.
                if (!response.isSuccessful || response.body().isNullOrEmpty()) {
                    viewhomam.visibility = View.GONE
                    nodatalayout.visibility = View.VISIBLE
                    Homam_Utils.mProgress.dismiss()
                    return
                }
                if (response.body()!![0].status == "success") {
                    Homam_Utils.mProgress.dismiss()
                    viewlist = ArrayList(response.body()!![0].service)
                    // viewhomam is hidden on every reply path. On success the details stay on
                    // screen, and on failure nodatalayout takes its place.
                    viewhomam.visibility = View.GONE

                    // Concatenating with "" prints the text "null" when the title is null, and the
                    // same holds for the event date.
                    cardtext.text = "" + viewlist[0].langTitle
                    cardtext.setTypeface(cardtext.getTypeface(), Typeface.BOLD);
                    eventtext.text = "" + viewlist[0].eventDate
                    println("===arealist2 ${viewlist.size}")
                    // The area and location rows appear only for non-empty text; null and "" both
                    // hide them.
                    if (viewlist[0].area == null || viewlist[0].area == "") {
                        areaLay.visibility = View.GONE
                    } else {
                        areaName.text = "" + viewlist[0].area
                        areaLay.visibility = View.VISIBLE
                    }
                    println("===arealist ${viewlist[0].location}")
                    if (viewlist[0].location == null || viewlist[0].location == "") {
                        location_area.visibility = View.GONE
                    }else{
                        location_area.text = "" + viewlist[0].location
                        location_area.visibility = View.VISIBLE
                    }

                    // DiskCacheStrategy.ALL caches both the original download and the resized
                    // image on disk.
                    Glide.with(this@Homam_View_more).load(viewlist[0].media).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                    tabviewlist = ArrayList(response.body()!![0].heading)
                    for (i in tabviewlist.indices) {
                        println("===heading ${tabviewlist.get(i).descriptionHeading}")
                        println("===description ${tabviewlist.get(i).description}")
                    }
                    // Sets the share text to the first tab before any page scroll has happened.
                    // This is skipped when there are no headings.
                    if (tabviewlist.isNotEmpty()) {
                        // The "" + prefix turns a null description or heading into the text
                        // "null".
                        sharetabcontent = "" + tabviewlist.get(0).description
                        sharetabheading = "" + tabviewlist.get(0).descriptionHeading
                    }
                    tabviewlist_fragment.clear()
                    addtabs(tabviewlist)

                    // The listener is bound anew on each reply and captures that reply, but
                    // onBookTicketClick reads only viewlist.
                    selectpayment_card.setOnClickListener(View.OnClickListener { onBookTicketClick(this@Homam_View_more, response, it) })

                    // The required-field marker appears only when the service has phone numbers.
                    if (viewlist[0].mobile.isNullOrEmpty()) {
                        requiredfield.visibility = View.GONE
                    } else {
                        requiredfield.visibility = View.VISIBLE
                    }
                    println("source == $source$medium$compagain")
                    // A deep-linked visit opens the phone list by itself once numbers exist; other
                    // visits wait for a tap on the menu icon.
                    if ((activity_from == "deeplink") && !viewlist[0].mobile.isNullOrEmpty()) {
                        popupnumbers_view()
                    }
                } else {
                    // A reply whose status is not "success" shows the server's message and the
                    // no-data layout.
                    Toast.makeText(this@Homam_View_more, "" + response.body()!![0].msg, Toast.LENGTH_SHORT)
                            .show()
                    viewhomam.visibility = View.GONE
                    nodatalayout.visibility = View.VISIBLE
                }
                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(call: Call<ArrayList<Homam_Getmoreservice>?>, t: Throwable) {
                println("-- retrofit error : $t")
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    private fun onPopupNumbersClick() {
        if (Homam_Utils.isNetworkAvailable(this)) {
            popupnumbers_view()
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * dynamicradiolay's visibility is the open or closed state of the bottom panel, and
     * onBackPressed checks it too. Opening slides in at once; closing slides out and hides the
     * panel after 500 ms.
     */
    private fun onToggleDetailsClick() {
        if (Homam_Utils.isNetworkAvailable(this)) {
            if (dynamicradiolay.visibility == View.GONE) {
                val slideInBottomAnimation: Animation =
                    AnimationUtils.loadAnimation(applicationContext, R.anim.homam_slide_in_bottom)
                belowhide.startAnimation(slideInBottomAnimation)
                dynamicradiolay.visibility = View.VISIBLE
                arrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.homam_ic_baseline_keyboard_arrow_down_24))
            } else {
                val slideInBottomAnimation: Animation =
                    AnimationUtils.loadAnimation(applicationContext, R.anim.homam_slide_out_bottom)
                belowhide.startAnimation(slideInBottomAnimation)
                Handler(mainLooper).postDelayed({
                    // Clearing the animation before hiding stops the finished slide-out from
                    // keeping the panel drawn.
                    belowhide.clearAnimation()
                    dynamicradiolay.visibility = View.GONE
                }, 500)
                arrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.homam_ic_baseline_keyboard_arrow_up_24))
            }
        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Adds one checkable item per amount with its list index as the item id, so item.itemId maps
     * straight back into list. For example, with three amounts the ids are 0, 1 and 2, and tapping
     * the second stores list[1].
     */
    private fun popupmenu(
        selectpayment_button: View, list: ArrayList<Homam_Getmoreservice.Amount>,
        sid: String
    ) {
        val popupMenu = PopupMenu(this, selectpayment_button)
        for (i in list.indices) {
            popupMenu.menu.add(1, i, 1, list[i].amount).isCheckable = true
        }
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            selectpayment_card.tag = sid
            println("id of item clicked ${item.itemId}")
            // amount, amount_id, amount_index and servicename are the four values read from prefs
            // after this screen finishes.
            prefs.putString(this, "amount", list[item.itemId].amount)
            // The payment page sends the chosen amount's id (aid), which the order is made for.
            prefs.putString(this, "amount_id", list[item.itemId].aId)
            // amount_index comes from the amount's serviceId parsed as an Int, not from the menu
            // position.
            prefs.putInt(this, "amount_index", list[item.itemId].serviceId.toInt())
            prefs.putString(this, "servicename", viewlist[0].langTitle)

            val data = Intent(this, Homam_User_details::class.java)
            data.putExtra("product_id",productId)
            data.putExtra("homam_source",source)
            data.putExtra("homam_medium",medium)
            data.putExtra("homam_compagain",compagain)
            startActivity(data)

            // Finishing here means Back on the next screen does not return to this one.
            finish()
            // Returning true marks the click as handled.
            true
        }
        popupMenu.show()
    }

    /**
     * Runs 500 ms after a back press on an open panel, once the slide-out has played.
     */
    private fun onToggleDetailsEnd() {
        belowhide.clearAnimation()
        dynamicradiolay.visibility = View.GONE
    }

    /**
     * Opens a dialog listing every app that accepts plain-text sends. Tapping a row builds the
     * message from the shown service's title, date and place plus the share_content footer, hands
     * it to shar and closes the dialog.
     */
    private fun shareLinks() {
        val pd = Homam_Utils.mProgress(this, "Sharing...", false)
        pd.show()
        val langid = prefs.getString(this, "language")
        val language = langid!!.trim().toString()
        val pkgname = Homam_Utils.getContentFromMetaData(this, "apn_for_diya_homam")!!
        val contdex = Homam_Utils.getContentFromMetaData(this, "page_link_for_diya_homam")!!
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.homam_share_dialog)
        val lt_listview: ListView = dialog.findViewById(R.id.share_list)
        listApp = showAllShareApp()
        // queryIntentActivities returns a list, so this branch runs each time; with no matching
        // apps the dialog opens with an empty list.
        if (listApp != null) {
            lt_listview.adapter =
                Homam_MyAdapter(this, packageManager, listApp as MutableList<ResolveInfo>)
            val descriptionS = HtmlCompat.fromHtml(sharetabcontent, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val descriptionh = HtmlCompat.fromHtml(sharetabheading, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val slang_name = HtmlCompat.fromHtml("" + viewlist[0].langTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val seventdate = HtmlCompat.fromHtml("" + viewlist[0].eventDate, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val splace = HtmlCompat.fromHtml("" + viewlist[0].place, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The title is trimmed, then escaped with % first so the % signs added after it are
            // not escaped again. For example, "Puja & Homam 100%" becomes "Puja %26 Homam 100%25".
            finalResult = slang_name.toString()
            finalResult = finalResult.trim()
            // Escape characters that would break the shared text
            finalResult = finalResult.replace("%", "%25")
            finalResult = finalResult.replace("&", "%26")
            finalResult = finalResult.replace("+", "%2B")
            finalResult = finalResult.replace("#", "%23")
            finalResult = finalResult.replace("''*", "''")
            println("finalresult == : " + finalResult)
            println("value == : " + value)
            val finalshare = share_content()
            println("finalshare : " + finalshare)
            lt_listview.onItemClickListener =
                AdapterView.OnItemClickListener { arg0: AdapterView<*>?, arg1: View?,
                    position: Int,
                    arg3: Long,
                ->
                    shar(
                        listApp!![position], seventdate, finalResult,
                        splace, finalshare
                    )
                    // The dialog closes after the chosen app has been started.
                    dialog.dismiss()
                }
        }
        dialog.show()
        Homam_Utils.mProgress.dismiss()
    }

    /**
     * Returns the app_share_homam_content meta-data string from this app's manifest. The fixed
     * fallback text is used only when looking up the package throws NameNotFoundException.
     */
    private fun share_content(): String {
        var apn: String? = ""
        val ai: ApplicationInfo
        try {
            val packageManager = packageManager
            ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            apn = bundle.getString("app_share_homam_content")
            return apn!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            apn = "Shared by Sri Diya Homam Service"
        }
        return apn
    }

    /**
     * Matching uses the action and the text/plain type; the empty EXTRA_TEXT does not affect which
     * activities are returned.
     */
    private fun showAllShareApp(): List<ResolveInfo> {
        val arrShareApp = ArrayList<ResolveInfo>()
        val intent = Intent(Intent.ACTION_SEND, null)
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.type = "text/plain"
        val pm = packageManager
        return pm.queryIntentActivities(intent, 0)
    }

    /**
     * Builds the shared message for the chosen app: a fixed title line, the escaped description,
     * then the event date, the place and the footer, separated by blank lines.
     */
    private fun shar(info: ResolveInfo, eventdate: Spanned, desc: String, place: Spanned,
                     fshare: String) {
        // One package, matched by its exact name, gets a URL-based send; every other app takes the
        // explicit ACTION_SEND branch below.
        if (info.activityInfo.packageName == "com.whatsapp") {
            println("packageda " + info.activityInfo.packageName)
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/*"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            // The date, place and footer go through Uri.encode here, while desc does not, because
            // shareLinks has already escaped it.
            val url = ("whatsapp://send?text="
                + "Sri Diya Homam Service" + " \n\n"
                + desc.trim() + "\n\n" + Uri.encode(eventdate.toString()) + "\n\n" + Uri.encode(place.toString()) + "\n\n" + Uri.encode(fshare))
            sendIntent.action = Intent.ACTION_VIEW
            // Setting data clears the type set above, and the action is now ACTION_VIEW, so the
            // intent resolves by the URL's scheme.
            sendIntent.data = url.toUri()
            startActivity(sendIntent)
        } else {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, "Sri Diya Homam Service "
                    + " \n" + " \n " + desc.trim() + "\n " + eventdate
                    + "\n" + place + "\n\n" + fshare
            )
            println("sharing file : $fshare")
            // An explicit component sends the text straight to the chosen activity without a
            // system chooser.
            shareIntent.component = ComponentName(info.activityInfo.packageName,
                info.activityInfo.name)
            shareIntent.type = "text/*"
            startActivity(shareIntent)
        }
    }

    /**
     * Shows a dialog with one underlined row per phone number of the shown service; tapping a row
     * opens the dialer with that number.
     */
    private fun popupnumbers_view() {
        val pd = Homam_Utils.mProgress(this, "loading.....", false)
        pd.show()
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.homam_listof_popup)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        Homam_Utils.mProgress.dismiss()
        val mobifetch = viewlist[0].mobile
        val s = SpannableString(mobifetch)
        s.setSpan(UnderlineSpan(), 0, s.length, 0)
        val dynamic = dialog.findViewById<LinearLayout>(R.id.dynamic_mobilenumber)
        val mInflater = this
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // "12345,67890" gives two rows, and a value without a comma gives one row. Entries are not
        // trimmed, so "123, 456" keeps a leading space in the second number.
        if (mobifetch!!.contains(",")) {
            mobilenumbers = mobifetch.split(",") as ArrayList<String>
            // Clearing first keeps rows from piling up in the layout when it already holds views.
            dynamic.removeAllViews()
            for (position in mobilenumbers) {
                val childView = mInflater.inflate(R.layout.homam_popuplang_dialogue, null)
                val mobile = childView.findViewById<TextView>(R.id.mobile)
                var sp = SpannableString(position)
                sp.setSpan(UnderlineSpan(), 0, sp.length, 0)
                mobile.text = sp

                mobile.setOnClickListener(View.OnClickListener {
                    dialNumber(position)
                })

                dynamic.addView(childView)
            }
        } else {
            val childView = mInflater.inflate(R.layout.homam_popuplang_dialogue, null)
            val mobile = childView.findViewById<TextView>(R.id.mobile)
            // "" + s turns the SpannableString into a plain String, so this single row is not
            // underlined.
            mobile.text = "" + s
            mobile.setOnClickListener(View.OnClickListener {
                dialFirstNumber(mobifetch)
            })
            dynamic.addView(childView)
        }
        dialog.show()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private fun dialFirstNumber(i: String) {
        val phnNum = i
        val intent = Intent(Intent.ACTION_DIAL)
        val uri = Uri.parse("tel:" + phnNum)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Same as dialFirstNumber, but used for each entry of a comma-separated list.
     */
    private fun dialNumber(i: String) {
        val phnNum = i
        val intent = Intent(Intent.ACTION_DIAL)
        val uri = Uri.parse("tel:" + phnNum)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Inflates without a parent, so the layout root's params apply only once TabLayout attaches
     * the view to a tab.
     */
    private fun createTabView(context: Context, tabName: String): View {
        @SuppressLint("InflateParams") val tabView: View =
            LayoutInflater.from(context).inflate(R.layout.homam_layout_custom_tab_view,
                null, false)
        val tabTitle: TextView = tabView.findViewById(R.id.tabTitleText)
        tabTitle.text = tabName
        return tabView
    }


    /**
     * Unless the screen was opened from the home screen, this marks each loaded service whose id
     * is in Homam_Otp_activity.splitarray as a favourite. For example, splitarray ["4","9"] and
     * serviceId "9" set check to "1". Only the flag changes, not the icon, and before the first
     * load viewlist is empty, so nothing happens.
     */
    override fun onResume() {
        super.onResume()
        if (activityhomescreen != "homescreen") {
            // A non-empty favourite_splitid alone passes this test, but with an empty splitarray
            // the inner loop then changes nothing.
            if (Homam_Otp_activity.favourite_splitid != "" || !Homam_Otp_activity.splitarray.isEmpty()) {
                for (i in viewlist.indices) {
                    for (split in Homam_Otp_activity.splitarray) {
                        // Only an exact id match marks the service as a favourite.
                        if (viewlist[i].serviceId == split) {
                            viewlist[i].check = "1"
                            // The break stops at the first match and moves on to the next service.
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
        // Closing here pairs with the open in onCreate; later database calls on this instance
        // would need a new open.
        mydb?.close()
    }

    companion object {
        /**
         * Static, so its value outlives this instance until onCreate or onBackPressed resets it.
         */
        var check_fav_view = 0

        /** ViewMoreClickRouter kind 0: opens the text as a link. */
        @JvmStatic
        fun onLinkClick(text: String, activity: Homam_View_more, v: View?) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))

        /** ViewMoreClickRouter's other kinds: shares the text. */
        @JvmStatic
        fun onShareClick(text: String, activity: Homam_View_more, v: View?) =
            activity.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))

        /** ViewMoreRunnable kind 0: loads the service's details. */
        @JvmStatic
        fun loadContent(activity: Homam_View_more) = activity.viewhomamdetails()

        /** ViewMoreRunnable's other kinds: the favourite state of the shown service is read again. */
        @JvmStatic
        fun updateContent(activity: Homam_View_more) = activity.checkfavourite()

        /** The booking card's tap: lists the service's amounts to choose one before paying. */
        @JvmStatic
        fun onBookTicketClick(activity: Homam_View_more, response: Response<*>?, v: View?) = with(activity) {
            // Without a loaded service the tap only logs; otherwise the amounts of viewlist[0] are
            // shown as a menu anchored on the booking card.
            if (viewlist.isEmpty()) {
                println("===empty")
            } else {
                println("===service id ${viewlist[0].serviceId}")
                println("===service name ${viewlist[0].langTitle}")
                println("===amountlist empty ${viewlist[0].amount}")
                // Clearing before addAll keeps repeated taps from duplicating the amounts, which
                // would shift the indexes the menu relies on.
                amountlist.clear()
                amountlist.addAll(viewlist[0].amount)
                println("===amountlistif amt ${amountlist.toString()}")
                popupmenu(
                        selectpayment_card,
                        amountlist,
                        sid
                )
            }
        }
    }

}
