package brinoria.telugu.calendar.activity

import android.Manifest
import android.app.Dialog
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.k_2
import androidx.fragment.app.q0_2
import androidx.viewpager2.widget.ViewPager2
import ads.AdManager
import appupdate.UpdateManager
import appupdate.UpdateManagerFactory
import bindings.ViewFinder
import app.callback3.ActivityEventListener
import com.google.android.gms.internal.ads.xz
import com.google.android.material.appbar.AppBarLayout
import com.brinoria.homam_services.search_dialog.adapters.Utility
import app.db.CalendarDbHelper
import app.callback.CallbackDispatcher
import app.tools2.HomeFragment
import app.tools2.SettingsFragment
import app.tools2.SmartToolsFragment
import app.tools2.ToolsFragment
import java.util.ArrayList
import java.util.Calendar
import listeners.BackupHandler
import app.listeners.BottomNavClickListener
import app.listeners.DialogDismissListener3
import app.listeners.MainDialogClickListener
import app.listeners.MainMenuClickListener
import app.listeners.MainOpenDismissListener2
import app.listeners.MainOpenRunnable
import navigation.BottomNavMenuItem
import app.payment.NetworkTaskThread
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.custom_views.curved_bottom_nav.CurvedBottomNavigationView
import prefs.PrefsHelper
import setup.FirebaseRegistrationRunnable
import tasks.TaskThreads
import app.calendar.util.CalendarUtils

/**
 * Main host activity. It builds the view binding and makes sure the local tables exist. It sets up
 * the four bottom-nav pages only when today's date has a row in main_table. After that it runs the
 * one-time dialogs, the permission counter and the update check, then routes notification extras.
 */
class Main_open_new : AppCompatActivity(), ActivityEventListener {

    lateinit var binding: xz
    lateinit var sharedPreference: PrefsHelper
    lateinit var matPrefs: Mat_SharedPreference
    lateinit var activity: Main_open_new
    lateinit var notiText: Button
    lateinit var alarmText: Button
    lateinit var sqliteDatabase: SQLiteDatabase
    lateinit var categoryDbHelper: CalendarDbHelper
    lateinit var adManager: AdManager
    var appUpdateManager: UpdateManager? = null
    lateinit var fragmentList: ArrayList<Any>
    lateinit var fragmentManager: q0_2
    var lastIndex = 0
    val TAG: String = "Main_open_new";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs on the main thread, so runOnUiThread executes this runnable at once,
        // before the layout is inflated, not later.
        runOnUiThread(MainOpenRunnable(this, 0));
        val rootView = layoutInflater.inflate(R.layout.activity_main_open_new, null, false)

        // Finds a required child of the inflated layout and fails with its resource name when it is missing
        fun requireView(id: Int): View =
            ViewFinder.findChild(id, rootView)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Every lookup goes through requireView, so a layout that lacks any of these IDs stops
        // onCreate with the resource name instead of failing later on a cast.
        val alarmBut = requireView(R.id.alarm_but) as ImageView
        val alarmLayy = requireView(R.id.alarm_layy) as RelativeLayout
        val alarmTextButton = requireView(R.id.alarm_text) as Button
        val appBarLay = requireView(R.id.app_bar_lay) as RelativeLayout
        val appBarLay2 = requireView(R.id.app_bar_lay_2) as RelativeLayout
        val appBarLayout = requireView(R.id.appBarLayout) as AppBarLayout
        val appBarLayout2Text = requireView(R.id.appBarLayout2Text) as TextView
        val bottomNavigationViewLay = requireView(R.id.bottomNavigationViewLay) as LinearLayout
        val bottomTitleLay = requireView(R.id.bottomTitleLay) as LinearLayout
        val homeText = requireView(R.id.homeText) as TextView
        val navView = requireView(R.id.nav_view) as CurvedBottomNavigationView
        val notiBut = requireView(R.id.noti_but) as Button
        val notiLayy = requireView(R.id.noti_layy) as RelativeLayout
        val notiTextButton = requireView(R.id.noti_text) as Button
        val servicesText = requireView(R.id.servicesText) as TextView
        val settingsText = requireView(R.id.settingsText) as TextView
        val shareBtn = requireView(R.id.share_btn) as Button
        val shareBut = requireView(R.id.share_but) as Button
        val smartToolsText = requireView(R.id.smartToolsText) as TextView
        val toolbar = requireView(R.id.toolbar) as Toolbar
        val viewPager = requireView(R.id.viewPager) as ViewPager2

        // The views are passed by position after the root, so reordering or inserting one shifts
        // every later parameter.
        binding = xz(
            rootView as RelativeLayout, alarmBut, alarmLayy, alarmTextButton,
            appBarLay, appBarLay2, appBarLayout, appBarLayout2Text,
            bottomNavigationViewLay, bottomTitleLay, homeText, navView, notiBut,
            notiLayy, notiTextButton, servicesText, settingsText, shareBtn,
            shareBut, smartToolsText, toolbar, viewPager
        )
        setContentView(rootView)

        sharedPreference = PrefsHelper(2)
        matPrefs = Mat_SharedPreference()
        if (sharedPreference.getBoolean(this, "notiS_onoff") == true) {
            sharedPreference.putBoolean(this, "notiS_onoff", true);
        }
        categoryDbHelper = CalendarDbHelper(this)
        adManager = AdManager(this)
        // The CREATE TABLE IF NOT EXISTS statements below are idempotent, so they run on every
        // launch and leave existing rows untouched.
        sqliteDatabase = this.openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        // The 'localtime' modifier stores the default timestamp in device local time rather than
        // UTC.
        sqliteDatabase.execSQL("CREATE TABLE if not EXISTS tc_notes(id INTEGER PRIMARY KEY AUTOINCREMENT,note TEXT,desc TEXT,timestamp DATETIME NOT NULL DEFAULT (datetime(CURRENT_TIMESTAMP, 'localtime')))")

        sqliteDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS notify_saved "
                    + "(uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
                    + "id integer,"
                    + "title VARCHAR,"
                    + "message VARCHAR);"
        )

        sqliteDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS notes "
                    + "(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
                    + "des VARCHAR,"
                    + "date VARCHAR,"
                    + "time VARCHAR,"
                    + "day VARCHAR,"
                    + "month VARCHAR,"
                    + "year VARCHAR,"
                    + "isremaind INT(4),"
                    + "isclose INT(4));"
        );
        sqliteDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS home_button_saved "
                    + "(uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
                    + "id integer,"
                    + "cat_id integer,"
                    + "title VARCHAR,"
                    + "img1 VARCHAR,"
                    + "img2 VARCHAR,"
                    + "is_shown integer,"
                    + "hide integer);"
        );

        // Swiping is disabled, so pages change only through the bottom-nav listener's
        // setCurrentItem calls.
        fragmentList = ArrayList()
        (binding.v as ViewPager2).isUserInputEnabled = false

        notiText = binding.o as Button
        alarmText = binding.d as Button

        // Today's row decides the flow. With rows present, normal setup runs. An empty cursor
        // shows a blocking dialog and returns. A null cursor resets the DB move flag and finishes.
        val cursor: Cursor? = categoryDbHelper.query("select * from main_table where date='${getCurrentDate()}'")
        if (cursor != null && cursor.count > 0) {
            // The key carries the version code, so this home-page rewrite runs once per installed
            // version. For example, version 40 uses "update_homepage_list_40", which is set to 1
            // at the end.
            if (sharedPreference.getInt(this,"update_homepage_list_"+CalendarUtils.getVersionCode(this)) == 0) {
                // is_show_list and cat_id_list are parallel comma-separated lists. Entry i sets
                // is_show for category list1[i], and homepage_order becomes i. For example, "1,0"
                // with "5,7" gives cat 5 order 0 shown, and cat 7 order 1 hidden.
                if (sharedPreference.getString(this,"is_show_list") != "") {
                    var list = sharedPreference.getString(this,"is_show_list").split(",")
                    var list1 = sharedPreference.getString(this,"cat_id_list").split(",")
                    println("list id = ${list.size} cat id = ${list1.size }")
                    for (i in 0 until list1.size) {
                        categoryDbHelper.execute("UPDATE homepage_category_master SET homepage_order=" + i + "," + "is_show=" + list[i] + " WHERE cat_id=" + list1[i])
                    }
                }

                // These button ids are deleted before the count below, so they never add to the
                // shown total.
                sqliteDatabase.execSQL("delete from home_button_saved where id in(83,54,25,26,27,28)");

                val cursor2 = sqliteDatabase.rawQuery(
                    "select * from home_button_saved where is_shown='1' and not cat_id=3", null
                )

                val categoryDbHelper2 = CalendarDbHelper(this)
                // Category 0 always keeps 4 items. show_more becomes 1 only when more than 4
                // buttons outside cat_id 3 are shown, and exactly 4 gives 0.
                if (cursor2.count > 4) {
                    categoryDbHelper2.execute("UPDATE homepage_category_master SET item_count='4',show_more='1' WHERE cat_id = '0'")
                } else if (cursor2.count < 4) {
                    categoryDbHelper2.execute("UPDATE homepage_category_master SET item_count='4',show_more='0' WHERE cat_id = '0'")
                } else {
                    categoryDbHelper2.execute("UPDATE homepage_category_master SET item_count='4',show_more='0' WHERE cat_id = '0'")
                }
                sharedPreference.putInt(this,"update_homepage_list_"+CalendarUtils.getVersionCode(this),1)
            }

            // The list is cleared first, so it always holds exactly these four pages, in the 0 to
            // 3 order the nav listener selects by index.
            fragmentList.clear();

            fragmentList.add(HomeFragment(this))
            fragmentList.add(ToolsFragment())
            fragmentList.add(SmartToolsFragment())
            fragmentList.add(SettingsFragment())


            runOnUiThread(FirebaseRegistrationRunnable(this, binding.v as ViewPager2, 14))
        } else {
            // The dialog cannot be cancelled or dismissed by touching outside it. The return skips
            // all remaining setup, including every click listener below.
            if (cursor != null) {
                val dialog2 = Dialog(
                    this,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                )
                dialog2.setContentView(R.layout.nodate_dia)
                dialog2.setCancelable(false)
                dialog2.setCanceledOnTouchOutside(false)
                dialog2.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val btnSet: Button = dialog2.findViewById(R.id.btnSet)
                val btnOk: Button = dialog2.findViewById(R.id.btnok)
                btnSet.setOnClickListener(MainDialogClickListener(this, dialog2, 2))
                btnOk.setOnClickListener(DialogDismissListener3(0, dialog2))

                dialog2.setOnDismissListener(MainOpenDismissListener2(this, 3))
                dialog2.show()
                return
            } else {
                // The flag key is per version code, so only the current version's move flag is
                // reset to 0.
                sharedPreference.putInt(this.applicationContext,"DB_MOVE_neww"+CalendarUtils.getVersionCode(this),0);
                this.finish()
            }
        }

        (binding.m as Button).setOnClickListener(MainMenuClickListener(this, 0))
        (binding.o as Button).setOnClickListener(MainMenuClickListener(this, 1))
        (binding.b as ImageView).setOnClickListener(MainMenuClickListener(this, 2))
        (binding.d as Button).setOnClickListener(MainMenuClickListener(this, 3))
        (binding.s as Button).setOnClickListener(MainMenuClickListener(this, 4))
        (binding.r as Button).setOnClickListener(MainMenuClickListener(this, 5))


        // Each item uses its drawable as both ID and icon. The click listener matches on these
        // IDs, so two items sharing a drawable would make the later branch unreachable.
        val item1Id = R.drawable.new_design_bottom_nav_home
        val item1Icon=R.drawable.new_design_bottom_nav_home
        val item2Id = R.drawable.new_design_bottom_nav_services
        val item2Icon = R.drawable.new_design_bottom_nav_services
        val item3Id = R.drawable.new_design_bottom_nav_smart_tools
        val item3Icon = R.drawable.new_design_bottom_nav_smart_tools
        val item4Id = R.drawable.new_design_bottom_nav_settings
        val item4Icon = R.drawable.new_design_bottom_nav_settings

// Create the array of BottomNavMenuItem objects
        val menuItems = arrayOf(
            BottomNavMenuItem(item1Id, item1Icon),
            BottomNavMenuItem(item2Id, item2Icon),
            BottomNavMenuItem(item3Id, item3Icon),
            BottomNavMenuItem(item4Id, item4Icon)
        )
        (binding.l as CurvedBottomNavigationView).setMenuItems(menuItems, 0)


        (binding.l as CurvedBottomNavigationView).setOnMenuItemClickListener { itemId ->
            when (itemId) {
                // smoothScroll is false, so the pager jumps straight to the page without animating
                // through the ones between.
                item1Id -> {
                    (binding.v as ViewPager2).setCurrentItem(0, false)
                    (binding.t as TextView).visibility = View.VISIBLE
                }

                item2Id -> {
                    (binding.v as ViewPager2).setCurrentItem(1, false)
                    (binding.q as TextView).visibility = View.VISIBLE
                }

                item3Id -> {
                    (binding.v as ViewPager2).setCurrentItem(2, false)
                    (binding.k as TextView).visibility = View.VISIBLE
                }

                item4Id -> {
                    (binding.v as ViewPager2).setCurrentItem(3, false)
                    (binding.p as TextView).visibility = View.VISIBLE
                }
            }
            // Recorded after every nav click. An ID that matches no branch leaves the page, and so
            // lastIndex, unchanged.
            lastIndex = (binding.v as ViewPager2).currentItem
        }

        (binding.k as TextView).setOnClickListener(BottomNavClickListener(binding, 1))
        (binding.p as TextView).setOnClickListener(BottomNavClickListener(binding, 2))
        (binding.t as TextView).setOnClickListener(BottomNavClickListener(binding, 3))
        (binding.q as TextView).setOnClickListener(BottomNavClickListener(binding, 0))

        // whats new in app details

        if ((sharedPreference.getInt(this,"vcode")) < 38 && sharedPreference.getInt(this,"vcode") > 0) {
            // Reached only when the stored vcode is between 1 and 37. The counter is raised before
            // the dialog is shown, so the dialog appears at most once.
            if (sharedPreference.getInt(this,"whats_new_dia_new") == 0) {
                sharedPreference.putInt(this,"whats_new_dia_new",sharedPreference.getInt(this,"whats_new_dia_new") + 1)

                val dialog2 = Dialog(
                    this,
                    android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
                )
                dialog2.setContentView(R.layout.tc_layout_whatsnew)
                dialog2.setCancelable(false)
                dialog2.setCanceledOnTouchOutside(false)
                val txtContent: WebView = dialog2.findViewById(R.id.content)
                val btnok = dialog2.findViewById<TextView>(R.id.later)
                val layout_bg = dialog2.findViewById<RelativeLayout>(R.id.layout_bg)
                val title = dialog2.findViewById<TextView>(R.id.text_dialog_title)

                txtContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                txtContent.settings.javaScriptEnabled = true;
                // Returning true consumes the long press, so the WebView offers no text selection
                // or context menu.
                txtContent.setOnLongClickListener {
                    true
                }

                layout_bg.setBackgroundColor(CalendarUtils.getThemeColor(this))
                btnok.setBackgroundColor(CalendarUtils.getThemeColor(this))
                title.text = "New Version of " + this.getString(R.string.app_name)


                val html: String =
                    "<!DOCTYPE html> <html><head><style> body { font-size:16px; } table { font-size:16px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body>1. \u0c2a\u0c26\u0c3f\u0c35\u0c47\u0c32 \u0c2e\u0c02\u0c26\u0c3f \u0c35\u0c3f\u0c28\u0c3f\u0c2f\u0c4b\u0c17\u0c26\u0c3e\u0c30\u0c41\u0c32 \u0c05\u0c2d\u0c4d\u0c2f\u0c30\u0c4d\u0c25\u0c28 \u0c2e\u0c47\u0c30\u0c15\u0c41, \u0c28\u0c3f\u0c24\u0c4d\u0c30 \u0c15\u0c4d\u0c2f\u0c3e\u0c32\u0c46\u0c02\u0c21\u0c30\u0c4d \u0c2a\u0c41\u0c28\u0c03\u0c30\u0c42\u0c2a\u0c15\u0c32\u0c4d\u0c2a\u0c28 \u0c1a\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f.<br><br>2. \u0c15\u0c4a\u0c24\u0c4d\u0c24 \u0c2b\u0c3e\u0c30\u0c4d\u0c2e\u0c3e\u0c1f\u0c4d\u200c\u0c32\u0c4b \u0c38\u0c46\u0c1f\u0c4d\u0c1f\u0c3f\u0c02\u0c17\u0c4d\u200c\u0c32 \u0c2a\u0c4d\u0c30\u0c3e\u0c02\u0c24\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c35\u0c46\u0c33\u0c4d\u0c32\u0c3f, \u0c2e\u0c40 \u0c05\u0c35\u0c38\u0c30\u0c3e\u0c32\u0c15\u0c41 \u0c05\u0c28\u0c41\u0c17\u0c41\u0c23\u0c02\u0c17\u0c3e \u0c39\u0c4b\u0c2e\u0c4d \u0c2a\u0c47\u0c1c\u0c40 \u0c35\u0c30\u0c4d\u0c17\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c2e\u0c3e\u0c30\u0c4d\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f.<br><br>3. \u0c15\u0c4a\u0c24\u0c4d\u0c24 \u0c2b\u0c3e\u0c30\u0c4d\u0c2e\u0c3e\u0c1f\u0c4d\u200c\u0c32\u0c4b \u0c2e\u0c40\u0c30\u0c41 \u0c38\u0c46\u0c1f\u0c4d\u0c1f\u0c3f\u0c02\u0c17\u0c4d\u200c\u0c32 \u0c2a\u0c4d\u0c30\u0c3e\u0c02\u0c24\u0c3e\u0c28\u0c3f\u0c15\u0c3f \u0c35\u0c46\u0c33\u0c4d\u0c32\u0c3f \u0c2e\u0c40 \u0c07\u0c37\u0c4d\u0c1f\u0c2e\u0c48\u0c28 \u0c35\u0c30\u0c4d\u0c17\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c38\u0c43\u0c37\u0c4d\u0c1f\u0c3f\u0c02\u0c1a\u0c35\u0c1a\u0c4d\u0c1a\u0c41.<br>" +
                            "</body></html>"

                txtContent.loadDataWithBaseURL("", html, "text/html", "UTF-8", null)

                btnok.setOnClickListener(MainDialogClickListener(dialog2, this, 3))
                dialog2.show()
            }
        } else {
            // Reached when vcode is 0 or at least 38. The dis_climer flag is set before
            // showExitDialog, so the dialog is shown once.
            if (sharedPreference.getInt(this,"dis_climer") == 0) {
                sharedPreference.putInt(this,"dis_climer",1)
                showExitDialog()
            }
        }

        // A value of 0 disables this counter, and any positive value rises by one per launch. On
        // API 33 and above, the value 10 triggers one POST_NOTIFICATIONS request and resets to 1,
        // so the request repeats every tenth launch. Below API 33 the value keeps growing.
        if(sharedPreference.getInt(this,"permission")>0){

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && sharedPreference.getInt(this,"permission") == 10)
            {
                sharedPreference.putInt(this,"permission",1);

                Utility.getPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS));

            }else{
                sharedPreference.putInt(this,"permission",sharedPreference.getInt(this,"permission")+1)

            }
        }

        // Written only once, on the first launch that finds it empty, as epoch milliseconds in
        // string form.
        if (sharedPreference.getString(this,"review_time") == "") {
            sharedPreference.putString(this,"review_time",Calendar.getInstance().timeInMillis.toString())
        }

        if (sharedPreference.getInt(this,"update_check" + getCurrentDate()) == 0) { // no update check on the first open of the day
            sharedPreference.putInt(this,"update_check" + getCurrentDate(),1)
        } else {
            // Reached from the second open of a given day onward, so every later open that day
            // queries update info.
            appUpdateManager = UpdateManagerFactory.create(this)
            appUpdateManager!!.appUpdateInfo
                .addOnSuccessListener(TaskThreads.MAIN, CallbackDispatcher(k_2(this, 6),28))
        }

        //Check is valid

        sharedPreference.putInt(this.applicationContext,"Noti_add",0);

        activity = this;

        // Requires a non-empty token, and runs while the per-version isvalid value is still 0.
        if (sharedPreference.getInt(activity,"isvalid" + CalendarUtils.getVersionCode(activity)) == 0 && sharedPreference.getString(activity,"token").length > 0) {

            val displayMetrics = DisplayMetrics();
            windowManager.defaultDisplay.getMetrics(displayMetrics);
            val widthPixels = displayMetrics.widthPixels;
            val heightPixels = displayMetrics.heightPixels;
            val density = displayMetrics.density;
            val dpi = displayMetrics.densityDpi;
            // The pixel sizes are converted to dp. For example, 1080 px at density 2.75 gives
            // about 392.7 dp.
            val widthDp = widthPixels / density;
            val heightDp = heightPixels / density;
            // Taking the minimum of width and height makes the value the same in portrait and
            // landscape.
            val smallestWidth = Math.min(widthDp, heightDp);
            System.out.println("Width Pixels : $widthPixels")
            System.out.println("Height Pixels : $heightPixels")
            System.out.println("Dots per inch : $dpi")
            System.out.println("Scale Factor : $density")
            System.out.println("Smallest Width : $smallestWidth")

            sharedPreference.putString(this.applicationContext,"smallestWidth",smallestWidth.toString());
            sharedPreference.putString(this.applicationContext,"widthPixels",widthPixels.toString());
            sharedPreference.putString(this.applicationContext,"heightPixels",heightPixels.toString());
            // The "density" key receives densityDpi, an integer such as 440, not the scale factor.
            sharedPreference.putString(this.applicationContext,"density",dpi.toString());

            NetworkTaskThread(
                sharedPreference.getString(activity,"token"),
                activity,
                BackupHandler(activity, Looper.myLooper()!!, 1),
                5
            ).start();

        }

        val extras = intent.extras
        if (extras != null) {
            println("printvalue : $extras");
            val type = extras.getString("type");

            if (type != null && type.equals("rao")) {

                // The purchase dialog is skipped once the add_remove flag is set.
                if (!sharedPreference.getFlag(this,"add_remove")) {
                    showPurchaseDialog();
                }

            }
            else if (type != null && type.equals("mat")) {

                val url = extras.getString("url");

                // The checks run in order and the first matching substring wins. A URL containing
                // both "tab_0" and "profile.html" opens tab-0.
                if(url!=null&&url.contains("upload_photo")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("photo_upload_fragment")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","step-4","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("tab_0")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","tab-0","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("tab_1")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","tab-1","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("tab_2")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","tab-2","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("profile.html")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        // Takes everything after the first '?', so "profile.html?123" gives "123".
                        // Without a '?', indexOf returns -1 and the whole URL is passed.
                        val userId = url.substring(url.indexOf("?") + 1)
                        openMatrimony("",userId,"","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                else if(url!=null&&url.contains("plan_show")){
                    if(CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("","","plan_show","");
                    }else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }

            } else {
                // A missing noti_id reads as 0, so "0" is what reaches openMatrimony.
                val id = extras.getInt("noti_id");
                val url = extras.getString("noti")
                val goTo = extras.getString("go_to");
                val userId = extras.getString("user_id");
                val action = extras.getString("action");
                println("printvalue : 1 $extras");

                if (url != null && url.contains("two")) {
                    if (CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony("", "", action, "" + id)
                    } else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
                // This check is independent of the "two" check, so a notification that has both
                // opens matrimony twice.
                if (goTo != null) {
                    if (CalendarUtils.isNetworkAvailable(this)) {
                        openMatrimony(goTo, userId, action, "" + id)
                    } else {
                        CalendarUtils.showCenteredToast(this, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
                    }
                }
            }
        }

        // Registered last, after every early return, so it is only added when normal setup
        // completed.
        onBackPressedDispatcher.addCallback(
            this,
            fragmentManager
        )

    }

}
