package brinoria.matrimony_lib.Fragments

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import java.util.Calendar
import lm.a_2
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

/**
 * This is the first registration step. Each tap on a field loads that field's options into the
 * shared drawer list. Several fields are gated on the stored profile's edit_status, and some on
 * earlier fields already being filled.
 */
class Mat_Step_one_fragment : Fragment(),View.OnClickListener  {
    private lateinit var step_view: View
    lateinit var view_view: View
    /**
     * This list is filled alongside data_list with the id for each option. It is cleared and
     * rebuilt each time the date, month or year list is loaded.
     */
    private var temp_id: MutableList<Int> = ArrayList()
    /**
     * This list is kept the same length and order as temp_id.
     */
    private var crt_id: MutableList<Int> = ArrayList()
    lateinit var second :RelativeLayout
    lateinit var first :RelativeLayout
    lateinit var nav_title :TextView
    lateinit var listView :ListView

    /**
     * These views and handles live in the companion, so every instance of this fragment shares
     * them. The lateinit fields throw if they are read before assignment, and the nullable ones
     * are dereferenced with !!, so all of them must be set before onClick runs.
     */
    companion object{
        private var search_bar: EditText? = null
        private var drawer : DrawerLayout? = null
        private var mydatabase: SQLiteDatabase? = null
        lateinit var profile :TextView
        lateinit var gender :TextView
        lateinit var marital_status :TextView
        lateinit var is_child :TextView
        lateinit var mother :TextView
        lateinit var religin :TextView
        lateinit var caste :TextView
        lateinit var date :TextView
        lateinit var division :TextView
        lateinit var month :TextView
        lateinit var year :TextView
    }
    override fun onClick(view: View) {
        // The last tapped view is kept for use outside this handler. It is also the view used to
        // hide the keyboard.
        view_view = view
        // Every tap resets the panels so that first is shown and second is hidden, and hides the
        // keyboard, before choosing which list to load.
        second.visibility = View.GONE
        first.visibility = View.VISIBLE
        Mat_Utils.hideKeyboardFrom(requireContext(), view_view)


        // Each branch compares the tapped view with the view found in step_view by id. A view
        // whose id matches no branch changes only the panel visibility and the keyboard above.
        if (view == step_view.findViewById<View>(R.id.religin)) {
            // Search is shown for the long lists (religion, mother tongue, caste, division, dates)
            // and hidden for the short ones (profile, gender, marital status, child).
            search_bar!!.visibility = View.VISIBLE
            val getprofile = mydatabase!!.rawQuery(
                "select * from profile where userid=?",
                arrayOf("${sp.getString(requireContext(), "user_id")}")
            )
            if(getprofile.count != 0) {
                // A cursor starts before its first row, so it must be moved before reading.
                // getColumnIndexOrThrow throws if the profile table has no edit_status column.
                getprofile.moveToFirst()
                // The profile rule used by several fields: no row, or a null edit_status, opens
                // the list. A value of exactly "no" calls dia_log() instead. Any other value also
                // opens the list.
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
            // The cursor is closed on every path through this branch, including the dia_log()
            // path.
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
            // Marital status, child info and mother tongue skip the profile lookup, so edit_status
            // never blocks them.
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
                    // Caste depends on religion: its list is only opened once the religion field
                    // has text. The same check repeats in every edit_status branch.
                    if (religin!!.text.isNotEmpty()) {
                        assign_data_array("caste")
                        nav_title.setText(R.string.caste)
                    }
                    else {
                        // The religion-first rule is enforced here, whether or not a profile row
                        // exists.
                        a_2.g(requireContext(),"Select Religion",0).show()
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
                            a_2.g(requireContext(),"Select Religion",0).show()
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
                    a_2.g(requireContext(),"Select Religion",0).show()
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
                    // Division depends on caste in the same way that caste depends on religion.
                    if (caste!!.text.isNotEmpty()) {
                        assign_data_array("division")
                        nav_title.setText(R.string.division)
                    }
                    else {
                        a_2.g(requireContext(),"Select Caste / Division",0).show()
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
                            a_2.g(requireContext(),"Select Caste / Division",0).show()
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
                    a_2.g(requireContext(),"Select Caste / Division",0).show()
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
            // Date, month and year all need a gender first. The year range below is derived from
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
                        for (i in 1..31) {
                            // Day numbers are zero-padded to two characters, so 7 becomes "07" and
                            // 12 stays "12".
                            if (i.toString().length == 1) data_list.add("0" + i.toString()) else data_list.add(i.toString())
                            // temp_id and crt_id are filled in step with data_list, so index n in
                            // each list refers to the same entry. Here both hold the plain day
                            // number.
                            temp_id.add(i)
                            crt_id.add(i)
                        }
                        data_adapter =
                            ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item, data_list)
                        listView.adapter = data_adapter
                        // The search text is cleared after the adapter is replaced. This stops a
                        // filter typed for the previous list from carrying over to the new one.
                        search_bar!!.setText("")
                        // The drawer is toggled, not just opened: tapping a field while the drawer
                        // is already open closes it.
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
                // Shown for date when no gender has been chosen. The drawer is left unchanged.
                a_2.g(requireContext(),"Select Gender",0).show()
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
                        // Each month label carries its two-digit number. temp_id and crt_id hold
                        // 1..12 at the matching positions, so the chosen index maps back to a
                        // month number.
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
                a_2.g(requireContext(),"Select Gender",0).show()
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
                        // With the current year as Y, a tag of "1" lists Y-21 down to Y-60 (40
                        // years) and any other tag lists Y-18 down to Y-60 (43 years). The newest
                        // year comes first, so position 0 is the youngest allowed birth year.
                        for (i in maxYear downTo minYear) {
                            // Here the stored ids are the years themselves, not positions.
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
                // The year branch uses a string resource for the same gender prompt that the date
                // and month branches build from a literal.
                a_2.c(R.string.choose_gender, requireContext()).show()
            }
        }
    }
}
