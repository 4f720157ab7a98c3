/*
 * Runs a form step whose fields are filled from server lists shown in a side drawer, with height,
 * rasi and country among them. Tapping a field calls onClick, which stores that field in view_view
 * and has assign_data_array fetch its list. The list's row taps then reach onListItemClick, which
 * writes the chosen text and id onto that field's text and tag, while a search bar filters the
 * rows. When the view is built, saved rows in the local profile_two and district tables refill the
 * form. On continue, click_fun validates, saves through local_data_save and starts upload, which
 * posts the form on a worker thread and hands its end to uploadFinished. Most views and flags live
 * in the companion object, so every instance shares them.
 */
package brinoria.matrimony_lib.Fragments

import brinoria.matrimony_lib.Activity.ItemClickRouter
import android.widget.AdapterView
import android.app.ProgressDialog
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import java.net.URL
import java.util.Locale

import lm.ToastHelper

import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Registration_New
import brinoria.matrimony_lib.Activity.ViewClickRouter
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Filed_Values
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import brinoria.matrimony_lib.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CheckUpdateCallback
import unnamed.MultipartUploader

/**
 * Also acts as the click listener of each picker field, so one onClick routes every tap. The
 * list-row handler in the companion takes the instance as a parameter because it reads this
 * instance's list state.
 */
class Mat_Step_two_fragment : Fragment(), View.OnClickListener {

    /**
     * Ids of the rows the list shows right now, in row order. It is refilled with each fetch and
     * each search, so row position n always maps to temp_id[n].
     */
    public var temp_id: ArrayList<Int> = ArrayList()
    /**
     * The drawer's list of choices. It is set to multiple choice when the dosham list is loaded.
     */
    public lateinit var listView: ListView
    private lateinit var step_view: View
    lateinit var no_match: LinearLayout
    lateinit var line_extra: LinearLayout
    /**
     * Display texts of the whole fetched list, index for index with crt_id. Searching filters a
     * copy and leaves this list intact.
     */
    lateinit var data_list: ArrayList<String>
    /**
     * Adapter over the rows shown now. Its getItemId returns the row position, which
     * onListItemClick turns into an id through temp_id.
     */
    lateinit var data_adapter: ArrayAdapter<String>
    /**
     * Container made visible once a list has arrived from the server.
     */
    lateinit var first: RelativeLayout
    /**
     * The field that opened the drawer. onClick sets it before the fetch, and the list and search
     * code compare it with each field view to know where a choice goes.
     */
    public var view_view: View? = null
    /**
     * Ids of the whole fetched list, aligned with data_list. They are used to rebuild temp_id
     * whenever the search text changes.
     */
    var crt_id: ArrayList<Int> = ArrayList()

    /**
     * Writes the form to the local profile_two and district tables for the current user id,
     * inserting when no row exists and updating otherwise. Outside edit mode it then sets
     * register_one to yes. The writes are the same as in local_data_save.
     */
    fun data_in(pcontext: Context) {
        var cityName: String
        var stateName: String
        var districtName: String

        // A state tag that is present and not empty means the pickers are in use. Otherwise the
        // typed state, city and district fields are read.
        if (state != null) {
            if (state.getTag() != null && state.getTag().toString().length != 0) {
                stateName = state.getText().toString()
                    .replace("[-+^:,']".toRegex(), "")
                // A state tag of 1, 3 or 30 takes the city from the city picker. Any other tag
                // reads the typed city field.
                if (state.getTag()
                        .toString() == "1" || state.getTag()
                        .toString() == "3" || state.getTag().toString() == "30"
                ) {
                    cityName = city.getText().toString()
                        .replace("[-+^:,']".toRegex(), "")
                } else {
                    cityName = edt_city.getText().toString()
                        .replace("[-+^:,']".toRegex(), "")
                }
                districtName =
                    district.getText().toString().replace("[-+^:,']".toRegex(), "")
            } else {
                stateName =
                    edt_state.getText().toString().replace("[-+^:,']".toRegex(), "")
                cityName = edt_city.getText().toString()
                    .replace("[-+^:,']".toRegex(), "")
                districtName =
                    edt_district.getText().toString().replace("[-+^:,']".toRegex(), "")
            }
        } else {
            stateName = ""
            cityName = ""
            districtName = ""
        }

        // Only one row per user id is kept. The row count decides between insert and update, and
        // the cursor is used for nothing else.
        val c =
            mydatabase!!.rawQuery("select * from profile_two where userid=?", arrayOf("" + sp.getString(pcontext, "user_id")))
        if (c.getCount() == 0) {
            c.moveToFirst()
            // Bind values follow the column list, with userid first and dosham_remark last. Tags
            // and active pass through "" +, so an unset tag is written as the text null and active
            // as text like "[1, 2]". Text fields lose - + ^ : , and ', and gothram also loses
            // digits, so "ab'c-12" is saved as "abc".
            mydatabase!!.execSQL(
                "INSERT INTO profile_two(userid,sub_caste,gothram,height,weight,body_type,complexion,any_disability,"
                        + "rasi,natchathiram,having_dhosam,dhosam,country,state,city,height_id,weight_id,body_type_id,"
                        + "complexion_id,any_disability_id,rasi_id,natchathiram_id,having_dhosam_id,dhosam_id,country_id,state_id,"
                        + "city_id,dosham_remark) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf<Any?>(
                    "" + sp.getString(pcontext, "user_id"),
                    sub_caste.getText().toString().replace("[-+^:,']".toRegex(), ""),
                    gothram.getText().toString().replace("[-+^:,'0-9]".toRegex(), ""),
                    "" + height.getText(), "" + weight.getText(),
                    "" + body_type.getText(), "" + complexion.getText(),
                    "" + any_disability.getText(), "" + rasi.getText(),
                    "" + natchathiram.getText(), "" + having_dhosam.getText(),
                    "" + dhosam.getText(),
                    "" + country.getText(), stateName, cityName, "" + height.getTag(),
                    "" + weight.getTag(), "" + body_type.getTag(), "" + complexion.getTag(),
                    "" + any_disability.getTag(), "" + rasi.getTag(), "" + natchathiram.getTag(), "" + having_dhosam.getTag(),
                    "" + active, "" + country.getTag(),
                    "" + state.getTag(), "" + city.getTag(), "" + dosham_remark.getText()
                )
            )
        } else {
            // Here dosham_remark is bound first and the user id last for the where clause. The
            // array order must follow the SET list exactly, or values land in the wrong columns.
            mydatabase!!.execSQL(
                "Update profile_two set dosham_remark=?,sub_caste=?,gothram=?,height=?,weight=?"
                    + ",body_type=?,complexion=?,any_disability=?"
                    + ",rasi=?,natchathiram=?,having_dhosam=?"
                    + ",dhosam=?,country=?,state=?,city=?"
                    + ",height_id=?,weight_id=?,body_type_id=?,complexion_id=?"
                    + ",any_disability_id=?,rasi_id=?,natchathiram_id=?"
                    + ",having_dhosam_id=?,dhosam_id=?,country_id=?"
                    + ",state_id=?,city_id=? where userid=?",
                arrayOf<Any?>(
                    dosham_remark.getText().toString().replace("[-+^:,']".toRegex(), ""),
                    sub_caste.getText().toString().replace("[-+^:,']".toRegex(), ""),
                    gothram.getText().toString().replace("[-+^:,'0-9]".toRegex(), ""),
                    "" + height.getText(), "" + weight.getText(),
                    "" + body_type.getText(), "" + complexion.getText(), "" + any_disability.getText(),
                    "" + rasi.getText(), "" + natchathiram.getText(), "" + having_dhosam.getText(),
                    "" + dhosam.getText(), "" + country.getText(), stateName, cityName,
                    "" + height.getTag(), "" + weight.getTag(), "" + body_type.getTag(), "" + complexion.getTag(),
                    "" + any_disability.getTag(), "" + rasi.getTag(), "" + natchathiram.getTag(),
                    "" + having_dhosam.getTag(), "" + active, "" + country.getTag(),
                    "" + state.getTag(), "" + city.getTag(), "" + sp.getString(pcontext, "user_id")
                )
            )
        }
        c.close()

        // The district goes to its own table under the same user id, with the same
        // insert-or-update choice.
        val districtCursor =
            mydatabase!!.rawQuery("select * from district where userid=?", arrayOf("" + sp.getString(pcontext, "user_id")))
        if (districtCursor.getCount() == 0) {
            districtCursor.moveToFirst()
            mydatabase!!.execSQL(
                "INSERT INTO district(userid,district,district_id) values (?,?,?)",
                arrayOf<Any?>("" + sp.getString(pcontext, "user_id"), districtName, "" + district.getTag())
            )
        } else {
            mydatabase!!.execSQL(
                "Update district set userid=?,district=?,district_id=? where userid=?",
                arrayOf<Any?>("" + sp.getString(pcontext, "user_id"), districtName, "" + district.getTag(), "" + sp.getString(pcontext, "user_id"))
            )
        }
        districtCursor.close()
        // register_one is set only when not editing.
        if (edit != "yes") {
            sp.putString(pcontext, "register_one", "yes")
        }
    }

    /**
     * Binds the layout's views to the shared companion fields and sets field visibility by
     * language and religion. It then refills the form from the saved local rows and wires the
     * continue and skip buttons. step_view, mydatabase and sp must be set first, and onCreateView
     * does that before calling it.
     */
    private fun inisiation() {
        drawer = step_view.findViewById(R.id.drawer_layout)
        // Locked closed so the user cannot swipe it open; assign_data_array opens and closes it in
        // code.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        first = step_view.findViewById(R.id.first)
        nav_title = step_view.findViewById(R.id.nav_titile)
        nav_title_one = step_view.findViewById(R.id.nav_titile_one)
        con = step_view.findViewById(R.id.buttonContinue)
        listView = step_view.findViewById(R.id.list)
        search_bar = step_view.findViewById(R.id.search_bar)
        height = step_view.findViewById(R.id.height)
        weight = step_view.findViewById(R.id.weight)
        body_type = step_view.findViewById(R.id.body_type)
        complexion = step_view.findViewById(R.id.complexion)
        any_disability = step_view.findViewById(R.id.any_disability)
        rasi = step_view.findViewById(R.id.rasi)
        natchathiram = step_view.findViewById(R.id.natchathiram)
        having_dhosam = step_view.findViewById(R.id.having_dhosam)
        dhosam = step_view.findViewById(R.id.dhosam)
        country = step_view.findViewById(R.id.country)
        state = step_view.findViewById(R.id.state)
        city = step_view.findViewById(R.id.city)
        district = step_view.findViewById(R.id.district)
        edt_district = step_view.findViewById(R.id.edt_district)
        sub_caste = step_view.findViewById(R.id.sub_caste)
        dosham_remark = step_view.findViewById(R.id.dosham_remark)
        gothram = step_view.findViewById(R.id.gothram)
        edt_city = step_view.findViewById(R.id.edt_city)
        edt_state = step_view.findViewById(R.id.edt_state)
        liner_having_dosam =
            step_view.findViewById<View>(R.id.liner_having_dosam) as LinearLayout
        line_having = step_view.findViewById(R.id.line_having)
        line_sub_caste = step_view.findViewById(R.id.line_sub_caste)
        line_gothram = step_view.findViewById(R.id.line_gothram)
        line_zodic = step_view.findViewById(R.id.line_zodic)
        line_star = step_view.findViewById(R.id.line_star)
        txt_horo = step_view.findViewById(R.id.txt_horo)
        txt_state = step_view.findViewById(R.id.txt_state)
        txt_district = step_view.findViewById(R.id.txt_district)
        txt_city = step_view.findViewById(R.id.txt_city)
        // The dosham row starts hidden and is shown only when having_dhosam carries tag 2.
        liner_having_dosam.setVisibility(View.GONE)
        skip = step_view.findViewById(R.id.skip)
        no_match = step_view.findViewById(R.id.no_match)
        line_extra = step_view.findViewById(R.id.line_extra)

        line_body_type =
            step_view.findViewById<View>(R.id.line_body_type) as LinearLayout
        line_complexion =
            step_view.findViewById<View>(R.id.line_complexion) as LinearLayout

        // With no stored language, body type and complexion show only when extra_filed is show.
        // With Telugu they always show, and any other language keeps the layout's own visibility.
        if (sp.getString(requireContext(), "what_lang") == "") {
            if (extra_filed != null && extra_filed == "show") {
                line_body_type.visibility = View.VISIBLE
                line_complexion.visibility = View.VISIBLE
            } else {
                line_body_type.visibility = View.GONE
                line_complexion.visibility = View.GONE
            }
        } else if (sp.getString(requireContext(), "what_lang") == "Telugu") {
            line_body_type.visibility = View.VISIBLE
            line_complexion.visibility = View.VISIBLE
        }

        // horoscope fields are only shown for religion id 1
        val c1 = mydatabase!!.rawQuery(
            "select * from profile where userid=?", arrayOf("" + sp.getString(
                requireContext(),
                "user_id"
            ))
        )
        // Reads religion_id from the user's profile row. Any value but 1 hides the sub caste,
        // gothram, zodiac, star and dosham rows. With no profile row, the layout's visibility
        // stays.
        if (c1.getCount() != 0) {
            c1.moveToFirst()
            val s = c1.getColumnIndexOrThrow("religion_id")
            if (c1.getString(s) != "1") {
                txt_horo.visibility = View.GONE
                line_sub_caste.visibility = View.GONE
                line_gothram.visibility = View.GONE
                liner_having_dosam.visibility = View.GONE
                line_zodic.visibility = View.GONE
                line_star.visibility = View.GONE
                line_having.visibility = View.GONE
            } else {
                txt_horo.visibility = View.VISIBLE
                line_sub_caste.visibility = View.VISIBLE
                line_gothram.visibility = View.VISIBLE
                line_zodic.visibility = View.VISIBLE
                line_star.visibility = View.VISIBLE
                line_having.visibility = View.VISIBLE
            }
        }
        c1.close()

        // Restores the saved row: texts go into the views and ids into their tags, which later
        // saves, validation and upload read back.
        val c = mydatabase!!.rawQuery("select * from profile_two where userid=?", arrayOf("" + sp.getString(requireContext(), "user_id")))
        if (c.getCount() != 0) {
            c.moveToFirst()
            var s: Int
            s = c.getColumnIndexOrThrow("dosham_remark")
            dosham_remark.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("sub_caste")
            sub_caste.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("gothram")
            gothram.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("height")
            height.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("weight")
            weight.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("body_type")
            body_type.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("complexion")
            complexion.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("any_disability")
            any_disability.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("rasi")
            rasi.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("natchathiram")
            natchathiram.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("having_dhosam")
            having_dhosam.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("dhosam")
            dhosam.setText(c.getString(s)
            )
            s = c.getColumnIndexOrThrow("country")
            country.setText(c.getString(s)
            )
            // Ids go into tags, and the list code, validation, save and upload read the tags
            // instead of the display text.
            s = c.getColumnIndexOrThrow("height_id")
            height.setTag(c.getString(s))
            s = c.getColumnIndexOrThrow("weight_id")
            weight.setTag(c.getString(s))
            s = c.getColumnIndexOrThrow("body_type_id")
            body_type.setTag(c.getString(s))
            s = c.getColumnIndexOrThrow("complexion_id")
            complexion.setTag(c.getString(s))
            s = c.getColumnIndexOrThrow("any_disability_id")
            any_disability.setTag(c.getString(s))
            s = c.getColumnIndexOrThrow("rasi_id")
            rasi.setTag(c.getString(s))
            s = c.getColumnIndexOrThrow("natchathiram_id")
            natchathiram.setTag(c.getString(s))
            s = c.getColumnIndexOrThrow("having_dhosam_id")
            having_dhosam.setTag(c.getString(s))
            // An empty having_dhosam hides the dosham row. Tag 2 shows the row and restores the
            // chosen ids, and any other tag clears the dosham text, tag and ids.
            if (having_dhosam.getText() == "") {
                liner_having_dosam.setVisibility(View.GONE)
            } else if (having_dhosam.getTag().toString() == "2") {
                liner_having_dosam.setVisibility(View.VISIBLE)
                // dhosam_id is stored as a list text like "[1, 2]"
                s = c.getColumnIndexOrThrow("dhosam_id")
                val j = c.getString(s)
                // Strips the brackets of the saved text: "[1, 2]" becomes "1, 2", then "1,2" once
                // spaces go, and splitting puts 1 and 2 into active. A saved "[]" leaves an empty
                // string, so nothing is parsed.
                val k = j.substring(1, c.getString(s).length - 1)
                val l = k.replace(" ", "")
                active.clear()
                if (l.trim { it <= ' ' }.length > 0) {
                    val hk = l.split(",".toRegex()).toTypedArray()
                    for (km in hk) {
                        active.add(Integer.parseInt(km))
                    }
                }
            } else {
                liner_having_dosam.setVisibility(View.GONE)
                dhosam.setText("")
                dhosam.setTag("")
                active.clear()
            }

            s = c.getColumnIndexOrThrow("country_id")
            country.setTag(c.getString(s))

            // With no country chosen yet, the state, district and city pickers show and the typed
            // fields hide.
            if (country.getText().toString() == "") {
                edt_city.setVisibility(View.GONE)
                edt_state.setVisibility(View.GONE)
                edt_district.setVisibility(View.GONE)
                city.setVisibility(View.VISIBLE)
                state.setVisibility(View.VISIBLE)
                district.setVisibility(View.VISIBLE)
                txt_state.setText(resources.getString(R.string.pro_state_living))
                txt_district.setText(resources.getString(R.string.pro_district_living))
                txt_city.setText(resources.getString(R.string.pro_city_living))
            } else if (country.getTag().toString() == "1") {
                // Country tag 1 uses the state and district pickers and clears the typed fields.
                // The state text and id are restored from the row.
                txt_state.setText(resources.getString(R.string.pro_state_living))
                txt_district.setText(resources.getString(R.string.pro_district_living))
                txt_city.setText(resources.getString(R.string.pro_city_living))

                edt_state.setVisibility(View.GONE)
                edt_district.setVisibility(View.GONE)
                edt_city.setText("")
                edt_state.setText("")
                edt_district.setText("")

                state.setVisibility(View.VISIBLE)
                district.setVisibility(View.VISIBLE)
                s = c.getColumnIndexOrThrow("state")
                state.setText(c.getString(s))
                s = c.getColumnIndexOrThrow("state_id")
                state.setTag(c.getString(s))
                // The same state tag test as on saving (1, 3 or 30) picks the city picker or the
                // typed city. What is restored therefore matches where it was saved from.
                if (state.getTag().toString() == "1" || state.getTag().toString() == "3" || state.getTag().toString() == "30") {
                    s = c.getColumnIndexOrThrow("city")
                    city.setText(c.getString(s))
                    city.setVisibility(View.VISIBLE)
                    edt_city.setVisibility(View.GONE)
                    s = c.getColumnIndexOrThrow("city_id")
                    city.setTag(c.getString(s))
                } else {
                    city.setVisibility(View.GONE)
                    edt_city.setVisibility(View.VISIBLE)
                    s = c.getColumnIndexOrThrow("city")
                    edt_city.setText(c.getString(s))
                    city.setTag("")
                }
                // District text and id come from the separate district table.
                val cq =
                    mydatabase!!.rawQuery("select * from district where userid=?", arrayOf("" + sp.getString(requireContext(), "user_id")))
                if (cq.getCount() != 0) {
                    cq.moveToFirst()
                    s = cq.getColumnIndexOrThrow("district")
                    district.setText(cq.getString(s))
                    s = cq.getColumnIndexOrThrow("district_id")
                    district.setTag(cq.getString(s))
                }
                cq.close()
            } else {
                // Any other country uses typed fields only. The pickers are hidden and emptied,
                // and their tags set to null, which makes the save code read edt_state, edt_city
                // and edt_district.
                txt_state.setText(resources.getString(R.string.txt_state_living))
                txt_district.setText(resources.getString(R.string.txt_district_living))
                txt_city.setText(resources.getString(R.string.txt_city_living))
                edt_city.setVisibility(View.VISIBLE)
                edt_state.setVisibility(View.VISIBLE)
                edt_district.setVisibility(View.VISIBLE)
                city.setVisibility(View.GONE)
                state.setVisibility(View.GONE)
                district.setVisibility(View.GONE)
                city.setText("")
                state.setText("")
                district.setText("")
                city.setTag(null)
                state.setTag(null)
                district.setTag(null)
                s = c.getColumnIndexOrThrow("state")
                edt_state.setText(c.getString(s))
                s = c.getColumnIndexOrThrow("city")
                edt_city.setText(c.getString(s))

                val cq =
                    mydatabase!!.rawQuery("select * from district where userid=?", arrayOf("" + sp.getString(requireContext(), "user_id")))
                if (cq.getCount() != 0) {
                    cq.moveToFirst()
                    s = cq.getColumnIndexOrThrow("district")
                    edt_district.setText(cq.getString(s))
                }
                cq.close()
            }
        }
        c.close()
        // Continue checks the network first. click_fun runs only when the network is available;
        // otherwise the internet_toast message shows.
        con.setOnClickListener { view ->
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                click_fun(requireActivity(), edit, view!!)
            } else {
                ToastHelper.makeResToastAlt(
                    requireContext(),
                    R.string.internet_toast
                ).show()
            }
        }
        skip.setOnClickListener(ViewClickRouter(4))
    }

    companion object {
        // A row of the drawer list (ItemClickRouter case 4) goes to the field that opened it.
        @JvmStatic
        fun onListItemClick(fragment: Mat_Step_two_fragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
                // Dosham is the only multiple-choice list. Each tap rebuilds the whole text from
                // every checked position, and the drawer stays open for more picks.
                if (view_view == step_view.findViewById<View>(R.id.dhosam)) {
                    // multi choice: collect every checked dosham
                    val builder = StringBuilder()
                    val checked: SparseBooleanArray = listView.getCheckedItemPositions()
                    val len = checked.size()
                    var comma = ""
                    // checked holds the positions the user has touched, each true or false. Each
                    // checked id is added to active once and each unchecked one removed, and texts
                    // are joined with ", ", so checking rows 0 and 2 of [A, B, C] gives "A, C".
                    for (i in 0 until len) {
                        if (checked.get(checked.keyAt(i))) {
                            if (!active.contains(temp_id[checked.keyAt(i)])) {
                                active.add(temp_id[checked.keyAt(i)])
                            }
                            builder.append(comma)
                            builder.append(data_list[checked.keyAt(i)])
                            comma = ", "
                        } else {
                            // remove receives the Int from temp_id as an element, so it drops that
                            // id from active, not the item at that index.
                            active.remove(temp_id.get(checked.keyAt(i)))
                        }
                    }
                    dhosam.setText(builder)
                } else {
                    // Single-choice fields take the tapped row's text and its id as the tag, and
                    // then the drawer closes.
                    if (view_view == step_view.findViewById<View>(R.id.height)) {
                        height.setText(data_adapter.getItem(position)
                        )
                        // ArrayAdapter.getItemId returns the position, so position 0 in a filtered
                        // list with temp_id [9] tags the field with 9.
                        height.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                    } else if (view_view == step_view.findViewById<View>(R.id.weight)) {
                        weight.setText(data_adapter.getItem(position)
                        )
                        weight.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                    } else if (view_view == step_view.findViewById<View>(R.id.body_type)) {
                        body_type.setText(data_adapter.getItem(position)
                        )
                        body_type.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                    } else if (view_view == step_view.findViewById<View>(R.id.complexion)) {
                        complexion.setText(data_adapter.getItem(position)
                        )
                        complexion.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                    } else if (view_view == step_view.findViewById<View>(R.id.any_disability)) {
                        any_disability.setText(data_adapter.getItem(position)
                        )
                        any_disability.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                    } else if (view_view == step_view.findViewById<View>(R.id.rasi)) {
                        rasi.setText(data_adapter.getItem(position)
                        )
                        rasi.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                        // A new rasi clears the star, because the star list is fetched with the
                        // rasi id.
                        natchathiram.setText("")
                        natchathiram.setTag("")
                    } else if (view_view == step_view.findViewById<View>(R.id.natchathiram)) {
                        natchathiram.setText(data_adapter.getItem(position)
                        )
                        natchathiram.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                    } else if (view_view == step_view.findViewById<View>(R.id.having_dhosam)) {
                        having_dhosam.setText(data_adapter.getItem(position)
                        )
                        having_dhosam.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                        // having_dhosam id 2 opens the dosham row. Any other id also clears the
                        // dosham text, tag and chosen ids, so none are saved or uploaded.
                        if (having_dhosam.getTag().toString() == "2") {
                            liner_having_dosam.setVisibility(View.VISIBLE)
                        } else {
                            liner_having_dosam.setVisibility(View.GONE)
                            dhosam.setText("")
                            dhosam.setTag("")
                            active.clear()
                        }
                    } else if (view_view == step_view.findViewById<View>(R.id.country)) {
                        country.setText(data_adapter.getItem(position)
                        )
                        country.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))

                        // Country id 1 switches to the state, district and city pickers and
                        // empties the typed fields. Any other id switches to typed fields and
                        // resets the pickers, whose null tags send later saves to the typed
                        // fields.
                        if (country.getTag().toString() == "1") {
                            txt_state.setText(resources.getString(R.string.pro_state_living))
                            txt_district.setText(resources.getString(R.string.pro_district_living))
                            txt_city.setText(resources.getString(R.string.pro_city_living))
                            edt_city.setVisibility(View.GONE)
                            edt_state.setVisibility(View.GONE)
                            edt_district.setVisibility(View.GONE)
                            edt_city.setText("")
                            edt_state.setText("")
                            edt_district.setText("")
                            city.setVisibility(View.VISIBLE)
                            state.setVisibility(View.VISIBLE)
                            district.setVisibility(View.VISIBLE)
                        } else {
                            txt_state.setText(resources.getString(R.string.txt_state_living))
                            txt_district.setText(resources.getString(R.string.txt_district_living))
                            txt_city.setText(resources.getString(R.string.txt_city_living))
                            edt_city.setVisibility(View.VISIBLE)
                            edt_state.setVisibility(View.VISIBLE)
                            edt_district.setVisibility(View.VISIBLE)
                            city.setVisibility(View.GONE)
                            state.setVisibility(View.GONE)
                            district.setVisibility(View.GONE)
                            city.setText("")
                            state.setText("")
                            district.setText("")
                            city.setTag(null)
                            state.setTag(null)
                            district.setTag(null)
                            edt_city.setText("")
                            edt_state.setText("")
                            edt_district.setText("")
                            // show_hide_district runs on a new Mat_Step_four_fragment instance
                            // made only for this call.
                            val step4_fragment = Mat_Step_four_fragment()
                            step4_fragment.show_hide_district(requireContext())
                        }
                    } else if (view_view == step_view.findViewById<View>(R.id.state)) {
                        state.setText(data_adapter.getItem(position)
                        )
                        state.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                        // State tag 1, 3 or 30 takes the city from the picker. Other states take a
                        // typed city and also clear the typed district.
                        if (state.getTag().toString() == "1" || state.getTag().toString() == "3" || state.getTag().toString() == "30") {
                            edt_city.setText("")
                            edt_city.setVisibility(View.GONE)
                            city.setVisibility(View.VISIBLE)
                        } else {
                            edt_city.setVisibility(View.VISIBLE)
                            edt_district.setText("")
                            edt_city.setText("")
                            city.setVisibility(View.GONE)

                        }
                        // Any new state clears the chosen district and city, since both lists are
                        // fetched with the state id. district_remove runs on a new
                        // Mat_Step_four_fragment instance.
                        val step4_fragment = Mat_Step_four_fragment()
                        step4_fragment.district_remove()
                        city.setText("")
                        city.setTag(null)
                        district.setText("")
                        district.setTag(null)
                    } else if (view_view == step_view.findViewById<View>(R.id.district)) {
                        district.setText(data_adapter.getItem(position)
                        )
                        district.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                        // A new district clears the city, because the city list is fetched with
                        // the district id.
                        city.setText("")
                        city.setTag(null)
                    } else if (view_view == step_view.findViewById<View>(R.id.city)) {
                        city.setText(data_adapter.getItem(position)
                        )
                        city.setTag(temp_id.get(data_adapter.getItemId(position).toInt()))
                    }

                    drawer.closeDrawer(GravityCompat.END)
                }
                // Setting the search text runs the watcher in onCreateView. The watcher lists all
                // rows again and rebuilds temp_id from crt_id, and then the keyboard is hidden.
                search_bar.setText("")
                Mat_Utils.hideKeyboardFrom(requireContext(), listView)
        }

        @JvmStatic
        fun onStepTwoClick(view: View?) {
            // Steps back one page. The shared step counter drops only while above zero, and the
            // pager moves to the item before the current one.
            if (Mat_Registration_New.currentStep > 0) {
                Mat_Registration_New.currentStep--
            }
            Mat_Registration_New.viewPager.setCurrentItem(Mat_Registration_New.viewPager.getCurrentItem() - 1)
        }

        // The upload thread's end handed on by TaskRunnable.
        @JvmStatic fun handleUpload(fragment: Mat_Step_two_fragment) = fragment.uploadFinished()

        /**
         * Arguments of the instance that read them last, copied in onCreate and onCreateView. edit
         * yes skips local saves, via edit_ok makes a saved upload go back, and extra_filed show
         * shows body type and complexion.
         */
        var edit: String? = ""
        var via: String? = ""
        var extra_filed: String? = ""
        /**
         * The app's local database, reopened by each onCreateView and used by every save and
         * restore.
         */
        var mydatabase: SQLiteDatabase? = null
        /**
         * These views and values are static and shared by all instances. Each inisiation rebinds
         * the views to the newest layout.
         */
        public lateinit var sp: Mat_SharedPreference
        public lateinit var con: TextView
        public lateinit var skip: TextView
        public lateinit var line_having: LinearLayout
        public lateinit var line_sub_caste: LinearLayout
        public lateinit var line_gothram: LinearLayout
        public lateinit var line_zodic: LinearLayout
        public lateinit var line_star: LinearLayout
        public lateinit var edt_state: EditText
        public lateinit var edt_district: EditText
        public lateinit var dosham_remark: EditText
        public lateinit var sub_caste: EditText
        public lateinit var gothram: EditText
        public lateinit var edt_city: EditText
        public lateinit var liner_having_dosam: LinearLayout
        public lateinit var height: TextView

        public lateinit var weight: TextView
        public lateinit var body_type: TextView
        public lateinit var complexion: TextView
        public lateinit var state: TextView

        public lateinit var country: TextView
        public lateinit var having_dhosam: TextView
        public lateinit var rasi: TextView
        public lateinit var natchathiram: TextView
        public lateinit var district: TextView
        public lateinit var dhosam: TextView
        public lateinit var any_disability: TextView
        public lateinit var search_bar: EditText
        public lateinit var nav_title: TextView
        public lateinit var nav_title_one: TextView

        /**
         * Packs the three values into the arguments bundle that onCreate and onCreateView read
         * back.
         */
        fun newInstance(pedit: String?, pvia: String?, pextra_filed: String?): Mat_Step_two_fragment {
            val myFragment = Mat_Step_two_fragment()
            val args = Bundle()
            args.putString("edit", pedit)
            args.putString("via", pvia)
            args.putString("extra_filed", pextra_filed)

            myFragment.setArguments(args)
            return myFragment
        }

        public lateinit var drawer: DrawerLayout
        public lateinit var city: TextView
        public lateinit var txt_horo: TextView
        public lateinit var txt_state: TextView
        public lateinit var txt_district: TextView
        public lateinit var txt_city: TextView
        public lateinit var line_body_type: LinearLayout
        public lateinit var line_complexion: LinearLayout


        var status: String? = null
        var result_result: String? = null
        /**
         * Reply text checked by uploadFinished. upload sets it to null when building or sending
         * the request throws.
         */
        var message: String? = null
        /**
         * Created fresh by each upload and closed by uploadFinished.
         */
        public lateinit var progressDialog: ProgressDialog
        /**
         * A nonzero value gives the upload dialog the spinner style with a maximum of 100.
         */
        var load = 0
        /**
         * Ids of the chosen doshams, shared across instances. They are saved and uploaded as list
         * text such as "[1, 2]", or "[]" when none are chosen.
         */
        var active: ArrayList<Int> = ArrayList()

        /**
         * Saves the form to profile_two and district for the current user, like data_in but
         * without setting register_one. click_fun calls it before upload unless edit is yes.
         */
        private fun local_data_save(pcontext: Context) {
            var cityName: String
            var stateName: String
            var districtName: String

            // Makes the same picker-or-typed choice as data_in: a non-empty state tag reads the
            // pickers, and anything else reads the typed fields.
            if (state != null) {
                if (state.getTag() != null && state.getTag().toString().length != 0) {
                    stateName = state.getText().toString()
                        .replace("[-+^:,']".toRegex(), "")

                    if (state.getTag()
                            .toString() == "1" || state.getTag()
                            .toString() == "3" || state.getTag().toString() == "30"
                    ) {
                        cityName = city.getText().toString()
                            .replace("[-+^:,']".toRegex(), "")
                    } else {
                        cityName = edt_city.getText().toString()
                            .replace("[-+^:,']".toRegex(), "")
                    }
                    districtName =
                        district.getText().toString().replace("[-+^:,']".toRegex(), "")
                } else {
                    stateName =
                        edt_state.getText().toString().replace("[-+^:,']".toRegex(), "")
                    cityName = edt_city.getText().toString()
                        .replace("[-+^:,']".toRegex(), "")
                    districtName =
                        edt_district.getText().toString().replace("[-+^:,']".toRegex(), "")
                }
            } else {
                stateName = ""
                cityName = ""
                districtName = ""
            }

            // Inserts when the user has no profile_two row and updates otherwise, keyed by user
            // id.
            val c =
                mydatabase!!.rawQuery("select * from profile_two where userid=?", arrayOf("" + sp.getString(pcontext, "user_id")))
            if (c.getCount() == 0) {
                c.moveToFirst()
                // Bind order follows the column list. Tags and active become text through "" +, so
                // a null tag is stored as null and no dosham choice as "[]".
                mydatabase!!.execSQL(
                    "INSERT INTO profile_two(userid,sub_caste,gothram,height,weight,body_type,complexion,any_disability,"
                            + "rasi,natchathiram,having_dhosam,dhosam,country,state,city,height_id,weight_id,body_type_id,"
                            + "complexion_id,any_disability_id,rasi_id,natchathiram_id,having_dhosam_id,dhosam_id,country_id,state_id,"
                            + "city_id,dosham_remark) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    arrayOf<Any?>(
                        "" + sp.getString(pcontext, "user_id"),
                        sub_caste.getText().toString().replace("[-+^:,']".toRegex(), ""),
                        gothram.getText().toString().replace("[-+^:,'0-9]".toRegex(), ""),
                        "" + height.getText(), "" + weight.getText(),
                        "" + body_type.getText(), "" + complexion.getText(),
                        "" + any_disability.getText(), "" + rasi.getText(),
                        "" + natchathiram.getText(), "" + having_dhosam.getText(),
                        "" + dhosam.getText(),
                        "" + country.getText(), stateName, cityName, "" + height.getTag(),
                        "" + weight.getTag(), "" + body_type.getTag(), "" + complexion.getTag(),
                        "" + any_disability.getTag(), "" + rasi.getTag(), "" + natchathiram.getTag(), "" + having_dhosam.getTag(),
                        "" + active, "" + country.getTag(),
                        "" + state.getTag(), "" + city.getTag(), "" + dosham_remark.getText()
                    )
                )
            } else {
                // In the update the remark is bound first and the user id last, for the where
                // clause.
                mydatabase!!.execSQL(
                    "Update profile_two set dosham_remark=?,sub_caste=?,gothram=?,height=?,weight=?"
                        + ",body_type=?,complexion=?,any_disability=?"
                        + ",rasi=?,natchathiram=?,having_dhosam=?,dhosam=?"
                        + ",country=?,state=?,city=?,height_id=?"
                        + ",weight_id=?,body_type_id=?,complexion_id=?,any_disability_id=?"
                        + ",rasi_id=?,natchathiram_id=?,having_dhosam_id=?,dhosam_id=?"
                        + ",country_id=?,state_id=?,city_id=? where userid=?",
                    arrayOf<Any?>(
                        dosham_remark.getText().toString().replace("[-+^:,']".toRegex(), ""),
                        sub_caste.getText().toString().replace("[-+^:,']".toRegex(), ""),
                        gothram.getText().toString().replace("[-+^:,'0-9]".toRegex(), ""),
                        "" + height.getText(), "" + weight.getText(),
                        "" + body_type.getText(), "" + complexion.getText(), "" + any_disability.getText(),
                        "" + rasi.getText(), "" + natchathiram.getText(), "" + having_dhosam.getText(), "" + dhosam.getText(),
                        "" + country.getText(), stateName, cityName, "" + height.getTag(),
                        "" + weight.getTag(), "" + body_type.getTag(), "" + complexion.getTag(), "" + any_disability.getTag(),
                        "" + rasi.getTag(), "" + natchathiram.getTag(), "" + having_dhosam.getTag(), "" + active,
                        "" + country.getTag(), "" + state.getTag(), "" + city.getTag(), "" + sp.getString(
                        pcontext,
                        "user_id"
                    )
                    )
                )
            }
            c.close()

            // District text and id go to their own table under the same user id.
            val districtCursor =
                mydatabase!!.rawQuery("select * from district where userid=?", arrayOf("" + sp.getString(pcontext, "user_id")))
            if (districtCursor.getCount() == 0) {
                districtCursor.moveToFirst()
                mydatabase!!.execSQL(
                    "INSERT INTO district(userid,district,district_id) values (?,?,?)",
                    arrayOf<Any?>("" + sp.getString(
                        pcontext,
                        "user_id"
                    ), districtName, "" + district.getTag())
                )
            } else {
                mydatabase!!.execSQL(
                    "Update district set userid=?,district=?,district_id=? where userid=?",
                    arrayOf<Any?>("" + sp.getString(
                        pcontext,
                        "user_id"
                    ), districtName, "" + district.getTag(), "" + sp.getString(pcontext, "user_id"))
                )
            }
            districtCursor.close()
        }
    }

    /**
     * Copies the arguments into the shared companion fields. requireArguments throws if the
     * fragment was made without a bundle such as the one newInstance sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: Bundle = requireArguments()
        edit = args.getString("edit")
        via = args.getString("via")
        extra_filed = args.getString("extra_filed")
    }

    /**
     * Reads the arguments again, so the shared fields follow whichever instance builds its view
     * last. It then inflates the layout, opens the database and builds the form before setting
     * listeners on the views that inisiation binds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args: Bundle = requireArguments()
        edit = args.getString("edit")
        via = args.getString("via")
        extra_filed = args.getString("extra_filed")
        step_view = inflater.inflate(R.layout.mat_profile_two, container, false)
        // Any database left open by an earlier view is closed before matrimony is opened again.
        mydatabase?.close()
        mydatabase = requireActivity().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)
        sp = Mat_SharedPreference()
        Mat_Utils.local_lang(requireContext())
        inisiation()
        // data_list must exist before the search watcher or a list fetch touches it.
        data_list = ArrayList<String>()

        height.setOnClickListener(this)
        weight.setOnClickListener(this)
        body_type.setOnClickListener(this)
        complexion.setOnClickListener(this)
        any_disability.setOnClickListener(this)
        rasi.setOnClickListener(this)
        natchathiram.setOnClickListener(this)
        having_dhosam.setOnClickListener(this)
        dhosam.setOnClickListener(this)
        country.setOnClickListener(this)
        state.setOnClickListener(this)
        city.setOnClickListener(this)
        district.setOnClickListener(this)
        listView.setOnItemClickListener(ItemClickRouter(this, 4))
        // Filters the fetched rows as the search text changes; only onTextChanged does any work.
        search_bar.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Keeps rows whose uppercased text contains the uppercased search, and rebuilds
                // temp_id from crt_id at the same indices. With [Red, Green] and ids [5, 9],
                // typing "re" keeps both rows, while "gr" keeps Green and sets temp_id to [9].
                val arr = ArrayList<String>()
                arr.clear()
                temp_id.clear()
                for (i in data_list.indices) {
                    if (data_list.get(i).uppercase(Locale.getDefault()).contains(
                            s.toString().uppercase(Locale.getDefault()), false
                        )
                    ) {
                        arr.add(data_list.get(i))
                        temp_id.add(crt_id.get(i))
                    }
                }
                // A new adapter over the matches replaces the old one. With no match, the list
                // hides and no_match shows.
                if (arr.size != 0) {
                    // The dosham list keeps its check-box rows while being filtered.
                    if (view_view == step_view.findViewById<View>(R.id.dhosam)) {
                        data_adapter = ArrayAdapter<String>(
                            requireContext(),
                            android.R.layout.simple_list_item_multiple_choice, arr
                        )
                    } else {
                        data_adapter = ArrayAdapter<String>(
                            requireContext(),
                            android.R.layout.simple_spinner_dropdown_item, arr
                        )
                    }
                    listView.setAdapter(data_adapter)
                    listView.setVisibility(View.VISIBLE)
                    no_match.setVisibility(View.GONE)
                } else {
                    listView.setVisibility(View.GONE)
                    no_match.setVisibility(View.VISIBLE)
                }

                line_extra.setVisibility(View.GONE)
                // restore the checked state of already selected doshams
                if (view_view == step_view.findViewById<View>(R.id.dhosam)) {
                    for (i in 0 until temp_id.size) {
                        for (i1 in active.indices) {
                            if (active.get(i1) == temp_id.get(i)) {
                                listView.setItemChecked(i, true)
                            }
                        }
                    }
                }
            }
        })
        return step_view
    }

    /**
     * Fetches the choice list for one field and shows it in the drawer. name is the server action,
     * and some actions add the parent id the list depends on. All three lists are cleared before
     * the request is sent.
     */
    fun assign_data_array(name: String) {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            val progressDialog = ProgressDialog(requireActivity())
            progressDialog.setCancelable(false)
            progressDialog.setMessage(resources.getString(R.string.loading))
            progressDialog.show()
            // The tapped field stays unclickable until the reply or failure arrives, so a second
            // tap cannot start a parallel fetch.
            view_view!!.setClickable(false)
            data_list.clear()
            temp_id.clear()
            crt_id.clear()

            val api = Mat_ServerInstance.retrofit_master!!.create(
                Get_Details_Api::class.java
            )
            // Parent ids come from tags: star sends the rasi id, state the country id, district
            // the state id, and city both the state and district ids. An unset tag is sent as the
            // text null.
            val map = HashMap<String, String>()
            map["action"] = name
            map["user_id"] = "" + sp.getString(requireContext(), "user_id")
            if (name == "star") {
                map["rassid"] = "" + rasi.getTag()
            }
            if (name == "state") {
                map["countryid"] = "" + country.getTag()
            }
            if (name == "city") {
                map["stateid"] = "" + state.getTag()
                map["distid"] = "" + district.getTag()
            }
            if (name == "district") {
                map["stateid"] = "" + state.getTag()
            }

            // Retrofit delivers these callbacks on the main thread on Android, so they touch views
            // directly.
            api.getFiled(13, Mat_Utils.lang_code, map).enqueue(object : Callback<List<Mat_Get_Filed_Values>> {
                override fun onResponse(call: Call<List<Mat_Get_Filed_Values>>, response: Response<List<Mat_Get_Filed_Values>>) {
                    val body = response.body()
                    // Rows are used only when the first element reports success. Each row adds its
                    // text to data_list and its id to crt_id and temp_id, keeping all three
                    // aligned.
                    if (body != null && body.size != 0 && body[0].status == "success") {
                        for (i in body.indices) {
                            data_list.add(body[i].display!!)
                            crt_id.add(body[i].id)
                            temp_id.add(body[i].id)
                        }
                    }
                    progressDialog.cancel()
                    // Dosham gets multiple choice with check boxes, and every other list uses
                    // plain single rows.
                    if (name == "dosham") {
                        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE)
                        data_adapter = ArrayAdapter<String>(
                            requireContext(),
                            android.R.layout.simple_list_item_multiple_choice,
                            data_list
                        )
                    } else {
                        data_adapter = ArrayAdapter<String>(
                            requireContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            data_list
                        )
                    }
                    first.setVisibility(View.VISIBLE)
                    listView.setAdapter(data_adapter)
                    listView.setVisibility(View.VISIBLE)
                    no_match.setVisibility(View.GONE)
                    line_extra.setVisibility(View.GONE)
                    // Setting the search text runs the watcher, which swaps in an adapter over a
                    // copy of all rows and, for doshams, checks the chosen ones again.
                    search_bar.setText("")

                    // Rows whose id is in active are checked, so earlier dosham picks show again.
                    if (name == "dosham") {
                        if (active.size != 0) {
                            for (i in temp_id.indices) {
                                for (i1 in active.indices) {
                                    if (active.get(i1) == temp_id.get(i)) {
                                        listView.setItemChecked(i, true)
                                    }
                                }
                            }
                        }
                    }

                    // The drawer toggles, so a reply that arrives while it is open closes it.
                    if (drawer.isDrawerOpen(GravityCompat.END)) {
                        drawer.closeDrawer(GravityCompat.END)
                    } else {
                        drawer.openDrawer(GravityCompat.END)
                    }
                    view_view!!.setClickable(true)

                }

                // On failure the dialog closes, an error toast shows and the field becomes
                // clickable again; the lists stay cleared.
                override fun onFailure(call: Call<List<Mat_Get_Filed_Values>>, t: Throwable) {
                    progressDialog.dismiss()
                    Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
                    view_view!!.setClickable(true)
                }
            })
        } else {
            ToastHelper.makeResToastAlt(
                requireContext(),
                R.string.internet_toast
            ).show()
        }
    }


    /**
     * Handles taps on all picker fields. It stores the tapped view for the list handler, hides the
     * keyboard and fetches the matching list with a drawer title. Search shows only for height,
     * weight, rasi, country, state, district and city.
     */
    override fun onClick(v: View) {
        view_view = v
        Mat_Utils.hideKeyboardFrom(requireContext(), view_view!!)
        if (v == step_view.findViewById<View>(R.id.height)) {
            assign_data_array("height")
            nav_title.setText(R.string.height)
            search_bar.visibility = View.VISIBLE
        } else if (v == step_view.findViewById<View>(R.id.weight)) {
            assign_data_array("weight")
            nav_title.setText(R.string.weight)
            search_bar.visibility = View.VISIBLE
        } else if (v == step_view.findViewById<View>(R.id.body_type)) {
            assign_data_array("body_type")
            nav_title.setText(R.string.body_type)
            search_bar.visibility = View.GONE
        } else if (v == step_view.findViewById<View>(R.id.complexion)) {
            assign_data_array("complexion")
            nav_title.setText(R.string.complexion)
            search_bar.visibility = View.GONE
        } else if (v == step_view.findViewById<View>(R.id.any_disability)) {
            assign_data_array("disability")
            nav_title.setText(R.string.disability)
            search_bar.visibility = View.GONE
        } else if (v == step_view.findViewById<View>(R.id.rasi)) {
            assign_data_array("rasi")
            nav_title.setText(R.string.zodic)
            search_bar.visibility = View.VISIBLE
        } else if (v == step_view.findViewById<View>(R.id.natchathiram)) {
            // Star needs a rasi first. In the same way, state needs a country, district a state
            // and city a district, each checked by the text length of the parent, and a toast
            // shows otherwise.
            if (rasi.length() != 0) {
                assign_data_array("star")
                nav_title.setText(R.string.star)
            } else {
                ToastHelper.makeResToast(
                    R.string.sel_star,
                    requireContext()
                ).show()
            }
            search_bar.visibility = View.GONE
        } else if (v == step_view.findViewById<View>(R.id.having_dhosam)) {
            assign_data_array("having_dosham")
            nav_title.setText(R.string.having_dhosam)
            search_bar.visibility = View.GONE
        } else if (v == step_view.findViewById<View>(R.id.dhosam)) {
            assign_data_array("dosham")
            nav_title.setText(R.string.dhosam)
            search_bar.visibility = View.GONE
        } else if (v == step_view.findViewById<View>(R.id.country)) {
            assign_data_array("country")
            nav_title.setText(R.string.country)
            search_bar.visibility = View.VISIBLE
        } else if (v == step_view.findViewById<View>(R.id.state)) {
            if (country.length() != 0) {
                assign_data_array("state")
                nav_title.setText(R.string.state)
            } else {
                ToastHelper.makeResToast(
                    R.string.sel_country,
                    requireContext()
                ).show()
            }
            search_bar.visibility = View.VISIBLE
        } else if (v == step_view.findViewById<View>(R.id.district)) {
            if (state.length() != 0) {
                assign_data_array("district")
                nav_title.setText(R.string.district)
            } else {
                ToastHelper.makeResToast(
                    R.string.sel_state,
                    requireContext()
                ).show()
            }
            search_bar.visibility = View.VISIBLE
        } else if (v == step_view.findViewById<View>(R.id.city)) {
            if (district.length() != 0) {
                assign_data_array("city")
                nav_title.setText(R.string.city)
            } else {
                ToastHelper.makeResToast(
                    R.string.sel_dist,
                    requireContext()
                ).show()
            }
            search_bar.visibility = View.VISIBLE
        }
    }

    // The end of the upload thread: closes the progress and, after a saved reply, moves on.
    private fun uploadFinished() {
        if (progressDialog.isShowing()) {
            progressDialog.cancel()
        }
        // Navigation happens only when the uploader's setMessage text equals this exact
        // sentence. Any other text only closes the dialog, and no text also shows an error toast.
        if (message == "Successfully Saved your information.") {
            Mat_Utils.saveOtherAppContent(requireContext())
            sp.putString(requireContext(), "version", "nil")
            sp.putString(requireContext(), "check", "no")
            // edit_ok goes back to the caller; any other via clicks the shared next button to move
            // to the next step.
            if (via == "edit_ok") {
                requireActivity().onBackPressed()
            } else {
                Mat_Registration_New.next.performClick()
            }
        } else if (message == null) {
            Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
        }
        // Continue becomes clickable again on every outcome, releasing the lock set in upload.
        con.setClickable(true)
    }

    /**
     * Posts the form as a multipart request on a new thread while a non-cancelable dialog shows.
     * The thread ends by sending message 0 to the handler made here, on the looper of the thread
     * that called upload.
     */
    private fun upload() {
        // Blocks a second upload. It is made clickable again when the handler runs.
        con.setClickable(false)
        progressDialog = ProgressDialog(requireContext())
        // A nonzero load sets the spinner style and a maximum of 100.
        if (load != 0) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog.setMax(100)
        }
        progressDialog.setMessage(resources.getString(R.string.upload_server))
        progressDialog.setCancelable(false)
        progressDialog.show()

        // receives the end of the upload thread on the calling looper
        val handler: Handler = UploadHandler(this, Looper.myLooper())

        // The network work runs off the main thread, and the views and preferences are read from
        // this worker thread.
        val checkUpdate: Thread = object : Thread() {
            override fun run() {
                // The URL carries app_via, v_code and langID, plus a fixed lib_v_code of 13, the
                // same number passed to getFiled.
                val requestURL: String = Mat_Utils.URL_MAIN + "?app_via=" + Mat_Utils.getOtherAppContentFromMetaData(requireContext()) +
                        "&v_code=" + sp.getString(requireContext(), "v_code") +
                        "&langID=" + sp.getString(requireContext(), "mat_lang") + "&lib_v_code=13"
                val uploader: MultipartUploader
                try {
                    uploader = MultipartUploader(URL(requestURL))
                    // Text fields are trimmed and lose - + ^ : , and ', and gothram also loses its
                    // digits. Picker fields send their tag ids, not their text.
                    uploader.addFormField("action", "register")
                    uploader.addFormField("user_id", "" + sp.getString(requireContext(), "user_id"))
                    uploader.addFormField(
                        "secondary[sub_caste]", "" + sub_caste.getText()
                            .toString().trim { it <= ' ' }.replace("[-+^:,']".toRegex(), "")
                    )
                    uploader.addFormField(
                        "secondary[dosham_remark]", "" + dosham_remark.getText()
                            .toString().trim { it <= ' ' }.replace("[-+^:,']".toRegex(), "")
                    )
                    uploader.addFormField(
                        "secondary[gothram]", "" + gothram.getText().toString()
                            .trim { it <= ' ' }.replace("[-+^:,'0-9]".toRegex(), "")
                    )
                    uploader.addFormField("secondary[height]", "" + height.getTag())
                    uploader.addFormField("secondary[weight]", "" + weight.getTag())
                    uploader.addFormField("secondary[body_type]", "" + body_type.getTag())
                    uploader.addFormField("secondary[complexion]", "" + complexion.getTag())
                    uploader.addFormField("secondary[disability]", "" + any_disability.getTag())
                    uploader.addFormField("secondary[rasi]", "" + rasi.getTag())
                    uploader.addFormField("secondary[star]", "" + natchathiram.getTag())
                    uploader.addFormField("secondary[having_dosham]", "" + having_dhosam.getTag())
                    // Doshams go as the list text of active, such as "[1, 2]", or "[]" with none.
                    uploader.addFormField("secondary[dosham]", "" + active)
                    uploader.addFormField("secondary[country]", "" + country.getTag())

                    uploader.addFormField(
                        "primary[app_via]",
                        Mat_Utils.getOtherAppContentFromMetaData(requireContext())!!
                    )
                    uploader.addFormField("primary[v_code]", sp.getString(requireContext(), "v_code")!!)

                    // The birth date is joined as year-month-date from step one's shared views.
                    val get_dob: String = "${Mat_Step_one_fragment.year.getText()}-${Mat_Step_one_fragment.month.getText()}-${Mat_Step_one_fragment.date.getText()}"
                    uploader.addFormField("primary[dob]", "" + get_dob)

                    // The branch depends on the state text length, not its tag. A picked state
                    // sends its id, then a city id for tags 1, 3 or 30 or the typed city
                    // otherwise, and then the district id; an empty state text sends the three
                    // typed fields.
                    if (Mat_Step_two_fragment.state.length() != 0) {
                        uploader.addFormField("secondary[state]", "" + Mat_Step_two_fragment.state.getTag())
                        if (Mat_Step_two_fragment.state.getTag().toString() == "1" || Mat_Step_two_fragment.state.getTag().toString() == "3" || Mat_Step_two_fragment.state.getTag().toString() == "30") {
                            uploader.addFormField(
                                "secondary[city]",
                                "" + city.getTag()
                            )
                        } else {
                            uploader.addFormField(
                                "secondary[city]",
                                "" + edt_city.getText().toString()
                                    .replace("[-+^:,']".toRegex(), "")
                            )
                        }
                        uploader.addFormField("secondary[district]", "" + district.getTag())
                    } else {
                        uploader.addFormField(
                            "secondary[state]", "" + edt_state.getText()
                                .toString().replace("[-+^:,']".toRegex(), "")
                        )
                        uploader.addFormField(
                            "secondary[city]", "" + edt_city.getText().toString()
                                .replace("[-+^:,']".toRegex(), "")
                        )
                        uploader.addFormField(
                            "secondary[district]", "" + edt_district.getText()
                                .toString().replace("[-+^:,']".toRegex(), "")
                        )
                    }

                    // step is edit when via is edit_ok, otherwise 2.
                    if (via == "edit_ok") {
                        uploader.addFormField("step", "edit")
                    } else {
                        uploader.addFormField("step", "2")
                    }

                    uploader.addFormField("vcode", "" + sp.getString(requireContext(), "version"))
                    try {
                        // edit_complete 1 is added only when the first match-list fragment reports
                        // active. With no such fragment the index error is caught and the field is
                        // left out.
                        if (Mat_Match_List_New.get_fragments.get(0).acStatus != null
                            && Mat_Match_List_New.get_fragments.get(0)
                                .acStatus == "active"
                        ) {
                            uploader.addFormField("edit_complete", "1")
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        // no match-list fragment yet, so the field is not sent
                    }
                    uploader.finish(UploadResultListener())
                } catch (e: Exception) {
                    // on an upload error the handler below closes the dialog and shows a message
                    message = null
                }
                // Runs after both the try and the catch, so the handler is reached on success and
                // on error alike.
                handler.sendEmptyMessage(0)
            }
        }
        checkUpdate.start()
    }

    /**
     * Validates in a fixed order and shows a toast for the first problem only. When every check
     * passes, it saves locally unless edit is yes and then starts the upload.
     */
    fun click_fun(context: Context, edit: String?, v: View?) {
        // hide the keyboard before validating
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(v!!.getWindowToken(), 0)

        // having_dhosam tag 2 needs some dosham text before anything else is checked.
        if (having_dhosam.getTag() != null && having_dhosam.getTag()
                .toString() == "2" && dhosam.length() == 0
        ) {
            ToastHelper.makeResToast(
                R.string.sel_dhosam,
                context
            ).show()
        } else if (country.getText().toString().trim { it <= ' ' }.isEmpty()) {
            ToastHelper.makeResToast(
                R.string.sel_country,
                context
            ).show()
        } else if (country.getTag().toString() == "1") {
            // Country tag 1 needs a state and a district. After that, state tag 1, 3 or 30 needs
            // the city picker's text, and any other state needs the typed city.
            if (state.getText().toString().trim { it <= ' ' }.isEmpty()) {
                ToastHelper.makeResToast(
                    R.string.sel_state,
                    context
                ).show()
            } else if (district.getText().toString().trim { it <= ' ' }.isEmpty()) {
                ToastHelper.makeResToast(
                    R.string.sel_dist,
                    context
                ).show()

            } else if (state.getTag()
                    .toString() == "1" || state.getTag()
                    .toString() == "3" || state.getTag().toString() == "30"
            ) {
                if (city.getText().toString().trim { it <= ' ' }.isEmpty()) {
                    ToastHelper.makeResToast(
                        R.string.sel_city,
                        context
                    ).show()
                } else {
                    if (edit != "yes") {
                        local_data_save(context)
                    }
                    upload()
                }
            } else {
                if (edt_city.getText().toString().trim { it <= ' ' }.isEmpty()) {
                    ToastHelper.makeResToast(
                        R.string.sel_city,
                        context
                    ).show()
                } else {
                    if (edit != "yes") {
                        local_data_save(context)
                    }
                    upload()
                }
            }
        } else {
            // Any other country skips the state, district and city checks and saves straight away.
            if (edit != "yes") {
                local_data_save(context)
            }
            upload()

        }
    }
}
