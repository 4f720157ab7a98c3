package brinoria.matrimony_lib.Fragments

import android.app.ProgressDialog
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import java.util.ArrayList
import brinoria.matrimony_lib.Mat_SharedPreference

class Mat_Step_three_fragment : Fragment(), View.OnClickListener {

    /**
     * These fields belong to the class, not to one fragment, so every instance shares them. A
     * lateinit property throws UninitializedPropertyAccessException if it is read before it is
     * assigned.
     */
    companion object {
        lateinit var anual_main: LinearLayout
        lateinit var line_govt: LinearLayout
        lateinit var close_govt: TextView
        lateinit var con: TextView
        lateinit var line_show_extra_one: LinearLayout
        lateinit var line_show_extra: LinearLayout
        lateinit var sp: Mat_SharedPreference
        lateinit var progressDialog: ProgressDialog
        var message: String? = null
        var status: String? = null
        var edit: String? = ""
        var via: String? = ""
        var extra_filed: String? = ""
        lateinit var img_govt: ImageView
        lateinit var nav_title: TextView
        lateinit var drawer: DrawerLayout
        lateinit var search_bar: EditText
        lateinit var no_match: LinearLayout
        lateinit var txt_send1: TextView
        lateinit var txt_send: TextView
        lateinit var father_name: EditText
        lateinit var mother_name: EditText
        lateinit var brother_married: TextView
        lateinit var brother_unmarried: TextView
        lateinit var sister_married: TextView
        lateinit var sister_unmarried: TextView
        lateinit var father_status: TextView
        lateinit var mother_status: TextView
        lateinit var family_type: TextView
        lateinit var family_value: TextView
        lateinit var family_status: TextView
        lateinit var education: TextView
        lateinit var annual_income: TextView
        lateinit var occupation: TextView
        lateinit var employed: TextView
        lateinit var occupation_main: LinearLayout
        lateinit var work_main: LinearLayout
        lateinit var occupation_remarks: EditText
        lateinit var hobby_interests: TextView
        lateinit var eating_habit: TextView
        lateinit var smoking_habit: TextView
        lateinit var drinking_habit: TextView
        lateinit var skip: TextView
        lateinit var work_country: TextView
        lateinit var work_state: TextView
        lateinit var work_city: TextView
        lateinit var edt_work_city: EditText
        lateinit var edt_work_state: EditText
        /**
         * These lists are shared by every instance and are never cleared here, so entries remain
         * until some code empties them.
         */
        var hod_inter = ArrayList<Int>()
        var hod_edu = ArrayList<Int>()

        lateinit var extra_data: EditText
        lateinit var extra_data1: EditText
        lateinit var line_extra: LinearLayout
        var img_path_govt = ArrayList<String>()
        var tyemp_govt = ""

        var mydatabase: SQLiteDatabase? = null
        var result_result: String? = null
        var load = 0

        fun newInstance(
            AnnualIncome: String?,
            divorcee_smiliar: String?,
            divorcee_support: String?
        ): Mat_Step_three_fragment {
            val fragment = Mat_Step_three_fragment()
            val args = Bundle()
            // The first argument is stored under "edit", the second under "via" and the third
            // under "extra_filed", so readers of these arguments must use those keys, not the
            // parameter names.
            args.putString("edit", AnnualIncome)
            args.putString("via", divorcee_smiliar)
            args.putString("extra_filed", divorcee_support)
            fragment.arguments = args
            return fragment
        }

        // Strips the first and last character (list brackets) and removes all spaces
        fun remove_array(remove_str: String): String {
            // The input must be at least 2 characters long, or substring throws
            // StringIndexOutOfBoundsException. For example, "[1, 2, 3]" becomes "1,2,3". Spaces
            // inside the values are removed too, so "[a b]" gives "ab".
            return remove_str.substring(1, remove_str.length - 1).replace(" ", "")
        }


    }


}
