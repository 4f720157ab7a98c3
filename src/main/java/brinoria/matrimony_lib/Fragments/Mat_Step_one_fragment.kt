/*
 * Runs the first step of a matrimony profile form. Tapping a pick-list field opens a side drawer.
 * The drawer is filled either from a server lookup or from day, month and year lists built in
 * code, and the other fields are typed. onClick stores the tapped field in view_view and fills the
 * drawer. The search watcher narrows the list, and onItemSelected writes the picked text and id
 * back to that field, then resets dependent fields here and in the step-two and step-four
 * fragments. The continue button runs click_function, which validates in a fixed order, may save
 * the form to local SQLite tables, and then posts it from a background thread in upload. Views,
 * the database and the preference helper sit in the companion object, so onCreateView must open
 * the database and bind the views before any listener runs.
 */
package brinoria.matrimony_lib.Fragments

import android.content.DialogInterface

import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.R
import java.util.ArrayList
import java.util.Calendar
import android.text.Editable
import android.text.TextWatcher
import brinoria.matrimony_lib.Mat_Utils
import android.widget.AdapterView
import androidx.core.view.GravityCompat
import java.io.File
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.Toast
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Model.Mat_Get_Filed_Values
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.MultipartUploader
import unnamed.UpdateListener
import java.net.URL
import java.util.HashMap
import java.util.regex.Pattern
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.delegate.Util
import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Activity.ItemClickRouter
import brinoria.matrimony_lib.Model.Mat_Get_Customer_Care
import android.os.Bundle
import android.view.ViewGroup
import java.util.Locale



/**
 * Each picked field keeps two values: its text holds the display string and its tag holds the id
 * from the list. Local saves and the upload read the tags, so a field showing text without a
 * matching tag is sent with a missing or stale id. The picker sets Int tags and the database load
 * sets String tags. Every comparison goes through toString(), so "1" matches both kinds.
 */
class Mat_Step_one_fragment : Fragment(), View.OnClickListener {
    /**
     * The inflated form. onClick and onItemSelected compare views against findViewById results on
     * it to tell the fields apart, so it must be set in onCreateView before any click or item
     * listener can fire.
     */
    private lateinit var step_view: View
    // The religion table the picker reads and the step-four row it fills when not opened from step one.
    private var category = "religion"
    /**
     * Row index into Mat_Step_four_fragment.step_fragment_dispre, used by the first list listener
     * when via is not "step_one". Nothing in this class assigns it, so it stays zero.
     */
    private var pos = 0
    /**
     * first and second are two stacked layers of the form. Every field tap hides second and shows
     * first, and the first list listener sets the same state again after it hides the remembered
     * view.
     */
    lateinit var first: RelativeLayout
    /**
     * The field whose tap opened the drawer. onItemSelected matches it by identity against each
     * field to decide where the picked row goes. assign_data_array makes it unclickable until its
     * lookup answers, so a second tap cannot start another load.
     */
    lateinit var view_view: View

    lateinit var nav_title: TextView

    /**
     * Rebuilt on every list load and on every search keystroke. Its rows always match temp_id
     * position for position, which onItemSelected relies on to turn a tapped row into an id.
     */
    lateinit var data_adapter: ArrayAdapter<String>
    /**
     * The full, unfiltered display strings of the open picker, index-aligned with crt_id. It is
     * created in onCreateView right after inisiation, so no picker may open before onCreateView
     * finishes.
     */
    lateinit var data_list: ArrayList<String>
    lateinit var listView: ListView
    lateinit var second: RelativeLayout

    /**
     * Ids of the rows the adapter currently shows, in the same order. ArrayAdapter.getItemId
     * returns the row position, so temp_id[getItemId(position)] is the id of the tapped row.
     * Example: data_list A, B, C with ids 5, 7, 9 and a search for "c" leave one row, C, and
     * temp_id becomes [9], so tapping row 0 yields 9.
     */
    private var temp_id: ArrayList<Int> = ArrayList()
    /**
     * Ids of the full data_list, index-aligned with it. The search watcher copies from here into
     * temp_id for each matching row, so every loader must add to data_list, crt_id and temp_id
     * together, one entry each.
     */
    private var crt_id: ArrayList<Int> = ArrayList()


    /**
     * Seeds or refreshes one filter table. Only a table with no rows at all gets a full insert:
     * the age window, this form's caste, and "Any" or "Doesn`t Matter" for every other criterion.
     * A table with any row, even one with another ID, only gets its four age columns rewritten on
     * the row whose ID equals the user id. year must hold a plain number, or parseInt throws
     * NumberFormatException.
     */
    private fun filter_data_insert(context: Context, table: String) {
        mydatabase!!.rawQuery("select * from $table", null).use { cursor ->
            if (cursor.count == 0) {
                val value = ContentValues()
                value.put("ID", sp.getString(context, "user_id"))
                // The age is the difference of calendar years only, ignoring day and month. A
                // birth year 25 years back gives 25 whether or not the birthday has already passed
                // this year.
                val current_year = Calendar.getInstance()[Calendar.YEAR]
                val mprofile_year = Integer.parseInt(year.text.toString())

                val years = current_year - mprofile_year

                // Gender tag "1" gets a window that ends at the profile's own age and starts nine
                // years lower, floored at 18. Age 30 gives 21 to 30. Age 25 would start at 16, so
                // it becomes 18 to 25. Each age_id column receives the same number as its age
                // column.
                if (gender.tag.toString() == "1") {
                    if (years - 9 <= 18) {
                        value.put("age_from", "18")
                        value.put("age_to", "" + years)
                        value.put("age_id_from", "18")
                        value.put("age_id_to", "" + years)

                    } else {
                        value.put("age_from", "" + (years - 9))
                        value.put("age_to", "" + years)
                        value.put("age_id_from", "" + (years - 9))
                        value.put("age_id_to", "" + years)
                    }
                } else {
                    // Any other gender tag gets a window that starts at the profile's own age and
                    // runs nine years up, capped at 60. Age 28 gives 28 to 37. Age 55 would end at
                    // 64, so it becomes 55 to 60.
                    if (years + 9 >= 60) {
                        value.put("age_from", "" + years)
                        value.put("age_to", "60")
                        value.put("age_id_from", "" + years)
                        value.put("age_id_to", "60")
                    } else {
                        value.put("age_from", "" + years)
                        value.put("age_to", "" + (years + 9))
                        value.put("age_id_from", "" + years)
                        value.put("age_id_to", "" + (years + 9))
                    }
                }

                // Every criterion other than age and caste starts open. The text is "Any" or
                // "Doesn`t Matter", and the id is "[0]". Ids are stored as bracketed lists, which
                // is why caste is wrapped the same way below.
                value.put("mother_tongue", "Any")
                value.put("mother_tongue_id", "[0]")
                // Caste is the only criterion taken from the form. The caste tag is concatenated
                // into brackets, so a tag of 42 is stored as "[42]".
                value.put("caste", caste.text.toString())
                value.put("caste_id", "[" + caste.tag + "]")
                value.put("marital_status", "Doesn`t Matter")
                value.put("marital_status_id", "[0]")
                value.put("height_from", "4ft 4in / 132 cms")
                value.put("height_to", "7ft 2in / 213 cms")
                value.put("height_id_from", "1")
                value.put("height_id_to", "33")
                value.put("weight_from", "41 Kg & Below")
                value.put("weight_to", "151 Kg")
                value.put("weight_id_from", "1")
                value.put("weight_id_to", "111")
                value.put("body_type", "Doesn`t Matter")
                value.put("body_type_id", "[0]")
                value.put("complexion", "Doesn`t Matter")
                value.put("complexion_id", "[0]")
                value.put("disability", "Doesn`t Matter")
                value.put("disability_id", "[0]")
                value.put("rasi", "Any")
                value.put("rasi_id", "[0]")
                value.put("star", "Any")
                value.put("star_id", "[0]")
                value.put("filter_having_dosham", "Doesn`t Matter")
                value.put("filter_having_dosham_id", "[0]")
                value.put("dhosam", "Any")
                value.put("dhosam_id", "[0]")
                value.put("country", "Any")
                value.put("country_id", "[0]")
                value.put("state", "Any")
                value.put("state_id", "[0]")
                value.put("city", "Any")
                value.put("city_id", "[0]")

                value.put("eating_habits", "Doesn`t Matter")
                value.put("eating_habits_id", "[0]")
                value.put("drinking_habits", "Doesn`t Matter")
                value.put("drinking_habits_id", "[0]")
                value.put("smoking_habits", "Doesn`t Matter")
                value.put("smoking_habits_id", "[0]")
                value.put("qualification_grouping", "Any")
                value.put("qualification_grouping_id", "[0]")
                value.put("occupation", "Any")
                value.put("occupation_id", "[0]")
                value.put("employed_in", "Any")
                value.put("employed_in_id", "[0]")
                value.put("annual_income", "Doesn`t Matter")
                value.put("annual_income_id", "[0]")

                value.put("family_status", "Doesn`t Matter")
                value.put("family_status_id", "[0]")
                value.put("family_type", "Doesn`t Matter")
                value.put("family_type_id", "[0]")
                value.put("family_value", "Doesn`t Matter")
                value.put("family_value_id", "[0]")
                value.put("photo_profile", "Doesn`t Matter")
                value.put("photo_profile_id", "[0]")

                // Mother and father status text comes from the does_not_matter string resource. It
                // therefore follows the active resource language, unlike the literal English
                // defaults written above.
                value.put("mother_status_id", "[0]")
                value.put("mother_status", requireContext().resources.getString(R.string.does_not_matter))

                value.put("father_status_id", "[0]")
                value.put("father_status", requireContext().resources.getString(R.string.does_not_matter))

                // ContentValues column names must exist in the table. SQLiteDatabase.insert
                // reports a failed insert by returning -1 rather than throwing, so a missing
                // column does not stop the caller.
                mydatabase!!.insert(table, null, value)
            } else {


                // Same age calculation and window as the insert branch. Only the age columns are
                // put into the values, so the criteria the user already chose in this table keep
                // their stored values.
                val date_selected = Integer.parseInt(year.text.toString())
                val age = Calendar.getInstance()[Calendar.YEAR]


                val cr_age = age - date_selected

                val value = ContentValues()

                if (gender.tag.toString() == "1") {
                    if (cr_age - 9 <= 18) {
                        value.put("age_from", "18")
                        value.put("age_to", "" + cr_age)
                        value.put("age_id_from", "18")
                        value.put("age_id_to", "" + cr_age)

                    } else {
                        value.put("age_from", "" + (cr_age - 9))
                        value.put("age_to", "" + cr_age)
                        value.put("age_id_from", "" + (cr_age - 9))
                        value.put("age_id_to", "" + cr_age)
                    }
                } else {
                    if (cr_age + 9 >= 60) {
                        value.put("age_from", "" + cr_age)
                        value.put("age_to", "60")
                        value.put("age_id_from", "" + cr_age)
                        value.put("age_id_to", "60")
                    } else {
                        value.put("age_from", "" + cr_age)
                        value.put("age_to", "" + (cr_age + 9))
                        value.put("age_id_from", "" + cr_age)
                        value.put("age_id_to", "" + (cr_age + 9))
                    }
                }

                // The where clause matches the ID column against the user id. If no row has that
                // ID, update changes nothing and adds no row, so the table keeps only its other
                // users' rows.
                mydatabase!!.update(
                    table,
                    value,
                    "ID =" + sp.getString(context, "user_id"),
                    null
                )
            }
        }
    }

    /**
     * Companion members are shared by every instance of this fragment. A new instance rebinds the
     * view fields in inisiation and reuses an already open database. The JvmStatic helpers take
     * the fragment as a parameter because they live outside any instance.
     */
    companion object {
        lateinit var religin: TextView
        lateinit var caste: TextView
        lateinit var sp: Mat_SharedPreference
        lateinit var progressDialog: ProgressDialog
        /**
         * The local "matrimony" database. onCreateView opens it only when it is null or closed,
         * and every query in this class dereferences it with !!. Nothing here may run before
         * onCreateView.
         */
        var mydatabase: SQLiteDatabase? = null
        var result_result: String? = null
        var status: String? = null
        lateinit var search_bar: EditText
        var message: String? = null
        var edit_status: String? = null
        /**
         * When non-zero, the upload progress dialog is switched to a horizontal bar with a maximum
         * of 100. At zero, it shows only the spinner and message.
         */
        var load = 0
        /**
         * Copied from the "edit" argument in onCreateView, defaulting to "". The continue click
         * passes it to click_function as s, which saves locally only when s is neither null nor
         * "yes".
         */
        private var edit = ""
        /**
         * Copied from the "via" argument, defaulting to "". "edit_ok" makes upload send step
         * "edit" instead of "1". "step_one" makes the first list listener write to the religion
         * field instead of a step-four row.
         */
        private var via = ""
        /**
         * Copied from the "extra_filed" argument and left null when absent. Any value other than
         * "show" lets a picked birth year control the step-four other-caste row in onItemSelected.
         */
        private var extra_filed: String? = ""
        lateinit var no_match: LinearLayout
        lateinit var line_child_details: LinearLayout
        lateinit var line_division: LinearLayout
        lateinit var con: TextView
        lateinit var child_details: TextView
        lateinit var alter_mobile: EditText
        lateinit var line_extra: LinearLayout
        lateinit var creator_name: EditText
        lateinit var line_is_child: LinearLayout
        lateinit var is_child: TextView
        lateinit var drawer: DrawerLayout
        lateinit var email: TextView
        lateinit var division: TextView
        lateinit var mother: TextView

        lateinit var txt_chane_name: TextView
        lateinit var marital_status: TextView
        lateinit var mobile: TextView
        lateinit var date: TextView
        lateinit var gender: TextView
        lateinit var month: TextView
        lateinit var year: TextView
        lateinit var name: EditText
        lateinit var profile: TextView
        // Applies the item picked in the drawer list to the field that opened the list
        @JvmStatic
        fun onItemSelected(fragment: Mat_Step_one_fragment, parent: AdapterView<*>, view: View, position: Int, id: Long) {
            // Each branch tests identity against a fresh findViewById on step_view. view_view must
            // therefore be the field view itself, which onClick guarantees by storing the view it
            // was called with.
            if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.profile)) {
                // getItem reads from the current adapter, which is the filtered one after a
                // search. The text and the temp_id lookup below therefore refer to the same
                // visible row.
                profile.setText(fragment.data_adapter.getItem(position))
                // The tag is the id taken from temp_id at the tapped row, not the row index. After
                // a search the two differ: in a filtered list of one row, position 0 may carry id
                // 9.
                profile.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
                // Changing who the profile is for clears the typed name. Every branch below also
                // sets or clears the gender, so an earlier choice never carries over.
                name.setText("")

                if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "1") {
                    // self

                    txt_chane_name.setText(R.string.enathu_peyar)

                    gender.setText("")
                    gender.setTag("")

                    // name was cleared just above, so for tag "1" this always copies the creator
                    // name into the name field.
                    if (name.length() == 0) {
                        name.setText(creator_name.text.toString())
                    }
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "2") {
                    // son

                    txt_chane_name.setText(R.string.magan_peyer)

                    // Tags "2" and "4" fix the gender to the male string with tag "1". Tags "3"
                    // and "5" fix it to the female string with tag "2". Tags "1", "6", "7", "12"
                    // and any other id clear the gender so it must be picked.
                    gender.setText(fragment.resources.getString(R.string.male))
                    gender.setTag("1")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "3") {
                    // daughter

                    txt_chane_name.setText(R.string.magal_peyer)

                    gender.setText(fragment.resources.getString(R.string.female))
                    gender.setTag("2")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "4") {
                    // brother

                    txt_chane_name.setText(R.string.sakotharan_peyer)

                    gender.setText(fragment.resources.getString(R.string.male))
                    gender.setTag("1")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "5") {
                    // sister

                    txt_chane_name.setText(R.string.sakotharari_peyer)

                    gender.setText(fragment.resources.getString(R.string.female))
                    gender.setTag("2")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "6") {
                    // relative

                    txt_chane_name.setText(R.string.uravinar_peyer)

                    gender.setText("")
                    gender.setTag("")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "7") {
                    // friend

                    txt_chane_name.setText(R.string.nanbar_peyer)

                    gender.setText("")
                    gender.setTag("")
                } else if (fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()].toString() == "12") {

                    // neighbour

                    txt_chane_name.setText(R.string.neighbour_peyer)

                    gender.setText("")
                    gender.setTag("")
                } else {
                    // Ids without a dedicated label build one from the picked text followed by the
                    // profile_name resource string.
                    txt_chane_name.setText(profile.text.toString() + fragment.resources.getString(R.string.profile_name))

                    gender.setText("")
                    gender.setTag("")
                }

            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.gender)) {

                // Picking a gender clears day, month and year. The youngest year offered in the
                // year list depends on the gender tag, so an earlier birth year could fall outside
                // the new range.
                gender.setText(fragment.data_adapter.getItem(position))
                gender.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])

                date.setText("")
                month.setText("")
                year.setText("")
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.marital_status)) {

                marital_status.setText(fragment.data_adapter.getItem(position))
                marital_status.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])

                // Marital tag "1" hides both child rows. Any other tag shows the is_child row but
                // keeps the details row hidden until is_child itself is picked. Both paths clear
                // is_child and child_details, so an answer given for an earlier marital status is
                // never saved.
                if (marital_status.getTag().toString() == "1") {
                    line_is_child.visibility = View.GONE
                    line_child_details.visibility = View.GONE
                    child_details.setText("")
                    is_child.setText("")
                    is_child.setTag("")
                } else {
                    line_is_child.visibility = View.VISIBLE
                    line_child_details.visibility = View.GONE

                    child_details.setText("")
                    is_child.setText("")
                    is_child.setTag("")
                }
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.is_child)) {

                is_child.setText(fragment.data_adapter.getItem(position))
                is_child.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])

                // Only is_child tag "1" reveals the details row. The details text is cleared
                // either way, so switching the answer back and forth starts the details empty.
                if (is_child.getTag().toString() == "1") {
                    line_child_details.visibility = View.VISIBLE
                    child_details.setText("")
                } else {
                    line_child_details.visibility = View.GONE
                    child_details.setText("")
                }

            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.mother)) {

                // Mother tongue, caste, day and division take the picked text and id unchanged.
                // Other fields do not depend on them here.
                mother.setText(fragment.data_adapter.getItem(position))
                mother.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.caste)) {

                caste.setText(fragment.data_adapter.getItem(position))
                caste.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.date)) {

                date.setText(fragment.data_adapter.getItem(position))
                date.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.month)) {

                // Month rows look like "Jun - 06". Cutting the last five characters drops " - 06"
                // and keeps "Jun". The tag keeps the month number, 6.
                month.setText(fragment.data_adapter.getItem(position)!!.substring(0, fragment.data_adapter.getItem(position)!!.length - 5))
                month.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.year)) {

                year.setText(fragment.data_adapter.getItem(position))
                year.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])

                // Unless extra_filed is "show", the step-four other-caste row follows the picked
                // year. It appears only when the year lies more than 30 years back, and it is
                // hidden otherwise.
                if (extra_filed == null || extra_filed != "show") {
                    Mat_Step_four_fragment.line_other_caste.visibility = View.GONE

                    if (year != null && year.getText() != "") {
                        // The age is the current calendar year minus the picked row's text, which
                        // in the year list is always a plain number. A gap of 31 shows the row and
                        // clears step four's hod_inter and caste preference. A gap of exactly 30
                        // hides it.
                        val ym1 = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(fragment.data_adapter.getItem(position)!!)
                        if (ym1 > 30) {
                            Mat_Step_four_fragment.line_other_caste.visibility = View.VISIBLE
                            Mat_Step_four_fragment.hod_inter.clear()
                            Mat_Step_four_fragment.caste_prefrence.setText("")
                        } else {
                            Mat_Step_four_fragment.line_other_caste.visibility = View.GONE
                        }
                    }
                }
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.division)) {

                division.setText(fragment.data_adapter.getItem(position))
                division.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])
            } else if (fragment.view_view === fragment.step_view.findViewById<View>(R.id.religin)) {

                // A new religion invalidates caste and division. Both are cleared on screen, and
                // their columns are blanked in the profile and profile_division rows. Each update
                // runs only when the user's row already exists.
                religin.setText(fragment.data_adapter.getItem(position))
                religin.setTag(fragment.temp_id[fragment.data_adapter.getItemId(position).toInt()])

                caste.setText("")
                caste.setTag("")

                // The cursor variable c is reused for each table in turn, and each cursor is
                // closed before the next query replaces it.
                var c = mydatabase!!.rawQuery("select * from profile where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))

                if (c.count != 0) {
                    mydatabase!!.execSQL("Update profile set caste='',caste_id='' where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))
                }

                c.close()

                c = mydatabase!!.rawQuery("select * from profile_division where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))

                if (c.count != 0) {
                    mydatabase!!.execSQL("Update profile_division set division='',division_id='' where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))
                }

                c.close()

                // Religion tag "1" is the only one that keeps the horoscope fields. Every other
                // tag hides and clears the step-two horoscope rows and their profile_two columns,
                // hides the step-four horoscope image rows, and deletes the saved horoscope files.
                // Among these, tag "18" also shows the division row, empty.
                if (religin.getTag().toString() != "1") {
                    if (religin.getTag().toString() == "18") {
                        line_division.visibility = View.VISIBLE
                        division.setText("")
                        division.setTag("")
                    } else {
                        line_division.visibility = View.GONE
                        division.setText("")
                        division.setTag("")
                    }

                    Mat_Step_two_fragment.txt_horo.visibility = View.GONE
                    Mat_Step_two_fragment.line_sub_caste.visibility = View.GONE
                    Mat_Step_two_fragment.line_gothram.visibility = View.GONE
                    Mat_Step_two_fragment.liner_having_dosam.visibility = View.GONE
                    Mat_Step_two_fragment.line_zodic.visibility = View.GONE
                    Mat_Step_two_fragment.line_star.visibility = View.GONE
                    Mat_Step_two_fragment.line_having.visibility = View.GONE

                    Mat_Step_two_fragment.sub_caste.setText("")
                    Mat_Step_two_fragment.gothram.setText("")
                    Mat_Step_two_fragment.dhosam.setText("")
                    Mat_Step_two_fragment.dhosam.setTag("")
                    Mat_Step_two_fragment.active.clear()
                    Mat_Step_two_fragment.rasi.setText("")
                    Mat_Step_two_fragment.rasi.setTag("")
                    Mat_Step_two_fragment.having_dhosam.setText("")
                    Mat_Step_two_fragment.having_dhosam.setTag("")

                    // These profile_two columns are blanked only when the user already has a row
                    // there. No row is created just to hold empty values.
                    c = mydatabase!!.rawQuery("select * from profile_two where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))

                    if (c.count != 0) {
                        mydatabase!!.execSQL("Update profile_two set sub_caste='',gothram='',rasi='',natchathiram='',having_dhosam='',dhosam='' ,rasi_id='',natchathiram_id='',having_dhosam_id='',dhosam_id='' where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))
                    }

                    c.close()

                    Mat_Step_four_fragment.line_horo_image.visibility = View.GONE
                    Mat_Step_four_fragment.txt_horo_image.visibility = View.GONE


                    // Deletes each file directly inside this folder under the app's files
                    // directory. File.delete fails on a folder that still has content, so a nested
                    // folder with files in it would remain.
                    val directory = File(fragment.requireContext().filesDir.toString() + "/Sample_App/Horoscope")

                    if (directory.isDirectory) {
                        val children = directory.list()
                        if (children != null) {
                            for (i in children.indices) {
                                File(directory, children[i]).delete()
                            }
                        }
                    }
                } else {
                    // Religion tag "1" shows the horoscope rows in step two and step four again.
                    // It hides and clears division on screen and in profile_division, since
                    // division is only collected for tag "18".
                    Mat_Step_four_fragment.line_horo_image.visibility = View.VISIBLE
                    Mat_Step_four_fragment.txt_horo_image.visibility = View.VISIBLE

                    Mat_Step_two_fragment.txt_horo.visibility = View.VISIBLE
                    Mat_Step_two_fragment.line_sub_caste.visibility = View.VISIBLE
                    Mat_Step_two_fragment.line_gothram.visibility = View.VISIBLE
                    Mat_Step_two_fragment.line_zodic.visibility = View.VISIBLE
                    Mat_Step_two_fragment.line_star.visibility = View.VISIBLE
                    Mat_Step_two_fragment.line_having.visibility = View.VISIBLE

                    line_division.visibility = View.GONE
                    division.setText("")
                    division.setTag("")

                    c = mydatabase!!.rawQuery("select * from profile_division where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))

                    if (c.count != 0) {
                        mydatabase!!.execSQL("Update profile_division set division='',division_id='' where userid=?", arrayOf(sp.getString(fragment.requireContext(), "user_id")))
                    }

                    c.close()
                }
            }

            // Clearing the search text runs the search watcher, which rebuilds the adapter and
            // temp_id from the full list. Every use of the tapped row's id must come before this
            // line.
            search_bar!!.setText("")
            // The drawer closes after every pick, whichever field was filled, and the keyboard is
            // hidden from the list view afterwards.
            drawer!!.closeDrawer(GravityCompat.END)

            Mat_Utils.hideKeyboardFrom(fragment.requireContext(), fragment.listView)
        }
        /**
         * Upserts the form into three tables keyed by userid: profile, profile_extra and
         * profile_other. For religion tag "18" it also writes profile_division. Each table is
         * queried first, then inserted into when the user has no row, or updated otherwise. Values
         * are concatenated into the SQL text between single quotes. Apostrophes are stripped from
         * name, mail, creator name and child details, and doubled in the alternate number, so each
         * literal stays closed.
         */
        private fun local_data_save(context: Context) {


            val c1_other = mydatabase!!.rawQuery(
                "select * from profile where userid='" + sp.getString(
                    context,
                    "user_id"
                ) + "'", null
            )

            if (c1_other.count == 0) {
                // The insert branch does not read the cursor. moveToFirst on an empty cursor only
                // returns false.
                c1_other.moveToFirst()


                // Name and mail lose digits and the characters - + ^ : , and apostrophe. For
                // example "abc-12" is stored as "abc". Tags are concatenated as they stand, so an
                // unset tag is written as the text "null".
                mydatabase!!.execSQL(
                    "INSERT INTO profile(userid,profile,name,gender,date,month,year,mother_tongue,religion," +
                            "caste,mobile,mail,marital_status,gender_id,mother_tongue_id,religion_id,caste_id," +
                            "marital_status_id,profile_id,mobile2) values ('" + sp.getString(
                        context,
                        "user_id"
                    ) +
                            "','" + profile.text + "','" + name.text.toString()
                        .replace("[-+^:,'0-9]".toRegex(), "") + "','" +
                            gender.text + "','" + date.text + "','" + month.text + "','" +
                            year.text + "','" +
                            mother.text + "','" + religin.text + "','" + caste.text + "','" +
                            mobile.text + "','" + email.text.toString()
                        .replace("[-+^:,'0-9]".toRegex(), "") + "','" +
                            marital_status.text + "','" + gender.tag + "','" + mother.tag + "','" +
                            religin.tag + "','" + caste.tag + "','" + marital_status.tag + "','" +
                            profile.tag +
                            "','" + alter_mobile.text.toString().replace("'", "''") + "');"
                )
            } else {


                // The update writes the same columns as the insert, with the same character
                // stripping, matched by userid.
                mydatabase!!.execSQL(
                    "Update profile set profile='" + profile.text + "',name='" +
                            name.text.toString().replace("[-+^:,'0-9]".toRegex(), "") + "'," +
                            "gender='" +
                            gender.text + "',date='" + date.text + "',month='" + month.text + "'," +
                            "year='" + year.text + "',mother_tongue='" +
                            mother.text + "',religion='" + religin.text + "',caste='" + caste.text + "'" +
                            "," +
                            "mobile='" +
                            mobile.text + "',mail='" + email.text.toString()
                        .replace("[-+^:,'0-9]".toRegex(), "") + "',marital_status='" +
                            marital_status.text + "'," +
                            "gender_id='" + gender.tag + "',mother_tongue_id='" + mother.tag + "',religion_id='" +
                            religin.tag + "'," +
                            "caste_id='" + caste.tag + "',marital_status_id='" + marital_status.tag + "'," +
                            "profile_id='" +
                            profile.tag + "',mobile2='" + alter_mobile.text.toString().replace("'", "''") +
                            "' where userid='" + sp.getString(context, "user_id") + "'"
                )

            }

            c1_other.close()

            val c1 = mydatabase!!.rawQuery(
                "select * from profile_extra where userid='" + sp.getString(
                    context,
                    "user_id"
                ) + "'", null
            )

            if (c1.count == 0) {
                // The creator name gets the same stripping as the name, so digits and apostrophes
                // never reach profile_extra.
                mydatabase!!.execSQL(
                    "INSERT INTO profile_extra(userid,creator_name) values ('" + sp.getString(
                        context,
                        "user_id"
                    ) +
                            "','" + creator_name.text.toString()
                        .replace("[-+^:,'0-9]".toRegex(), "") + "');"
                )
            } else {


                mydatabase!!.execSQL(
                    "Update profile_extra set creator_name='" + creator_name.text.toString()
                        .replace("[-+^:,'0-9]".toRegex(), "") +
                            "' where userid='" + sp.getString(context, "user_id") + "'"
                )

            }

            c1.close()

            val c1_1 = mydatabase!!.rawQuery(
                "select * from profile_other where userid='" + sp.getString(
                    context,
                    "user_id"
                ) + "'", null
            )

            if (c1_1.count == 0) {
                // Child details lose only - + ^ : , and apostrophe here, so digits and spaces
                // survive. data_in keeps letters and digits only.
                mydatabase!!.execSQL(
                    "INSERT INTO profile_other(userid,is_child_id,is_child,child_details) values ('" + sp.getString(
                        context,
                        "user_id"
                    ) +
                            "','" + is_child.tag + "','" + is_child.text + "','" + child_details.text.toString()
                        .replace("[-+^:,']".toRegex(), "") + "');"
                )
            } else {


                mydatabase!!.execSQL(
                    "Update profile_other set is_child_id='" + is_child.tag + "',is_child='" + is_child.text +
                            "',child_details='" + child_details.text.toString()
                        .replace("[-+^:,']".toRegex(), "") +
                            "' where userid='" + sp.getString(context, "user_id") + "'"
                )

            }

            c1_1.close()


            // Only religion tag "18" writes a division row. For other religions, profile_division
            // keeps whatever it held, which the religion pick has already blanked.
            if (religin.tag.toString() == "18") {

                val c1_1_1 = mydatabase!!.rawQuery(
                    "select * from profile_division where userid='" + sp.getString(
                        context,
                        "user_id"
                    ) + "'", null
                )

                if (c1_1_1.count == 0) {
                    if (division.tag.toString() != null) {
                        mydatabase!!.execSQL(
                            "INSERT INTO profile_division(userid,division_id,division) values ('" + sp.getString(
                                context,
                                "user_id"
                            ) +
                                    "','" + division.tag + "','" + division.text + "');"
                        )
                    }
                } else {

                    if (division.tag.toString() != null) {
                        mydatabase!!.execSQL(
                            "Update profile_division set division_id='" + division.tag +
                                    "',division='" + division.text +
                                    "' where userid='" + sp.getString(context, "user_id") + "'"
                        )
                    }

                }
                c1_1_1.close()

            }


        }
        // The upload thread's end (TaskRunnable): continue is enabled again and the progress closes.
        @JvmStatic fun handleUpload(fragment: Mat_Step_one_fragment) {
            con.isClickable = true
            progressDialog.dismiss()
        }

        // The ok button of the customer-care dialog only closes it (DialogClickDispatcher case 6).
        @JvmStatic fun dismissDialog(di: DialogInterface, which: Int) = di.dismiss()

        /**
         * The arguments are read once, in onCreateView, into the companion fields edit, via and
         * extra_filed. A null argument becomes "" for edit and via but stays null for extra_filed.
         * A later instance overwrites these values for every instance.
         */
        fun newInstance(edit: String?, via: String?, extra_filed: String?): Mat_Step_one_fragment {

            val fragment = Mat_Step_one_fragment()

            val args = Bundle()
            args.putString("edit", edit)
            args.putString("via", via)
            args.putString("extra_filed", extra_filed)

            fragment.arguments = args
            return fragment
        }

    }
    /**
     * Does the same three-table upsert as local_data_save but with bound parameters, and always
     * writes an empty mail. It then seeds the filter and partner tables according to the profile
     * row's edit_status. year must hold a number and gender a tag first, because the seeding
     * helpers parse the year.
     */
    fun data_in(context: Context) {
        val userId = "" + sp.getString(context, "user_id")
        val cursor = mydatabase!!.rawQuery(
            "select * from profile where userid=?", arrayOf(userId)
        )
        // Name keeps the same stripping as the other save paths: digits and - + ^ : , and
        // apostrophe are removed before binding.
        val nameValue = name.text.toString().replace("[-+^:,'0-9]".toRegex(), "")
        if (cursor.count == 0) {
            cursor.moveToFirst()
            // The mail column is the literal '' in the SQL, so the 19 bound values fill the other
            // columns in order. Adding a column means keeping the column list and the array in
            // step.
            mydatabase!!.execSQL(
                "INSERT INTO profile(userid,profile,name,gender,date,month,year,mother_tongue,religion,caste,mobile,mail,marital_status,gender_id,mother_tongue_id,religion_id,caste_id,marital_status_id,profile_id,mobile2) values (?,?,?,?,?,?,?,?,?,?,?,'',?,?,?,?,?,?,?,?);",
                arrayOf<Any?>(
                    userId, profile.text.toString(), nameValue, gender.text.toString(),
                    date.text.toString(), month.text.toString(), year.text.toString(),
                    mother.text.toString(), religin.text.toString(), caste.text.toString(),
                    mobile.text.toString(), marital_status.text.toString(), gender.tag.toString(),
                    mother.tag.toString(), religin.tag.toString(), caste.tag.toString(),
                    marital_status.tag.toString(), profile.tag.toString(), alter_mobile.text.toString()
                )
            )
        } else {
            mydatabase!!.execSQL(
                "Update profile set profile=?,name=?,gender=?,date=?,month=?,year=?,mother_tongue=?,religion=?,caste=?,mobile=?,mail='',marital_status=?,gender_id=?,mother_tongue_id=?,religion_id=?,caste_id=?,marital_status_id=?,profile_id=? ,mobile2=? where userid=?",
                arrayOf<Any?>(
                    profile.text.toString(), nameValue, gender.text.toString(),
                    date.text.toString(), month.text.toString(), year.text.toString(),
                    mother.text.toString(), religin.text.toString(), caste.text.toString(),
                    mobile.text.toString(), marital_status.text.toString(), gender.tag.toString(),
                    mother.tag.toString(), religin.tag.toString(), caste.tag.toString(),
                    marital_status.tag.toString(), profile.tag.toString(), alter_mobile.text.toString(),
                    userId
                )
            )
        }
        cursor.close()


        val cursor_ex = mydatabase!!.rawQuery(
            "select * from profile_extra where userid=?", arrayOf(userId)
        )
        val creatorValue = creator_name.text.toString().replace("[-+^:,'0-9]".toRegex(), "")
        if (cursor_ex.count == 0) {
            mydatabase!!.execSQL(
                "INSERT INTO profile_extra(userid,creator_name) values (?,?);",
                arrayOf<Any?>(userId, creatorValue)
            )
        } else {
            mydatabase!!.execSQL("Update profile_extra set creator_name=? where userid=?", arrayOf<Any?>(creatorValue, userId))
        }
        cursor_ex.close()


        val cursor_oth = mydatabase!!.rawQuery(
            "select * from profile_other where userid=?", arrayOf(userId)
        )

        // Child details keep only ASCII letters and digits, so spaces go too: "2 kids" is stored
        // as "2kids". click_function uses the same pattern to decide whether the details are
        // empty.
        val childValue = child_details.text.toString().replace("[^0-9a-zA-Z]".toRegex(), "").trim()
        if (cursor_oth.count == 0) {
            mydatabase!!.execSQL(
                "INSERT INTO profile_other(userid,is_child_id,is_child,child_details) values (?,?,?,?);",
                arrayOf<Any?>(userId, is_child.tag.toString(), is_child.text.toString(), childValue)
            )
        } else {
            mydatabase!!.execSQL("Update profile_other set is_child_id=?,is_child=?,child_details=? where userid=?", arrayOf<Any?>(is_child.tag.toString(), is_child.text.toString(), childValue, userId))
        }
        cursor_oth.close()




        // religion id 18 also stores a division
        if (religin.tag.toString() == "18") {

            val cursor_div = mydatabase!!.rawQuery(
                "select * from profile_division where userid=?", arrayOf(userId)
            )

            if (cursor_div.count == 0) {
                division.tag.toString()
                mydatabase!!.execSQL("INSERT INTO profile_division(userid,division_id,division) values (?,?,?);", arrayOf<Any?>(userId, division.tag.toString(), division.text.toString()))
            } else {
                division.tag.toString()
                mydatabase!!.execSQL("Update profile_division set division_id=?,division=? where userid=?", arrayOf<Any?>(division.tag.toString(), division.text.toString(), userId))
            }
            cursor_div.close()
        }

        // The profile row is read again after the upsert. A null edit_status, or no row, seeds
        // both filter tables and the partner table. Any status other than "no", ignoring case,
        // refreshes only the two filter tables. "no" touches none of them.
        val cursor_filed = mydatabase!!.rawQuery(
            "select * from profile where userid=?",
            arrayOf("" + sp.getString(
                requireContext(),
                "user_id"
            ))
        )


        if (cursor_filed.count != 0) {
            cursor_filed.moveToFirst()
            // getString returns null for a NULL column. That null, not an empty string, is what
            // selects the first-time path that also seeds partnerTable.
            if (cursor_filed.getString(cursor_filed.getColumnIndex("edit_status")) == null) {
                filter_data_insert(context, "profileFilterTable")
                filter_data_insert(context, "otherFilterTable")
                pref_data_insert(context, "partnerTable")
            } else {

                if (!cursor_filed.getString(cursor_filed.getColumnIndex("edit_status"))
                        .equals("no", ignoreCase = true)
                ) {
                    filter_data_insert(context, "profileFilterTable")
                    filter_data_insert(context, "otherFilterTable")
                }

            }
        } else {
            filter_data_insert(context, "profileFilterTable")
            filter_data_insert(context, "otherFilterTable")
            pref_data_insert(context, "partnerTable")
        }
        cursor_filed.close()

    }

    /**
     * Seeds or refreshes the partner-preference table the same way as filter_data_insert, with the
     * same age window. The insert also stores the additionals lists. It uses "Doesn`t Matter" for
     * rasi, star, dhosam and employed_in where the filter tables use "Any". Only an empty table
     * gets the insert; otherwise the user's row has only its age columns rewritten.
     */
    private fun pref_data_insert(context: Context, table: String) {
        mydatabase!!.rawQuery("select * from $table", null).use { cursor ->
            if (cursor.count == 0) {
                val value = ContentValues()
                value.put("ID", sp.getString(context, "user_id"))
                // This local year shadows the companion's year view from here to the end of the
                // block. Its own initializer still reads the view, because a local is not in scope
                // inside its initializer.
                val year = Integer.parseInt(year.text.toString())
                val age = Calendar.getInstance()[Calendar.YEAR]
                val cr_age = age - year
                if (gender.tag.toString() == "1") {
                    if (cr_age - 9 <= 18) {
                        value.put("age_from", "18")
                        value.put("age_to", "" + cr_age)
                        value.put("age_id_from", "18")
                        value.put("age_id_to", "" + cr_age)
                    } else {
                        value.put("age_from", "" + (cr_age - 9))
                        value.put("age_to", "" + cr_age)
                        value.put("age_id_from", "" + (cr_age - 9))
                        value.put("age_id_to", "" + cr_age)
                    }
                } else {
                    if (cr_age + 9 >= 60) {
                        value.put("age_from", "" + cr_age)
                        value.put("age_to", "60")
                        value.put("age_id_from", "" + cr_age)
                        value.put("age_id_to", "60")
                    } else {
                        value.put("age_from", "" + cr_age)
                        value.put("age_to", "" + (cr_age + 9))
                        value.put("age_id_from", "" + cr_age)
                        value.put("age_id_to", "" + (cr_age + 9))
                    }
                }
                // additionals holds 14 '#'-separated entries, some prefixed such as "favourite=>"
                // or "blocked=>". additionals_id holds one "[0]" per entry in the same order, so
                // the two strings must change together.
                value.put("additionals", "Any#Don’t Want#Don’t Want#Don’t Want#favourite=>Don’t Want#favourite=>Don’t Want#favourite=>Don’t Want#favourite=>Don’t Want#blocked=>Don’t Want#blocked=>Don’t Want#blocked=>Don’t Want#blocked=>Don’t Want#getstarted=>Any#getstarted=>Any")
                value.put("additionals_id", "[0]#[0]#[0]#[0]#[0]#[0]#[0]#[0]#[0]#[0]#[0]#[0]#[0]#[0]")
                value.put("mother_tongue", "Any")
                value.put("mother_tongue_id", "[0]")
                value.put("caste", caste.text.toString())
                value.put("caste_id", "[" + caste.tag + "]")
                value.put("marital_status", "Doesn`t Matter")
                value.put("marital_status_id", "[0]")
                value.put("height_from", "4ft 4in / 132 cms")
                value.put("height_to", "7ft 2in / 213 cms")
                value.put("height_id_from", "1")
                value.put("height_id_to", "33")
                value.put("weight_from", "41 Kg & Below")
                value.put("weight_to", "151 Kg")
                value.put("weight_id_from", "1")
                value.put("weight_id_to", "111")
                value.put("body_type", "Doesn`t Matter")
                value.put("body_type_id", "[0]")
                value.put("complexion", "Doesn`t Matter")
                value.put("complexion_id", "[0]")
                value.put("disability", "Doesn`t Matter")
                value.put("disability_id", "[0]")
                value.put("rasi", "Doesn`t Matter")
                value.put("rasi_id", "[0]")
                value.put("star", "Doesn`t Matter")
                value.put("star_id", "[0]")
                value.put("filter_having_dosham", "Doesn`t Matter")
                value.put("filter_having_dosham_id", "[0]")
                value.put("dhosam", "Doesn`t Matter")
                value.put("dhosam_id", "[0]")
                value.put("country", "Any")
                value.put("country_id", "[0]")
                value.put("state", "Any")
                value.put("state_id", "[0]")
                value.put("city", "Any")
                value.put("city_id", "[0]")
                value.put("eating_habits", "Doesn`t Matter")
                value.put("eating_habits_id", "[0]")
                value.put("drinking_habits", "Doesn`t Matter")
                value.put("drinking_habits_id", "[0]")
                value.put("smoking_habits", "Doesn`t Matter")
                value.put("smoking_habits_id", "[0]")
                value.put("qualification_grouping", "Any")
                value.put("qualification_grouping_id", "[0]")
                value.put("occupation", "Any")
                value.put("occupation_id", "[0]")
                value.put("employed_in", "Doesn`t Matter")
                value.put("employed_in_id", "[0]")
                value.put("annual_income", "Doesn`t Matter")
                value.put("annual_income_id", "[0]")
                value.put("family_status", "Doesn`t Matter")
                value.put("family_status_id", "[0]")
                value.put("family_type", "Doesn`t Matter")
                value.put("family_type_id", "[0]")
                value.put("family_value", "Doesn`t Matter")
                value.put("family_value_id", "[0]")
                value.put("photo_profile", "Doesn`t Matter")
                value.put("photo_profile_id", "[0]")

                value.put("mother_status_id", "[0]")
                value.put("mother_status", requireContext().resources.getString(R.string.does_not_matter))

                value.put("father_status_id", "[0]")
                value.put("father_status", requireContext().resources.getString(R.string.does_not_matter))

                // As in filter_data_insert, the row is keyed by the ID column holding the user id,
                // which the update branch matches.
                mydatabase!!.insert(table, null, value)
            } else {
                val value = ContentValues()
                val year = Integer.parseInt(year.text.toString())
                val age = Calendar.getInstance()[Calendar.YEAR]
                val cr_age = age - year
                if (gender.tag.toString() == "1") {
                    if (cr_age - 9 <= 18) {
                        value.put("age_from", "18")
                        value.put("age_to", "" + cr_age)
                        value.put("age_id_from", "18")
                        value.put("age_id_to", "" + cr_age)
                    } else {
                        value.put("age_from", "" + (cr_age - 9))
                        value.put("age_to", "" + cr_age)
                        value.put("age_id_from", "" + (cr_age - 9))
                        value.put("age_id_to", "" + cr_age)
                    }
                } else {
                    if (cr_age + 9 >= 60) {
                        value.put("age_from", "" + cr_age)
                        value.put("age_to", "60")
                        value.put("age_id_from", "" + cr_age)
                        value.put("age_id_to", "60")
                    } else {
                        value.put("age_from", "" + cr_age)
                        value.put("age_to", "" + (cr_age + 9))
                        value.put("age_id_from", "" + cr_age)
                        value.put("age_id_to", "" + (cr_age + 9))
                    }
                }
                // Only the age columns are rewritten, so preferences the user already chose in
                // partnerTable survive a change of birth year or gender.
                mydatabase!!.update(
                    table,
                    value,
                    "ID =" + sp.getString(context, "user_id"),
                    null
                )
            }
        }
    }
    /**
     * Binds the form views, fills them from the locally saved profile data and
     * registers the listeners.
     */
    private fun `inisiation`() {
        // Initialize DrawerLayout for dropdown navigation with swipe disabled
        drawer = step_view.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED) // Disable swipe navigation

        // Initialize dropdown containers and views
        first = step_view.findViewById<View>(R.id.first) as RelativeLayout        // First dropdown level
        second = step_view.findViewById<View>(R.id.second) as RelativeLayout      // Second dropdown level
        listView = step_view.findViewById<View>(R.id.list) as ListView            // Main dropdown list

        // Initialize search input
        search_bar = step_view.findViewById(R.id.search_bar)

        // Initialize basic information fields
        profile = step_view.findViewById<View>(R.id.profile) as TextView
        date = step_view.findViewById<View>(R.id.date) as TextView                  // Birth date - day
        month = step_view.findViewById<View>(R.id.month) as TextView                // Birth date - month
        year = step_view.findViewById<View>(R.id.year) as TextView                  // Birth date - year
        mother = step_view.findViewById<View>(R.id.mother) as TextView              // Mother tongue
        religin = step_view.findViewById<View>(R.id.religin) as TextView            // Religion
        division = step_view.findViewById<View>(R.id.division) as TextView          // Division
        line_division = step_view.findViewById<View>(R.id.line_division) as LinearLayout  // Division container
        caste = step_view.findViewById<View>(R.id.caste) as TextView                // Caste selection
        name = step_view.findViewById<View>(R.id.name) as EditText                  // Full name input
        email = step_view.findViewById<View>(R.id.email) as TextView                // Email address
        mobile = step_view.findViewById<View>(R.id.mobile) as TextView              // Mobile number
        con = step_view.findViewById<View>(R.id.buttonContinue) as TextView         // Continue button
        gender = step_view.findViewById<View>(R.id.gender) as TextView              // Gender selection
        marital_status = step_view.findViewById<View>(R.id.marital_status) as TextView  // Marital status

        // Initialize conditional containers
        no_match = step_view.findViewById<View>(R.id.no_match) as LinearLayout
        line_extra = step_view.findViewById<View>(R.id.line_extra) as LinearLayout
        line_is_child = step_view.findViewById<View>(R.id.line_is_child) as LinearLayout    // Child status
        line_child_details = step_view.findViewById<View>(R.id.line_child_details) as LinearLayout // Child details

        // Initialize name label, creator and contact fields
        txt_chane_name = step_view.findViewById<View>(R.id.txt_chane_name) as TextView  // Name label
        creator_name = step_view.findViewById<View>(R.id.creator_name) as EditText       // Creator name
        alter_mobile = step_view.findViewById<View>(R.id.alter_number) as EditText       // Alternate mobile

        // Initialize navigation and child fields
        nav_title = step_view.findViewById<View>(R.id.nav_titile) as TextView     // Navigation title
        is_child = step_view.findViewById<View>(R.id.is_child) as TextView           // Child status
        child_details = step_view.findViewById<View>(R.id.child_details) as TextView // Child details

        // Load existing profile data from database
        val userId = sp.getString(requireContext(), "user_id")
        // When the user has no profile row, every field stays empty and every tag null, and the
        // pickers and click_function then require each one to be filled.
        val cursor = mydatabase!!.rawQuery("select * from profile where userid='" + userId + "'", null)
        if (cursor.count != 0) {
            cursor.moveToFirst()
            profile.setText(cursor.getString(cursor.getColumnIndexOrThrow("profile")))
            name.setText(cursor.getString(cursor.getColumnIndexOrThrow("name")))
            gender.setText(cursor.getString(cursor.getColumnIndexOrThrow("gender")))
            date.setText(cursor.getString(cursor.getColumnIndexOrThrow("date")))
            month.setText(cursor.getString(cursor.getColumnIndexOrThrow("month")))
            year.setText(cursor.getString(cursor.getColumnIndexOrThrow("year")))
            mobile.setText(cursor.getString(cursor.getColumnIndexOrThrow("mobile")))
            marital_status.setText(cursor.getString(cursor.getColumnIndexOrThrow("marital_status")))
            mother.setText(cursor.getString(cursor.getColumnIndexOrThrow("mother_tongue")))
            religin.setText(cursor.getString(cursor.getColumnIndexOrThrow("religion")))
            caste.setText(cursor.getString(cursor.getColumnIndexOrThrow("caste")))
            // Tags loaded here are Strings taken straight from the id columns. A NULL column
            // leaves the tag null.
            profile.setTag(cursor.getString(cursor.getColumnIndexOrThrow("profile_id")))
            gender.setTag(cursor.getString(cursor.getColumnIndexOrThrow("gender_id")))
            marital_status.setTag(cursor.getString(cursor.getColumnIndexOrThrow("marital_status_id")))
            mother.setTag(cursor.getString(cursor.getColumnIndexOrThrow("mother_tongue_id")))
            caste.setTag(cursor.getString(cursor.getColumnIndexOrThrow("caste_id")))
            religin.setTag(cursor.getString(cursor.getColumnIndexOrThrow("religion_id")))
            alter_mobile.setText(cursor.getString(cursor.getColumnIndexOrThrow("mobile2")))

            // Word the name label by whom the profile is for
            if (profile.tag.toString() == "1") { // Self
                txt_chane_name.setText(R.string.enathu_peyar)
            } else if (profile.tag.toString() == "2") { // Son
                txt_chane_name.setText(R.string.magan_peyer)
            } else if (profile.tag.toString() == "3") { // Daughter
                txt_chane_name.setText(R.string.magal_peyer)
            } else if (profile.tag.toString() == "4") { // Brother
                txt_chane_name.setText(R.string.sakotharan_peyer)
            } else if (profile.tag.toString() == "5") { // Sister
                txt_chane_name.setText(R.string.sakotharari_peyer)
            } else if (profile.tag.toString() == "6") { // Relative
                txt_chane_name.setText(R.string.uravinar_peyer)
            } else if (profile.tag.toString() == "7") { // Friend
                txt_chane_name.setText(R.string.nanbar_peyer)
            } else if (profile.tag.toString() == "12") { // Neighbour
                txt_chane_name.setText(R.string.neighbour_peyer)
            }

            // Show child-related fields for any marital status other than "1"
            if (marital_status.tag.toString() != "1") {
                // Both child rows are shown here first. The profile_other block below can hide the
                // details row again when is_child is not "1", so that read must stay after this
                // one.
                line_child_details.setVisibility(View.VISIBLE)
                line_is_child.setVisibility(View.VISIBLE)
            }

            // The division field is only used for religion "18"
            if (religin.tag.toString() == "18") {
                line_division.setVisibility(View.VISIBLE)
                // The division text and tag are restored only for religion "18". For other
                // religions the row is hidden and the division view keeps the empty state it was
                // inflated with.
                val cursordd = mydatabase!!.rawQuery(
                    "select * from profile_division where userid='" + sp.getString(
                        requireContext(),
                        "user_id"
                    ) + "'", null
                )
                if (cursordd.count != 0) {
                    cursordd.moveToFirst()
                    division.setText(cursordd.getString(cursordd.getColumnIndexOrThrow("division")))
                    division.setTag(cursordd.getString(cursordd.getColumnIndexOrThrow("division_id")))
                }
                cursordd.close()
            } else {
                line_division.setVisibility(View.GONE)
            }
        }
        cursor.close()

        // Load extra information (creator details)
        val cursorex = mydatabase!!.rawQuery(
            "select * from profile_extra where userid='" + sp.getString(
                requireContext(),
                "user_id"
            ) + "'", null
        )
        if (cursorex.count != 0) {
            cursorex.moveToFirst()
            creator_name.setText(cursorex.getString(cursorex.getColumnIndexOrThrow("creator_name")))
        }
        cursorex.close()

        // Load other information (child details)
        val cursoroth = mydatabase!!.rawQuery(
            "select * from profile_other where userid='" + sp.getString(
                requireContext(),
                "user_id"
            ) + "'", null
        )
        if (cursoroth.count != 0) {
            cursoroth.moveToFirst()

            // Show/hide child fields based on marital status
            if (marital_status.tag.toString() == "1") {
                line_child_details.setVisibility(View.GONE)
                line_is_child.setVisibility(View.GONE)
            } else {
                line_is_child.setVisibility(View.VISIBLE)
                is_child.setText(cursoroth.getString(cursoroth.getColumnIndexOrThrow("is_child")))
                is_child.setTag(cursoroth.getString(cursoroth.getColumnIndexOrThrow("is_child_id")))
                if (is_child.tag.toString() == "1") { // Has children
                    line_child_details.setVisibility(View.VISIBLE)
                    child_details.text =
                        cursoroth.getString(cursoroth.getColumnIndexOrThrow("child_details"))
                } else {
                    line_child_details.setVisibility(View.GONE)
                }
            }
        }
        cursoroth.close()

        // Register text change listener for the creator name
        creator_name.addTextChangedListener(ProfileTextWatcher())
        creator_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Register click listener for continue button; requires a network connection
        con.setOnClickListener { view ->
            if (Mat_Utils.isNetworkAvailable(requireContext())) {
                // edit goes in as the s argument. It decides only whether click_function also
                // writes the local tables before uploading.
                click_function(requireContext(), edit, view)
            } else {
                ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
            }
        }
    }

    /**
     * Sends the form to the server on a new thread. The handler is built on the calling thread's
     * looper and receives an empty message once the thread ends, after success or after the
     * exception path.
     */
    private fun upload() {
        // Continue stays unclickable until handleUpload re-enables it, so a second tap cannot
        // start a parallel upload.
        con.isClickable = false
        progressDialog = ProgressDialog(requireContext())
        if (load != 0) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog.max = 100
        }
        progressDialog.setMessage("Uploading wait for few minutes... ")
        // The dialog cannot be cancelled by back or an outside touch. It closes only through
        // handleUpload.
        progressDialog.setCancelable(false)
        progressDialog.show()
        // upload runs from the continue click on the main thread, so this is the main looper.
        // Messages to uploadHandler are therefore handled where views may be touched.
        val myLooper = Looper.myLooper()
        // Closes the progress dialog once the upload thread has finished
        @SuppressLint("HandlerLeak")
        val uploadHandler = StepOneUploadHandler(this, myLooper!!)
        val thread = object : Thread() {
            override fun run() {
                val otherAppContentFromMetaData = Mat_Utils.getOtherAppContentFromMetaData(requireContext())
                // The query string carries the app_via meta-data value, the stored v_code and a
                // fixed lib_v_code of 13. The same number is passed as the first argument of the
                // other API calls in this class.
                val urlString =
                    "${Mat_Utils.URL_MAIN}?app_via=$otherAppContentFromMetaData&v_code=${sp.getString(requireContext(), "v_code")}&lib_v_code=13"
                try {
                    val b = MultipartUploader(URL(urlString))
                    b.addFormField("action", "register")
                    b.addFormField("user_id", "${sp.getString(requireContext(), "user_id")}")
                    b.addFormField("primary[profile_for]", "" + profile.tag)
                    // The same pattern as the local saves: digits and - + ^ : , and apostrophe are
                    // removed from the name before it is sent.
                    val pattern: Pattern = Pattern.compile("[-+^:,'0-9]")
                    var removeSymbols = Mat_Step_one_fragment.name.text.toString()
                    removeSymbols = pattern.matcher(removeSymbols).replaceAll("")
                    b.addFormField("primary[name]", removeSymbols)
                    b.addFormField("primary[gender]", "" + gender.tag)
                    // dob joins the shown texts as year-month-day. Month holds the short name, so
                    // a month of "Jun" and a day of "07" give a value ending in "-Jun-07".
                    val dob: String = year.text.toString() + "-" + month.text.toString() + "-" + date.text.toString()
                    b.addFormField("primary[dob]", dob)
                    b.addFormField("primary[mobile1]", "" + mobile.text.toString())
                    // trim with it <= ' ' removes spaces and control characters from both ends of
                    // the caste id's text form.
                    b.addFormField("primary[caste]", "" + caste.tag.toString().trim { it <= ' ' })
                    b.addFormField("primary[mother_tongue]", "" + mother.tag)
                    b.addFormField("primary[marital_status]", "" + marital_status.tag)
                    b.addFormField("primary[religion]", "" + religin.tag)
                    b.addFormField("primary[creator_name]", "" + creator_name.text.toString().replace("[-+^:,'0-9]".toRegex(), ""))
                    b.addFormField("primary[mobile2]", "" + alter_mobile.text.toString())
                    // Email is always sent empty, whatever the email view holds.
                    b.addFormField("primary[email]", "")
                    b.addFormField("primary[app_via]", Mat_Utils.getOtherAppContentFromMetaData(requireContext())!!)
                    b.addFormField("primary[v_code]", sp.getString(requireContext(), "v_code")!!)
                    // Marital tag "1" sends an empty is_child and no child_info. Any other tag
                    // sends is_child, with child_info filled only when is_child is "1". child_info
                    // has punctuation stripped and is trimmed.
                    if (marital_status.tag.toString() != "1") {
                        b.addFormField("secondary[is_child]", is_child.tag.toString())
                        if (is_child.tag.toString() == "1") {
                            b.addFormField(
                                "secondary[child_info]",
                                child_details.text.toString().replace("[-+^:,']".toRegex(), "").trim { it <= ' ' }
                            )
                        } else {
                            b.addFormField("secondary[child_info]", "")
                        }
                    } else {
                        b.addFormField("secondary[is_child]", "")
                    }
                    // via "edit_ok" marks the request as an edit, and every other value sends it
                    // as step 1 of registration.
                    if (via == "edit_ok") {
                        b.addFormField("step", "edit")
                    } else {
                        b.addFormField("step", "1")
                    }
                    // vcode comes from the "version" preference, separate from the v_code
                    // preference used in the URL and in primary[v_code].
                    b.addFormField("vcode", "" + sp.getString(requireContext(), "version"))
                    // Division is sent only for religion tag "18", matching the only case where
                    // click_function requires it.
                    if (religin.tag.toString() == "18") {
                        b.addFormField("primary[division]", "" + division.tag)
                    }
                    // edit_complete is added only when the first fragment held by
                    // Mat_Match_List_New reports acStatus "active". get_fragments must have an
                    // element at index 0, or the lookup throws and lands in the catch below.
                    if (Mat_Match_List_New.get_fragments[0].acStatus != null && Mat_Match_List_New.get_fragments[0].acStatus == "active") {
                        b.addFormField("edit_complete", "1")
                    }
                    b.finish(StepOneUploadListener())
                } catch (ignored: Exception) {
                    activity?.let { a ->
                        a.runOnUiThread { Toast.makeText(a, R.string.some_think, Toast.LENGTH_SHORT).show() }
                    }
                }
                // Reached after both finish and the catch, so the progress dialog is closed
                // whether the upload succeeded or not.
                uploadHandler.sendEmptyMessage(0)
            }
        }
        thread.start()
    }

    /**
     * Loads the picker rows for a server field whose name is sent as the action, then toggles the
     * drawer. Without a network only a toast is shown, and the lists and drawer are untouched.
     */
    fun assign_data_array(name: String) {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {
            val dialog = ProgressDialog(requireContext())
            dialog.setCancelable(false)
            dialog.setMessage(resources.getString(R.string.loading))
            dialog.show()
            // The opening field stays unclickable until the reply or the failure arrives, so
            // repeated taps cannot queue a second lookup.
            view_view.isClickable = false
            // All three lists are emptied before the call. A failed call leaves them empty, and so
            // does a reply without "success".
            data_list.clear()
            temp_id.clear()
            crt_id.clear()
            val retrofit_data = Mat_ServerInstance.retrofit_master!!.create(Get_Details_Api::class.java)
            val map: HashMap<String?, String?> = HashMap()
            map["action"] = name
            map["user_id"] = "" + sp.getString(requireContext(), "user_id")
            // Caste and division lists are requested for the current religion tag. onClick refuses
            // caste until a religion is shown, and refuses division until a caste is shown.
            if (name == "caste" || name == "division") {
                map["religionid"] = "" + religin.tag
            }
            if (name == "religion") {
                map["all_relegion"] = "1"
            }
            Log.e("Response", "" + map)
            // The reply is a list of rows. The first row's status decides whether any row is used,
            // and each row's display text and id are added.
            retrofit_data.getFiled(13, Mat_Utils.lang_code, map).enqueue(object : Callback<List<Mat_Get_Filed_Values?>?> {
                override fun onResponse(
                    call: Call<List<Mat_Get_Filed_Values?>?>, response: Response<List<Mat_Get_Filed_Values?>?>
                ) {
                    val mat_getFiled = response.body()
                    if (mat_getFiled != null && mat_getFiled.isNotEmpty()) {
                        // Rows are added only when the first element reports status "success".
                        // Otherwise the adapter is built on an empty list and the drawer still
                        // toggles. Once the search watcher runs, it hides the list and shows
                        // no_match.
                        if (mat_getFiled[0]!!.status == "success") {
                            for (i in mat_getFiled.indices) {
                                data_list.add(mat_getFiled[i]!!.display!!)
                                crt_id.add(mat_getFiled[i]!!.id)
                                temp_id.add(mat_getFiled[i]!!.id)
                            }
                        }
                    }
                    data_adapter = ArrayAdapter<String>(
                        requireContext(), android.R.layout.simple_spinner_dropdown_item, data_list
                    )
                    listView.adapter = data_adapter
                    listView.visibility = View.VISIBLE
                    no_match.visibility = View.GONE
                    line_extra.visibility = View.GONE
                    // Clearing the search text runs the search watcher, which copies crt_id into
                    // temp_id for every row and rebuilds the adapter from the full list.
                    search_bar!!.setText("")
                    // The drawer toggles: an open drawer closes instead of showing the new list,
                    // and a closed one opens.
                    if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                        drawer!!.closeDrawer(GravityCompat.END)
                    } else {
                        drawer!!.openDrawer(GravityCompat.END)
                    }
                    view_view.isClickable = true
                    dialog.cancel()
                }

                // On a network failure the dialog closes and a toast shows. The field becomes
                // clickable again, so the user can retry.
                override fun onFailure(call: Call<List<Mat_Get_Filed_Values?>?>, t: Throwable) {
                    dialog.dismiss()
                    Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
                    view_view.isClickable = true
                }
            })
        } else {
            ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
        }
    }
    /**
     * Validates the form in a fixed order and stops at the first failing field, with that field's
     * toast. The order is creator name, profile-for, name, gender, birth date, alternate and main
     * mobile, marital status, the child answers for non-"1" marital tags, mother tongue, religion,
     * caste and, for religion "18", division. When everything passes it saves locally unless s is
     * null or "yes", then starts upload.
     */
    fun click_function(context: Context, s: String?, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // view is forced non-null. The continue listener always passes the tapped button, whose
        // window token the keyboard is hidden from.
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)

        // The creator name is checked first, but a failure there shows the enter_name prompt. A
        // missing profile-for shows choose_creator.
        if (creator_name.text.toString().trim().length != 0) {
            if (profile.text.length != 0 && profile.text != "Not Specify") {
                if (name.text.toString().trim().length != 0) {
                    if (gender.text.length != 0 && gender.text != "Not Specify") {
                        // If all three birth parts are empty, a single choose_date_of_birth prompt
                        // shows. Otherwise each part must be non-empty and differ from its
                        // placeholder text "Date", "Month" or "Year".
                        if (date.text.length != 0 || month.text.length != 0 || year.text.length != 0) {
                            if (date.text.length != 0 && date.text != "Date") {


                                if (month.text.length != 0 && month.text != "Month") {
                                    if (year.text.length != 0 && year.text != "Year") {
                                        // The alternate number is optional. If given, it must
                                        // differ from the main number once everything but digits,
                                        // spaces and plus is removed: "12345-67890" becomes
                                        // "1234567890" and is refused when the main number is
                                        // "1234567890".
                                        if (alter_mobile.text.toString().trim().length > 0) {
                                            if (alter_mobile.text.toString()
                                                    .replace("[^0-9 +]".toRegex(), "") == mobile.text.toString()
                                            ) {
                                                ToastHelper.makeResToast(
                                                    R.string.same_number,
                                                    requireContext()
                                                ).show()
                                                return

                                            }
                                        }
                                        // The main number is filled from the mobile_number
                                        // preference in onCreateView and must be exactly ten
                                        // characters long.
                                        if (mobile.length() != 0 && mobile.length() == 10) {

                                            if (marital_status.text.length != 0 && marital_status.text != "Not Specify") {
                                                // Marital tag "1" skips the child questions and goes
                                                // straight to mother tongue, religion, caste and
                                                // division.
                                                if (marital_status.tag.toString() == "1") {

                                                    if (mother.text.length != 0 && mother.text != "Not Specify") {
                                                        if (religin.text.length != 0 && religin.text != "Not Specify") {
                                                            if (caste.text.length != 0 && caste.text != "Not Specify") {
                                                                if (religin.tag.toString() == "18") {
                                                                    if (division.text.length != 0) {
                                                                        // With s null or "yes", only upload runs, and the
                                                                        // local tables keep their earlier values.
                                                                        if (s != null && s != "yes") {
                                                                            local_data_save(
                                                                                context
                                                                            )
                                                                        }
                                                                        upload()
                                                                    } else {
                                                                        ToastHelper.makeResToast(
                                                                            R.string.choose_division,
                                                                            context
                                                                        ).show()
                                                                    }
                                                                } else {
                                                                    if (s != null && s != "yes") {
                                                                        local_data_save(
                                                                            context
                                                                        )
                                                                    }
                                                                    upload()
                                                                }
                                                            } else {
                                                                ToastHelper.makeResToast(
                                                                    R.string.choose_caste,
                                                                    context
                                                                ).show()
                                                            }
                                                        } else {
                                                            ToastHelper.makeResToast(
                                                                R.string.choose_religion,
                                                                context
                                                            ).show()
                                                        }
                                                    } else {
                                                        ToastHelper.makeResToast(
                                                            R.string.choose_mother_tongue,
                                                            context
                                                        ).show()
                                                    }
                                                } else {
                                                    // is_child must not be empty. Only the is_child id
                                                    // "1" leads to the child-details check. Any other
                                                    // non-empty value goes straight to mother tongue.
                                                    if (is_child.text.toString() != "") {
                                                        if (is_child.tag.toString() == "1") {
                                                            // Child details count as empty when no letters or
                                                            // digits remain. A value of only spaces or
                                                            // punctuation is refused with the "Enter Child
                                                            // Details" prompt.
                                                            if (child_details.text.toString()
                                                                    .replace("[^0-9a-zA-Z]".toRegex(), "")
                                                                    .trim().length != 0
                                                            ) {
                                                                if (mother.text.length != 0 && mother.text != "Not Specify") {
                                                                    if (religin.text.length != 0 && religin.text != "Not Specify") {
                                                                        if (caste.text.length != 0 && caste.text != "Not Specify") {
                                                                            if (religin.tag.toString() == "18") {
                                                                                if (division.text.length != 0) {
                                                                                    if (s != null && s != "yes") {
                                                                                        local_data_save(
                                                                                            context
                                                                                        )
                                                                                    }
                                                                                    upload()
                                                                                } else {
                                                                                    ToastHelper.makeResToast(
                                                                                        R.string.choose_division,
                                                                                        context
                                                                                    ).show()
                                                                                }
                                                                            } else {
                                                                                if (s != null && s != "yes") {
                                                                                    local_data_save(
                                                                                        context
                                                                                    )
                                                                                }
                                                                                upload()
                                                                            }
                                                                        } else {
                                                                            // The prompts on this child-details path are literal
                                                                            // English text rather than string resources, so they
                                                                            // do not follow the app language.
                                                                            ToastHelper.toastS(
                                                                                context,
                                                                                "Choose Caste",
                                                                                0
                                                                            ).show()
                                                                        }
                                                                    } else {
                                                                        ToastHelper.toastS(
                                                                            context,
                                                                            "Choose Religion",
                                                                            0
                                                                        ).show()
                                                                    }
                                                                } else {
                                                                    ToastHelper.toastS(
                                                                        context,
                                                                        "Choose Mother Tongue",
                                                                        0
                                                                    ).show()
                                                                }
                                                            } else {
                                                                ToastHelper.toastS(
                                                                    context,
                                                                    "Enter Child Details",
                                                                    0
                                                                ).show()
                                                            }
                                                        } else {
                                                            // When is_child is set to an id other than "1", the
                                                            // details are neither required nor checked, and the
                                                            // usual mother tongue, religion, caste and division
                                                            // chain follows.
                                                            if (mother.text.length != 0 && mother.text != "Not Specify"
                                                            ) {
                                                                if (religin.text.length != 0 && religin.text != "Not Specify"
                                                                ) {
                                                                    if (caste.text.length != 0 && caste.text != "Not Specify"
                                                                    ) {
                                                                        if (religin.tag.toString() == "18") {
                                                                            if (division.text.length != 0
                                                                            ) {
                                                                                if (s != null && s != "yes") {
                                                                                    local_data_save(
                                                                                        context
                                                                                    )
                                                                                }
                                                                                upload()
                                                                            } else {
                                                                                ToastHelper.makeResToast(
                                                                                    R.string.choose_division,
                                                                                    context
                                                                                ).show()
                                                                            }
                                                                        } else {
                                                                            if (s != null && s != "yes") {
                                                                                local_data_save(
                                                                                    context
                                                                                )
                                                                            }
                                                                            upload()
                                                                        }
                                                                    } else {
                                                                        ToastHelper.makeResToast(
                                                                            R.string.choose_caste,
                                                                            context
                                                                        ).show()
                                                                    }
                                                                } else {
                                                                    ToastHelper.makeResToast(
                                                                        R.string.choose_religion,
                                                                        context
                                                                    ).show()
                                                                }
                                                            } else {
                                                                ToastHelper.makeResToast(
                                                                    R.string.choose_mother_tongue,
                                                                    context
                                                                ).show()
                                                            }
                                                        }
                                                    } else {
                                                        ToastHelper.makeResToast(
                                                            R.string.choose_chaild,
                                                            context
                                                        ).show()
                                                    }
                                                }
                                            } else {
                                                ToastHelper.makeResToast(
                                                    R.string.choose_marital,
                                                    context
                                                ).show()
                                            }
                                        } else {
                                            ToastHelper.makeResToast(
                                                R.string.choose_valid_number,
                                                context
                                            ).show()
                                        }
                                    } else {
                                        ToastHelper.makeResToast(
                                            R.string.choose_year,
                                            context
                                        ).show()
                                    }
                                } else {
                                    ToastHelper.makeResToast(
                                        R.string.choose_month,
                                        context
                                    ).show()
                                }
                            } else {
                                ToastHelper.makeResToast(
                                    R.string.choose_date,
                                    context
                                ).show()
                            }
                        } else {
                            ToastHelper.makeResToast(
                                R.string.choose_date_of_birth,
                                context
                            ).show()
                        }
                    } else {
                        ToastHelper.makeResToast(
                            R.string.choose_gender,
                            context
                        ).show()
                    }
                } else {
                    // the name label shown for the chosen creator decides which prompt appears
                    if (ActivityHelpers.equalsIc(Companion, "எனது பெயர் *") || ActivityHelpers.equalsIc(Companion, "My name is *") || ActivityHelpers.equalsIc(Companion, "మీ పేరు *")) {
                        ToastHelper.makeResToast(
                            R.string.enter_name,
                            context
                        ).show()
                    } else if (ActivityHelpers.equalsIc(Companion, "உங்கள் மகனின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Your son`s name *"
                        ) || ActivityHelpers.equalsIc(Companion, "మీ కొడుకు పేరు *")
                    ) {
                        ToastHelper.makeResToast(
                            R.string.enter_magan,
                            context
                        ).show()
                    } else if (ActivityHelpers.equalsIc(Companion, "உங்கள் மகளின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Your daughter`s name *"
                        ) || ActivityHelpers.equalsIc(Companion, "మీ కుమార్తె పేరు *")
                    ) {
                        ToastHelper.makeResToast(
                            R.string.enter_magal,
                            context
                        ).show()

                    } else if (ActivityHelpers.equalsIc(Companion, "உங்கள் சகோதரனின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Your brother`s name *"
                        ) || ActivityHelpers.equalsIc(Companion, "మీ సోదరుడు పేరు *")
                    ) {

                        ToastHelper.makeResToast(
                            R.string.enter_sakotharan,
                            context
                        ).show()

                    } else if (ActivityHelpers.equalsIc(Companion, "உங்கள் சகோதரியின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Your sister`s name *"
                        ) || ActivityHelpers.equalsIc(Companion, "మీ సోదరి పేరు *")
                    ) {

                        ToastHelper.makeResToast(
                            R.string.enter_sakothari,
                            context
                        ).show()

                    } else if (ActivityHelpers.equalsIc(Companion, "வரன் தேடும் உறவினரின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Relative name *"
                        ) || ActivityHelpers.equalsIc(Companion, "బంధువు పేరు *")
                    ) {
                        ToastHelper.makeResToast(
                            R.string.enter_relative,
                            context
                        ).show()

                    } else if (ActivityHelpers.equalsIc(Companion, "வரன் தேடும் நண்பரின் பெயர் *") || ActivityHelpers.equalsIc(
                            Companion,
                            "Friend name *"
                        ) || ActivityHelpers.equalsIc(Companion, "స్నేహితుల పేరు *")
                    ) {

                        ToastHelper.makeResToast(
                            R.string.enter_frnd,
                            context
                        ).show()

                    } else {

                        ToastHelper.makeResToast(
                            R.string.enter_the_name,
                            context
                        ).show()

                    }
                }
            } else {
                // A profile-for that is empty or still reads "Not Specify" stops here, before the
                // name is checked.
                ToastHelper.makeResToast(
                    R.string.choose_creator,
                    context
                ).show()
            }
        } else {

            ToastHelper.makeResToast(
                R.string.enter_name,
                context
            ).show()
        }
    }

    /**
     * Fetches the customer-care contacts and shows them in a dialog built around a RecyclerView.
     * onClick calls it instead of opening a picker when the profile row's edit_status is "no". A
     * failure, an unsuccessful reply or an empty list only closes the progress dialog.
     */
    fun dia_log() {
        val progress_dia = ProgressDialog(
            requireContext()
        )
        progress_dia.setCancelable(false)
        progress_dia.setMessage(resources.getString(R.string.loading))
        progress_dia.show()
        val loadPrams = HashMap<String, String?>()
        loadPrams.put("action", "get_contact_details_v1")

        val ser = Util.createService(
            Mat_ServerInstance,
            Get_Details_Api::class.java
        )
        val utils = Mat_Utils

        // The call passes the fixed 13, the current language code, the v_code read through
        // ActivityHelpers, the app_via meta-data value and the action parameter.
        ser.getCustomer_Care(
            13,
            utils.lang_code,
            ActivityHelpers.getStepOnePreference(
                this@Mat_Step_one_fragment,
                "requireContext()",
                sp,
                "v_code"
            ),
            utils.getOtherAppContentFromMetaData(requireContext()),
            loadPrams
        ).enqueue(object : Callback<List<Mat_Get_Customer_Care>> {
            override fun onResponse(
                call: Call<List<Mat_Get_Customer_Care>>,
                response: Response<List<Mat_Get_Customer_Care>>
            ) {
                progress_dia.dismiss()
                val sub_groups = response.body()

                // The contacts dialog is shown only for a successful reply with at least one
                // entry. The adapter receives the activity and the reply list as they are.
                if (response.isSuccessful && sub_groups != null && sub_groups.isNotEmpty()) {
                    val cc_dia = AlertDialog.Builder(
                        requireContext()
                    )
                    val d_view = LayoutInflater.from(context).inflate(
                        R.layout.customer_care_list,
                        null
                    )

                    val rv = d_view.findViewById<RecyclerView>(R.id.cus_care_list)
                    rv.setHasFixedSize(true)
                    rv.adapter = Mat_Customer_Care_Adapter(
                        requireActivity(),
                        sub_groups
                    )

                    cc_dia.setView(d_view)
                    val app_dialog = cc_dia.create()
                    app_dialog.show()
                }
            }

            override fun onFailure(
                call: Call<List<Mat_Get_Customer_Care>>,
                t: Throwable
            ) {
                progress_dia.dismiss()
            }
        })
    }
    /**
     * Handles a tap on each pick-list field. It remembers the field in view_view and shows the
     * first layer. It then loads a server list through assign_data_array, builds the day, month or
     * year list locally, or shows the customer-care dialog for a locked field.
     */
    override fun onClick(view: View) {
        view_view = view
        second.visibility = View.GONE
        first.visibility = View.VISIBLE
        Mat_Utils.hideKeyboardFrom(requireContext(), view_view)


        // Religion, profile-for, caste, division, gender and the three date parts are lockable.
        // With a profile row whose edit_status is exactly "no", they open dia_log. A null status,
        // any other status or no row at all lets the picker open. Marital status, is_child and
        // mother tongue are never locked.
        if (view == step_view.findViewById<View>(R.id.religin)) {
            // Search is shown for the longer lists: religion, mother tongue, caste, division and
            // the date parts. It is hidden for profile-for, gender, marital status and is_child.
            search_bar!!.visibility = View.VISIBLE
            val getprofile = mydatabase!!.rawQuery(
                "select * from profile where userid=?",
                arrayOf("${sp.getString(requireContext(), "user_id")}")
            )
            if(getprofile.count != 0) {
                getprofile.moveToFirst()
                if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == null) {
                    assign_data_array("religion")
                    nav_title.setText(R.string.religion)
                }else{
                    if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == "no") {
                        dia_log()
                    }else{
                        assign_data_array("religion")
                        nav_title.setText(R.string.religion)
                    }
                }
            }else{
                assign_data_array("religion")
                nav_title.setText(R.string.religion)
            }
            getprofile.close()
        }
        else if (view == step_view.findViewById<View>(R.id.profile)) {
            search_bar!!.visibility = View.GONE
            val getprofile = mydatabase!!.rawQuery(
                "select * from profile where userid=?",
                arrayOf("${sp.getString(requireContext(), "user_id")}")
            )
            if(getprofile.count != 0) {
                getprofile.moveToFirst()
                if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == null) {
                    assign_data_array("profile_for")
                    nav_title.setText(R.string.profile_create_one)
                }else{
                    if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == "no") {
                        dia_log()
                    }
                    else{
                        assign_data_array("profile_for")
                        nav_title.setText(R.string.profile_create_one)
                    }
                }
            }else{
                assign_data_array("profile_for")
                nav_title.setText(R.string.profile_create_one)
            }
            getprofile.close()
        }
        else if (view == step_view.findViewById<View>(R.id.marital_status)) {
            assign_data_array("marital_status")
            nav_title.setText(R.string.maritial_status)
            search_bar!!.visibility = View.GONE
        }
        else if (view == step_view.findViewById<View>(R.id.is_child)) {
            assign_data_array("is_child")
            nav_title.setText(R.string.child_info)
            search_bar!!.visibility = View.GONE
        }
        else if (view == step_view.findViewById<View>(R.id.mother)) {
            assign_data_array("mother_tongue")
            nav_title.setText(R.string.mother_tougue)
            search_bar!!.visibility = View.VISIBLE
        }
        else if (view == step_view.findViewById<View>(R.id.caste)) {
            search_bar!!.visibility = View.VISIBLE
            val getprofile = mydatabase!!.rawQuery(
                "select * from profile where userid=?",
                arrayOf("${sp.getString(requireContext(), "user_id")}")
            )
            if(getprofile.count != 0) {
                getprofile.moveToFirst()
                if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == null) {
                    // Caste needs a religion shown first, because assign_data_array sends the
                    // religion tag with the caste request.
                    if (religin!!.text.isNotEmpty()) {
                        assign_data_array("caste")
                        nav_title.setText(R.string.caste)
                    }
                    else {
                        ToastHelper.makeToast(requireContext(),"Select Religion",0).show()
                    }
                }
                else{
                    if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == "no") {
                        dia_log()
                    }
                    else{
                        if (religin!!.text.isNotEmpty()) {
                            assign_data_array("caste")
                            nav_title.setText(R.string.caste)
                        }
                        else {
                            ToastHelper.makeToast(requireContext(),"Select Religion",0).show()
                        }
                    }
                }
            }
            else{
                if (religin!!.text.isNotEmpty()) {
                    assign_data_array("caste")
                    nav_title.setText(R.string.caste)
                }
                else {
                    ToastHelper.makeToast(requireContext(),"Select Religion",0).show()
                }
            }
            getprofile.close()
        }
        else if (view == step_view.findViewById<View>(R.id.division)) {
            search_bar!!.visibility = View.VISIBLE
            val getprofile = mydatabase!!.rawQuery(
                "select * from profile where userid=?",
                arrayOf("${sp.getString(requireContext(), "user_id")}")
            )
            if(getprofile.count != 0) {
                getprofile.moveToFirst()
                if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == null) {
                    // Division needs a caste shown first, although assign_data_array sends only
                    // the religion tag with the division request.
                    if (caste!!.text.isNotEmpty()) {
                        assign_data_array("division")
                        nav_title.setText(R.string.division)
                    }
                    else {
                        ToastHelper.makeToast(requireContext(),"Select Caste / Division",0).show()
                    }
                }
                else{
                    if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == "no") {
                        dia_log()
                    }
                    else{
                        if (caste!!.text.isNotEmpty()) {
                            assign_data_array("division")
                            nav_title.setText(R.string.division)
                        }
                        else {
                            ToastHelper.makeToast(requireContext(),"Select Caste / Division",0).show()
                        }
                    }
                }
            }
            else{
                if (caste!!.text.isNotEmpty()) {
                    assign_data_array("division")
                    nav_title.setText(R.string.division)
                }
                else {
                    ToastHelper.makeToast(requireContext(),"Select Caste / Division",0).show()
                }
            }
            getprofile.close()
        }
        else if (view == step_view.findViewById<View>(R.id.gender)) {
            search_bar!!.visibility = View.GONE
            val getprofile = mydatabase!!.rawQuery(
                "select * from profile where userid=?",
                arrayOf("${sp.getString(requireContext(), "user_id")}")
            )
            if(getprofile.count != 0) {
                getprofile.moveToFirst()
                if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == null) {
                    assign_data_array("gender")
                    nav_title.setText(R.string.gender)
                }else{
                    if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == "no") {
                        dia_log()
                    }else{
                        assign_data_array("gender")
                        nav_title.setText(R.string.gender)
                    }
                }
            }else{
                assign_data_array("gender")
                nav_title.setText(R.string.gender)
            }
            getprofile.close()
        }
        else if (view == step_view.findViewById<View>(R.id.date)) {
            // Day, month and year need a gender first, because the year list's bounds come from
            // the gender tag.
            if (gender.text.isNotEmpty()) {
                search_bar!!.visibility = View.VISIBLE
                val getprofile = mydatabase!!.rawQuery(
                    "select * from profile where userid=?",
                    arrayOf("${sp.getString(requireContext(), "user_id")}")
                )
                if(getprofile.count != 0) {
                    getprofile.moveToFirst()
                    if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == null) {
                        nav_title.setText(R.string.pro_date)
                        data_list.clear()
                        temp_id.clear()
                        crt_id.clear()
                        // Days 1 to 31 are padded to two digits, as in "07", with ids 1 to 31. The
                        // list is the same for every month.
                        for (i in 1..31) {
                            if (i.toString().length == 1) data_list.add("0" + i.toString()) else data_list.add(i.toString())
                            temp_id.add(i)
                            crt_id.add(i)
                        }
                        data_adapter =
                            ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, data_list)
                        listView.adapter = data_adapter
                        search_bar!!.setText("")
                        // The local lists need no network and no progress dialog, and they toggle
                        // the drawer the same way as the server lists.
                        if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                            drawer!!.closeDrawer(GravityCompat.END)
                        } else {
                            drawer!!.openDrawer(GravityCompat.END)
                        }
                    }else{
                        if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == "no") {
                            dia_log()
                        }
                        else{
                            nav_title.setText(R.string.pro_date)
                            data_list.clear()
                            temp_id.clear()
                            crt_id.clear()
                            for (i in 1..31) {
                                if (i.toString().length == 1) data_list.add("0" + i.toString()) else data_list.add(i.toString())
                                temp_id.add(i)
                                crt_id.add(i)
                            }
                            data_adapter =
                                    ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, data_list)
                            listView.adapter = data_adapter
                            search_bar!!.setText("")
                            if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                                drawer!!.closeDrawer(GravityCompat.END)
                            } else {
                                drawer!!.openDrawer(GravityCompat.END)
                            }
                        }
                    }
                }else{
                    nav_title.setText(R.string.pro_date)
                    data_list.clear()
                    temp_id.clear()
                    crt_id.clear()
                    for (i in 1..31) {
                        if (i.toString().length == 1) data_list.add("0" + i.toString()) else data_list.add(i.toString())
                        temp_id.add(i)
                        crt_id.add(i)
                    }
                    data_adapter =
                        ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, data_list)
                    listView.adapter = data_adapter
                    search_bar!!.setText("")
                    if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                        drawer!!.closeDrawer(GravityCompat.END)
                    } else {
                        drawer!!.openDrawer(GravityCompat.END)
                    }
                }
                getprofile.close()
            }else{
                ToastHelper.makeToast(requireContext(),"Select Gender",0).show()
            }
        }
        else if (view == step_view.findViewById<View>(R.id.month)) {
            if (gender.text.isNotEmpty()) {
                search_bar!!.visibility = View.VISIBLE
                val getprofile = mydatabase!!.rawQuery(
                    "select * from profile where userid=?",
                    arrayOf("${sp.getString(requireContext(), "user_id")}")
                )
                if(getprofile.count != 0) {
                    getprofile.moveToFirst()
                    if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == null) {
                        nav_title.setText(R.string.pro_month)
                        data_list.clear()
                        temp_id.clear()
                        crt_id.clear()
                        // Month rows read "Jan - 01" through "Dec - 12", with ids 1 to 12.
                        // onItemSelected later cuts the " - NN" suffix from the shown text.
                        for (i in 1..12) {
                            if (i.toString().length == 1) {
                                if (i == 1) data_list.add("Jan - 01")
                                if (i == 2) data_list.add("Feb - 02")
                                if (i == 3) data_list.add("Mar - 03")
                                if (i == 4) data_list.add("Apr - 04")
                                if (i == 5) data_list.add("May - 05")
                                if (i == 6) data_list.add("Jun - 06")
                                if (i == 7) data_list.add("Jul - 07")
                                if (i == 8) data_list.add("Aug - 08")
                                if (i == 9) data_list.add("Sep  - 09")
                            } else {
                                if (i == 10) data_list.add("Oct - 10")
                                if (i == 11) data_list.add("Nov - 11")
                                if (i == 12) data_list.add("Dec - 12")
                            }

                            temp_id.add(i)
                            crt_id.add(i)
                        }
                        data_adapter =
                                ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, data_list)
                        listView.adapter = data_adapter
                        search_bar!!.setText("")


                        if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                            drawer!!.closeDrawer(GravityCompat.END)
                        } else {
                            drawer!!.openDrawer(GravityCompat.END)
                        }
                    }else{
                        if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == "no") {
                            dia_log()
                        }else{
                            nav_title.setText(R.string.pro_month)
                            data_list.clear()
                            temp_id.clear()
                            crt_id.clear()
                            for (i in 1..12) {
                                if (i.toString().length == 1) {
                                    if (i == 1) data_list.add("Jan - 01")
                                    if (i == 2) data_list.add("Feb - 02")
                                    if (i == 3) data_list.add("Mar - 03")
                                    if (i == 4) data_list.add("Apr - 04")
                                    if (i == 5) data_list.add("May - 05")
                                    if (i == 6) data_list.add("Jun - 06")
                                    if (i == 7) data_list.add("Jul - 07")
                                    if (i == 8) data_list.add("Aug - 08")
                                    if (i == 9) data_list.add("Sep  - 09")
                                } else {
                                    if (i == 10) data_list.add("Oct - 10")
                                    if (i == 11) data_list.add("Nov - 11")
                                    if (i == 12) data_list.add("Dec - 12")
                                }

                                temp_id.add(i)
                                crt_id.add(i)
                            }
                            data_adapter =
                                    ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, data_list)
                            listView.adapter = data_adapter
                            search_bar!!.setText("")


                            if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                                drawer!!.closeDrawer(GravityCompat.END)
                            } else {
                                drawer!!.openDrawer(GravityCompat.END)
                            }
                        }
                    }
                }else{
                    nav_title.setText(R.string.pro_month)
                    data_list.clear()
                    temp_id.clear()
                    crt_id.clear()
                    for (i in 1..12) {
                        if (i.toString().length == 1) {
                            if (i == 1) data_list.add("Jan - 01")
                            if (i == 2) data_list.add("Feb - 02")
                            if (i == 3) data_list.add("Mar - 03")
                            if (i == 4) data_list.add("Apr - 04")
                            if (i == 5) data_list.add("May - 05")
                            if (i == 6) data_list.add("Jun - 06")
                            if (i == 7) data_list.add("Jul - 07")
                            if (i == 8) data_list.add("Aug - 08")
                            if (i == 9) data_list.add("Sep  - 09")
                        } else {
                            if (i == 10) data_list.add("Oct - 10")
                            if (i == 11) data_list.add("Nov - 11")
                            if (i == 12) data_list.add("Dec - 12")
                        }

                        temp_id.add(i)
                        crt_id.add(i)
                    }
                    data_adapter =
                            ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, data_list)
                    listView.adapter = data_adapter
                    search_bar!!.setText("")


                    if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                        drawer!!.closeDrawer(GravityCompat.END)
                    } else {
                        drawer!!.openDrawer(GravityCompat.END)
                    }
                }
                getprofile.close()
            } else {
                ToastHelper.makeToast(requireContext(),"Select Gender",0).show()
            }
        }
        else if (view == step_view.findViewById<View>(R.id.year)) {
            if (gender.text.isNotEmpty()) {
                search_bar!!.visibility = View.VISIBLE
                val getprofile = mydatabase!!.rawQuery(
                    "select * from profile where userid=?",
                    arrayOf("${sp.getString(requireContext(), "user_id")}")
                )
                if(getprofile.count != 0) {
                    getprofile.moveToFirst()
                    if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == null) {
                        nav_title.setText(R.string.pro_year)
                        data_list.clear()
                        temp_id.clear()
                        crt_id.clear()
                        val currentYear = Calendar.getInstance()[Calendar.YEAR]
                        // Youngest allowed birth year depends on the gender tag; the oldest is 60 years back
                        val maxYear = if (gender!!.tag.toString() == "1") currentYear - 21 else currentYear - 18
                        val minYear = currentYear - 60
                        // Years run newest first. Tag "1" gives 21 back through 60 back, 40 rows.
                        // Any other tag gives 18 back through 60 back, 43 rows.
                        for (i in maxYear downTo minYear) {
                            data_list.add(i.toString())
                            temp_id.add(i)
                            crt_id.add(i)
                        }
                        data_adapter =
                                ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, data_list)
                        listView.adapter = data_adapter
                        search_bar!!.setText("")


                        if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                            drawer!!.closeDrawer(GravityCompat.END)
                        } else {
                            drawer!!.openDrawer(GravityCompat.END)
                        }
                    }else{
                        if (getprofile.getString(getprofile.getColumnIndexOrThrow("edit_status")) == "no") {
                            dia_log()
                        }else{
                            nav_title.setText(R.string.pro_year)
                            data_list.clear()
                            temp_id.clear()
                            crt_id.clear()
                            val currentYear = Calendar.getInstance()[Calendar.YEAR]
                            val maxYear = if (gender!!.tag.toString() == "1") currentYear - 21 else currentYear - 18
                            val minYear = currentYear - 60
                            for (i in maxYear downTo minYear) {
                                data_list.add(i.toString())
                                temp_id.add(i)
                                crt_id.add(i)
                            }
                            data_adapter =
                                    ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, data_list)
                            listView.adapter = data_adapter
                            search_bar!!.setText("")


                            if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                                drawer!!.closeDrawer(GravityCompat.END)
                            } else {
                                drawer!!.openDrawer(GravityCompat.END)
                            }
                        }
                    }
                }else{
                    nav_title.setText(R.string.pro_year)
                    data_list.clear()
                    temp_id.clear()
                    crt_id.clear()
                    val currentYear = Calendar.getInstance()[Calendar.YEAR]
                    val maxYear = if (gender!!.tag.toString() == "1") currentYear - 21 else currentYear - 18
                    val minYear = currentYear - 60
                    for (i in maxYear downTo minYear) {
                        data_list.add(i.toString())
                        temp_id.add(i)
                        crt_id.add(i)
                    }
                    data_adapter =
                            ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, data_list)
                    listView.adapter = data_adapter
                    search_bar!!.setText("")


                    if (drawer!!.isDrawerOpen(GravityCompat.END)) {
                        drawer!!.closeDrawer(GravityCompat.END)
                    } else {
                        drawer!!.openDrawer(GravityCompat.END)
                    }
                }
                getprofile.close()
            } else {
                // Without a gender, the year branch shows the choose_gender resource prompt, while
                // the day and month branches show the literal "Select Gender".
                ToastHelper.makeResToast(R.string.choose_gender, requireContext()).show()
            }
        }
    }
    /** The joined label of a step-four preference row: "first - second", or first alone. */
    private fun getItem(first: String, second: String): String? =
        if (second.isEmpty()) first else "$first - $second"

    /**
     * Reads the arguments, inflates the form, opens the shared database if needed and binds the
     * views. Only after that are listeners attached, because each of them reads the companion
     * views and the database.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment

        edit = requireArguments().getString("edit") ?: ""
        via= requireArguments().getString("via") ?: ""
        extra_filed = requireArguments().getString("extra_filed")

        Mat_Utils.local_lang(requireContext())

        step_view = inflater.inflate(R.layout.mat_profile, container, false)

        // The database stays open across instances and is reopened only when it is missing or
        // closed.
        if (mydatabase?.isOpen != true) mydatabase = requireActivity().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
        sp = Mat_SharedPreference()


        // inisiation must come after the inflate and the database opening, because it looks up
        // views on step_view and queries the profile tables.
        inisiation()

        // data_list is created here, after inisiation, so no picker may open before onCreateView
        // returns.
        data_list = java.util.ArrayList()

        // This runs after inisiation, so the stored preference number replaces any mobile loaded
        // from the profile row, and click_function checks this value.
        mobile.text = sp.getString(requireContext(), "mobile_number")

        profile.setOnClickListener(this)
        gender.setOnClickListener(this)
        mother.setOnClickListener(this)
        caste.setOnClickListener(this)
        date.setOnClickListener(this)
        month.setOnClickListener(this)
        year.setOnClickListener(this)
        religin.setOnClickListener(this)
        division.setOnClickListener(this)
        marital_status.setOnClickListener(this)
        is_child.setOnClickListener(this)

        // Step four's dispre_inter and temp_id_dis lists are emptied each time this form is
        // created.
        Mat_Step_four_fragment.dispre_inter.clear()
        Mat_Step_four_fragment.temp_id_dis.clear()

        search_bar!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                arg0: CharSequence, arg1: Int, arg2: Int,
                arg3: Int
            ) {
            }

            override fun onTextChanged(
                cs: CharSequence, start: Int, before: Int,
                count: Int
            ) {
                // Each keystroke filters the full data_list by a case-insensitive contains,
                // upper-cased in the default locale. It rebuilds temp_id from crt_id for the same
                // matches, so adapter rows and temp_id stay aligned.
                val dummyListRates: MutableList<String> = java.util.ArrayList()
                dummyListRates.clear()
                temp_id.clear()

                for (m in data_list.indices) {
                    if (data_list[m].uppercase(Locale.getDefault()).contains(
                            cs.toString().uppercase(Locale.getDefault()), false
                        )
                    ) {
                        dummyListRates.add(data_list[m])
                        temp_id.add(crt_id[m])
                    }
                }
                // With no match, the list is hidden and no_match shown. The old adapter stays
                // attached, but temp_id is already empty.
                if (dummyListRates.size != 0) {

                    data_adapter = ArrayAdapter<String>(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        dummyListRates
                    )
                    listView!!.setAdapter(data_adapter)
                    listView!!.setVisibility(View.VISIBLE)
                    no_match.setVisibility(View.GONE)
                } else {
                    listView!!.setVisibility(View.GONE)
                    no_match.setVisibility(View.VISIBLE)
                }
                // line_extra is hidden on every keystroke, whatever the result.
                line_extra.setVisibility(View.GONE)
            }

            override fun afterTextChanged(arg0: Editable) {
            }
        })

        listView!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                arg0: AdapterView<*>?, arg1: View?, arg2: Int,
                arg3: Long
            ) {


                // This listener reads a religion name from the table named by category, matching
                // the tapped text and its temp_id. It writes the name and id either to the
                // religion field or to the step-four preference row at pos.
                val c1 = mydatabase!!.rawQuery(
                    "select religion from " + category + " where id_title='" + arg0!!.getItemAtPosition(
                        arg2
                    ) + "' and religion_id='" + temp_id[arg2] + "'", null
                )
                c1.moveToFirst()


                // via "step_one" targets the religion field here. Any other via writes to step
                // four's preference row at pos and, when pos is in dispre_inter, sets its third
                // text to the label joined by getItem.
                if (via == "step_one") {

                    religin.text = c1.getString(0)
                    religin.tag = temp_id[arg2].toString()

                } else {


                    Mat_Step_four_fragment.step_fragment_dispre.get(pos)!!.first_text.text =
                        c1.getString(0)
                    Mat_Step_four_fragment.step_fragment_dispre.get(pos)!!.first_text.tag =
                        temp_id[arg2].toString()

                    if (Mat_Step_four_fragment.dispre_inter.contains(pos)) {
                        var Item: String =
                            getItem(
                                Mat_Step_four_fragment.step_fragment_dispre.get(pos)!!.first_text!!.text.toString(),
                                Mat_Step_four_fragment.step_fragment_dispre.get(pos)!!.second_text!!.text.toString()
                            )!!

                        Mat_Step_four_fragment.step_fragment_dispre.get(pos)!!.third_text.text =
                            Item


                    }


                }






                c1.close()


                // All three lists are emptied after the pick, and the remembered field view is
                // hidden while the first layer is shown again.
                temp_id.clear()
                crt_id.clear()
                data_list.clear()

                 view_view!!.setVisibility(View.GONE)
                first!!.setVisibility(View.VISIBLE)
                second!!.setVisibility(View.GONE)

            }
        }

        // The form's drawer picks go to onItemSelected, which fills the field that opened the list.
        listView!!.onItemClickListener = ItemClickRouter(this, 2)

        return step_view


    }
}
