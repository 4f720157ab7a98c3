/*
 * A step of the profile registration screen that collects habits, education, work, income, family
 * details, hobbies, work location and a government proof photo. Each picker field is a TextView.
 * Tapping it asks the server for that field's choices, shows them in a right-side drawer list, and
 * on a pick writes the shown text to the view and the id to its tag. Views and the picked id lists
 * live in the companion object, so the static click handlers and the instance methods share them.
 * Continue checks the work location, may write the form into the local SQLite tables profile_three
 * and profile_extra, then posts everything as a multipart request on a background thread.
 * onCreateView must run before any handler, as it opens the database, creates sp and looks up
 * every view.
 */
package brinoria.matrimony_lib.Fragments

import brinoria.matrimony_lib.Activity.ItemClickRouter
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.io.File
import java.util.ArrayList
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.R
import brinoria.matrimony_lib.imagepicker.ImagePicker
import android.view.Gravity
import java.util.regex.Pattern
import androidx.core.view.GravityCompat
import brinoria.matrimony_lib.Activity.Mat_Registration_New
import brinoria.matrimony_lib.Activity.ViewClickRouter
import brinoria.matrimony_lib.Mat_Utils
import lm.ToastHelper
import android.annotation.SuppressLint
import android.widget.AdapterView
import com.squareup.picasso.Picasso
import brinoria.matrimony_lib.Activity.Mat_My_Profile
import brinoria.matrimony_lib.Model.Mat_Get_My_Profile
import android.os.Handler
import android.os.Looper
import android.os.Message
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.Get_Details_Api
import brinoria.matrimony_lib.Model.Mat_Get_Filed_Values
import brinoria.matrimony_lib.Network.Mat_ServerInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.MultipartUploader
import java.net.URL
import java.util.HashMap
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.Locale

/**
 * Implements View.OnClickListener itself, so every picker field hands its tap to onClick, which
 * records the tapped view and starts the list fetch.
 */
class Mat_Step_three_fragment : Fragment(), View.OnClickListener {
    /**
     * Shared by every instance: each run of inisiation reassigns the view fields, and the id lists
     * and flags keep their values from one screen to the next.
     */
    companion object {
        /** The typed remark of the education or occupation list (ok_btn1) goes into that field. */
        @JvmStatic
        fun onFirstViewClick(fragment: Mat_Step_three_fragment, v: View?) = with(fragment) {
                // Only a non-empty remark is applied. The regex removes the characters - + ^ : ,
                // and the apostrophe, and the result becomes both the text and the tag. For
                // example "B.Sc, Maths" becomes "B.Sc Maths", so the tag holds text rather than a
                // numeric id.
                if (extra_data.getText().length != 0) {
                    // view_view is the field last tapped in onClick, so the remark goes to
                    // whichever of education or occupation opened the drawer; other fields ignore
                    // it.
                    if (view_view == step_view!!.findViewById<View>(R.id.education)) {
                        education.setText(extra_data.getText().toString().replace("[-+^:,']".toRegex(), ""))
                        education.setTag(extra_data.getText().toString().replace("[-+^:,']".toRegex(), ""))
                    } else if (view_view == step_view!!.findViewById<View>(R.id.occupation)) {
                        occupation.setText(extra_data.getText().toString().replace("[-+^:,']".toRegex(), ""))
                        occupation.setTag(extra_data.getText().toString().replace("[-+^:,']".toRegex(), ""))
                    }
                    // The drawer is open while the remark is typed, so this toggle closes it after
                    // the value is applied.
                    if (drawer.isDrawerOpen(GravityCompat.END)) drawer.closeDrawer(GravityCompat.END) else drawer.openDrawer(GravityCompat.END)
                }
        }

        /** The second remark box (ok_btn) goes into that field as typed. */
        @JvmStatic
        fun onSecondViewClick(fragment: Mat_Step_three_fragment, v: View?) = with(fragment) {
                // Unlike the first remark box, this text is applied unchanged, with no characters
                // stripped.
                if (extra_data1.getText().length != 0) {
                    if (view_view == step_view!!.findViewById<View>(R.id.education)) {
                        education.setText(extra_data1.getText())
                        education.setTag(extra_data1.getText())
                    } else if (view_view == step_view!!.findViewById<View>(R.id.occupation)) {
                        occupation.setText(extra_data1.getText())
                        occupation.setTag(extra_data1.getText())
                    }
                    if (drawer.isDrawerOpen(GravityCompat.END)) drawer.closeDrawer(GravityCompat.END) else drawer.openDrawer(GravityCompat.END)
                }
        }

        /** The proof preview opens the image source choice while no proof is picked. */
        @JvmStatic
        fun onThirdViewClick(fragment: Mat_Step_three_fragment, v: View?) = with(fragment) {
                // A visible close_govt means a proof is already shown, so the preview only opens
                // the picker when none is. load = 1 tells onLauncherResult that the result belongs
                // to the proof.
                if (close_govt.getVisibility() != View.VISIBLE) {
                    load = 1
                    image_pick()
                }
        }

        /** The proof delete icon asks before deleting. */
        @JvmStatic
        fun onFourthViewClick(fragment: Mat_Step_three_fragment, v: View?) = with(fragment) {
                // delete_img only shows the confirm dialog; the real delete happens in
                // onDialogClick after the yes button.
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    delete_img(1, requireActivity())
                } else {
                    ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
                }
        }

        /** Upload sends the step. */
        @JvmStatic
        fun onFifthViewClick(fragment: Mat_Step_three_fragment, view: View?) = with(fragment) {
                // The tapped view must be non-null, as click_fun uses its window token to hide the
                // keyboard. edit is passed so that click_fun skips the local save when it is
                // "yes".
                if (Mat_Utils.isNetworkAvailable(requireContext())) {
                    click_fun(requireActivity(), edit, view!!)
                } else {
                    ToastHelper.makeResToastAlt(requireContext(), R.string.internet_toast).show()
                }
        }

        // A row of the drawer list (ItemClickRouter case 3) goes to the field that opened it.
        @JvmStatic
        fun onListItemClick(fragment: Mat_Step_three_fragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) = with(fragment) {
                // Hobby and education toggle in their multi-pick lists, and the single-pick fields
                // take the row, in onListItemSelected; the rows below keep the picked ids.
                onListItemSelected(this, null, null, position, 0)
                // Annual income uses the adapter's row and temp_id, which follow the filtered
                // list. The other single-pick fields use data_list and crt_id, which are the full
                // list. Their search bar is hidden in onClick, so a position there is also the
                // data_list index. For example, position 2 in family_type reads data_list[2] and
                // crt_id[2].
                if (view_view === step_view!!.findViewById<View>(R.id.annual_income)) {
                    annual_income.text = data_adapter.getItem(position)
                    annual_id = temp_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.eating_habits)) {
                    eating_habit.text = data_list[position]
                    eat_id = crt_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.family_status)) {
                    family_status.text = data_list[position]
                    family_status_id = crt_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.family_type)) {
                    family_type.text = data_list[position]
                    family_type_id = crt_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.family_value)) {
                    family_value.text = data_list[position]
                    family_value_id = crt_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.father_status)) {
                    father_status.text = data_list[position]
                    father_status_id = crt_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.mother_status)) {
                    mother_status.text = data_list[position]
                    mother_status_id = crt_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.brother_unmarried)) {
                    brother_unmarried.text = data_list[position]
                    brother_unmarried_id = crt_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.broter_married)) {
                    brother_married?.text = data_list[position]
                    broter_married_id = crt_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.sister_married)) {
                    sister_married.text = data_list[position]
                    sister_married_id = crt_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.sister_unmarried)) {
                    sister_unmarried.text = data_list[position]
                    sister_unmarried_id = crt_id[position]
                } else if (view_view === step_view!!.findViewById<View>(R.id.hobby_interest)) {
                    hobby_id = temp_id[position]
                }
        }

        /** Close: goes back one page. currentStep never drops below 0. */
        @JvmStatic
        fun onStepThreeClick(v: View?) {
            // currentStep only goes down while above zero, but the pager item is always moved back
            // by one.
            if (Mat_Registration_New.currentStep > 0) {
                Mat_Registration_New.currentStep--
            }
            Mat_Registration_New.viewPager.setCurrentItem(Mat_Registration_New.viewPager.getCurrentItem() - 1)
        }

        lateinit var mother_name: EditText
        lateinit var father_name: EditText
        lateinit var father_status: TextView
        lateinit var mother_status: TextView
        lateinit var brother_married: TextView
        lateinit var brother_unmarried: TextView
        lateinit var sister_married: TextView
        lateinit var sister_unmarried: TextView
        lateinit var con: TextView
        lateinit var search_bar: EditText
        lateinit var nav_title: TextView
        lateinit var skip: TextView
        lateinit var work_city: TextView
        lateinit var work_country: TextView
        lateinit var work_main: LinearLayout
        lateinit var annual_income: TextView
        lateinit var drinking_habit: TextView
        lateinit var smoking_habit: TextView
        lateinit var eating_habit: TextView
        lateinit var family_status: TextView
        lateinit var education: TextView
        lateinit var occupation: TextView
        lateinit var employed: TextView
        lateinit var family_type: TextView
        lateinit var family_value: TextView
        lateinit var hobby_interests: TextView
        lateinit var img_govt: ImageView
        lateinit var close_govt: TextView
        lateinit var line_govt: LinearLayout
        lateinit var edt_work_city: EditText
        lateinit var edt_work_state: EditText
        /**
         * Opened in onCreateView as the private database "matrimony". Reads and writes go through
         * it to the tables profile_three, profile_extra and education.
         */
        var mydatabase: SQLiteDatabase? = null
        /**
         * Created in onCreateView before inisiation, which reads the user id, language and proof
         * path through it.
         */
        lateinit var sp: Mat_SharedPreference

        /**
         * Created anew in each upload call and dismissed by handleUpload once the upload thread
         * reports.
         */
        lateinit var progressDialog: ProgressDialog
        lateinit var anual_main: LinearLayout
        lateinit var occupation_main: LinearLayout
        lateinit var drawer: DrawerLayout
        lateinit var work_state: TextView
        /**
         * Set from the "via" argument. "edit_ok" makes upload send step "edit" instead of "3".
         */
        private var via = ""
        var status: String? = null
        var message: String? = null
        var result_result: String? = null
        /**
         * Stays 0 until a proof image pick starts, which sets it to 1. onLauncherResult acts only
         * when it is 1, and upload sets the spinner style only when it is not 0.
         */
        var load = 0
        /**
         * Set from the "edit" argument. "yes" skips the local save in click_fun, changes how
         * onDialogClick removes the proof, and makes phots_down read Mat_My_Profile.list. "no"
         * makes phots_down read Mat_Registration_New.list.
         */
        var edit = ""
        /**
         * Picked hobby ids. Both the SQL and the upload write the list's toString, for example
         * "[2, 5]", and inisiation parses that form back.
         */
        var hod_inter = ArrayList<Int>()
        /**
         * Picked education ids, stored and sent in the same "[3, 7]" form. onListItemSelected
         * turns them into names through the local education table.
         */
        var hod_edu = ArrayList<Int>()
        /**
         * Paths of proof images already held by the server that the user removed in edit mode.
         * upload joins them into delete_govt_proof.
         */
        var img_path_govt = ArrayList<String>()
        /**
         * The comma-joined form of img_path_govt. It is only rewritten when that list is
         * non-empty, so otherwise it keeps its earlier value, which starts as empty.
         */
        private var tyemp_govt = ""

        lateinit var line_extra: LinearLayout
        lateinit var extra_data1: EditText
        lateinit var extra_data: EditText
        lateinit var line_show_extra_one: LinearLayout
        lateinit var line_show_extra: LinearLayout
        lateinit var no_match: LinearLayout
        lateinit var occupation_remarks: EditText
        /**
         * From the "extra_filed" argument. When no language is set, "show" makes inisiation show
         * both extra remark lines.
         */
        var extra_filed: String? = ""

        lateinit var txt_send: TextView
        lateinit var txt_send1: TextView
        /**
         * Called for every drawer list tap. Hobby and education are multi-pick: the checked
         * positions are mapped through temp_id into hod_inter or hod_edu, and the field text is
         * rebuilt from all picked ids. Every other field is single-pick: the row's text and id go
         * into that field, some picks show or hide other sections, and the drawer closes.
         */
        fun onListItemSelected(Fragment : Mat_Step_three_fragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.hobby_interest)) {
                val builder = StringBuilder()
                // checkedItemPositions is keyed by list position. temp_id must therefore match the
                // rows currently shown, which the search watcher keeps true when it filters.
                val check = Fragment.listView.checkedItemPositions
                for (i in 0 until check.size()) {
                    val key = check.keyAt(i)

                    if (check[key]) {
                        // Adds an id only once, so repeated taps or re-checks never duplicate it.
                        if (hod_inter.contains(Fragment.temp_id[key])) {

                        } else {
                            hod_inter.add(Fragment.temp_id[key])
                        }
                    } else {
                        // Removes the id by value, so unchecking a row drops that id wherever it
                        // sits in the list.
                        hod_inter.remove(Fragment.temp_id[key])
                    }
                }
                // Builds the hobby text by treating each id i as row i - 1 of data_list, so the
                // hobby ids must run from 1 in list order. For example, hod_inter [2, 5] gives
                // data_list[1] and data_list[4], joined as "B, E".
                var yeaa = ""
                for (i in 0..Fragment.data_list.size) {
                    if (hod_inter.contains(i)) {
                        builder.append(yeaa).append(Fragment.data_list[i - 1])
                        yeaa = ", "
                    }
                }
                hobby_interests.text = builder
            } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.education)) {
                val builder = StringBuilder()
                val check = Fragment.listView.checkedItemPositions
                for (i in 0 until check.size()) {
                    val key = check.keyAt(i)

                    if (check[key]) {
                        if (hod_edu.contains(Fragment.temp_id[key])) {

                        } else {
                            hod_edu.add(Fragment.temp_id[key])
                        }
                    } else {
                        hod_edu.remove(Fragment.temp_id[key])
                    }
                }
                // For example "[3, 7]" becomes "3,7" for the IN list. The names then come back in
                // table order, not in the order the user picked them.
                var emptyStr = Mat_Step_three_fragment.remove_array(hod_edu.toString())
                // The education table is filled by assign_data_array when the qualification list
                // is fetched, so this lookup only finds ids from the most recent successful fetch.
                val selectQuery = "select education from education where ed_id IN(" + emptyStr + ")"
                val c = mydatabase!!.rawQuery(selectQuery, null)
                if (c.count != 0) {
                    c.moveToFirst()
                    var yeaa = ""
                    // The separator is set only after the first name is appended, so the text has
                    // no leading comma; the loop stops once the cursor passes the last row.
                    while (true) {
                        builder.append(yeaa).append(
                            c.getString(
                                c.getColumnIndexOrThrow(
                                    "education"
                                )
                            )
                        )
                        c.moveToNext()
                        if (c.isAfterLast) {
                            break
                        }
                        yeaa = ", "
                    }
                }
                c.close()
                education.text = builder
            } else {
                // ArrayAdapter's getItemId returns the position, so these tags are
                // temp_id[position] or crt_id[position]. temp_id follows the filtered rows and
                // crt_id the full list.
                if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.eating_habits)) {
                    eating_habit.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    eating_habit.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.occupation)) {
                    occupation.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    occupation.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.employed)) {
                    employed.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    employed.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                    // When the employed tag is "6", the income, occupation, work location and
                    // proof sections are hidden. Their texts and tags are cleared so that neither
                    // the save nor the upload carries stale values, and the stored proof path key
                    // is emptied.
                    if (employed.tag.toString() == "6") {
                        anual_main.visibility = View.GONE
                        annual_income.setText("")
                        annual_income.tag = ""
                        occupation_main.visibility = View.GONE
                        Mat_Step_three_fragment.occupation.setText("")
                        Mat_Step_three_fragment.occupation.tag = ""
                        occupation_remarks.setText("")
                        work_main.visibility = View.GONE
                        Mat_Step_three_fragment.work_country.setText("")
                        Mat_Step_three_fragment.work_country.tag = ""
                        Mat_Step_three_fragment.work_state.setText("")
                        Mat_Step_three_fragment.work_state.tag = ""
                        Mat_Step_three_fragment.work_city.setText("")
                        Mat_Step_three_fragment.work_city.tag = ""
                        edt_work_state.setText("")
                        edt_work_city.setText("")
                        line_govt.visibility = View.GONE
                        sp.putString(Fragment.requireContext(), "img_path_govt", "")
                    } else {
                        // Only the employed tag "1" shows the government proof line; any other
                        // value except "6" hides it but keeps the other sections visible.
                        if (employed.tag.toString() == "1") {
                            line_govt.visibility = View.VISIBLE
                        } else {
                            line_govt.visibility = View.GONE
                        }
                        anual_main.visibility = View.VISIBLE
                        occupation_main.visibility = View.VISIBLE
                        work_main.visibility = View.VISIBLE
                    }
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.annual_income)) {
                    annual_income.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    annual_income.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.family_status)) {
                    family_status.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    family_status.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.family_type)) {
                    family_type.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    family_type.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.family_value)) {
                    family_value.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    family_value.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.father_status)) {
                    father_status.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    father_status.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.mother_status)) {
                    mother_status.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    mother_status.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.broter_married)) {
                    brother_married.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    brother_married.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.brother_unmarried)) {
                    brother_unmarried.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    brother_unmarried.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.sister_married)) {
                    sister_married.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    sister_married.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.sister_unmarried)) {
                    sister_unmarried.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    sister_unmarried.tag = Fragment.crt_id[Fragment.data_adapter.getItemId(position).toInt()]
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.work_country)) {
                    work_country.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    work_country.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                    // Work country tag "1" uses the state and city pickers. Any other country
                    // switches to the typed state and city boxes and clears the picked state and
                    // city texts and tags.
                    if (work_country.tag.toString() == "1") {
                        edt_work_state.visibility = View.GONE
                        edt_work_city.visibility = View.GONE
                        edt_work_state.setText("")
                        edt_work_city.setText("")
                        work_state.visibility = View.VISIBLE
                        work_city.visibility = View.VISIBLE
                    } else {
                        edt_work_state.visibility = View.VISIBLE
                        edt_work_city.visibility = View.VISIBLE
                        work_state.visibility = View.GONE
                        work_city.visibility = View.GONE
                        edt_work_state.setText("")
                        edt_work_city.setText("")
                        work_state.setText("")
                        work_city.setText("")
                        work_state.tag = ""
                        work_city.tag = ""
                    }
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.work_state)) {
                    work_state.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    work_state.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                    // States with tags "1", "3" and "30" have a city picker; any other state uses
                    // the typed city box. local_data_save, data_in, the continue check, the reload
                    // in inisiation and upload all test the same three values, so that set has to
                    // change everywhere at once.
                    if (work_state.tag.toString() == "1"
                        || work_state.tag.toString() == "3" ||
                        work_state.tag.toString() == "30"
                    ) {
                        edt_work_city.visibility = View.GONE
                        work_city.visibility = View.VISIBLE
                    } else {
                        edt_work_city.visibility = View.VISIBLE
                        work_city.visibility = View.GONE
                    }
                    // The city is reset on every state pick, so a city from the previous state
                    // never stays.
                    work_city.text = ""
                    edt_work_city.setText("")
                    work_city.tag = ""
                } else if (Fragment.view_view == Fragment.step_view!!.findViewById<View>(R.id.work_city)) {
                    work_city.text = Fragment.data_adapter.getItem(position) as CharSequence?
                    work_city.tag = Fragment.temp_id[Fragment.data_adapter.getItemId(position).toInt()]
                }
                // Single-choice lists close the drawer once a value is picked
                drawer.closeDrawer(GravityCompat.END)
            }
            // Runs for multi-pick taps too, which leave the drawer open.
            Mat_Utils.hideKeyboardFrom(Fragment.requireContext(), Fragment.listView)
        }
        /**
         * Saves the form for the current user. A row is inserted into profile_three and
         * profile_extra when none exists for user_id, and updated otherwise. state1 and city1 come
         * from the pickers or the typed boxes, using the same rules as upload. Called only from
         * click_fun, and only when edit is not "yes".
         */
        private fun local_data_save(context: Context) {

            var state1 = ""
            var city1 = ""

            // user-entered values are stripped of characters that would break the SQL literals
            if (work_state != null) {

                if (work_state.tag != null) {

                    if (work_state.tag.toString().isNotEmpty()) {

                        // A non-empty state tag means the state was picked. The city then comes
                        // from the picker for states "1", "3" and "30", and from the typed box
                        // otherwise.
                        state1 = Regex("[-+^:,']").replace(work_state.text.toString(), "")

                        if ((work_state.tag.toString() == "1")
                            || (work_state.tag.toString() == "3")
                            || (work_state.tag.toString() == "30")
                        ) {
                            city1 = Regex("[-+^:,']").replace(work_city.text.toString(), "")
                        } else {
                            city1 = Regex("[-+^:,']").replace(edt_work_city.text.toString(), "")
                        }

                    } else {
                        // An empty state tag means the state was typed, so both values come from
                        // the typed boxes.
                        state1 = Regex("[-+^:,']").replace(edt_work_state.text.toString(), "")
                        city1 = Regex("[-+^:,']").replace(edt_work_city.text.toString(), "")
                    }

                } else {
                    state1 = Regex("[-+^:,']").replace(edt_work_state.text.toString(), "")
                    city1 = Regex("[-+^:,']").replace(edt_work_city.text.toString(), "")
                }
            }

            // The only purpose of this query is its row count, which chooses between insert and
            // update.
            var c =
                mydatabase!!.rawQuery(
                    "select * from profile_three where userid='${
                        sp.getString(
                            context,
                            "user_id"
                        )
                    }'", null
                )

            if (c.count == 0) {

                c.moveToFirst()
                // Education name, occupation name and occupation id are bound, in that order, to
                // the three ? placeholders. Everything else is concatenated as text. Drinking and
                // smoking, with their ids, are written as empty strings. education_id holds
                // hod_edu's toString, such as "[3, 7]", which inisiation strips back into ids.
                // Parent names and the remark also lose any digits.
                mydatabase!!.execSQL("INSERT INTO profile_three(userid,eating_habit,drinking_habit,smoking_habit,education,occupation,employed,annual_income,family_status,family_type,family_value,father_name,father_status,mother_name,mother_status,married_brothers,unmarried_brothers,married_sisters,unmarried_sisters ,eating_habit_id,smoking_habit_id,drinking_habit_id,education_id,occupation_id,employed_id,annual_income_id,family_status_id ,family_type_id,family_value_id,father_status_id,mother_status_id,married_brothers_id,unmarried_brothers_id,married_sisters_id,unmarried_sisters_id,occupation_remark) values ('" + sp.getString(
                    context,
                    "user_id"
                ) + "','" + eating_habit.text + "','','',?,?,'" + employed.text + "','" + annual_income.text + "','" + family_status.text + "','" + family_type.text + "','" + family_value.text + "','" + Regex("[-+^:,'0-9]").replace(father_name.text.toString(), "") + "','" + father_status.text + "','" + Regex("[-+^:,'0-9]").replace(mother_name.text.toString(), "") + "','" + mother_status.text + "','" + brother_married.text + "','" + brother_unmarried.text + "','" + sister_married.text + "','" + sister_unmarried.text + "','" + eating_habit.tag + "','','','" + hod_edu + "',?,'" + employed.tag + "','" + annual_income.tag + "','" + family_status.tag + "','" + family_type.tag + "','" + family_value.tag + "','" + father_status.tag + "','" + mother_status.tag + "','" + brother_married.tag + "','" + brother_unmarried.tag + "','" + sister_married.tag + "','" + sister_unmarried.tag + "','" + Regex("[-+^:,'0-9]").replace(occupation_remarks.text.toString(), "") + "');",
                    arrayOf<Any?>(education.text.toString(), occupation.text.toString(), "" + occupation.tag)
                )

            } else {

                // Same columns and placeholder order as the insert, keyed on user_id.
                mydatabase!!.execSQL("Update profile_three set eating_habit='" + eating_habit.text + "',drinking_habit='',smoking_habit='',education=?,occupation=?,employed='" + employed.text + "',annual_income='" + annual_income.text + "',family_status='" + family_status.text + "',family_type='" + family_type.text + "',family_value='" + family_value.text + "',father_name='" + Regex("[-+^:,'0-9]").replace(father_name.text.toString(), "") + "',father_status='" + father_status.text + "',mother_name='" + Regex("[-+^:,'0-9]").replace(mother_name.text.toString(), "") + "',mother_status='" + mother_status.text + "',married_brothers='" + brother_married.text + "',unmarried_brothers='" + brother_unmarried.text + "',married_sisters='" + sister_married.text + "',unmarried_sisters='" + sister_unmarried.text + "',eating_habit_id='" + eating_habit.tag + "',drinking_habit_id='',smoking_habit_id='',education_id='" + hod_edu + "',occupation_id=?,employed_id='" + employed.tag + "',annual_income_id='" + annual_income.tag + "',family_status_id='" + family_status.tag + "',family_type_id='" + family_type.tag + "',family_value_id='" + family_value.tag + "',father_status_id='" + father_status.tag + "',mother_status_id='" + mother_status.tag + "',married_brothers_id='" + brother_married.tag + "',unmarried_brothers_id='" + brother_unmarried.tag + "',married_sisters_id='" + sister_married.tag + "',unmarried_sisters_id='" + sister_unmarried.tag + "',occupation_remark='" + Regex("[-+^:,'0-9]").replace(occupation_remarks.text.toString(), "") + "' where userid='" + sp.getString(
                    context,
                    "user_id"
                ) + "' ", arrayOf<Any?>(education.text.toString(), occupation.text.toString(), "" + occupation.tag))
            }

            c.close()

            // The cursor is reused for profile_extra, which holds the hobbies and the work
            // location.
            c =
                mydatabase!!.rawQuery(
                    "select * from profile_extra where userid='${
                        sp.getString(
                            context,
                            "user_id"
                        )
                    }'", null
                )

            if (c.count == 0) {

                // hobby_id is written as hod_inter's toString, for example "[2, 5]"; inisiation
                // drops the first and last character before splitting it.
                mydatabase!!.execSQL("INSERT INTO profile_extra(userid,hobby,hobby_id,work_country,work_state,work_city,work_country_id,work_state_id,work_city_id) values ('" + sp.getString(
                    context,
                    "user_id"
                ) + "','" + hobby_interests.text + "','" + hod_inter + "','" + work_country.text + "','" + state1 + "','" + city1 + "','" + work_country.tag + "','" + work_state.tag + "','" + work_city.tag + "');")

            } else {

                // Writes the same values as the insert, using the state and city text chosen
                // above.
                mydatabase!!.execSQL("Update profile_extra set hobby='" + hobby_interests.text + "' ,hobby_id='" + hod_inter + "',work_country='" + work_country.text + "',work_state='" + state1 + "',work_city='" + city1 + "',work_country_id='" + work_country.tag + "' ,work_state_id='" + work_state.tag + "' ,work_city_id='" + work_city.tag + "'where userid='" + sp.getString(
                    context,
                    "user_id"
                ) + "'")

            }

            c.close()

        }

        /**
         * The three values are stored, in order, under the keys "edit", "via" and "extra_filed";
         * onCreate and onCreateView read them back under those keys.
         */
        fun newInstance(
            AnnualIncome: String?,
            divorcee_smiliar: String?,
            divorcee_support: String?
        ): Mat_Step_three_fragment {
            val fragment = Mat_Step_three_fragment()
            val args = Bundle()
            args.putString("edit", AnnualIncome)
            args.putString("via", divorcee_smiliar)
            args.putString("extra_filed", divorcee_support)
            fragment.arguments = args
            return fragment
        }

        // Strips the first and last character (list brackets) and removes all spaces
        fun remove_array(remove_str: String): String {
            // For example "[3, 7]" becomes "3,7", and "[]" becomes the empty string. The input
            // needs at least two characters.
            return remove_str.substring(1, remove_str.length - 1).replace(" ", "")
        }


        // The upload thread's end (TaskRunnable): continue is enabled again and the progress closes.
        @JvmStatic fun handleUpload(fragment: Mat_Step_three_fragment) {
            // The upload thread sends its message whether the request finished or threw, so
            // continue is always enabled again.
            con.isClickable = true
            progressDialog.dismiss()
        }

        // A picker result handed on by CallbackDispatcher (R8's ActivityResult: c = result code, m = data).
        @JvmStatic fun onActivityResultReceived(fragment: Mat_Step_three_fragment, result: androidx.activity.result.a_2) =
            fragment.onLauncherResult(ActivityResult(result.c, result.m))

        // The "no" button of the delete-photo dialog only closes it (DialogClickDispatcher case 7).
        @JvmStatic fun onDialogDismissClick(di: DialogInterface, which: Int) = di.dismiss()

        /**
         * Runs when the user confirms deleting the proof. In edit mode, a locally picked file is
         * deleted and its key cleared. If there is none, the server path kept in close_govt's tag
         * is queued in img_path_govt, so that upload asks the server to delete it. Outside edit
         * mode, the local file and its key are always cleared.
         */
        @JvmStatic fun onDialogClick(load: Int, context: Context, di: DialogInterface, which: Int) {
            if (edit == "yes") {
                if (load == 1) {
                    img_govt!!.setImageResource(R.drawable.mat_pick_img)
                    close_govt!!.visibility = View.GONE
                    if (sp.getString(context, "img_path_govt") != "") {
                        File(sp.getString(context, "img_path_govt")).delete()
                        sp.putString(context, "img_path_govt", "")
                    } else {
                        // The tag is set by phots_down to the server image address, or by
                        // onLauncherResult in edit mode; a null tag queues nothing.
                        if (close_govt!!.getTag() != null) {
                            img_path_govt!!.add(close_govt!!.getTag().toString())
                        }
                    }
                }
            } else {
                if (load == 1) {
                    img_govt!!.setImageResource(R.drawable.mat_pick_img)
                    close_govt!!.visibility = View.GONE
                    File(sp.getString(context, "img_path_govt")).delete()
                    sp.putString(context, "img_path_govt", "")
                }

            }
        }
    }

    /**
     * Display texts of the list last fetched, in server order. crt_id holds their ids at the same
     * indexes.
     */
    lateinit var data_list: ArrayList<String>
    /**
     * The inflated layout root. Every findViewById, and the identity checks against view_view, go
     * through it.
     */
    private lateinit var step_view: View
    /**
     * The picker field last tapped. It decides which field a drawer tap, a remark or a search
     * filter applies to.
     */
    private lateinit var view_view: View

    /**
     * Replaced on each fetch and on each search keystroke. onListItemSelected reads the row texts
     * through it.
     */
    lateinit var data_adapter: ArrayAdapter<String>


     lateinit var first: RelativeLayout


    /**
     * Ids of the rows currently shown, at the same positions as the adapter; the search filter
     * rebuilds it.
     */
    private var temp_id: ArrayList<Int> = ArrayList()
    /**
     * Ids of the full fetched list, parallel to data_list.
     */
    private var crt_id: ArrayList<Int> = ArrayList()
    lateinit var listView: ListView

    /**
     * Registered as a property initializer, which happens before the fragment is created, as the
     * Activity Result API requires.
     */
    private var mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onLauncherResult(result) }

    /**
     * Applies a picker result. With RESULT_OK and load 1, the proof line is shown, the file is
     * loaded with Glide, and the close button appears. A picker error shows its message. Any other
     * result code, such as a cancel, does nothing.
     */
    private fun onLauncherResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (load == 1) {
                line_govt.visibility = View.VISIBLE
                Glide.with(requireActivity())
                    .load(ImagePicker.getFilePath(result.data))
                    .centerCrop()
                    .into(img_govt)
                close_govt.visibility = View.VISIBLE
                // The pick is copied into the Govt folder, which upload sends, and the copy's path
                // kept under img_path_govt so the delete handler can later remove it and clear the key.
                Mat_Utils.img_save(result.data!!.data, "Brinoria_Matrimony/Govt", "img_path_govt", requireActivity())

                // In edit mode, the tag receives the picked file path, which onDialogClick reads
                // when the stored key is empty.
                if (edit == "yes") {
                    close_govt.setTag(ImagePicker.getFilePath(result.data))
                }

            }
        } else if (result.resultCode == ImagePicker.RESULT_ERROR) {
            // ImagePicker.getError reads the error text out of the result intent.
            Toast.makeText(requireActivity(), ImagePicker.getError(result.data), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun cameraIntent() {
        // Launches camera capture with a 3:4 crop; the result comes back through mLauncher into
        // onLauncherResult.
        mLauncher.launch(
            ImagePicker.with(requireActivity())
                .crop(3f, 4f)
                .cameraOnly()
                .createIntent()
        )
    }


    private fun galleryIntent() {
        // Launches the gallery picker with a 3:4 crop, sharing the same launcher and result path
        // as the camera.
        mLauncher.launch(
            ImagePicker.with(requireActivity())
                .crop(3f, 4f)
                .galleryOnly()
                .crop()
                .crop()
                .galleryOnly()
                .createIntent()
        )
    }

    fun imagePickGalleryClick(fragment: Mat_Step_three_fragment, confirm: Dialog, v: View) {
        // The choice dialog is dismissed after the picker starts.
        galleryIntent()
        confirm!!.dismiss()
    }


    fun imagePickCameraClick(fragment: Mat_Step_three_fragment, confirm: Dialog, v: View) {
        // The choice dialog is dismissed after the camera starts.
        cameraIntent()
        confirm!!.dismiss()
    }
    // Looks up the step views, wires their click listeners and fills them from the saved profile rows.
    private fun inisiation(){
        anual_main=step_view!!.findViewById(R.id.anual_main)
        work_main=step_view!!.findViewById(R.id.main_work_location)
        occupation_main=step_view!!.findViewById(R.id.occupation_main)
        drawer=step_view!!.findViewById(R.id.drawer_layout)
        // Locked closed, so the user cannot swipe it open; only the openDrawer calls in the remark
        // handlers and in assign_data_array open it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        first = step_view!!.findViewById(R.id.first)
        nav_title=step_view!!.findViewById(R.id.nav_titile)
        con=step_view!!.findViewById(R.id.buttonContinue)
        listView=step_view!!.findViewById(R.id.list)
        search_bar=step_view!!.findViewById(R.id.search_bar)
        eating_habit=step_view!!.findViewById(R.id.eating_habits)
        drinking_habit=step_view!!.findViewById(R.id.drinking_habits)
        smoking_habit=step_view!!.findViewById(R.id.smoking_habits)
        education=step_view!!.findViewById(R.id.education)
        occupation=step_view!!.findViewById(R.id.occupation)
        employed=step_view!!.findViewById(R.id.employed)
        occupation_remarks=step_view!!.findViewById(R.id.occupation_remarks)
        annual_income=step_view!!.findViewById(R.id.annual_income)
        family_status=step_view!!.findViewById(R.id.family_status)
        family_type=step_view!!.findViewById(R.id.family_type)
        family_value=step_view!!.findViewById(R.id.family_value)
        father_name=step_view!!.findViewById(R.id.father_name)
        father_status=step_view!!.findViewById(R.id.father_status)
        mother_name=step_view!!.findViewById(R.id.mother_name)
        mother_status=step_view!!.findViewById(R.id.mother_status)
        brother_married=step_view!!.findViewById(R.id.broter_married)
        brother_unmarried=step_view!!.findViewById(R.id.brother_unmarried)
        sister_married=step_view!!.findViewById(R.id.sister_married)
        sister_unmarried=step_view!!.findViewById(R.id.sister_unmarried)
        skip=step_view!!.findViewById(R.id.skip)
        hobby_interests=step_view!!.findViewById(R.id.hobby_interest)
        no_match=step_view!!.findViewById(R.id.no_match)
        extra_data=step_view!!.findViewById(R.id.extra_data)
        extra_data1=step_view!!.findViewById(R.id.extra_data1)
        txt_send=step_view!!.findViewById(R.id.txt_send)
        txt_send1=step_view!!.findViewById(R.id.txt_send1)
        line_extra=step_view!!.findViewById(R.id.line_extra)
        work_country=step_view!!.findViewById(R.id.work_country)
        work_state=step_view!!.findViewById(R.id.work_state)
        work_city=step_view!!.findViewById(R.id.work_city)
        edt_work_city=step_view!!.findViewById(R.id.edt_work_city)
        edt_work_state=step_view!!.findViewById(R.id.edt_work_state)
        img_govt=step_view!!.findViewById(R.id.img_govt)
        close_govt=step_view!!.findViewById(R.id.close_govt)
        line_govt=step_view!!.findViewById(R.id.line_govt)
        line_show_extra_one=step_view!!.findViewById(R.id.line_show_extra_one)
        line_show_extra=step_view!!.findViewById(R.id.line_show_extra)

        // With no language saved, the extra remark lines follow extra_filed. With "Telugu" they
        // are always shown. Any other language leaves them as the layout sets them.
        if (sp.getString(requireContext(), "what_lang") == "") {
            if (extra_filed != null && extra_filed == "show") {
                line_show_extra_one.visibility=View.VISIBLE
                line_show_extra.visibility=View.VISIBLE
            } else {
                line_show_extra_one.visibility=View.GONE
                line_show_extra.visibility=View.GONE
            }
        } else if (sp.getString(requireContext(), "what_lang") == "Telugu") {
            line_show_extra_one.visibility=View.VISIBLE
            line_show_extra.visibility=View.VISIBLE
        }

        // A blank remark shows Mat_Constant2.empty_err on the box; otherwise extra_data_add keeps
        // it under Other_remarks.
        txt_send.setOnClickListener{
            var name=extra_data.text.toString().trim()
            if (name=="")
                extra_data.error=Mat_Constant2.empty_err
            else
                extra_data_add("Other_remarks")
        }
        txt_send1.setOnClickListener{
            var name=extra_data1.text.toString().trim()
            if (name=="")
                extra_data1.error=Mat_Constant2.empty_err
            else
                extra_data_add("Special_remarks")
        }

        // Unlike the preview handler, this always opens the picker, even when a proof is shown.
        img_govt.setOnClickListener {
            load = 1
            image_pick()
        }
        // An empty string under img_path_govt means no govt image is attached, as the check at 259
        // shows. The picked copy is deleted first, as upload sends every file in the Govt folder.
        close_govt.setOnClickListener {
            // Removes the proof at once, with no confirmation and no queueing of a server path,
            // unlike the delete icon, which asks first.
            File(sp.getString(requireContext(),"img_path_govt")).delete()
            sp.putString(requireContext(),"img_path_govt","")
            close_govt.visibility=View.GONE
        }

        // Created before any fetch, so the search watcher and list handlers have an empty list to
        // read.
        data_list= ArrayList<String>()
        eating_habit.setOnClickListener(this)
        hobby_interests.setOnClickListener(this)
        education.setOnClickListener(this)
        occupation.setOnClickListener(this)
        employed.setOnClickListener(this)
        annual_income.setOnClickListener(this)
        family_status.setOnClickListener(this)
        family_type.setOnClickListener(this)
        family_value.setOnClickListener(this)
        father_status.setOnClickListener(this)
        mother_status.setOnClickListener(this)
        brother_married.setOnClickListener(this)
        brother_unmarried.setOnClickListener(this)
        sister_married.setOnClickListener(this)
        sister_unmarried.setOnClickListener(this)
        work_country.setOnClickListener(this)
        work_state.setOnClickListener(this)
        work_city.setOnClickListener(this)

        // Uses a bound argument for the user id. A null id is sent as the text "null".
        var c =mydatabase!!.rawQuery("select * from profile_three where userid=?", arrayOf(sp.getString(requireContext(), "user_id").toString()))
        if (c.count!=0){
            c.moveToFirst()
            eating_habit.text=c.getString(c.getColumnIndexOrThrow("eating_habit"))
            education.text=c.getString(c.getColumnIndexOrThrow("education"))
            occupation.text=c.getString(c.getColumnIndexOrThrow("occupation"))
            employed.text=c.getString(c.getColumnIndexOrThrow("employed"))
            occupation_remarks.setText(c.getString(c.getColumnIndexOrThrow("occupation_remark")))
            annual_income.text=c.getString(c.getColumnIndexOrThrow("annual_income"))
            family_status.text=c.getString(c.getColumnIndexOrThrow("family_status"))
            family_type.text=c.getString(c.getColumnIndexOrThrow("family_type"))
            family_value.text=c.getString(c.getColumnIndexOrThrow("family_value"))
            father_name.setText(c.getString(c.getColumnIndexOrThrow("father_name")))
            father_status.text=c.getString(c.getColumnIndexOrThrow("father_status"))
            mother_name.setText(c.getString(c.getColumnIndexOrThrow("mother_name")))
            mother_status.text=c.getString(c.getColumnIndexOrThrow("mother_status"))
            brother_married.text=c.getString(c.getColumnIndexOrThrow("married_brothers"))
            brother_unmarried.text=c.getString(c.getColumnIndexOrThrow("unmarried_brothers"))
            sister_married.text=c.getString(c.getColumnIndexOrThrow("married_sisters"))
            sister_unmarried.text=c.getString(c.getColumnIndexOrThrow("unmarried_sisters"))
            eating_habit.tag =c.getString(c.getColumnIndexOrThrow("eating_habit_id"))
            // Education ids are parsed only when an education text was saved.
            if (education.text.toString().trim { it <= ' ' }.length!=0) {

                var select_education_id=""

                // Stored ids may be wrapped in brackets, e.g. "[1, 2]"
                if (c.getString(c.getColumnIndexOrThrow("education_id")).startsWith("[")) {
                    // Strips the brackets and spaces, so "[3, 7]" becomes "3,7". A value without
                    // brackets is used as stored.
                    select_education_id=c.getString(c.getColumnIndexOrThrow("education_id")).substring(1,c.getString(c.getColumnIndexOrThrow("education_id")).length-1).replace(" ","")
                } else {
                    select_education_id=c.getString(c.getColumnIndexOrThrow("education_id"))
                }
                select_education_id=select_education_id.replace(" ","")

                val regex = ","
                val p = Pattern.compile(regex)
                val m = p.matcher(select_education_id)
                // Splits on commas. With no comma the whole string is one item, so "3,7" gives
                // ["3", "7"] and "5" gives ["5"].
                val items = if (!m.find()) listOf(select_education_id.toString()) else run {
                    var lastStart = 0
                    val list = ArrayList<String?>(10)
                    do {
                        list.add(select_education_id.subSequence(lastStart, m.start()).toString())
                        lastStart = m.end()
                    } while (m.find())
                    list.add(select_education_id.subSequence(lastStart, select_education_id.length).toString())
                    list
                }

                for (s in items) {
                    // An empty piece adds nothing: a typed education with no row picked stores
                    // "[]". Any other piece must be a decimal integer, or Integer.valueOf throws
                    // NumberFormatException.
                    if (s!!.isNotEmpty()) hod_edu.add(Integer.valueOf(s))
                }
            }
            // Tags loaded here are Strings, while picks set Int tags; every check compares
            // tag.toString(), so both forms work.
            occupation.tag =c.getString(c.getColumnIndexOrThrow("occupation_id"))
            employed.tag =c.getString(c.getColumnIndexOrThrow("employed_id"))
            annual_income.tag =c.getString(c.getColumnIndexOrThrow("annual_income_id"))
            family_status.tag =c.getString(c.getColumnIndexOrThrow("family_status_id"))
            family_type.tag =c.getString(c.getColumnIndexOrThrow("family_type_id"))
            family_value.tag =c.getString(c.getColumnIndexOrThrow("family_value_id"))
            father_status.tag =c.getString(c.getColumnIndexOrThrow("father_status_id"))
            mother_status.tag =c.getString(c.getColumnIndexOrThrow("mother_status_id"))
            brother_married.tag =c.getString(c.getColumnIndexOrThrow("married_brothers_id"))
            brother_unmarried.tag =c.getString(c.getColumnIndexOrThrow("unmarried_brothers_id"))
            sister_married.tag =c.getString(c.getColumnIndexOrThrow("married_sisters_id"))
            sister_unmarried.tag =c.getString(c.getColumnIndexOrThrow("unmarried_sisters_id"))

            // Applies the same employed rules as a pick: "6" hides and clears the work-related
            // sections, and "1" shows the proof line.
            if (employed.tag.toString().equals("6")) {
                anual_main.visibility = View.GONE
                annual_income.tag = ""
                annual_income.text = ""
                occupation_main.visibility = View.GONE
                occupation.tag = ""
                occupation.text = ""
                occupation_remarks.setText("")
                work_main.visibility = View.GONE
                work_country.text = ""
                work_country.tag = ""
                work_state.text = ""
                work_state.tag = ""
                work_city.text = ""
                work_city.tag = ""
                edt_work_state.setText("")
                edt_work_city.setText("")
                line_govt.visibility = View.GONE
                sp.putString(requireContext(), "img_path_govt", "")
            } else {
                if (employed.tag.toString().equals("1")) {
                    line_govt.visibility = View.VISIBLE
                    // The close button is shown only when a locally picked proof path is stored.
                    if(sp.getString(requireContext(), "img_path_govt")!=""){
                        close_govt.visibility=View.VISIBLE
                    }else{
                        close_govt.visibility=View.GONE
                    }
                } else
                    line_govt.visibility = View.GONE
                anual_main.visibility = View.VISIBLE
                occupation_main.visibility = View.VISIBLE
                work_main.visibility = View.VISIBLE
            }


        }
        c.close()
        // Reloads hobbies and work location from profile_extra.
        c =mydatabase!!.rawQuery("select * from profile_extra where userid=?", arrayOf(sp.getString(requireContext(), "user_id").toString()))
        if (c.count!=0){
            c.moveToFirst()
            hobby_interests.text=c.getString(c.getColumnIndexOrThrow("hobby"))
            // Hobby ids are read only when hobby text was saved. The stored value loses its first
            // and last character and its spaces, so "[2, 5]" gives the items "2" and "5". There is
            // no empty-piece check here, so every piece must be a decimal integer.
            if (hobby_interests.text.toString().length!=0){
                val regex = ","
                val p = Pattern.compile(regex)
                val m = p.matcher(""+c.getString(c.getColumnIndexOrThrow("hobby_id")).substring(1,c.getString(c.getColumnIndexOrThrow("hobby_id")).length-1).replace(" ",""))
                val items = if (!m.find()) listOf(""+c.getString(c.getColumnIndexOrThrow("hobby_id")).substring(1,c.getString(c.getColumnIndexOrThrow("hobby_id")).length-1).replace(" ","").toString()) else run {
                    var lastStart = 0
                    val list = ArrayList<String?>(10)
                    do {
                        list.add(""+c.getString(c.getColumnIndexOrThrow("hobby_id")).substring(1,c.getString(c.getColumnIndexOrThrow("hobby_id")).length-1).replace(" ","").subSequence(lastStart, m.start()).toString())
                        lastStart = m.end()
                    } while (m.find())
                    list.add(""+c.getString(c.getColumnIndexOrThrow("hobby_id")).substring(1,c.getString(c.getColumnIndexOrThrow("hobby_id")).length-1).replace(" ","").subSequence(lastStart, c.getString(c.getColumnIndexOrThrow("hobby_id")).substring(1,c.getString(c.getColumnIndexOrThrow("hobby_id")).length-1).replace(" ","").length).toString())
                    list
                }

                for (s in items) {
                    hod_inter.add(Integer.valueOf(s!!))
                }
            }
            // Restores the work location. An empty country shows the pickers. Country "1" restores
            // the picked state, then the picked city for states "1", "3" and "30" or else the
            // typed city. Any other country restores the typed boxes and clears the picker texts
            // and tags.
            work_country.tag =c.getString(c.getColumnIndexOrThrow("work_country_id"))
            work_country.text=c.getString(c.getColumnIndexOrThrow("work_country"))
            if (work_country.text.toString()=="") {
                edt_work_city.visibility = View.GONE
                edt_work_state.visibility = View.GONE
                work_city.visibility = View.VISIBLE
                work_state.visibility = View.VISIBLE
            } else if (work_country.tag.toString().equals("1")) {
                edt_work_state.visibility = View.GONE
                edt_work_state.setText("")
                work_state.visibility = View.VISIBLE
                work_state.text = c.getString(c.getColumnIndexOrThrow("work_state"))
                work_state.tag =  c.getString(c.getColumnIndexOrThrow("work_state_id"))
                if (work_state.tag.toString().equals("1") || work_state.tag.toString().equals("3") || work_state.tag.toString().equals("30")) {
                    work_city.text=c.getString(c.getColumnIndexOrThrow("work_city"))
                    work_city.visibility = View.VISIBLE
                    edt_work_city.visibility = View.GONE
                    edt_work_city.setText("")
                    work_city.tag =  c.getString(c.getColumnIndexOrThrow("work_city_id"))
                } else {
                    edt_work_city.setText(c.getString(c.getColumnIndexOrThrow("work_city")))
                    edt_work_city.visibility = View.VISIBLE
                    work_city.visibility = View.GONE
                    work_city.tag = ""
                }
            } else {
                edt_work_city.visibility = View.VISIBLE
                edt_work_state.visibility = View.VISIBLE
                work_city.visibility = View.GONE
                work_state.visibility = View.GONE
                work_city.text = ""
                work_state.text = ""
                work_city.tag = ""
                work_state.tag = ""
                edt_work_state.setText(c.getString(c.getColumnIndexOrThrow("work_state")))
                edt_work_city.setText(c.getString(c.getColumnIndexOrThrow("work_city")))
            }

        }
        c.close()

        // Continue first resets the gravity of each field, then checks the work location, then
        // saves and uploads.
        con.setOnClickListener {
            annual_income.gravity=Gravity.START
            occupation.gravity=Gravity.START
            occupation_remarks.gravity=Gravity.START
            eating_habit.gravity=Gravity.START
            drinking_habit.gravity=Gravity.START
            smoking_habit.gravity=Gravity.START
            hobby_interests.gravity=Gravity.START

            father_status.gravity=Gravity.START
            mother_status.gravity=Gravity.START
            brother_married.gravity=Gravity.START
            brother_unmarried.gravity=Gravity.START
            sister_married.gravity=Gravity.START
            sister_unmarried.gravity=Gravity.START
            annual_income.gravity=Gravity.START
            family_status.gravity=Gravity.START
            family_type.gravity=Gravity.START
            family_value.gravity=Gravity.START
            father_status.gravity=Gravity.START
            mother_status.gravity=Gravity.START
            father_name.gravity=Gravity.START
            mother_name.gravity=Gravity.START
            education.gravity=Gravity.START
            employed.gravity=Gravity.START
            work_city.gravity=Gravity.START
            work_country.gravity=Gravity.START
            work_state.gravity=Gravity.START
            edt_work_city.gravity=Gravity.START
            edt_work_state.gravity=Gravity.START



            // The location is checked only while the work section is visible; employed "6" hides
            // it, so nothing is required then.
            if (work_main.visibility == View.VISIBLE){
                // An empty country passes with no further checks.
                if (work_country.text.toString()==""){
                }else if (!work_country.tag.toString().equals("1")) {
                    // For countries other than "1", the typed city is checked before the typed
                    // state; the first empty one gets the error and stops the click.
                    if (edt_work_city.text.toString().trim().length==0){
                        edt_work_city.error= Mat_Constant2.empty_err
                        return@setOnClickListener
                    }
                    if (edt_work_state.text.toString().trim().length==0){
                        edt_work_state.error=Mat_Constant2.empty_err
                        return@setOnClickListener
                    }
                }else if (work_country.tag.toString()=="1"){
                    // For country "1", the state needs both text and a tag. States "1", "3" and
                    // "30" also need a picked city tag; any other state needs a typed city.
                    if (work_state.text.toString().trim().length==0){
                        work_state.error=Mat_Constant2.empty_err
                        return@setOnClickListener
                    }
                    if (work_state.tag.toString().equals("")){
                        work_state.error=Mat_Constant2.empty_err
                        return@setOnClickListener
                    }
                    if (work_state.tag.toString().equals("1") || work_state.tag.toString().equals("3") || work_state.tag.toString().equals("30")){
                        if (work_city.tag.toString().equals("")){
                            work_city.error=Mat_Constant2.empty_err
                            return@setOnClickListener
                        }
                    }else{
                        if (edt_work_city.text.toString().trim().length==0){
                            edt_work_city.error=Mat_Constant2.empty_err
                            return@setOnClickListener
                        }
                    }
                }
            }

            try {
                // Smoking and drinking ids are always sent as "3", whatever the smoking_habit and
                // drinking_habit views show. Any exception from saveData is caught and the user
                // is told that something went wrong.
                saveData(
                    eat_id = eating_habit.tag.toString(),
                    hob_id = hod_inter,
                    smk_id = "3",
                    drk_id = "3",
                    edu_name = education.text.toString(),
                    edu_id = hod_edu,
                    occp = occupation.text.toString(),
                    occp_id = occupation.tag.toString(),
                    emp = employed.text.toString(),
                    emp_id = employed.tag.toString(),
                    ai = annual_income.text.toString(),
                    ai_id = annual_income.tag.toString(),
                    fanily_state = family_status.text.toString(),
                    fanily_state_id = family_status.tag.toString(),
                    family_type = family_type.text.toString(),
                    family_type_id = family_type.tag.toString(),
                    family_vaue = family_value.text.toString(),
                    family_value_id = family_value.tag.toString(),
                    f_name = father_name.text.toString(),
                    man_status = father_status.text.toString(),
                    m_name = mother_name.text.toString(),
                    wom_status = mother_status.text.toString(),
                    brother = brother_married.text.toString(),
                    brother_id = brother_married.tag.toString(),
                    brother_unm = brother_unmarried.text.toString(),
                    brother_unm_id = brother_unmarried.tag.toString(),
                    sister = sister_married.text.toString(),
                    sister_id = sister_married.tag.toString(),
                    sister_um = sister_unmarried.text.toString(),
                    sister_um_id = sister_unmarried.tag.toString(),
                    w_country = work_country.text.toString(),
                    w_country_id = work_country.tag.toString(),
                    w_state = work_state.text.toString(),
                    w_state_id = work_state.tag.toString(),
                    w_city = work_city.text.toString(),
                    w_city_id = work_city.tag.toString(),
                )
            }catch (e:Exception){
                // Any exception thrown while saving or uploading ends up here as a short toast.
                Toast.makeText(requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
            }

        }

        skip.setOnClickListener(View.OnClickListener {
                viewClickData("3","")
        })

    }

    /**
     * Wires the drawer's two ok buttons, the proof preview, the proof delete icon, the upload text
     * and the close button. Each StepThreeClickHandler gets this fragment and its own index.
     */
    private fun inisiation(view: View) {
        view.findViewById<View?>(R.id.ok_btn1).setOnClickListener(StepThreeClickHandler(this, 0))
        view.findViewById<View?>(R.id.ok_btn).setOnClickListener(StepThreeClickHandler(this, 1))
        view.findViewById<View?>(R.id.upload_from_gallery_preview_img).setOnClickListener(StepThreeClickHandler(this, 2))
        val img_del = view.findViewById<ImageView>(R.id.govt_img_del)
        img_del.setOnClickListener(StepThreeClickHandler(this, 3))
        // The delete icon is shown only when Mat_Utils.get_str returns a non-empty value for
        // "img_govt".
        img_del.setVisibility(if (Mat_Utils.get_str(requireActivity(), "Status", "img_govt").isEmpty()) View.GONE else View.VISIBLE)

        (view.findViewById<View?>(R.id.img_upload) as TextView).setOnClickListener(StepThreeClickHandler(this, 4))
        // Close uses a ViewClickRouter that is not given this fragment.
        view.findViewById<View?>(R.id.Close).setOnClickListener(ViewClickRouter(3))

    }

    /**
     * Shows the server's government proof. The profile list comes from Mat_Registration_New when
     * edit is "no", and from Mat_My_Profile otherwise. Only the first proof, with imgstatus "yes",
     * is loaded, with Picasso. Its address goes into close_govt's tag, so that a confirmed delete
     * can queue it. A non-null list must have a first entry with a non-null govtProof.
     */
    private fun phots_down() {
        if (img_govt != null) {
            val get: List<Mat_Get_My_Profile>? = when (edit) {
                "no" -> {
                    Mat_Registration_New.list
                }
                else -> {
                    Mat_My_Profile.list
                }
            }

            if (get != null) {

                // Walks every proof, but only index 0 changes the image.
                for (i in 0 until (get[0].govtProof!!.size)) {


                    if (get[0].govtProof!![i].imgstatus == "yes") {

                        if (get[0].govtProof!![i].imgstatus == "yes") {
                            if (i == 0) {
                                if (get[0].govtProof!![i].imgstatus == "yes") {
                                    Picasso.get().load(get[0].govtProof!![i].img)
                                        .into(img_govt)
                                    close_govt.visibility = View.VISIBLE
                                    close_govt.tag = get[0].govtProof!![i].img
                                } else {
                                    img_govt.setImageResource(R.drawable.mat_pick_img)
                                }
                            }

                        } else {
                            img_govt.setImageResource(R.drawable.mat_pick_img)
                        }
                    }
                }

            }
        }

    }

    // Sends the step three form and the government proof files as a multipart request
    private fun upload() {
        // Continue stays disabled until handleUpload runs from the handler message.
        con.isClickable = false
        // For example ["a/x.jpg", "b/y.jpg"] gives "a/x.jpg,b/y.jpg".
        if (img_path_govt.size != 0) {
            tyemp_govt = "" + img_path_govt
            tyemp_govt = tyemp_govt.substring(1, tyemp_govt.length - 1)
            tyemp_govt = tyemp_govt.replace(" ", "")
        }

        progressDialog = ProgressDialog(requireContext())
        // The spinner style is set only after an image pick has set load.
        if (load != 0) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog.max = 100
        }
        progressDialog.setMessage("Uploading wait for few minutes... ")
        progressDialog.setCancelable(false)
        progressDialog.show()


        // Bound to the looper of the calling thread, which must have one; the dialog is dismissed
        // and continue enabled on that thread.
        val handler = StepThreeUploadHandler(this, Looper.myLooper()!!)


        object : Thread() {
            override fun run() {
                // The query string carries app_via, the saved v_code and a fixed lib_v_code.
                val urlString = Mat_Utils.URL_MAIN + "?app_via=" + Mat_Utils.getOtherAppContentFromMetaData(
                    requireContext()
                ) + "&v_code=" + sp.getString(
                    requireContext(),
                    "v_code"
                ) + "&lib_v_code=13"

                try {
                    val url = URL(urlString)


                    val multipart = MultipartUploader(url)
                    multipart.addFormField("action", "register")
                    multipart.addFormField("user_id", "" + sp.getString(requireContext(), "user_id"))

                    // The picker fields send their tags, which are ids, not their texts. hod_edu
                    // and hod_inter are sent in their toString form, such as "[3, 7]".
                    multipart.addFormField("secondary[eating_habits]", "" + eating_habit.tag)

                    // Drinking and smoking are sent as empty strings.
                    multipart.addFormField("secondary[drinking_habits]", "")
                    multipart.addFormField("secondary[smoking_habits]", "")
                    multipart.addFormField("secondary[qualification]", "" + hod_edu)

                    multipart.addFormField("secondary[occupation]", "" + occupation.tag)

                    multipart.addFormField("secondary[employed_in]", "" + employed.tag)

                    multipart.addFormField("secondary[annual_income]", "" + annual_income.tag)

                    multipart.addFormField("secondary[family_status]", "" + family_status.tag)

                    multipart.addFormField("secondary[family_type]", "" + family_type.tag)

                    multipart.addFormField("secondary[family_value]", "" + family_value.tag)


                    // Only the father's name is trimmed. Both names and the remark lose digits and
                    // the characters - + ^ : , and the apostrophe.
                    multipart.addFormField("secondary[father_name]", "" + father_name.text.toString().trim { it <= ' ' }.replace("[-+^:,'0-9]".toRegex(), ""))

                    multipart.addFormField("secondary[father_status]", "" + father_status.tag)

                    multipart.addFormField("secondary[mother_name]", mother_name.text.toString().replace("[-+^:,'0-9]".toRegex(), ""))

                    multipart.addFormField("secondary[occupation_remark]", occupation_remarks.text.toString().replace("[-+^:,'0-9]".toRegex(), ""))

                    multipart.addFormField("secondary[mother_status]", "" + mother_status.tag)

                    multipart.addFormField("secondary[married_brothers]", "" + brother_married.tag)

                    multipart.addFormField("secondary[unmarried_brothers]", "" + brother_unmarried.tag)

                    multipart.addFormField("secondary[married_sisters]", "" + sister_married.tag)

                    multipart.addFormField("secondary[unmarried_sisters]", "" + sister_unmarried.tag)

                    multipart.addFormField("secondary[hobby]", "" + hod_inter)



                    multipart.addFormField("secondary[work_country]", "" + work_country.tag)

                    // work_state.length() is the length of the state view's text. With state text,
                    // the picked state id is sent, then the picked city id for states "1", "3" and
                    // "30", or else the typed city. Without it, the typed state and city are sent.
                    if (work_state.length() != 0) {
                        multipart.addFormField("secondary[work_state]", "" + work_state.tag)
                        if (work_state.tag.toString() == "1" || work_state.tag.toString() == "3" || work_state.tag.toString() == "30") {
                            multipart.addFormField("secondary[work_city]", "" + work_city.tag)
                        } else
                            multipart.addFormField("secondary[work_city]", "" + edt_work_city.text.toString().replace("[-+^:,']".toRegex(), ""))

                    } else {
                        multipart.addFormField("secondary[work_state]", "" + edt_work_state.text.toString().replace("[-+^:,']".toRegex(), ""))
                        multipart.addFormField("secondary[work_city]", "" + edt_work_city.text.toString().replace("[-+^:,']".toRegex(), ""))
                    }

                    multipart.addFormField("primary[app_via]", Mat_Utils.getOtherAppContentFromMetaData(requireContext())!!)
                    multipart.addFormField("primary[v_code]", sp.getString(requireContext(), "v_code")!!)
                    // The date of birth is joined as year-month-day from the step one fields, with
                    // hyphens.
                    multipart.addFormField("primary[dob]", Mat_Step_one_fragment.year.text.toString() + "-" + Mat_Step_one_fragment.month.text.toString() + "-" + Mat_Step_one_fragment.date.text.toString())


                    // Always sent, possibly empty, as the list of server proof paths to delete.
                    multipart.addFormField("delete_govt_proof", tyemp_govt)

                    if (via.equals("edit_ok")) {
                        multipart.addFormField("step", "edit")
                    } else {
                        multipart.addFormField("step", "3")
                    }
                    multipart.addFormField("vcode", "" + sp.getString(requireContext(), "version"))

                    // The first entry of Mat_Match_List_New.get_fragments must exist; only an
                    // acStatus of "active" adds edit_complete.
                    if (Mat_Match_List_New.get_fragments.get(0).acStatus != null && Mat_Match_List_New.get_fragments.get(0).acStatus.equals("active")) {
                        multipart.addFormField("edit_complete", "1")
                    }

                    // Every file in the app's Brinoria_Matrimony/Govt folder is attached, as
                    // govt_proof[0], govt_proof[1] and so on, in the order File.list returns them.
                    val path = requireContext().filesDir.toString() + "/Brinoria_Matrimony/Govt/"


                    val fileSet = java.io.File(path)
                    // mkdirs ensures the folder exists, so list() has a directory to read.
                    fileSet.mkdirs()


                    val filelist = fileSet.list()
                    if (filelist != null && filelist.isNotEmpty()) {

                        for (i in filelist.indices) {
                            val htc = java.io.File(fileSet, filelist[i])
                            multipart.addFilePart("govt_proof[" + i + "]", htc)
                        }
                    }

                    // Both the finished and the failing path send message 0, so the progress
                    // dialog always closes.
                    multipart.finish(StepThreeUploadListener())
                    handler.sendEmptyMessage(0)

                } catch (ex: Exception) {
                    handler.sendEmptyMessage(0)

                }
            }

        }.start()
    }


    /**
     * Fetches the choices for one field from the server by action name, while a progress dialog
     * blocks the screen. A successful reply fills data_list, crt_id and temp_id, which start out
     * holding the same ids. The adapter and choice mode are then set, earlier picks are checked
     * again, and the drawer is toggled open. Without a network only a toast is shown.
     */
    fun assign_data_array(name: String) {
        if (Mat_Utils.isNetworkAvailable(requireContext())) {

            val pd = ProgressDialog(requireActivity())
            pd.setCancelable(false)
            pd.setMessage(resources.getString(R.string.loading))
            pd.show()
            // The tapped field cannot be tapped again until the reply or failure arrives.
            view_view!!.isClickable = false
            data_list.clear()
            temp_id.clear()
            crt_id.clear()
            // Both remark boxes are emptied each time a list opens.
            extra_data.setText("")
            extra_data1.setText("")

            val apiInterface = Mat_ServerInstance.retrofit_master!!.create(Get_Details_Api::class.java)
            val calls = HashMap<String, String>()

            calls["action"] = name
            calls["user_id"] = "" + sp.getString(requireContext(), "user_id")
            // State needs the picked country id and city needs the picked state id, both read from
            // the tags.
            if (name.equals("state")) {
                calls["countryid"] = "" + work_country.tag
            }
            if (name.equals("city")) {
                calls["stateid"] = "" + work_state.tag
            }

            val c = apiInterface.getFiled(13, Mat_Utils.lang_code, calls)
            c.enqueue(object : Callback<List<Mat_Get_Filed_Values>> {
                override fun onResponse(call: Call<List<Mat_Get_Filed_Values>>, response: Response<List<Mat_Get_Filed_Values>>) {
                    val s = response.body()
                    // Success needs a non-empty body whose first item has status "success".
                    // Otherwise the lists stay empty, and the drawer still opens on an empty
                    // adapter.
                    if (s != null && s.isNotEmpty() && s.get(0).status.equals("success")) {
                        // Every successful fetch, whatever its list, empties the education table.
                        // Only a qualification fetch fills it again, and the education search and
                        // the education name lookup read this table.
                        mydatabase!!.execSQL("delete from education")
                        for (i in s.indices) {
                            data_list.add(s.get(i).display!!)
                            crt_id.add(s.get(i).id)
                            temp_id.add(s.get(i).id)
                            if (name.equals("qualification")) {
                                mydatabase!!.execSQL(
                                    "INSERT INTO education(ed_id,education,education_key) values (?,?,?);",
                                    arrayOf<Any?>("" + s.get(i).id, s.get(i).display, "" + s.get(i).result)
                                )
                            }
                        }
                    }
                    pd.cancel()
                    // Hobby and qualification get checkbox rows and multiple choice; other lists
                    // get plain rows.
                    if (name.equals("hobby") || name.equals("qualification")) {
                        data_adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_multiple_choice, data_list)

                        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
                    } else {
                        data_adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, data_list)
                    }

                    first.visibility = View.VISIBLE
                    listView.adapter = data_adapter

                    listView.visibility = View.VISIBLE
                    no_match.visibility = View.GONE
                    line_extra.visibility = View.GONE
                    search_bar.setText("")
                    if (name.equals("hobby")) {
                        // Re-checks the rows whose ids were picked before. For example, temp_id
                        // [4, 7, 9] with hod_inter [7] checks row 1.
                        if (hod_inter.size != 0) {
                            for (j in temp_id.indices) {
                                for (k in hod_inter.indices) {
                                    if (hod_inter[k].equals(temp_id[j])) {
                                        listView.setItemChecked(j, true)
                                    }
                                }
                            }
                        }
                    }
                    if (name.equals("qualification")) {
                        if (hod_edu.size != 0) {
                            for (j in temp_id.indices) {
                                for (k in hod_edu.indices) {
                                    if (hod_edu[k].equals(temp_id[j])) {
                                        listView.setItemChecked(j, true)
                                    }
                                }
                            }
                        }
                    }
                    // The drawer is normally closed when a field is tapped, so this opens it.
                    if (drawer.isDrawerOpen(GravityCompat.END)) {
                        drawer.closeDrawer(GravityCompat.END)
                    } else {
                        drawer.openDrawer(GravityCompat.END)
                    }

                    view_view!!.isClickable = true
                }

                // A failed call closes the dialog, shows a toast and makes the field tappable
                // again.
                override fun onFailure(call: Call<List<Mat_Get_Filed_Values>>, t: Throwable) {
                    pd.dismiss()
                    Toast.makeText(requireContext(), R.string.some_think , Toast.LENGTH_SHORT).show()
                    view_view!!.isClickable = true
                }
            })
        } else {
            ToastHelper.create(requireContext(), R.string.internet_toast).show()
        }
    }

    /**
     * Education is the only field required here. With it set, the form is saved locally unless
     * varible is "yes", and upload always follows.
     */
    fun click_fun(context: Context, varible: String?, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


        imm.hideSoftInputFromWindow(view!!.windowToken, 0)


        // Education text that is blank after trimming stops the whole step with a toast.
        if (education.text.toString().trim { it <= ' ' } == "") {
            ToastHelper.makeResToastAlt(requireContext(), R.string.select_education).show()
        } else {
            if (varible != "yes") {
                local_data_save(context)
            }
            upload()
        }

    }
    /**
     * Writes the same profile_three and profile_extra rows as local_data_save, choosing insert or
     * update by row count, then marks register_one as "yes" when edit is not "yes".
     */
    fun data_in(context: Context) {
        var state = ""
        var city = ""
        if (work_state != null) {
            if (work_state.tag != null) {
                if (work_state.tag.toString().isNotEmpty()) {
                    state = work_state.text.toString().replace("[-+^:,']".toRegex(), "")
                    city = if (work_state.tag.toString() == "1" || work_state.tag.toString() == "3" || work_state.tag.toString() == "30") {
                        work_city.text.toString().replace("[-+^:,']".toRegex(), "")
                    } else {
                        edt_work_city.text.toString().replace("[-+^:,']".toRegex(), "")
                    }
                } else {
                    state = edt_work_state.text.toString().replace("[-+^:,']".toRegex(), "")
                    city = edt_work_city.text.toString().replace("[-+^:,']".toRegex(), "")
                }
            } else {
                state = edt_work_state.text.toString().replace("[-+^:,']".toRegex(), "")
                city = edt_work_city.text.toString().replace("[-+^:,']".toRegex(), "")
            }
        }

        // Only the row count is used, to choose between insert and update.
        val c = Mat_Step_three_fragment.mydatabase!!.rawQuery("select * from profile_three where userid='" + sp.getString(context, "user_id") + "'", null)
        if (c.count == 0) {
            c.moveToFirst()
            // Placeholders bind education name, occupation name and occupation id, in that order;
            // drinking and smoking are written empty.
            Mat_Step_three_fragment.mydatabase!!.execSQL(
                "INSERT INTO profile_three(" +
                    "userid," +
                    "eating_habit," +
                    "drinking_habit," +
                    "smoking_habit," +
                    "education," +
                    "occupation," +
                    "employed," +
                    "annual_income," +
                    "family_status," +
                    "family_type," +
                    "family_value," +
                    "father_name," +
                    "father_status," +
                    "mother_name," +
                    "mother_status," +
                    "married_brothers," +
                    "unmarried_brothers," +
                    "married_sisters," +
                    "unmarried_sisters " +
                    ",eating_habit_id," +
                    "smoking_habit_id," +
                    "drinking_habit_id," +
                    "education_id," +
                    "occupation_id," +
                    "employed_id," +
                    "annual_income_id," +
                    "family_status_id " +
                    ",family_type_id," +
                    "family_value_id," +
                    "father_status_id," +
                    "mother_status_id," +
                    "married_brothers_id," +
                    "unmarried_brothers_id," +
                    "married_sisters_id," +
                    "unmarried_sisters_id," +
                    "occupation_remark" +
                    ") values ('"

                    + sp.getString(context, "user_id")
                    + "','"
                    + eating_habit.text
                    + "','"
                    + ""
                    + "','"
                    + ""
                    + "',?,?,'"
                    + employed.text
                    + "','"
                    + annual_income.text
                    + "','"
                    + family_status.text
                    + "','"
                    + family_type.text
                    + "','"
                    + family_value.text
                    + "','"
                    + father_name.text.toString().replace("[-+^:,'0-9]".toRegex(), "")
                    + "','"
                    + father_status.text
                    + "','"
                    + mother_name.text.toString().replace("[-+^:,'0-9]".toRegex(), "")
                    + "','"
                    + mother_status.text
                    + "','"
                    + brother_married.text
                    + "','"
                    + brother_unmarried.text
                    + "','"
                    + sister_married.text
                    + "','"
                    + sister_unmarried.text
                    + "','"
                    + eating_habit.tag
                    + "','"
                    + ""
                    + "','"
                    + ""
                    + "','"
                    + hod_edu
                    + "',?,'"
                    + employed.tag
                    + "','"
                    + annual_income.tag
                    + "','"
                    + family_status.tag
                    + "','"
                    + family_type.tag
                    + "','"
                    + family_value.tag
                    + "','"
                    + father_status.tag
                    + "','"
                    + mother_status.tag
                    + "','"
                    + brother_married.tag
                    + "','"
                    + brother_unmarried.tag
                    + "','"
                    + sister_married.tag
                    + "','"
                    + sister_unmarried.tag
                    + "','"
                    + occupation_remarks.text.toString().replace("[-+^:,'0-9]".toRegex(), "")
                    + "');",
                arrayOf<Any?>(education.text.toString(), occupation.text.toString(), "" + occupation.tag),
            )
        } else {
            // Same columns and placeholder order as the insert, matched on user_id.
            Mat_Step_three_fragment.mydatabase!!.execSQL(
                "Update profile_three set eating_habit='"
                    + eating_habit.text
                    + "',drinking_habit='"
                    + ""
                    + "',smoking_habit='"
                    + ""
                    + "',education=?,occupation=?,employed='"
                    + employed.text
                    + "',annual_income='"
                    + annual_income.text
                    + "',family_status='"
                    + family_status.text
                    + "',family_type='"
                    + family_type.text
                    + "',family_value='"
                    + family_value.text
                    + "',father_name='"
                    + father_name.text.toString().replace("[-+^:,'0-9]".toRegex(), "")
                    + "',father_status='"
                    + father_status.text
                    + "',mother_name='"
                    + mother_name.text.toString().replace("[-+^:,'0-9]".toRegex(), "")
                    + "',mother_status='"
                    + mother_status.text
                    + "',married_brothers='"
                    + brother_married.text
                    + "',unmarried_brothers='"
                    + brother_unmarried.text
                    + "',married_sisters='"
                    + sister_married.text
                    + "',unmarried_sisters='"
                    + sister_unmarried.text
                    + "',eating_habit_id='"
                    + eating_habit.tag
                    + "',drinking_habit_id='"
                    + ""
                    + "',smoking_habit_id='"
                    + ""
                    + "',education_id='"
                    + hod_edu
                    + "',occupation_id=?,employed_id='"
                    + employed.tag
                    + "',annual_income_id='"
                    + annual_income.tag
                    + "',family_status_id='"
                    + family_status.tag
                    + "',family_type_id='"
                    + family_type.tag
                    + "',family_value_id='"
                    + family_value.tag
                    + "',father_status_id='"
                    + father_status.tag
                    + "',mother_status_id='"
                    + mother_status.tag
                    + "',married_brothers_id='"
                    + brother_married.tag
                    + "',unmarried_brothers_id='"
                    + brother_unmarried.tag
                    + "',married_sisters_id='"
                    + sister_married.tag
                    + "',unmarried_sisters_id='"
                    + sister_unmarried.tag
                    + "',occupation_remark='"
                    + occupation_remarks.text.toString().replace("[-+^:,'0-9]".toRegex(), "")
                    + "' where userid='"
                    + sp.getString(context, "user_id")
                    + "' ",
                arrayOf<Any?>(education.text.toString(), occupation.text.toString(), "" + occupation.tag),
            )
        }
        c.close()
        // A second cursor decides between insert and update for the hobby and work location row.
        val c1 = Mat_Step_three_fragment.mydatabase!!.rawQuery("select * from profile_extra where userid='" + sp.getString(context, "user_id") + "'", null)
        if (c1.count == 0) {
            // hobby_id holds hod_inter's toString; state and city were chosen from pickers or
            // typed boxes as above.
            Mat_Step_three_fragment.mydatabase!!.execSQL(
                "INSERT INTO profile_extra" +
                    "(userid," +
                    "hobby," +
                    "hobby_id," +
                    "work_country," +
                    "work_state," +
                    "work_city," +
                    "work_country_id," +
                    "work_state_id," +
                    "work_city_id) " +
                    "values ('"
                    + sp.getString(context, "user_id")
                    + "','"
                    + hobby_interests.text
                    + "','"
                    + hod_inter
                    + "','"
                    + work_country.text
                    + "','"
                    + state
                    + "','"
                    + city
                    + "','"
                    + work_country.tag
                    + "','"
                    + work_state.tag
                    + "','"
                    + work_city.tag
                    + "');",
            )
        } else {
            Mat_Step_three_fragment.mydatabase!!.execSQL(
                "Update profile_extra set " +
                    "hobby='"
                    + hobby_interests.text
                    + "' " +
                    ",hobby_id='"
                    + hod_inter
                    + "'" +
                    ",work_country='"
                    + work_country.text
                    + "'" +
                    ",work_state='"
                    + state
                    + "'" +
                    ",work_city='"
                    + city
                    + "'" +
                    ",work_country_id='"
                    + work_country.tag
                    + "' " +
                    ",work_state_id='"
                    + work_state.tag
                    + "' " +
                    ",work_city_id='"
                    + work_city.tag
                    + "'" +
                    "where userid='"
                    + sp.getString(context, "user_id")
                    + "'",
            )
        }
        c1.close()

        // The register_one flag is set only outside edit mode.
        if (edit != "yes") {
            sp.putString(context, "register_one", "yes")
        }
    }

    /**
     * Asks before removing the proof. Yes is on the negative button and leads to the delete
     * through StepDialogClickListener with `is`. No is on the positive button.
     */
    fun delete_img(`is`: Int, context: Context) {
        val ob = AlertDialog.Builder(context)
        ob.setTitle(R.string.app_name_tamil)
        ob.setMessage(R.string.delete_this_photo)
        ob.setNegativeButton(resources.getString(R.string.yes), StepDialogClickListener(context, `is`, 1))
        ob.setPositiveButton(resources.getString(R.string.no), DialogClickDispatcher(7))
        ob.create().show()
    }

    fun image_pick() {
        // A dialog with camera and gallery rows, each wired to a StepThreeDialogClickHandler with
        // index 0 or 1. It cannot be closed by tapping outside.
        val dialog = Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.mat_choose_image)
        dialog.setCanceledOnTouchOutside(false)

        val camera = dialog.findViewById<View>(R.id.line_camera) as LinearLayout
        val gallery = dialog.findViewById<View>(R.id.line_gallery) as LinearLayout

        camera.setOnClickListener(
            StepThreeDialogClickHandler(this, dialog, 0),
        )
        gallery.setOnClickListener(
            StepThreeDialogClickHandler(this, dialog, 1),
        )
        dialog.show()
    }


    // Ids of the rows last picked in the drawer list, one per field.
    private var annual_id = 0
    /**
     * Each is set only by onListItemClick, from the row picked for that field.
     */
    private var eat_id = 0
    private var family_status_id = 0
    private var family_type_id = 0
    private var family_value_id = 0
    private var father_status_id = 0
    private var mother_status_id = 0
    private var brother_unmarried_id = 0
    private var broter_married_id = 0
    private var sister_married_id = 0
    private var sister_unmarried_id = 0
    private var hobby_id = 0

    /** Continue: the checked form is saved to the local profile rows and uploaded (click_fun). */
    @Suppress("UNUSED_PARAMETER")
    private fun saveData(
        eat_id: String, hob_id: ArrayList<Int>, smk_id: String, drk_id: String, edu_name: String, edu_id: ArrayList<Int>,
        occp: String, occp_id: String, emp: String, emp_id: String, ai: String, ai_id: String,
        fanily_state: String, fanily_state_id: String, family_type: String, family_type_id: String,
        family_vaue: String, family_value_id: String, f_name: String, man_status: String, m_name: String,
        wom_status: String, brother: String, brother_id: String, brother_unm: String, brother_unm_id: String,
        sister: String, sister_id: String, sister_um: String, sister_um_id: String, w_country: String,
        w_country_id: String, w_state: String, w_state_id: String, w_city: String, w_city_id: String,
    ) {
        // Hands over to click_fun with edit and the inflated view. click_fun and the methods it
        // calls read the views and shared lists themselves.
        click_fun(requireActivity(), edit, step_view)
    }

    /** Skip: moves the registration pager on to the next step without saving. */
    @Suppress("UNUSED_PARAMETER")
    private fun viewClickData(step: String, value: String) {
        // Unlike close, this raises currentStep with no upper bound check.
        Mat_Registration_New.currentStep++
        Mat_Registration_New.viewPager.setCurrentItem(Mat_Registration_New.viewPager.getCurrentItem() + 1)
    }

    /** Keeps the typed remark under its key (Other_remarks or Special_remarks). */
    private fun extra_data_add(key: String) {
        // Special_remarks reads the second box and Other_remarks the first; the trimmed text is
        // stored.
        val text = if (key == "Special_remarks") extra_data1.text.toString() else extra_data.text.toString()
        sp.putString(requireContext(), key, text.trim())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // The three arguments go into companion fields, so the most recently created instance sets
        // them for all.
        edit = this.requireArguments().getString("edit")
        via = this.requireArguments().getString("via")
        extra_filed = this.requireArguments().getString("extra_filed")
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        view_view = v
        // view_view is set before the fetch, as both the reply and later list taps use it to find
        // the field.
        Mat_Utils.hideKeyboardFrom(requireContext(), view_view!!)
        if (v === step_view!!.findViewById<View>(R.id.eating_habits)) {
            assign_data_array("eating_habits")
            nav_title.setText(R.string.eating_habit)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.education)) {
            assign_data_array("qualification")
            nav_title.setText(R.string.education)
            search_bar.visibility = View.VISIBLE
        } else if (v === step_view!!.findViewById<View>(R.id.occupation)) {
            assign_data_array("occupation")
            nav_title.setText(R.string.occupation)
            search_bar.visibility = View.VISIBLE
        } else if (v === step_view!!.findViewById<View>(R.id.employed)) {
            assign_data_array("employed_in")
            nav_title.setText(R.string.employed)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.annual_income)) {
            assign_data_array("annual_income")
            nav_title.setText(R.string.annual_income)
            search_bar.visibility = View.VISIBLE
        } else if (v === step_view!!.findViewById<View>(R.id.family_status)) {
            assign_data_array("family_status")
            nav_title.setText(R.string.family_status)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.family_type)) {
            assign_data_array("family_type")
            nav_title.setText(R.string.family_type)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.family_value)) {
            assign_data_array("family_value")
            nav_title.setText(R.string.family_value)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.father_status)) {
            assign_data_array("father_status")
            nav_title.setText(R.string.father_status)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.mother_status)) {
            assign_data_array("mother_status")
            nav_title.setText(R.string.mothet_status)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.broter_married)) {
            assign_data_array("married_brothers")
            nav_title.setText(R.string.married_brother)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.brother_unmarried)) {
            assign_data_array("unmarried_brothers")
            nav_title.setText(R.string.un_married_brother)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.sister_married)) {
            assign_data_array("married_sisters")
            nav_title.setText(R.string.married_sister)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.sister_unmarried)) {
            assign_data_array("unmarried_sisters")
            nav_title.setText(R.string.un_married_sister)
            search_bar.visibility = View.GONE
        } else if (v === step_view!!.findViewById<View>(R.id.hobby_interest)) {
            assign_data_array("hobby")
            nav_title.setText(R.string.hobby)
            search_bar.visibility = View.VISIBLE
        } else if (v === step_view!!.findViewById<View>(R.id.work_country)) {
            assign_data_array("country")
            nav_title.setText(R.string.country)
            search_bar.visibility = View.VISIBLE
        } else if (v === step_view!!.findViewById<View>(R.id.work_state)) {
            // State needs country text first; otherwise a toast asks for it. The search bar is
            // still shown.
            if (work_country.length() != 0) {
                assign_data_array("state")
                nav_title.setText(R.string.state)
            } else ToastHelper.makeToast(
                requireActivity(),
                "Please Select Country",
                Toast.LENGTH_SHORT
            ).show()
            search_bar.visibility = View.VISIBLE
        } else if (v === step_view!!.findViewById<View>(R.id.work_city)) {
            // City needs state text first; otherwise a toast asks for it.
            if (work_state.length() != 0) {
                assign_data_array("city")
                nav_title.setText(R.string.city)
            } else ToastHelper.makeToast(
                requireActivity(),
                "Please Select State",
                Toast.LENGTH_SHORT
            ).show()
            search_bar.visibility = View.VISIBLE
        }
    }


    /**
     * Order matters. The arguments are read and the layout inflated, the database and sp are
     * created, and only then can inisiation look up views and load saved rows. The drawer buttons
     * are wired, the server proof is shown, and finally the list and search listeners are
     * attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        arguments
        edit = requireArguments().getString("edit")
        extra_filed = requireArguments().getString("extra_filed")
        Mat_Utils.local_lang(requireContext())
        step_view =
            inflater.inflate(R.layout.mat_profile_three, container, false)
        // The database is reopened and reassigned on every view creation.
        mydatabase = requireActivity().openOrCreateDatabase(
            "matrimony",
            Context.MODE_PRIVATE,
            null
        )
        sp = Mat_SharedPreference()
        inisiation()
        // The drawer's ok buttons, the photo upload line, submit and close are wired here.
        inisiation(step_view)
        phots_down()
        // view_view is the field last tapped in onClick. It decides which field gets the chosen
        // row. For each field the text comes from data_list[i] and the id from crt_id[i]; income
        // and hobby, whose lists the search bar narrows, take the shown row's text and id from
        // data_adapter and temp_id. The hobby branch stores only the id and leaves any text alone.
        listView.onItemClickListener = ItemClickRouter(this, 3)
        // Filters the drawer list as the user types and rebuilds the adapter and temp_id to match.
        search_bar.addTextChangedListener(object : TextWatcher {
            @SuppressLint("NonConstantResourceId")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The search bar's text is restored when the screen is made again (the phone
                // turned), before any field has opened the list: there is nothing to filter yet.
                if (!this@Mat_Step_three_fragment::view_view.isInitialized) return
                val list = ArrayList<String>()

                // Education is searched in the local table, on education_key joined with
                // education, so a match on either part counts. For example, typing "sc" finds any
                // row whose key or name contains "sc".
                if (view_view === step_view!!.findViewById(R.id.education)) {

                    // drop characters that would break the LIKE query
                    val temp = ("" + s).replace(Regex("[-+^:,']"), "")

                    val cursorEducation =
                        mydatabase!!.rawQuery(
                            "select * from education where education_key||education like '%" + temp + "%' ",
                            null
                        )
                    // temp_id is refilled only when rows match. With no match, the list is hidden
                    // and temp_id keeps its earlier ids.
                    if (cursorEducation.count != 0) {
                        temp_id.clear()
                        cursorEducation.moveToFirst()
                        do {
                            list.add(
                                cursorEducation.getString(
                                    cursorEducation.getColumnIndexOrThrow(
                                        "education"
                                    )
                                )
                            )
                            temp_id.add(
                                cursorEducation.getInt(cursorEducation.getColumnIndexOrThrow("ed_id")))
                            cursorEducation.moveToNext()
                        } while (!cursorEducation.isAfterLast)
                    }
                    cursorEducation.close()
                } else {
                    // Other lists keep the rows whose text starts with the typed text, ignoring
                    // case. For example, ["Veg", "Non-Veg"] with "n" keeps ["Non-Veg"] and temp_id
                    // [crt_id[1]].
                    list.clear()
                    temp_id.clear()
                    for (i in data_list.indices) {

                        if (data_list[i].uppercase(Locale.getDefault()).startsWith(
                                    s.toString().uppercase(
                                        Locale.getDefault()
                                    ), false)) {
                            list.add(data_list[i])
                            temp_id.add(crt_id[i])
                        }
                    }
                }

                // No match hides the list and shows the no-match view.
                if (list.size != 0) {
                    data_adapter =
                        if (view_view === step_view!!.findViewById(R.id.hobby_interest) || view_view === step_view!!.findViewById(R.id.education)) {
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_list_item_multiple_choice,
                                list
                            )

                        } else {
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_spinner_dropdown_item,
                                list
                            )
                        }
                    listView.adapter = data_adapter
                    listView.visibility = View.VISIBLE
                    Companion.no_match.visibility = View.GONE
                    Companion.line_extra.visibility = View.GONE
                } else {
                    listView.visibility = View.GONE
                    Companion.no_match.visibility = View.VISIBLE
                    Companion.line_extra.visibility = View.GONE
                }
                // After the adapter is replaced, earlier hobby picks are checked again wherever
                // their ids appear among the filtered rows.
                if (view_view === step_view!!.findViewById(R.id.hobby_interest)) {
                    for (i in temp_id.indices) {
                        for (j in Companion.hod_inter.indices) {
                            if (Companion.hod_inter[j] == temp_id[i]) {
                                listView.setItemChecked(i, true)
                            }
                        }
                    }
                }
                // The same re-checking for education picks, matched through the ids from the local
                // table.
                if (view_view === step_view!!.findViewById(R.id.education)) {
                    for (i in temp_id.indices) {
                        for (j in Companion.hod_edu.indices) {
                            if (Companion.hod_edu[j] == temp_id[i]) {
                                listView.setItemChecked(i, true)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

        })

        // The inflated root, which the companion and instance code keep using through step_view.
        return step_view!!
    }


}
