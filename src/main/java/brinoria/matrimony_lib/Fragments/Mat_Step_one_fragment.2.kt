package brinoria.matrimony_lib.Fragments

import android.database.sqlite.SQLiteDatabase
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import lm.a_2
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

/**
 * Step One Fragment - Profile Information
 *
 * First step of the matrimony profile form. It holds the basic personal details such as
 * name, birth date, gender, marital status, mother tongue, religion, caste and contact
 * details, and fills them from the locally saved profile tables:
 * - 'profile' (main profile information)
 * - 'profile_division' (division of the selected religion)
 * - 'profile_extra' (creator information)
 * - 'profile_other' (child information)
 *
 * @see Mat_Utils
 */
class Mat_Step_one_fragment : Fragment(), View.OnClickListener {

    /**
     * These fields live in the companion object, so every instance of this fragment shares them.
     * Each call to inisiation rebinds them to the newest view, and the last binding wins.
     */
    companion object {
        /**
         * Starts empty and is passed unchanged to click_function when continue is tapped.
         */
        private var edit: String = ""

        // Database connection for data operations
        private var mydatabase: SQLiteDatabase? = null

        // Search input for dropdowns
        private var search_bar: EditText? = null

        // DrawerLayout for dropdown navigation
        private var drawer: DrawerLayout? = null

        // ==========================================================================================
        // VIEW REFERENCES - Form Fields and Interactive Elements
        // ==========================================================================================

        // Basic Information Fields
        lateinit var profile: TextView          // Whom the profile is for (self, son, daughter, ...)
        lateinit var date: TextView             // Birth date day selection
        lateinit var month: TextView            // Birth date month selection
        lateinit var year: TextView             // Birth date year selection
        lateinit var name: EditText             // Full name input field
        lateinit var email: TextView            // Email address field
        lateinit var mobile: TextView           // Mobile number field
        lateinit var gender: TextView           // Gender selection
        lateinit var marital_status: TextView   // Marital status selection

        // Religious & Cultural Fields
        lateinit var mother: TextView           // Mother tongue selection
        lateinit var religin: TextView          // Religion selection
        lateinit var division: TextView         // Division selection
        lateinit var line_division: LinearLayout // Division container
        lateinit var caste: TextView            // Caste selection

        // Conditional Field Containers
        lateinit var no_match: LinearLayout
        lateinit var line_extra: LinearLayout
        lateinit var line_is_child: LinearLayout // Child status container
        lateinit var line_child_details: LinearLayout // Child details container

        // Name label and child-related Fields
        lateinit var txt_chane_name: TextView   // Name label, worded by profile type
        lateinit var creator_name: EditText     // Profile creator's name
        lateinit var is_child: TextView         // Whether there are children
        lateinit var child_details: TextView    // Child details
    }

    // Dropdown container views
    lateinit var first: RelativeLayout      // First-level dropdown container
    lateinit var second: RelativeLayout     // Second-level dropdown container

    /**
     * Must be assigned before inisiation runs, because every lookup below goes through it.
     * mydatabase must also be non-null by then, or the first `!!` throws.
     */
    private lateinit var step_view: View

    /**
     * Binds the form views, fills them from the locally saved profile data and
     * registers the listeners.
     */
    private fun `inisiation`() {
        // Initialize DrawerLayout for dropdown navigation with swipe disabled
        drawer = step_view.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Locked closed, so a swipe cannot open the drawer. It opens only when code asks it to.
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
        // Only the first matching row is read. If the user has no row, every field keeps its
        // layout value.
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
            // Tags hold the ids while the text holds the labels, and the checks below compare tags
            // only. A null id becomes the tag null, whose toString() is "null", so it matches none
            // of the id checks.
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
                line_child_details.setVisibility(View.VISIBLE)
                line_is_child.setVisibility(View.VISIBLE)
            }

            // The division field is only used for religion "18"
            if (religin.tag.toString() == "18") {
                line_division.setVisibility(View.VISIBLE)
                val cursordd = mydatabase!!.rawQuery(
                    "select * from profile_division where userid='" + sp.getString(
                        requireContext(),
                        "user_id"
                    ) + "'", null
                )
                // With no division row, the division field keeps its layout text and tag even
                // though the container is visible.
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
        // Only creator_name is taken from profile_extra. A missing row leaves it as laid out.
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
        // This must run after the profile block, because it reads marital_status.tag set there.
        // Without a profile_other row, the visibility chosen above stays as it is. For example,
        // marital tag "2" with no row leaves both child containers visible.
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
                // Child details appear only when is_child is "1". Any other value, including a
                // missing id, hides them even though line_is_child is shown.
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
                click_function(requireContext(), edit, view)
            } else {
                a_2.e(requireContext(), R.string.internet_toast).show()
            }
        }
    }

}
