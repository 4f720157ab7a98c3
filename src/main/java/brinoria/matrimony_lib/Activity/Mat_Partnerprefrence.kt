/*
 * Lets a user view, edit, reset and submit partner preferences, keeping them in the partnerTable
 * row of the local "matrimony" SQLite database that is keyed by the user id in shared preferences.
 * data_load copies that row into the preference TextViews. Each view's text holds the display
 * names and its tag holds the selected ids, where an empty tag means Any or Doesn`t Matter.
 * Tapping a field goes through onClick to assign_data_array, which fetches the options over
 * Retrofit into parallel lists and opens them in the end drawer. Taps in the drawer update the
 * shared active id list, and data_set writes the names and ids back to the tapped view.
 * send_server_prefrence turns every view's tag into form fields and posts them, so the views, not
 * the table, are the source of what gets sent.
 */
package brinoria.matrimony_lib.Activity

import android.content.DialogInterface
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseBooleanArray
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.AlertDialog
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Filed_Values
import brinoria.matrimony_lib.Model.Mat_Verify_Email
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imagepicker.SeekBarRangedView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * One activity serves as both the view and the controller for every preference field. The activity
 * state is shared across the listeners and callbacks: view_view says which field the drawer is
 * editing, and data_list, data_id, crt_id, temp_id and active describe the option list currently
 * loaded for that field.
 */
class Mat_Partnerprefrence : AppCompatActivity(), View.OnClickListener {
    lateinit var main_json_name: String
    lateinit var drawer: DrawerLayout
    lateinit var navi_title: TextView
    lateinit var navi_title_one: TextView
    lateinit var first: RelativeLayout
    lateinit var second: RelativeLayout
    lateinit var navi_title_two: TextView
    lateinit var third: RelativeLayout
    lateinit var listView: ListView
    lateinit var search_bar: EditText
    lateinit var search_bar1: EditText
    lateinit var from_spinner: Spinner
    lateinit var to_spinner: Spinner
    lateinit var adapter_spin: ArrayAdapter<String>
    lateinit var pre_country: TextView
    lateinit var pre_state: TextView
    lateinit var pre_district: TextView
    lateinit var pre_dhosam: TextView
    lateinit var skip: TextView
    var seekBarRangedView: SeekBarRangedView? = null
    lateinit var age_txt: TextView
    lateinit var age_to: TextView
    /**
     * Display names of the loaded options, in server order. assign_data_array puts the Any or
     * Doesn`t Matter entry at index 0, so the real options start at index 1.
     */
    lateinit var data_list: ArrayList<String>
    /**
     * String ids that line up index for index with data_list, with "0" at the head. data_id.size -
     * 1 is the count of real options, and it is compared with the number of checked items to
     * decide whether the head row should be checked as well.
     */
    lateinit var data_id: ArrayList<String>
    /**
     * The action name of the option list that was requested last. assign_data_array sets it before
     * sending the request.
     */
    lateinit var user_select: String
    lateinit var disability_txt: TextView
    lateinit var marital_status_txt: TextView
    lateinit var having_dosam_txt: TextView
    lateinit var education_txt: TextView
    lateinit var employed_txt: TextView
    /**
     * Ids of the rows that listView or listView1 is showing right now, in display order. Both
     * search watchers rebuild it to match the filtered rows, so a list position is turned into an
     * id through temp_id[position] and not through crt_id.
     */
    var temp_id = ArrayList<Int>()
    /**
     * Taken from the "show" extra. The value "no" hides the skip button in inzilation.
     */
    lateinit var show: String
    /**
     * Ids of the options that are currently checked in the multi-choice list. The id 0 stands for
     * the head row, and data_set treats its presence as no restriction, writing the Any or Doesn`t
     * Matter text and an empty tag.
     */
    var active: ArrayList<Int> = ArrayList<Int>()
    lateinit var ok_filter: TextView
    lateinit var listView1: ListView
    lateinit var no_match: LinearLayout
    lateinit var no_match1: LinearLayout
    /**
     * Wrapper used to read "user_id" and "v_code" and to write reload flags.
     */
    var sp: Mat_SharedPreference? = null
    /**
     * Name of the local table that holds one preference row per user ID.
     */
    var table: String = "partnerTable"
    lateinit var from_id_clm: String
    lateinit var from_clm: String
    lateinit var to_id_clm: String
    lateinit var to_clmn: String
    lateinit var line_district: LinearLayout
    lateinit var line_state: LinearLayout
    /**
     * Taken from the "via" extra. Any value other than "edit" also makes the activity finish
     * Mat_Registration_New.close_class when the user leaves through back or home.
     */
    lateinit var via: String
    lateinit var txt_done: TextView
    lateinit var toolbar: Toolbar
    lateinit var data_adapter: ArrayAdapter<String>
    lateinit var line_doham_one: LinearLayout
    /**
     * The field view the user tapped last. onClick assigns it before anything else runs, and the
     * response handler, the search watcher, the item click and data_set compare against it by
     * identity to learn which field they are editing.
     */
    lateinit var view_view: View
    lateinit var line_dhosam: LinearLayout
    lateinit var line_extra: LinearLayout
    lateinit var line_extra1: LinearLayout
    /**
     * Ids of the full, unfiltered option list, aligned with data_list and data_id. Selecting
     * everything walks this list, while row positions go through temp_id.
     */
    var crt_id = ArrayList<Int>()
    /**
     * The tapped view's tag read as a string. It is used to pre-check the rows that were saved
     * before.
     */
    lateinit var geg_gen: String
    /**
     * The comma-joined names built from active. data_set writes it into the tapped view.
     */
    lateinit var value_value: String
    /**
     * Opened in onCreate and closed in onDestroy. data_load, filter_data_insert and the reset path
     * all go through this handle.
     */
    var mydatabase: SQLiteDatabase? = null
    var val_val = 0

    /**
     * Sets up the window and toolbar, opens the database, reads the extras and then fills the
     * form. The intent must carry both "via" and "show", because both fields are lateinit:
     * inzilation reads show right away, and the back and home handlers read via later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops the window content from showing up in screenshots and screen
        // recordings.
        this.window
                .setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        Mat_Utils.local_lang(this)
        setContentView(R.layout.mat_partner)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = resources.getString(R.string.partner_pref)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Opens the same database name that send_server_prefrence opens again with its own handle.
        mydatabase = openOrCreateDatabase("matrimony", MODE_PRIVATE, null)
        sp = Mat_SharedPreference()
        val bundle = intent.extras
        if (bundle != null) {
            via = bundle.getString("via").toString()
            show = bundle.getString("show").toString()
        }

        // inzilation has to run before data_load, because data_load writes text and tags into the
        // views that inzilation looks up.
        inzilation()
        data_load()

        listView.onItemClickListener =
                PartnerPrefItemClickListener(this, 0)
        // Filters the first list as the user types. Both the row text and the query are uppercased
        // with the default locale, so the substring match ignores case. For example, with
        // data_list ["Any","Doctor","Engineer"] and crt_id [0,5,9], typing "eng" shows only
        // "Engineer" and sets temp_id to [9].
        search_bar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                val newData = ArrayList<String>()
                newData.clear()
                // temp_id is rebuilt next to newData so that row position i in the filtered list
                // maps to the id of that row.
                temp_id.clear()

                for (i in data_list.indices) {
                    val textToCheck = data_list[i].uppercase(Locale.getDefault())
                    val searchText = arg0.toString().uppercase(Locale.getDefault())

                    if (textToCheck.contains(searchText, ignoreCase = false)) {
                        newData.add(data_list[i])
                        temp_id.add(crt_id[i])
                    }
                }

                // If nothing matches, the list is hidden and no_match is shown. The old adapter
                // stays attached but cannot be seen.
                if (newData.size != 0) {
                    data_adapter = ArrayAdapter(
                            this@Mat_Partnerprefrence,
                            android.R.layout.simple_spinner_dropdown_item,
                            newData
                    )
                    listView.adapter = data_adapter
                    listView.visibility = VISIBLE
                    no_match.visibility = GONE
                } else {
                    listView.visibility = GONE
                    no_match.visibility = VISIBLE
                }
                line_extra.visibility = GONE
            }

            override fun afterTextChanged(arg0: Editable) {
            }
        })
        listView1.onItemClickListener =
                PartnerPrefItemClickListener(this, 1)

        // Filters the drawer list the same way and then restores check marks. Replacing the
        // adapter clears every checked position, so each shown row whose id is still in active has
        // to be checked again.
        search_bar1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                val newData = ArrayList<String>()
                newData.clear()
                temp_id.clear()

                for (i in data_list.indices) {
                    val textToCheck = data_list[i].uppercase(Locale.getDefault())
                    val searchText = arg0.toString().uppercase(Locale.getDefault())

                    if (textToCheck.contains(searchText, ignoreCase = false)) {
                        newData.add(data_list[i])
                        temp_id.add(crt_id[i])
                    }
                }

                if (newData.size != 0) {
                    // Country and state take one value, so they get a single-choice list. Every
                    // other field gets a multiple-choice list with check boxes.
                    if (view_view === findViewById<View?>(R.id.pref_country) || view_view === findViewById<View?>(
                                    R.id.pre_state
                            )
                    ) {
                        data_adapter = ArrayAdapter(
                                this@Mat_Partnerprefrence,
                                android.R.layout.simple_spinner_dropdown_item,
                                newData
                        )
                        listView1.choiceMode = ListView.CHOICE_MODE_SINGLE
                    } else {
                        data_adapter = ArrayAdapter(
                                this@Mat_Partnerprefrence,
                                android.R.layout.simple_list_item_multiple_choice,
                                newData
                        )
                        listView1.choiceMode = ListView.CHOICE_MODE_MULTIPLE

                    }

                    listView1.adapter = data_adapter
                    listView1.visibility = VISIBLE
                    no_match1.visibility = GONE
                } else {
                    listView1.visibility = GONE
                    no_match1.visibility = VISIBLE
                }
                line_extra1.visibility = GONE

                // Check marks are restored only for the multi-choice fields. For example, if
                // active is [5,9] and the filtered rows have temp_id [9,12], only position 0 is
                // checked again.
                if (view_view !== findViewById<View?>(R.id.pref_country) && view_view !== findViewById<View?>(
                                R.id.pre_state
                        )
                ) {
                    for (i in temp_id.indices) {
                        if (active.contains(temp_id[i])) {
                            listView1.setItemChecked(i, true)
                        }
                    }
                    // When every real option is selected, the head row is checked too. For
                    // example, data_id ["0","4","6","8"] has size 4, so three active ids make 4 -
                    // 1 == 3 true. The head is checked only if the first shown row is the Any or
                    // Doesn`t Matter entry.
                    if (data_id.size - 1 == active.size) {
                        if (listView1.getItemAtPosition(0).toString() == "Any" || listView1.getItemAtPosition(
                                        0
                                )
                                        .toString() == "Doesn`t Matter"
                        ) {
                            listView1.setItemChecked(0, true)
                            active.add(0)
                        }
                    }
                }
            }

            override fun afterTextChanged(arg0: Editable) {
            }
        })
    }


    /**
     * Looks up every view, locks the drawer, sets the save button text and wires the click
     * handlers. It must run before data_load and before any click can arrive.
     */
    private fun inzilation() {
        line_dhosam = findViewById<View>(R.id.line_dhosam) as LinearLayout
        seekBarRangedView = findViewById<View>(R.id.range_bar) as SeekBarRangedView
        txt_done = findViewById<View>(R.id.txt_done) as TextView
        ok_filter = findViewById<View>(R.id.ok_filter) as TextView

        data_list = ArrayList<String>()
        data_id = ArrayList<String>()
        drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // LOCK_MODE_LOCKED_CLOSED blocks swiping the drawer open. openDrawer called from code
        // still opens it, which is how assign_data_array and txt_done show it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        first = findViewById<View>(R.id.first) as RelativeLayout
        second = findViewById<View>(R.id.second) as RelativeLayout

        navi_title = findViewById<View>(R.id.nav_titile) as TextView
        navi_title_one = findViewById<View>(R.id.nav_titile_one) as TextView
        navi_title_two = findViewById<View>(R.id.nav_titile_two) as TextView
        third = findViewById<View>(R.id.third) as RelativeLayout
        listView = findViewById<View>(R.id.list) as ListView
        listView1 = findViewById<View>(R.id.list1) as ListView

        search_bar = findViewById<View>(R.id.search_bar) as EditText
        search_bar1 = findViewById<View>(R.id.search_bar1) as EditText

        from_spinner = findViewById<View>(R.id.from_spinner) as Spinner
        to_spinner = findViewById<View>(R.id.to_spinner) as Spinner
        pre_country = findViewById<View>(R.id.pref_country) as TextView
        pre_state = findViewById<View>(R.id.pre_state) as TextView
        pre_district = findViewById<View>(R.id.pre_district) as TextView
        pre_dhosam = findViewById<View>(R.id.dosam_txt) as TextView

        line_district = findViewById<View>(R.id.line_district) as LinearLayout
        line_state = findViewById<View>(R.id.line_state) as LinearLayout
        line_doham_one = findViewById<View>(R.id.line_doham_one) as LinearLayout

        skip = findViewById<View>(R.id.skip) as TextView


        age_txt = findViewById<View>(R.id.age_from) as TextView
        age_to = findViewById<View>(R.id.age_to) as TextView

        disability_txt = findViewById<View>(R.id.disability_txt) as TextView
        marital_status_txt = findViewById<View>(R.id.marital_status_txt) as TextView
        having_dosam_txt = findViewById<View>(R.id.having_dosam_txt) as TextView
        education_txt = findViewById<View>(R.id.education_txt) as TextView
        employed_txt = findViewById<View>(R.id.employed_txt) as TextView
        no_match = findViewById<View>(R.id.no_match) as LinearLayout
        no_match1 = findViewById<View>(R.id.no_match1) as LinearLayout
        line_extra = findViewById<View>(R.id.line_extra) as LinearLayout
        line_extra1 = findViewById<View>(R.id.line_extra1) as LinearLayout


        marital_status_txt.setOnClickListener(this)
        disability_txt.setOnClickListener(this)
        education_txt.setOnClickListener(this)
        employed_txt.setOnClickListener(this)
        having_dosam_txt.setOnClickListener(this)
        pre_country.setOnClickListener(this)
        pre_state.setOnClickListener(this)
        pre_district.setOnClickListener(this)
        pre_dhosam.setOnClickListener(this)

        ok_filter.text = resources.getString(R.string.save)
        // Save sends the form with close set to "yes". The SendServerPrefrenceCallback receives
        // that flag.
        ok_filter.setOnClickListener {
            send_server_prefrence("yes")
        }
        // Toggles the end drawer, so the same button opens the option panel and closes it again.
        txt_done.setOnClickListener {
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END)
            } else {
                drawer.openDrawer(GravityCompat.END)
            }
        }
        // Compares the show extra, so it throws if that lateinit field was never assigned from the
        // intent.
        if ((show == "no")) {
            skip.visibility = GONE
        }
        skip.setOnClickListener {
            skip_dia()
        }
    }

    /**
     * Shows the skip message with a single button, and that button finishes this screen only.
     */
    private fun skip_dia() {
        val dialogBuilder = AlertDialog.Builder(this@Mat_Partnerprefrence)
        dialogBuilder.setTitle(R.string.app_name_tamil)
        dialogBuilder.setMessage(resources.getString(R.string.skip_msg))
        dialogBuilder.setNegativeButton(
                resources.getString(R.string.ok)
        ) { dialog, which ->
            finish()
        }
        dialogBuilder.create().show()
    }

    /**
     * Fills the form from this user's partnerTable row. For most fields, an empty id gives the Any
     * or Doesn`t Matter text with an empty tag, and otherwise the stored name becomes the text and
     * the stored id string becomes the tag. The id string may be a bracketed list such as "[3, 7]"
     * written earlier by data_set. When no row exists, filter_data_insert inserts default values
     * and calls this method again, and that second call finds the row.
     */
    private fun data_load() {
        val c =
                mydatabase!!.rawQuery(
                        "select * from $table where ID='" + sp!!.getString(this@Mat_Partnerprefrence, "user_id") + "'",
                        null
                )
        System.out.println("value------ " + c.count)
        if (c.count != 0) {
            c.moveToFirst()
            // The education and employment ids are compared with "" only. A stored null therefore
            // falls through to the else branch and copies the name and id columns as they are.
            if (c.getString(c.getColumnIndexOrThrow("qualification_grouping_id")) == "") {
                education_txt.text = resources.getString(R.string.any)
                education_txt.tag = ""
            } else {
                education_txt.text =
                        c.getString(c.getColumnIndexOrThrow("qualification_grouping_name"))
                education_txt.tag =
                        c.getString(c.getColumnIndexOrThrow("qualification_grouping_id"))
            }

            if (c.getString(c.getColumnIndexOrThrow("employed_in_id")) == "") {
                employed_txt.text = resources.getString(R.string.any)
                employed_txt.tag = ""
            } else {
                employed_txt.text = c.getString(c.getColumnIndexOrThrow("employed_in_name"))
                employed_txt.tag = c.getString(c.getColumnIndexOrThrow("employed_in_id"))
            }


            if (c.getString(c.getColumnIndexOrThrow("marital_status_id")) == "") {
                marital_status_txt.text = resources.getString(R.string.does_not_matter)
                marital_status_txt.tag = ""
            } else {
                marital_status_txt.text = c.getString(c.getColumnIndexOrThrow("marital_status_name"))
                marital_status_txt.tag = c.getString(c.getColumnIndexOrThrow("marital_status_id"))
            }

            // The disability id also counts as Doesn`t Matter when it is null.
            if (c.getString(c.getColumnIndexOrThrow("disability_id")) == null || c.getString(c.getColumnIndexOrThrow("disability_id")) == "") {
                disability_txt.text = resources.getString(R.string.does_not_matter)
                disability_txt.tag = ""
            } else {
                disability_txt.text = c.getString(c.getColumnIndexOrThrow("disability_name"))
                disability_txt.tag = c.getString(c.getColumnIndexOrThrow("disability_id"))
            }


            // The dosham fields depend on the user's own profile row. They are shown only when
            // religion_id is "1", and the whole dosham block is hidden otherwise.
            val query = mydatabase!!.rawQuery(
                    "select * from profile where userid='" + sp!!.getString(this@Mat_Partnerprefrence, "user_id") + "'",
                    null
            )
            if (query.count != 0) {
                query.moveToFirst()
                if (query.getString(query.getColumnIndexOrThrow("religion_id")) == "1") {
                    if (c.getString(c.getColumnIndexOrThrow("having_dosham_id")) == "") {
                        having_dosam_txt.text = resources.getString(R.string.does_not_matter)
                        having_dosam_txt.tag = ""
                    } else {
                        having_dosam_txt.text =
                                c.getString(c.getColumnIndexOrThrow("having_dosham_name"))
                        having_dosam_txt.tag =
                                c.getString(c.getColumnIndexOrThrow("having_dosham_id"))
                    }
                    line_dhosam.visibility = VISIBLE
                    // The dosham type row appears only when the having_dosham id text contains
                    // "2", for example "2" or "[1, 2]". data_set and send_server_prefrence apply
                    // the same test when this choice changes or is sent.
                    if (c.getString(c.getColumnIndexOrThrow("having_dosham_id")) != null &&
                            (c.getString(c.getColumnIndexOrThrow("having_dosham_id"))
                                    .contains("2") ||
                                    c.getString(c.getColumnIndexOrThrow("having_dosham_id"))
                                            .contains(" 2"))
                    ) {
                        line_doham_one.visibility = VISIBLE
                        if (c.getString(c.getColumnIndexOrThrow("dosham_id")) != null &&
                                c.getString(c.getColumnIndexOrThrow("dosham_id")) == ""
                        ) {
                            pre_dhosam.text = resources.getString(R.string.any)
                            pre_dhosam.tag = ""
                        } else {
                            pre_dhosam.text =
                                    c.getString(c.getColumnIndexOrThrow("dosham_name"))
                            pre_dhosam.tag = c.getString(c.getColumnIndexOrThrow("dosham_id"))
                        }
                    } else {
                        line_doham_one.visibility = GONE
                    }
                } else {
                    line_dhosam.visibility = GONE
                }
            }
            query.close()
            // An empty country id or "0" means Any. Any keeps the state and district rows visible,
            // so those can still be narrowed.
            if ((c.getString(c.getColumnIndexOrThrow("country_id")) != null &&
                            c.getString(c.getColumnIndexOrThrow("country_id")) == "") || c.getString(
                            c.getColumnIndexOrThrow("country_id")
                    ) == "0"
            ) {
                pre_country.text = resources.getString(R.string.any)
                pre_country.tag = ""
                line_district.visibility = VISIBLE
                line_state.visibility = VISIBLE
            } else {
                pre_country.text = c.getString(c.getColumnIndexOrThrow("country_name"))
                pre_country.tag = c.getString(c.getColumnIndexOrThrow("country_id"))
                // With a specific country, the state and district rows stay visible only for the
                // country ids "0" or "1", and are hidden for every other id.
                if (pre_country.tag != null &&
                        ((pre_country.tag.toString() == "0" || pre_country.tag.toString() == "1") ||
                                (pre_country.tag.toString() == ""))
                ) {
                    line_district.visibility = VISIBLE
                    line_state.visibility = VISIBLE
                } else {
                    line_district.visibility = GONE
                    line_state.visibility = GONE
                }
            }

            // State also treats both "" and "0" as Any.
            if ((c.getString(c.getColumnIndexOrThrow("state_id")) != null &&
                            c.getString(c.getColumnIndexOrThrow("state_id")) == "") ||
                    c.getString(c.getColumnIndexOrThrow("state_id")) == "0"
            ) {
                pre_state.text = resources.getString(R.string.any)
                pre_state.tag = ""
            } else {
                pre_state.text = c.getString(c.getColumnIndexOrThrow("state_name"))
                pre_state.tag = c.getString(c.getColumnIndexOrThrow("state_id"))
            }

            // District treats only "" as Any.
            if (c.getString(c.getColumnIndexOrThrow("district_id")) == "") {
                pre_district.text = resources.getString(R.string.any)
                pre_district.tag = ""
            } else {
                pre_district.text = c.getString(c.getColumnIndexOrThrow("district_name"))
                pre_district.tag = c.getString(c.getColumnIndexOrThrow("district_id"))
            }


            // The callback copies the two thumb values into the age labels as whole numbers. For
            // example, a left value of 21.6 is written as "22". The callback is attached only when
            // the row exists. On the insert path it is attached by the nested data_load call.
            seekBarRangedView!!.setProgressColor(
                    ContextCompat.getColor(this@Mat_Partnerprefrence, R.color.colorPrimary_matri)
            )
            seekBarRangedView!!.setActionCallback(
                    object : SeekBarRangedView.SeekBarRangedChangeCallback {
                        override fun onChanging(
                                valueMinLeft: Float,
                                valueMaxRight: Float
                        ) {
                            updateLayout(
                                    valueMinLeft,
                                    valueMaxRight
                            )
                        }

                        override fun onChanged(
                                valueMinLeft: Float,
                                valueMaxRight: Float
                        ) {
                            updateLayout(
                                    valueMinLeft,
                                    valueMaxRight
                            )
                        }

                        // "%2.0f" rounds to no decimals and pads to a width of two, so a value of
                        // 5 appears as " 5".
                        private fun updateLayout(left: Float, right: Float) {
                            age_txt.text =
                                    String.format(Locale.getDefault(), "%2.0f", left)
                            age_to.text =
                                    String.format(Locale.getDefault(), "%2.0f", right)
                        }
                    })
        } else {
            println("value------ 22")
            filter_data_insert(this@Mat_Partnerprefrence)
        }
        c.close()
    }

    override fun onCreateOptionsMenu(menu_search: Menu): Boolean {
        menuInflater.inflate(R.menu.filter, menu_search)
        return true
    }

    /**
     * Closes the handle that onCreate opened. send_server_prefrence keeps its own handle.
     */
    override fun onDestroy() {
        mydatabase?.close()
        super.onDestroy()
    }


    /**
     * Back undoes one layer at a time: first it clears the first search, then the second search,
     * then it closes the drawer, and only then does it leave. Returning true consumes the key, so
     * the default back handling never runs.
     */
    override fun onKeyDown(keycode: Int, e: KeyEvent): Boolean {
        when (keycode) {
            KeyEvent.KEYCODE_BACK -> {
                if (search_bar.length() != 0) {
                    search_bar.setText("")
                } else if (search_bar1.length() != 0) {
                    search_bar1.setText("")
                } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END)
                } else {
                    // When the screen was not opened for editing, the registration screen behind
                    // it is finished as well. close_class must be non-null in that case.
                    if (via != "edit") {
                        Mat_Registration_New.close_class!!.finish()
                    }
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keycode, e)
    }

    /**
     * Asks for confirmation before resetting. Yes and No each get a PartnerPrefDialogListener
     * built with index 0 and index 1 respectively.
     */
    fun reset_dia() {
        val dia = AlertDialog.Builder(this@Mat_Partnerprefrence)
        dia.setTitle(R.string.app_name_tamil)
        dia.setMessage(resources.getString(R.string.reset_msg))
        dia.setNegativeButton(resources.getString(R.string.no), PartnerPrefDialogListener(this, 1))
        dia.setPositiveButton(
                resources.getString(R.string.yes), PartnerPrefDialogListener(this, 0)
        )
        dia.create().show()
    }


    /**
     * Writes the default preferences, where every id is empty and every name is Any or Doesn`t
     * Matter. If the user already has a row, it updates that row, refreshes the form, shows a
     * success toast, sets the "load" and "profile_reload_main" flags and submits the defaults with
     * close set to "no". If there is no row, it inserts one for this ID and refreshes the form. In
     * both cases it can then ask the match list to show the partner view.
     */
    private fun filter_data_insert(context: Context) {
        val c =
                mydatabase!!.rawQuery(
                        "select * from $table where ID='" + sp!!.getString(this@Mat_Partnerprefrence, "user_id") + "'",
                        null
                )

        try {
            val contentValues = ContentValues()
            contentValues.put("marital_status_name", resources.getString(R.string.does_not_matter))
            contentValues.put("marital_status_id", "")
            contentValues.put("disability_name", resources.getString(R.string.does_not_matter))
            contentValues.put("disability_id", "")
            contentValues.put("having_dosham_name", resources.getString(R.string.does_not_matter))
            contentValues.put("having_dosham_id", "")
            contentValues.put("qualification_grouping_name", resources.getString(R.string.any))
            contentValues.put("qualification_grouping_id", "")
            contentValues.put("employed_in_name", resources.getString(R.string.any))
            contentValues.put("employed_in_id", "")
            // The location and dosham names are stored as the literal "Any". data_load decides by
            // the id columns, so it shows the localized Any resource for them.
            contentValues.put("country_name", "Any")
            contentValues.put("country_id", "")
            contentValues.put("state_name", "Any")
            contentValues.put("state_id", "")
            contentValues.put("district_name", "Any")
            contentValues.put("district_id", "")
            contentValues.put("dosham_name", "Any")
            contentValues.put("dosham_id", "")
            if (c.count != 0) {
                println("value------ 33")
                // The WHERE clause puts the user id in without quotes, while the SELECT above puts
                // it in quotes.
                mydatabase!!.update(
                        "" + table,
                        contentValues,
                        "ID =" + sp!!.getString(context, "user_id"),
                        null
                )
                // Reloads the views so that the tags send_server_prefrence reads right after are
                // the new empty defaults.
                data_load()
                ToastHelper.makeToastWithDuration(
                    Toast.LENGTH_SHORT, this@Mat_Partnerprefrence,
                        resources.getString(R.string.partner_success)
                ).show()
                sp!!.putInt(this@Mat_Partnerprefrence, "load", 0)
                sp!!.putString(
                        this@Mat_Partnerprefrence,
                        "profile_reload_main",
                        "yes"
                )
                // Submits the reset to the server, and the flag value "no" is passed through to
                // the callback.
                send_server_prefrence("no")
            } else {
                println("value------ 44")
                contentValues.put("ID", sp!!.getString(context, "user_id"))
                mydatabase!!.insert(table, null, contentValues)
                // Because the row now exists, this nested data_load fills the form and does not
                // call back into this method.
                data_load()
            }
            // Only when the first fragment in Mat_Match_List_New.get_fragments has acStatus
            // "active" and ispartner "1" is shoe_partner called. An empty list skips the whole
            // check.
            if (!Mat_Match_List_New.get_fragments.isEmpty()) {
                if (Mat_Match_List_New.get_fragments.get(0).acStatus != null) {
                    if (Mat_Match_List_New.get_fragments.get(0).acStatus == "active") {
                        if (Mat_Match_List_New.get_fragments.get(0).ispartner != null) {
                            if (Mat_Match_List_New.get_fragments.get(0).ispartner == "1") {
                                Mat_Match_List_New.shoe_partner(this@Mat_Partnerprefrence)
                            }
                        }
                    }
                }
            }
        } finally {
            c.close()
        }
    }


    /**
     * Home leaves the screen, following the same registration rule as back. The edit menu item
     * opens the reset dialog, and both cases still fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (via != "edit") {
                Mat_Registration_New.close_class!!.finish()
            }
            finish()
        }
        if (item.itemId == R.id.action_edit) {
            reset_dia()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saves the tapped view before starting the request, because the asynchronous response and
     * later list taps read view_view to know which field they serve. A second argument of 1 puts a
     * Doesn`t Matter head on the list, and 0 puts Any. District requests its options by the action
     * "district".
     */
    override fun onClick(v: View) {
        view_view = v
        if (v === findViewById<View?>(R.id.marital_status_txt)) {
            assign_data_array("marital_status", 1, "marital_status_id")
            navi_title_one.setText(R.string.maritial_status)
        } else if (v === findViewById<View?>(R.id.disability_txt)) {
            assign_data_array("disability", 1, "disability_id")
            navi_title_one.setText(R.string.disability)
        } else if (v === findViewById<View?>(R.id.education_txt)) {
            assign_data_array("qualification_grouping", 0, "qualification_grouping_id")
            navi_title_one.setText(R.string.education)
        } else if (v === findViewById<View?>(R.id.employed_txt)) {
            assign_data_array("employed_in", 0, "employed_in_id")
            navi_title_one.setText(R.string.employed)
        } else if (v === findViewById<View?>(R.id.having_dosam_txt)) {
            assign_data_array("having_dosham_filter", 1, "having_dosham_id")
            navi_title_one.setText(R.string.dhosam)
        } else if (v === findViewById<View?>(R.id.pref_country)) {
            assign_data_array("country", 0, "country_id")
            navi_title_one.setText(R.string.country)
        } else if (v === findViewById<View?>(R.id.pre_state)) {
            assign_data_array("state", 0, "state_id")
            navi_title_one.setText(R.string.state)
        } else if (v === findViewById<View?>(R.id.pre_district)) {
            assign_data_array("district", 0, "city_id")
            navi_title_one.setText(R.string.district)
        } else if (v === findViewById<View?>(R.id.dosam_txt)) {
            assign_data_array("dosham", 0, "dosham_id")
            navi_title_one.setText(R.string.dhosam)
            // Only the dosham type field hides search_bar. No shown code makes it visible again.
            search_bar.visibility = GONE
        }
    }

    /**
     * Loads the option list for one field and opens it in the drawer. Without a network connection
     * it only shows a toast. Otherwise it shows a blocking progress dialog, disables the tapped
     * view, resets every parallel list and active, seeds index 0 with id 0, and sends the request.
     * The response appends the options, builds listView1 and pre-checks the saved choices.
     */
    fun assign_data_array(user_select: String, is_multi: Int, table_name: String?) {
        if (Mat_Utils.isNetworkAvailable(this@Mat_Partnerprefrence)) {
            val pd = ProgressDialog(this@Mat_Partnerprefrence)
            pd.setCancelable(false)
            pd.setMessage(resources.getString(R.string.loading))
            pd.show()

            // The tapped view stays unclickable until onResponse or onFailure runs, so a second
            // tap cannot start a parallel load into the same lists.
            view_view.setClickable(false)
            this.user_select = user_select
            data_list.clear()
            data_id.clear()
            temp_id.clear()
            crt_id.clear()
            active.clear()
            // For example, is_multi 0 leaves data_list ["Any"], data_id ["0"], crt_id [0] and
            // temp_id [0]. The server rows are then appended from index 1.
            when (is_multi) {
                0 -> {
                    data_list.add("Any")
                    temp_id.add(0)
                    crt_id.add(0)
                    data_id.add("0")
                }
                1 -> {
                    data_list.add("Doesn`t Matter")
                    temp_id.add(0)
                    crt_id.add(0)
                    data_id.add("0")
                }
            }
            val retrofit =
                    Mat_ServerInstance.retrofit_master!!.create(Get_Details_Api::class.java)
            val map = HashMap<String, String>()
            map.put("action", user_select)
            map.put("user_id", "" + sp!!.getString(this@Mat_Partnerprefrence, "user_id"))
            // District options depend on the chosen state. A tag such as "[3, 7]" is sent as
            // "3,7", and a single id is sent as it is.
            if (user_select == "district") {
                if (pre_state.tag != null) {
                    if (pre_state.tag.toString().contains("[")) {
                        map.put("stateid", "" + remove_array(pre_state.tag.toString()))
                    } else {
                        map.put("stateid", "" + pre_state.tag)
                    }
                } else {
                    map.put("stateid", "")
                }
            }
            val getFiled = retrofit.getFiled(13, Mat_Utils.lang_code, map)
            getFiled!!.enqueue(
                    object : Callback<List<Mat_Get_Filed_Values>> {
                        override fun onResponse(
                                call: Call<List<Mat_Get_Filed_Values>>,
                                response: Response<List<Mat_Get_Filed_Values>>
                        ) {
                            // Both outcomes close the dialog and make the view clickable again
                            // before the result is handled.
                            if (pd.isShowing()) pd.dismiss()
                            view_view.setClickable(true)
                            line_extra1.visibility = GONE
                            if (response.body() != null) {
                                val mainDataArray = response.body()!!
                                for (i in mainDataArray.indices) {
                                    // District rows carry district_name and district_id, while
                                    // every other list carries value and id. Rows without a name
                                    // are skipped, and each id must parse as an Int, otherwise
                                    // toInt throws.
                                    if (user_select == "district") {
                                        if (mainDataArray[i].list!!.district_name != null) {
                                            data_list.add(mainDataArray[i].list!!.district_name!!)
                                            temp_id.add(mainDataArray[i].list!!.district_id!!.toInt())
                                            crt_id.add(mainDataArray[i].list!!.district_id!!.toInt())
                                            data_id.add(mainDataArray[i].list!!.district_id!!)
                                        }
                                    } else {
                                        if (mainDataArray[i].list!!.value != null) {
                                            data_list.add(mainDataArray[i].list!!.value!!)
                                            temp_id.add(mainDataArray[i].list!!.id!!.toInt())
                                            crt_id.add(mainDataArray[i].list!!.id!!.toInt())
                                            data_id.add(mainDataArray[i].list!!.id!!)
                                        }
                                    }
                                }
                                // Switches the drawer from the first panel to the second, which
                                // holds listView1 and search_bar1.
                                first.visibility = GONE
                                second.visibility = VISIBLE

                                if (data_list.size == 0) {
                                    listView1.visibility = GONE
                                    no_match1.visibility = VISIBLE
                                } else {
                                    listView1.visibility = VISIBLE
                                    no_match1.visibility = GONE
                                    if (view_view === findViewById<View?>(R.id.pref_country) || view_view === findViewById<View?>(
                                                    R.id.pre_state
                                            )
                                    ) {
                                        data_adapter = ArrayAdapter(
                                                this@Mat_Partnerprefrence,
                                                android.R.layout.simple_spinner_dropdown_item,
                                                data_list
                                        )
                                        listView1.choiceMode = ListView.CHOICE_MODE_SINGLE
                                        listView1.adapter = data_adapter
                                    } else {
                                        data_adapter = ArrayAdapter(
                                                this@Mat_Partnerprefrence,
                                                android.R.layout.simple_list_item_multiple_choice,
                                                data_list
                                        )
                                        listView1.choiceMode = ListView.CHOICE_MODE_MULTIPLE
                                        listView1.adapter = data_adapter

                                        // An empty tag stands for "Any" / "Doesn`t Matter", i.e. every item
                                        geg_gen = "" + view_view.tag
                                        if (geg_gen == "") {
                                            for (m in crt_id.indices) {
                                                active.add(crt_id[m])
                                                listView1.setItemChecked(m, true)
                                            }
                                        } else {
                                            // Parses a saved tag into ids. For example, "[3, 7]"
                                            // becomes ["3","7"], and the rows whose data_id is "3"
                                            // or "7" are checked and their crt_id values added to
                                            // active.
                                            val s_ar = geg_gen.replace("[", "")
                                                    .replace("]", "")
                                                    .replace(" ", "")
                                                    .split(",")
                                            for (m in data_id.indices) {
                                                if (s_ar.contains(data_id[m])) {
                                                    active.add(crt_id[m])
                                                    listView1.setItemChecked(m, true)
                                                }
                                            }
                                        }
                                    }
                                }
                                // The drawer opens only after a non-null body. A null body leaves
                                // it closed and just hides line_extra.
                                drawer.openDrawer(GravityCompat.END)
                            } else {
                                line_extra.visibility = GONE
                            }
                        }

                        // A failed request only restores the UI and shows no message, so the
                        // drawer stays closed.
                        override fun onFailure(call: Call<List<Mat_Get_Filed_Values>>, throwable: Throwable) {
                            if (pd.isShowing()) pd.dismiss()
                            view_view.setClickable(true)
                            line_extra.visibility = GONE
                            line_extra1.visibility = GONE
                        }
                    }
            )
        } else {
            ToastHelper.makeResToast(R.string.internet_toast, this@Mat_Partnerprefrence).show()
        }
    }

    /**
     * Builds the filter form from the view tags and posts it. Each field follows one rule: an
     * empty tag is sent as "", a bracketed tag goes through remove_array, and any other tag is
     * sent as it is. Dosham fields are added only when the profile's religion_id is "1", and state
     * and district only for the listed country texts. The close flag, the progress dialog and this
     * method's database handle are all passed to SendServerPrefrenceCallback.
     */
    fun send_server_prefrence(close: String) {
        if (Mat_Utils.isNetworkAvailable(this@Mat_Partnerprefrence)) {
            val pd = ProgressDialog(this@Mat_Partnerprefrence)
            pd.setCancelable(false)
            pd.setMessage(resources.getString(R.string.loading))
            pd.show()
            val retrofit =
                    Mat_ServerInstance.retrofit_master!!.create(Get_Details_Api::class.java)


            val map = HashMap<String, String>()
            // This local handle shadows the mydatabase field. The later mydatabase!! refers to
            // this handle, not the field.
            val mydatabase = openOrCreateDatabase("matrimony", MODE_PRIVATE, null)

            val data =
                    mydatabase.rawQuery(
                            "select * from partnerTable" + " where ID='" + sp!!.getString(
                                    this@Mat_Partnerprefrence,
                                    "user_id"
                            ) + "'", null
                    )
            data.moveToFirst()

            map.put("action", "GetListView")
            map.put("fragment_position", "1")
            val query = mydatabase.rawQuery(
                    "select * from profile where userid='" + sp!!.getString(this@Mat_Partnerprefrence, "user_id") + "'",
                    null
            )
            if (query.count != 0) {
                query.moveToFirst()
                if (query.getString(query.getColumnIndexOrThrow("religion_id")) == "1") {
                    // For example, a tag "" is sent as "", "[1, 2]" is sent as "1,2", and "5" is
                    // sent as "5".
                    if (having_dosam_txt.tag.toString() == "") {
                        map.put("secondary[having_dosham]", "")
                    } else {
                        if (having_dosam_txt.tag.toString().contains("[")) {
                            map.put(
                                    "secondary[having_dosham]",
                                    "" + remove_array(having_dosam_txt.tag.toString())
                            )
                        } else {
                            map.put("secondary[having_dosham]", "" + having_dosam_txt.tag)
                        }
                    }
                    // The dosham type is sent only when having_dosham contains "2", which is the
                    // same test that makes its row visible.
                    if (having_dosam_txt.tag.toString()
                                    .contains("2") || having_dosam_txt.tag.toString().contains(" 2")
                    ) {
                        if (pre_dhosam.tag.toString() == "") {
                            map.put("secondary[dosham]", "")
                        } else {
                            if (pre_dhosam.tag.toString().contains("[")) {
                                map.put("secondary[dosham]", "" + remove_array(pre_dhosam.tag.toString()))
                            } else {
                                map.put("secondary[dosham]", "" + pre_dhosam.tag)
                            }
                        }
                    }
                }
            }
            query.close()

            if (marital_status_txt.tag.toString() == "") {
                map.put("primary[marital_status]", "")
            } else {
                if (marital_status_txt.tag.toString().contains("[")) {
                    map.put("primary[marital_status]", "" + remove_array(marital_status_txt.tag.toString()))
                } else {
                    map.put("primary[marital_status]", "" + marital_status_txt.tag)
                }
            }

            if (disability_txt.tag.toString() == "") {
                map.put("secondary[disability]", "")
            } else {
                if (disability_txt.tag.toString().contains("[")) {
                    map.put("secondary[disability]", "" + remove_array(disability_txt.tag.toString()))
                } else {
                    map.put("secondary[disability]", "" + disability_txt.tag)
                }
            }

            if (education_txt.tag.toString() == "") {
                map.put("secondary[qualification_grouping]", "")
            } else {
                if (education_txt.tag.toString().contains("[")) {
                    map.put(
                            "secondary[qualification_grouping]",
                            "" + remove_array(education_txt.tag.toString())
                    )
                } else {
                    map.put("secondary[qualification_grouping]", "" + education_txt.tag)
                }
            }

            if (employed_txt.tag.toString() == "") {
                map.put("secondary[employed_in]", "")
            } else {
                if (employed_txt.tag.toString().contains("[")) {
                    map.put(
                            "secondary[employed_in]",
                            "" + remove_array(employed_txt.tag.toString())
                    )
                } else {
                    map.put("secondary[employed_in]", "" + employed_txt.tag)
                }
            }

            if (pre_country.tag.toString() == "") {
                map.put("secondary[country]", "")
            } else {
                if (pre_country.tag.toString().contains("[")) {
                    map.put("secondary[country]", "" + remove_array(pre_country.tag.toString()))
                } else {
                    map.put("secondary[country]", "" + pre_country.tag)
                }
            }
            // State and district are sent only when the country text contains "India", equals
            // "Any" or is empty, or equals one of the two other listed spellings. The check reads
            // the text, not the tag, so the displayed name is what decides.
            if (pre_country.text.toString().contains("India") ||
                    pre_country.text.toString().contains(" India") ||
                    pre_country.text.toString() == "" ||
                    pre_country.text.toString() == "Any" ||
                    pre_country.text.toString() == "இந்தியா" ||
                    pre_country.text.toString() == " இந்தியா"
            ) {
                if (pre_state.tag.toString() == "") {
                    map.put("secondary[state]", "")
                } else {
                    if (pre_state.tag.toString().contains("[")) {
                        map.put("secondary[state]", "" + remove_array(pre_state.tag.toString()))
                    } else {
                        map.put("secondary[state]", "" + pre_state.tag)
                    }
                }
                if (pre_district.tag.toString() == "") {
                    map.put("secondary[district]", "")
                } else {
                    if (pre_district.tag.toString().contains("[")) {
                        map.put("secondary[district]", "" + remove_array(pre_district.tag.toString()))
                    } else {
                        map.put("secondary[district]", "" + pre_district.tag)
                    }
                }
            }

            data.close()


            // user_id and add_filter are put in last, and the call then adds v_code and the
            // metadata value to the request.
            map.put("user_id", "" + sp!!.getString(this@Mat_Partnerprefrence, "user_id"))
            map.put("add_filter", "1")
            val call =
                    retrofit.verify_email(
                            13, Mat_Utils.lang_code,
                            sp!!.getString(this@Mat_Partnerprefrence, "v_code"),
                            Mat_Utils.getOtherAppContentFromMetaData(this@Mat_Partnerprefrence),
                            map
                    )
            // The shadowing local handle is the one passed here, so the field opened in onCreate
            // is not involved.
            call!!.enqueue(SendServerPrefrenceCallback(pd, this, mydatabase!!, close) as Callback<List<Mat_Verify_Email>>)
        } else {
            ToastHelper.makeResToastAlt(this@Mat_Partnerprefrence, R.string.internet_toast).show()
        }
    }

    /**
     * Writes the names and ids chosen in a multi-choice list back to the field in view_view. An
     * empty selection falls back to the field's default name. If active contains 0, the field
     * shows the localized default with an empty tag. Otherwise the text is the joined names and
     * the tag is active's list form, so active [3, 7] becomes the tag "[3, 7]".
     */
    private fun data_set(sb: StringBuilder) {
        value_value = "" + sb
        if (view_view === findViewById<View?>(R.id.marital_status_txt)) {
            if (value_value == "") {
                sb.append("Doesn`t Matter")
                value_value = "Doesn`t Matter"
            }
            if (active.contains(0)) {
                marital_status_txt.text = resources.getString(R.string.does_not_matter)
                marital_status_txt.tag = ""
            } else {
                marital_status_txt.text = value_value
                marital_status_txt.tag = "" + active
            }
        } else if (view_view === findViewById<View?>(R.id.disability_txt)) {
            if (value_value == "") {
                sb.append("Doesn`t Matter")
                value_value = "Doesn`t Matter"
            }
            if (active.contains(0)) {
                disability_txt.text = resources.getString(R.string.does_not_matter)
                disability_txt.tag = ""
            } else {
                disability_txt.text = value_value
                disability_txt.tag = "" + active
            }
        } else if (view_view === findViewById<View?>(R.id.having_dosam_txt)) {
            if (value_value == "") {
                sb.append("Doesn`t Matter")
                value_value = "Doesn`t Matter"
            }
            if (active.contains(0)) {
                having_dosam_txt.text = resources.getString(R.string.does_not_matter)
                having_dosam_txt.tag = ""
            } else {
                having_dosam_txt.text = value_value
                having_dosam_txt.tag = "" + active
            }

            // A new having_dosham choice clears the dosham type back to Any. Its row is then shown
            // or hidden by the same "2" test that data_load uses.
            pre_dhosam.text = resources.getString(R.string.any)
            pre_dhosam.tag = ""
            if (having_dosam_txt.tag.toString().contains("2") ||
                    having_dosam_txt.tag.toString().contains(" 2")
            ) {
                line_doham_one.visibility = VISIBLE
            } else {
                line_doham_one.visibility = GONE
            }
        } else if (view_view === findViewById<View?>(R.id.dosam_txt)) {
            if (value_value == "") {
                sb.append("Any")
                value_value = "Any"
            }
            if (active.contains(0)) {
                pre_dhosam.text = resources.getString(R.string.any)
                pre_dhosam.tag = ""
            } else {
                pre_dhosam.text = value_value
                pre_dhosam.tag = "" + active
            }
        } else if (view_view === findViewById<View?>(R.id.education_txt)) {
            if (value_value == "") {
                sb.append("Any")
                value_value = "Any"
            }
            if (active.contains(0)) {
                education_txt.text = resources.getString(R.string.any)
                education_txt.tag = ""
            } else {
                education_txt.text = value_value
                education_txt.tag = "" + active
            }
        } else if (view_view === findViewById<View?>(R.id.employed_txt)) {
            if (value_value == "") {
                sb.append("Any")
                value_value = "Any"
            }
            if (active.contains(0)) {
                employed_txt.text = resources.getString(R.string.any)
                employed_txt.tag = ""
            } else {
                employed_txt.text = value_value
                employed_txt.tag = "" + active
            }
        } else if (view_view === findViewById<View?>(R.id.pref_country)) {
            if (value_value == "") {
                sb.append("Any")
                value_value = "Any"
            }
            if (active.contains(0)) {
                pre_country.text = resources.getString(R.string.any)
                pre_country.tag = ""
            } else {
                pre_country.text = value_value
                pre_country.tag = "" + active
            }
            // A country text containing one of the listed forms or "Any" reveals state and
            // district and resets both to Any. Any other country hides them.
            if (value_value.contains(" இந்தியா") ||
                    value_value.contains("இந்தியா") ||
                    value_value.contains(" India") ||
                    value_value.contains("India") ||
                    value_value.contains("Any")
            ) {
                line_state.visibility = VISIBLE
                line_district.visibility = VISIBLE
                pre_state.text = resources.getString(R.string.any)
                pre_state.tag = ""
                pre_district.text = resources.getString(R.string.any)
                pre_district.tag = ""
            } else {
                line_state.visibility = GONE
                line_district.visibility = GONE
            }
        } else if (view_view === findViewById<View?>(R.id.pre_state)) {
            if (value_value == "") {
                sb.append("Any")
                value_value = "Any"
            }
            // Choosing Any for state also clears the district, because the districts are requested
            // per state.
            if (active.contains(0)) {
                pre_state.text = resources.getString(R.string.any)
                pre_state.tag = ""
                pre_district.text = resources.getString(R.string.any)
                pre_district.tag = ""
            } else {
                pre_state.text = value_value
                pre_state.tag = "" + active
            }
        } else if (view_view === findViewById<View?>(R.id.pre_district)) {
            if (value_value == "") {
                sb.append("Any")
                value_value = "Any"
            }
            if (active.contains(0)) {
                pre_district.text = resources.getString(R.string.any)
                pre_district.tag = ""
            } else {
                pre_district.text = value_value
                pre_district.tag = "" + active
            }
        }
    }

    companion object {
        /** Save: "yes" closes the screen once the server has the preferences, "no" (and a plain save) stays. */
        @JvmStatic
        fun submitPreferenceYes(activity: Mat_Partnerprefrence, v: View?) = activity.send_server_prefrence("yes")

        /**
         * Submits the form with close set to "no".
         */
        @JvmStatic
        fun submitPreferenceNo(activity: Mat_Partnerprefrence, v: View?) = activity.send_server_prefrence("no")

        /**
         * Does the same as submitPreferenceNo.
         */
        @JvmStatic
        fun submitPreference(activity: Mat_Partnerprefrence, v: View?) = activity.send_server_prefrence("no")

        /**
         * Confirming a reset rewrites the defaults through filter_data_insert. When a row already
         * existed, that also submits them to the server.
         */
        @JvmStatic
        fun confirmReset(activity: Mat_Partnerprefrence, dialog: DialogInterface, which: Int) {
            activity.filter_data_insert(activity)
        }

        /**
         * Declining the reset leaves both the views and the table unchanged.
         */
        @JvmStatic
        fun cancelReset(activity: Mat_Partnerprefrence, dialog: DialogInterface, which: Int) {
        }

        /**
         * A tap on the first list only closes the drawer, empties search_bar and hides the
         * keyboard using listView's window token. It records no selection.
         */
        @JvmStatic
        fun onFirstListItemClick(activity: Mat_Partnerprefrence, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(activity) {
            drawer.closeDrawer(GravityCompat.END)
            search_bar.setText("")

            val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    listView.windowToken,
                    0
            )
        }

        /**
         * Handles a tap in the drawer's option list. For country and state it takes the tapped row
         * as the single choice and closes the drawer. For other fields it updates active from the
         * list's checked positions, handles the head row as select all, and rebuilds the joined
         * names for data_set.
         */
        @JvmStatic
        fun onSecondListItemClick(activity: Mat_Partnerprefrence, arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) = with(activity) {
            val sb = StringBuilder()
            val spp = SparseBooleanArray()
            spp.clear()
            if (view_view === findViewById<View?>(R.id.pref_country)) {
                pre_country.text = data_adapter.getItem(arg2)
                // ArrayAdapter.getItemId returns the position, so this reads temp_id[arg2], the id
                // of the tapped row even while the list is filtered. The tag holds an Int here,
                // and later comparisons use toString.
                pre_country.tag = temp_id[data_adapter.getItemId(arg2).toInt()]
                // Country ids "0" and "1" keep the state and district rows visible. Any country
                // choice resets both to Any, because they depend on the country.
                if (pre_country.tag.toString() == "0" || pre_country.tag.toString() == "1") {
                    line_state.visibility = VISIBLE
                    line_district.visibility = VISIBLE
                } else {
                    line_state.visibility = GONE
                    line_district.visibility = GONE
                }
                pre_state.text = resources.getString(R.string.any)
                pre_state.tag = ""
                pre_district.text = resources.getString(R.string.any)
                pre_district.tag = ""

                drawer.closeDrawer(GravityCompat.END)
            } else if (view_view === findViewById<View?>(R.id.pre_state)) {
                pre_state.text = data_adapter.getItem(arg2)
                pre_state.tag = temp_id[data_adapter.getItemId(arg2).toInt()]
                // Picking the head row, id 0, stores state as Any with an empty tag rather than
                // "0".
                if (pre_state.tag.toString() == "0") {
                    pre_state.text = resources.getString(R.string.any)
                    pre_state.tag = ""
                }
                pre_district.text = resources.getString(R.string.any)
                pre_district.tag = ""

                drawer.closeDrawer(GravityCompat.END)
            } else {
                // A normal row was tapped. cnt1 counts the positions that are currently checked,
                // and that count is then compared with the number of real options.
                if (listView1.getItemAtPosition(arg2).toString() != "Any" && listView1.getItemAtPosition(
                                arg2
                        )
                                .toString() != "Doesn`t Matter"
                ) {
                    val checked: SparseBooleanArray = listView1.checkedItemPositions
                    var cnt1 = 0
                    for (ik in 0..<checked.size()) {
                        // Item position in adapter
                        val position = checked.keyAt(ik)
                        if (!checked.get(position)) {
                        } else {
                            cnt1++
                        }
                    }

                    for (ik in 0..<checked.size()) {
                        // Item position in adapter
                        val position = checked.keyAt(ik)
                        if (checked.get(position)) {
                            if (!active.contains(temp_id[position])) {
                                active.add(temp_id[position])


                                // For example, with data_id ["0","4","6","8"], checking the third
                                // real option makes cnt1 3 == 4 - 1. The head row is then checked
                                // and 0 is added to active.
                                if (data_id.size - 1 == cnt1) {
                                    if (listView1.getItemAtPosition(0).toString() == "Any" || listView1.getItemAtPosition(
                                                    0
                                            )
                                                    .toString() == "Doesn`t Matter"
                                    ) {
                                        listView1.setItemChecked(0, true)
                                        active.add(0)
                                    }
                                }
                            }
                        } else {
                            // Unchecking any row clears the head check. The loop below finds the
                            // last 0 in active, and only that one occurrence is removed.
                            if (temp_id.size > position) {
                                active.remove(temp_id[position])
                            }

                            if (listView1.getItemAtPosition(0).toString() == "Any" || listView1.getItemAtPosition(
                                            0
                                    )
                                            .toString() == "Doesn`t Matter"
                            ) {
                                listView1.setItemChecked(0, false)
                            }

                            var kk = 0
                            var bln = "no"
                            for (k in active.indices) {
                                if (active[k] == 0) {
                                    kk = k
                                    bln = "yes"
                                }
                            }
                            if (bln == "yes") {
                                active.removeAt(kk)
                            }
                        }
                    }
                } else {
                    // The head row was tapped. The checked state read here decides between putting
                    // every crt_id into active with all rows checked, and clearing active with all
                    // rows unchecked.
                    val checked1: SparseBooleanArray = listView1.checkedItemPositions
                    val position1 = checked1.keyAt(arg2)

                    active.clear()
                    if (checked1[position1]) {
                        for (s in crt_id.indices) {
                            active.add(crt_id[s])
                            // Rows are checked only up to temp_id.size, because a filtered list
                            // shows fewer rows than crt_id holds.
                            if (s < temp_id.size) listView1.setItemChecked(s, true)
                        }
                    } else {
                        for (s in crt_id.indices) {
                            active.remove(crt_id[s])
                            listView1.setItemChecked(s, false)
                        }
                    }
                }
                // Joins the names of the active ids in the order they were selected. For example,
                // with data_list ["Any","A","B","C"], data_id ["0","4","6","8"] and active [8,4],
                // sb becomes "C, A".
                var s = ""
                for (i in active.indices) {
                    if (data_id.contains("" + active[i])) {
                        sb.append(s)
                        sb.append(data_list[data_id.indexOf("" + active[i])])
                        s = ", "
                    }
                }
                data_set(sb)
            }
        }

        /** A dialog answer that changes nothing. */
        @JvmStatic
        fun ignoreDialogClick(dialog: DialogInterface, which: Int) {
        }

        // Turns a tag such as "[1, 2]" into "1,2"
        fun remove_array(remove_str: String): String {
            // Drops the first and last characters and removes the spaces, so the input must be a
            // bracketed list. A string shorter than two characters makes substring throw.
            return remove_str.substring(1, remove_str.length - 1).replace(" ", "")
        }
    }
}
