/*
 * A search screen that builds its sections from a local SQLite database, a CalendarDbHelper and
 * fixed string arrays. onCreate opens the database "myDB", creates the two tables it reads, binds
 * the views and attaches listeners that call back into this activity by integer code. It then
 * either starts a DbTaskThread, or calls first_load to fill the default sections. performSearch
 * can record the query in search_recent, then refills the app, viratha and notification sections,
 * and each of these clears its container, rebuilds its rows and hides its card when empty. The
 * back key either resets to the default sections or finishes the activity.
 */
package brinoria.telugu.calendar.activity

import app.adapters.MessageHandler
import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.brinoria.homam_services.activity.ApplyPaymentClickListener
import com.brinoria.homam_services.activity.ClickRouter
import app.db.CalendarDbHelper
import java.util.Collections
import java.util.Comparator
import app.launcher.HomeActionHandler
import app.listeners.FieldValueSelector
import app.listeners.FunctionAdapter
import app.listeners.IntKeySelector
import app.listeners.SearchItemClickListener
import app.listeners.SearchItemClickListener2
import app.listeners.SearchMenuClickListener
import app.listeners.SearchTextWatcher2
import app.model.CountedItem
import brinoria.diya_library.activity.SearchActionListener
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.custom_views.flexboxlayout.FlowLayout
import prefs.PrefsHelper
import app.listeners2.DbTaskThread
import app.layout.FlowLayoutTask
import app.calendar.util.CalendarUtils

class App_search_Activity1 : AppCompatActivity() {
    lateinit var searchView: AppCompatEditText
    /**
     * Set by performSearch when every section card is GONE. onKeyDown reads it so that back resets
     * the screen instead of finishing, and clears it again.
     */
    @JvmField var noResults = false
    /**
     * True only when the launching intent's action is ACTION_APPWIDGET_UPDATE. Back from the
     * default view then also starts Main_open_new instead of only finishing.
     */
    var fromAppWidget = false
    /**
     * Rebuilt by showSearchResults on every call. The position of an item after sorting is the
     * index handed to ClickRouter, so clicks refer to this list's current order.
     */
    val searchItems = ArrayList<CountedItem>()
    @JvmField val urls: Array<String> = arrayOf(
        "https://calendar.example/apps/calqa/search_telugu1.php?share_from=tec&id=18385&from=oldpost",
        "https://calendar.example/apps/calqa/search_telugu1.php?share_from=tec&id=18386&from=oldpost",
        "https://calendar.example/apps/calqa/search_telugu1.php?share_from=tec&id=18392&from=oldpost",
        "https://calendar.example/apps/calqa/search_telugu1.php?share_from=tec&id=18397&from=oldpost",
        "https://calendar.example/apps/calqa/search_telugu1.php?share_from=tec&id=18482&from=oldpost"
    )
    /**
     * Each entry becomes one row in otherList during onCreate, with its Int array index as the
     * row's tag.
     */
    val otherItems: Array<String> = arrayOf(
        "\u0c36\u0c4d\u0c30\u0c40\u0c35\u0c3e\u0c30\u0c3f\u0c28\u0c3f \u0c0f\u0c21\u0c41 \u0c36\u0c28\u0c3f\u0c35\u0c3e\u0c30\u0c3e\u0c32\u0c41 \u0c07\u0c32\u0c3e \u0c2a\u0c42\u0c1c\u0c3f\u0c38\u0c4d\u0c24\u0c47 \u0c0f\u0c2e\u0c3f \u0c1c\u0c30\u0c41\u0c17\u0c41\u0c24\u0c41\u0c02\u0c26\u0c4b \u0c24\u0c46\u0c32\u0c41\u0c38\u0c3e ??",
        "\u0c38\u0c30\u0c38\u0c4d\u0c35\u0c24\u0c3f \u0c26\u0c47\u0c35\u0c3f \u0c30\u0c3e\u0c24\u0c3f \u0c2e\u0c40\u0c26 \u0c0e\u0c02\u0c26\u0c41\u0c15\u0c41 \u0c15\u0c42\u0c30\u0c4d\u0c1a\u0c41\u0c02\u0c1f\u0c41\u0c02\u0c26\u0c4b \u0c24\u0c46\u0c32\u0c41\u0c38\u0c3e",
        "\u0c08 \u0c2a\u0c28\u0c41\u0c32\u0c41 \u0c1a\u0c47\u0c38\u0c4d\u0c24\u0c47 \u0c32\u0c15\u0c4d\u0c37\u0c4d\u0c2e\u0c3f\u0c26\u0c47\u0c35\u0c3f\u0c15\u0c3f \u0c15\u0c4b\u0c2a\u0c02 \u0c35\u0c38\u0c4d\u0c24\u0c41\u0c02\u0c26\u0c1f!",
        "\u0c24\u0c40\u0c30\u0c4d\u0c25\u0c02 \u0c2f\u0c4a\u0c15\u0c4d\u0c15 \u0c05\u0c30\u0c4d\u0c27\u0c02 \u0c26\u0c3e\u0c28\u0c3f \u0c2a\u0c30\u0c2e\u0c3e\u0c30\u0c4d\u0c27\u0c02 \u0c0f\u0c02\u0c1f\u0c4b \u0c24\u0c46\u0c32\u0c41\u0c38\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f",
        "\u0c35\u0c3f\u0c26\u0c4d\u0c2f \u0c15\u0c4a\u0c30\u0c15\u0c41 \u0c35\u0c3e\u0c38\u0c4d\u0c24\u0c41 \u0c1a\u0c3f\u0c1f\u0c4d\u0c15\u0c3e\u0c32\u0c41",
    )
    /**
     * Nullable, but set in onCreate before any section is filled. showSearchResults and
     * showAppList dereference it with !!, so calling them before onCreate throws.
     */
    @JvmField var dbHelper: CalendarDbHelper? = null
    /**
     * App-private database holding search_recent and noti_cal. showRecentSearches,
     * showNotifications and performSearch run raw SQL on it.
     */
    lateinit var myDB: SQLiteDatabase
    /**
     * Holds the per-item counts under "SEARCH_KEY_COUNT_" plus a name, and the per-version
     * database-move flag read in onCreate.
     */
    lateinit var sharedPreference: PrefsHelper
    lateinit var flowLayout: FlowLayout
    lateinit var clearButton: AppCompatImageView
    lateinit var scrollView: ScrollView
    lateinit var emptyLayout: RelativeLayout
    lateinit var recentList: LinearLayout
    lateinit var appList: FlowLayout
    lateinit var notiList: LinearLayout
    lateinit var otherList: LinearLayout
    lateinit var virathaList: FlowLayout
    lateinit var searchCommonLayout: LinearLayout
    lateinit var othersCard: CardView
    lateinit var searchCard: CardView
    lateinit var virathaCard: CardView
    lateinit var appCard: CardView
    lateinit var notiCard: CardView
    lateinit var clearText: TextView
    lateinit var viewText: TextView
    lateinit var virathaText: TextView
    lateinit var notiText: TextView
    lateinit var otherText: TextView

    /**
     * Fixed labels that showVirathaList filters by substring. Each row is tagged with its index as
     * a String, not an Int as in otherItems.
     */
    val virathaItems: Array<String> = arrayOf(
        "\u0c05\u0c2e\u0c3e\u0c35\u0c3e\u0c38\u0c4d\u0c2f",
        "\u0c2a\u0c42\u0c30\u0c4d\u0c23\u0c3f\u0c2e",
        "\u0c0f\u0c15\u0c3e\u0c26\u0c36\u0c3f",
        "\u0c37\u0c37\u0c4d\u0c20\u0c3f",
        "\u0c1a\u0c35\u0c3f\u0c24\u0c3f",
        "\u0c2a\u0c4d\u0c30\u0c26\u0c4b\u0c37",
        "\u0c38\u0c02\u0c15\u0c1f\u0c39\u0c30 \u0c1a\u0c24\u0c41\u0c30\u0c4d\u0c25\u0c3f",
        "\u0c2e\u0c3e\u0c38 \u0c36\u0c3f\u0c35\u0c30\u0c3e\u0c24\u0c4d\u0c30\u0c3f"
    )

    companion object {
        // Created once, when the class is first used, and shared by every instance. It is a
        // separate object from the per-activity sharedPreference built in onCreate.
        val defaultPreference: PrefsHelper = PrefsHelper(2)
        val MatSharedPref = Mat_SharedPreference()
        // The names the home actions and search listeners read these under.
        @JvmField val prefs: PrefsHelper = defaultPreference
        @JvmField val matPrefs: Mat_SharedPreference = MatSharedPref
        @JvmField val matSharedPref: Mat_SharedPreference = MatSharedPref
        // utils and actionHandler refer to this same single HomeActionHandler.
        @JvmField val utils: HomeActionHandler = HomeActionHandler()
        @JvmField val actionHandler: HomeActionHandler = utils
    }

    /**
     * setContentView must come before every findViewById. The tables must exist before first_load
     * or performSearch query them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the screen opens, even though the search field
        // exists.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(R.layout.new_design_activity_main)
        dbHelper = CalendarDbHelper(this)
        // Both tables use CREATE TABLE IF NOT EXISTS, so later launches keep their rows.
        // noti_cal's isshow column defaults to 0.
        myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        myDB.execSQL("CREATE TABLE IF NOT EXISTS search_recent (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR);")
        myDB.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        searchView = findViewById(R.id.serchview)
        flowLayout = findViewById(R.id.flowLayout)
        scrollView = findViewById(R.id.scroll)
        clearButton = findViewById(R.id.clr_but)
        emptyLayout = findViewById(R.id.empty_lay)
        recentList = findViewById(R.id.recent_list)
        appList = findViewById(R.id.app_list)
        notiList = findViewById(R.id.noti_list)
        otherList = findViewById(R.id.other_list)
        searchCommonLayout = findViewById(R.id.search_common_lay)
        othersCard = findViewById(R.id.others_card)
        searchCard = findViewById(R.id.search_card)
        virathaList = findViewById(R.id.viratha_list)
        virathaCard = findViewById(R.id.viratha_card)
        appCard = findViewById(R.id.app_card)
        notiCard = findViewById(R.id.noti_card)
        clearText = findViewById(R.id.clr_txt)
        viewText = findViewById(R.id.view_txt)
        virathaText = findViewById(R.id.viratha_txt)
        notiText = findViewById(R.id.noti_txt)
        otherText = findViewById(R.id.other_txt)
        sharedPreference = PrefsHelper(2)

        // Only when CalendarUtils reports a network does otherList get one row per otherItems
        // entry plus one trailing row. Otherwise the whole others card is hidden.
        if (CalendarUtils.isNetworkAvailable(this)) {
            if (CalendarUtils.isNetworkAvailable(this)) {
                for (i in otherItems.indices) {
                    val str = otherItems[i]
                    emptyLayout.visibility = View.GONE

                    // Define margins
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Horizontal margins go through HomeActionHandler.dpToPx as 2dp, while the
                    // vertical margins are 5 raw pixels whatever the screen density.
                    layoutParams.setMargins(HomeActionHandler.dpToPx(this, 2f), 5, HomeActionHandler.dpToPx(this, 2f), 5)

                    // Inflate layout
                    val inflater =
                        getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflating with a null parent ignores the root's XML layout params, so the
                    // MarginLayoutParams passed to addView decide the row's size and margins.
                    val rowView = inflater.inflate(R.layout.recent_list_item1, null)

                    // Access text view
                    val textView = rowView.findViewById<TextView>(R.id.recent_txt)

                    // Set text and tag
                    textView.text = str
                    // The tag is the Int index into otherItems, which SearchItemClickListener
                    // receives through the view together with mode 3.
                    textView.tag = i

                    // Set click listener
                    textView.setOnClickListener(SearchItemClickListener(this, textView, 3))

                    // Add view to list
                    otherList.addView(rowView, layoutParams)
                }

                // Define margins once
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(HomeActionHandler.dpToPx(this, 2f), 5, HomeActionHandler.dpToPx(this, 2f), 5)

                // Inflate layout once
                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // A single extra row of the search_more_item layout is appended after the loop.
                // Its text uses SearchMenuClickListener code 7 rather than an item listener.
                val rowView = inflater.inflate(R.layout.search_more_item, null)

                // Access text view
                val textView = rowView.findViewById<TextView>(R.id.other_txt)

                // Set click listener
                textView.setOnClickListener(SearchMenuClickListener(this, 7))

                // Add view to list
                otherList.addView(rowView, layoutParams)
            } else {
                othersCard.visibility = View.GONE
            }
        } else {
            othersCard.visibility = View.GONE
        }
        // post queues FlowLayoutTask on the view's message queue, so it runs after the current
        // onCreate work rather than immediately.
        flowLayout.post(FlowLayoutTask(flowLayout, 0))
        val searchButton = findViewById<AppCompatImageView>(R.id.search_but)
        // Each control gets a SearchMenuClickListener with its own code: 0 for the search button,
        // 1 for the clear button, 2 to 6 for the section header texts and 7 for the more row. The
        // listener tells them apart by that code alone.
        searchButton.setOnClickListener(SearchMenuClickListener(this, 0))
        searchView.setOnEditorActionListener(
            SearchActionListener(
                this,
                2
            )
        )
        clearButton.visibility = View.INVISIBLE
        clearButton.setOnClickListener(SearchMenuClickListener(this, 1))

        searchView.addTextChangedListener(SearchTextWatcher2(this, searchButton))
        virathaText.setOnClickListener(SearchMenuClickListener(this, 2))
        notiText.setOnClickListener(SearchMenuClickListener(this, 3))
        viewText.setOnClickListener(SearchMenuClickListener(this, 4))
        otherText.setOnClickListener(SearchMenuClickListener(this, 5))
        clearText.setOnClickListener(SearchMenuClickListener(this, 6))
        // Move the database first if this version has not done it yet
        if (sharedPreference.getInt(
                this@App_search_Activity1,
                "DB_MOVE_neww" + CalendarUtils.getVersionCode(this@App_search_Activity1)
            ) == 0
        ) {
            // Looper.myLooper() here is the main thread's looper, which onCreate always has, so
            // the !! does not throw.
            val myHandler: MessageHandler = MessageHandler(this, Looper.myLooper()!!, 5)
            DbTaskThread(this, myHandler, 1).start()
        } else {
            // The default sections are loaded directly only on this branch. The thread branch
            // above does not call first_load from onCreate.
            first_load()
        }

        if (intent.action != null && intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            fromAppWidget = true
        }
    }

    /**
     * Removing all views first keeps repeated calls from stacking duplicate rows. The query
     * returns at most the five newest titles, by id descending.
     */
    fun showRecentSearches() {
        recentList.removeAllViews()
        val query = "select title FROM search_recent order by id desc LIMIT 5"
        val cursor = myDB.rawQuery(query, null)
        if (cursor.count == 0) {
            searchCard.visibility = View.GONE
        } else {
            searchCard.visibility = View.VISIBLE
            // Each row gets three listeners: the icon with SearchItemClickListener2 mode 0, the
            // text with SearchItemClickListener mode 2, and the delete icon with mode 1. The icon
            // and delete icon carry the title as their tag.
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                val searchString = cursor.getString(0)
                @SuppressLint("InflateParams") val newView =
                    (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.recent_list_item, null
                    )
                val recent_icon = newView.findViewById<ImageView>(R.id.recent_icon)
                val recent_txt = newView.findViewById<TextView>(R.id.recent_txt)
                val del_icon = newView.findViewById<ImageView>(R.id.dell_icon)
                recent_txt.text = searchString
                del_icon.tag = searchString
                recent_icon.tag = searchString
                recent_icon.setOnClickListener(SearchItemClickListener2(this, recent_icon, 0))
                recent_txt.setOnClickListener(SearchItemClickListener(this, recent_txt, 2))
                del_icon.setOnClickListener(SearchItemClickListener2(this, del_icon, 1))
                recentList.addView(newView)
            }
        }
        cursor.close()
    }

    /**
     * Unlike the other section builders, this fills flowLayout. It reads column 2 as the title and
     * column 3 as the tag from dbHelper.query(keyword), and pairs each title with its stored
     * count.
     */
    fun showSearchResults(keyword: String) {
        emptyLayout.visibility = View.GONE
        searchItems.clear()
        flowLayout.removeAllViews()
        val btnWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        val btnHeight = HomeActionHandler.dpToPx(this, 30f)
        val layoutParams = ViewGroup.MarginLayoutParams(btnWidth, btnHeight)
        layoutParams.setMargins(HomeActionHandler.dpToPx(this, 2f), 5, HomeActionHandler.dpToPx(this, 2f), 5)
        val cursor = dbHelper!!.query(keyword)
        if (cursor.moveToFirst()) {
            do {
                val title = cursor.getString(2)  // Column 2 for title
                val tag = cursor.getString(3)    // Column 3 for tag
                val count = sharedPreference.getInt(
                    this,
                    "SEARCH_KEY_COUNT_" + title
                )
                searchItems.add(CountedItem(title, count, tag))
            } while (cursor.moveToNext())
        }
        cursor.close()

        // Sorting runs only on API 24 and above, because Comparator.comparing and thenComparingInt
        // need it. Below that, items keep the cursor's order. reversed() flips the combined
        // comparator, so both keys end up in descending order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(
                searchItems,
                Comparator.comparing<CountedItem, Int>(FunctionAdapter(FieldValueSelector.FIRST, 2))
                    .thenComparingInt(IntKeySelector(FieldValueSelector.SECOND, 2))
                    .reversed()
            )
        }
        for (i in searchItems.indices) {
            val itemText = TextView(this)
            itemText.setPadding(HomeActionHandler.dpToPx(this, 10f), 5, HomeActionHandler.dpToPx(this, 10f), 5)
            // The colour is chosen by the stored count for the item's key: "#FF3030" when it is 0,
            // "#000099" otherwise.
            if (sharedPreference.getInt(
                    this@App_search_Activity1,
                    "SEARCH_KEY_COUNT_" + searchItems[i].key
                ) == 0
            ) {
                itemText.setTextColor(Color.parseColor("#FF3030"))
            } else {
                itemText.setTextColor(Color.parseColor("#000099"))
            }
            itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            itemText.text = searchItems[i].key
            itemText.tag = searchItems[i].tag
            itemText.gravity = Gravity.CENTER_VERTICAL
            itemText.setLines(1)
            itemText.setBackgroundResource(R.drawable.border1)
            // ClickRouter gets the item's index in the sorted searchItems and mode 22, so it can
            // reach the same CountedItem this view shows.
            itemText.setOnClickListener(ClickRouter(this, itemText, i, 22))
            flowLayout.addView(itemText, layoutParams)
        }
        // Exactly one of the scroll view and the empty layout ends up visible: the empty layout
        // when no row was found, the scroll view otherwise.
        if (searchItems.size == 0) {
            scrollView.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
        } else {
            scrollView.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
        }
    }

    /**
     * selectQuery is a full SQL statement passed to dbHelper.query. The card is hidden when it
     * returns no rows, and each row's listener is built with its title.
     */
    fun showAppList(selectQuery: String) {
        emptyLayout.visibility = View.GONE
        appList.removeAllViews()
        val layoutParams1 = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams1.setMargins(HomeActionHandler.dpToPx(this, 2f), 5, HomeActionHandler.dpToPx(this, 2f), 5)
        val cursor = dbHelper!!.query(selectQuery)
        if (cursor.count == 0) {
            appCard.visibility = View.GONE
        } else {
            appCard.visibility = View.VISIBLE
        }
        if (cursor.moveToFirst()) {
            do {
                val title = cursor.getString(2)
                val tag = cursor.getString(3)
                @SuppressLint("InflateParams") val rowView =
                    (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.recent_list_item1, null
                    )
                val textView = rowView.findViewById<TextView>(R.id.recent_txt)
                textView.text = title
                textView.tag = tag
                textView.setOnClickListener(ApplyPaymentClickListener(this,title,textView))
                appList.addView(rowView, layoutParams1)
            } while (cursor.moveToNext())
        }
        cursor.close()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(
                ArrayList(searchItems),
                Comparator.comparing(FunctionAdapter(FieldValueSelector.THIRD, 0))
                    .thenComparingInt(IntKeySelector(FieldValueSelector.FOURTH, 0))
                    .reversed()
            )
        }
        // After the rows are added, FlowLayoutTask with mode 1 is posted so it runs once appList
        // has been laid out.
        appList.post(FlowLayoutTask(appList, 1))
    }

    /**
     * An empty find shows every item. Otherwise contains(find, false) keeps only labels holding
     * find, matching case exactly.
     */
    fun showVirathaList(find: String) {
        emptyLayout.visibility = View.GONE
        virathaList.removeAllViews()
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(HomeActionHandler.dpToPx(this, 2f), 5, HomeActionHandler.dpToPx(this, 2f), 5)
        var click = false

        for (i in virathaItems.indices) {
            @SuppressLint("InflateParams") val rowView =
                (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.recent_list_item1, null
                )
            val textView = rowView.findViewById<TextView>(R.id.recent_txt)
            textView.text = virathaItems[i]
            textView.tag = "" + i
            textView.setOnClickListener(SearchItemClickListener(this, textView, 0))
            if (find.isEmpty()) {
                click = true
                virathaList.addView(rowView, layoutParams)
            } else if (virathaItems[i].contains(find, false)) {
                click = true
                virathaList.addView(rowView, layoutParams)
            }
            // click is never reset inside the loop, so the card visibility after the last pass
            // reflects whether any label matched. For example, if only item 2 matches, the card is
            // GONE for items 0 and 1 and VISIBLE from item 2 to the end.
            if (!click) {
                virathaCard.visibility = View.GONE
            } else {
                virathaCard.visibility = View.VISIBLE
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(
                ArrayList(searchItems),
                Comparator.comparing<CountedItem, Int>(FunctionAdapter(FieldValueSelector.FIFTH, 1))
                    .thenComparingInt(IntKeySelector(FieldValueSelector.SIXTH, 1))
                    .reversed()
            )
        }
        virathaList.post(FlowLayoutTask(virathaList, 1))
    }

    /**
     * Column 0 becomes the row text and column 1 its tag. With the queries used here (select
     * bm,id) that means bm is shown and id is the tag.
     */
    fun showNotifications(selectQuery: String) {
        emptyLayout.visibility = View.GONE
        notiList.removeAllViews()
        val layoutParams1 = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams1.setMargins(HomeActionHandler.dpToPx(this, 2f), 5, HomeActionHandler.dpToPx(this, 2f), 5)
        val cursor = myDB.rawQuery(selectQuery, null)
        if (cursor.count == 0) {
            notiCard.visibility = View.GONE
        } else {
            notiCard.visibility = View.VISIBLE
        }
        if (cursor.moveToFirst()) {
            do {
                val title = cursor.getString(0)
                val tag = cursor.getString(1)
                @SuppressLint("InflateParams") val rowView =
                    (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.recent_list_item1, null
                    )
                val textView = rowView.findViewById<TextView>(R.id.recent_txt)
                textView.text = title
                textView.tag = tag
                textView.setOnClickListener(SearchItemClickListener(this, textView, 1))
                notiList.addView(rowView, layoutParams1)
            } while (cursor.moveToNext())
        }
        cursor.close()
    }

    /**
     * Emptiness is checked on the trimmed text, but the SQL below uses the untrimmed text. Input
     * of only spaces therefore does nothing except hide the empty layout.
     */
    fun performSearch(flag: Int) {
        emptyLayout.visibility = View.GONE
        val strings = searchView.text.toString().trim { it <= ' ' }
        if (strings.isNotEmpty()) {
            // With flag 1, deleting before inserting leaves one copy of the term with the newest
            // id, so it sorts first in showRecentSearches. Single quotes are doubled for the SQL
            // literal, so "Ra'm" becomes 'Ra''m'.
            if (flag == 1) {
                myDB.execSQL(
                    "DELETE FROM search_recent where title = '" + searchView.text.toString()
                        .replace("'".toRegex(), "''") + "';"
                )
                myDB.execSQL(
                    "INSERT INTO search_recent(title) values ('" + searchView.text.toString()
                        .replace("'".toRegex(), "''") + "');"
                )
            }
            // Matches the text anywhere in title or search_word, skips rows whose disc is '-', and
            // orders by cat_id and then order_id.
            showAppList(
                "select * FROM homepage_design_master where (title like '%" + searchView.text.toString()
                    .replace("'".toRegex(), "''") + "%' or  search_word  like '%" + searchView.text.toString()
                    .replace("'".toRegex(), "''") + "%') and not disc='-'  order by cat_id,order_id asc"
            )
            showVirathaList("" + searchView.text)
            showNotifications("select bm,id FROM noti_cal where bm like '%" + searchView.text.toString()
                .replace("'".toRegex(), "''") + "%' order by id desc LIMIT 5")
            // othersCard is set GONE only by the offline path in onCreate. With a network, this
            // condition stays false however many other sections are empty.
            if (appCard.visibility == View.GONE && virathaCard.visibility == View.GONE && notiCard.visibility == View.GONE && othersCard.visibility == View.GONE) {
                noResults = true
                emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The default state: recent searches, ten random app rows with disc not '-', the five newest
     * notifications, and every viratha label, since an empty filter matches all.
     */
    fun first_load() {
        showRecentSearches()
        showAppList("select * FROM homepage_design_master where not disc='-' ORDER BY RANDOM() LIMIT 10")
        showNotifications("select bm,id FROM noti_cal order by id desc LIMIT 5")
        showVirathaList("")
    }

    /**
     * Back is always consumed here, including when searchCommonLayout is INVISIBLE and no branch
     * runs. All other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After a search with no results, back clears the field and the flow layout and
            // reloads the default sections instead of leaving the screen.
            if (noResults) {
                noResults = false
                searchView.setText("")
                flowLayout.removeAllViews()
                searchCommonLayout.visibility = View.VISIBLE
                emptyLayout.visibility = View.GONE
                first_load()
            } else if (searchCommonLayout.visibility == View.VISIBLE) {
                if (fromAppWidget) {
                    // finish only marks the activity to close, so startActivity on the next line
                    // still runs and opens Main_open_new.
                    val intent = Intent(this, Main_open_new::class.java)
                    finish()
                    startActivity(intent)
                } else {
                    finish()
                }
            } else if (searchCommonLayout.visibility == View.GONE) {
                searchView.setText("")
                flowLayout.removeAllViews()
                searchCommonLayout.visibility = View.VISIBLE
                emptyLayout.visibility = View.GONE
                // Scrolling back to the top comes before first_load rebuilds the default sections,
                // so the reset view starts at its first row.
                scrollView.smoothScrollTo(0, 0)
                first_load()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
