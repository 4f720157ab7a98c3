package brinoria.matrimony_lib.Fragments

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import brinoria.matrimony_lib.Mat_SharedPreference

class Mat_Step_one_fragment : Fragment(), View.OnClickListener {

    /**
     * Everything here is static, so one set of values and views is shared by every instance of
     * this fragment, and whichever instance assigns last overwrites the others.
     */
    companion object
    {
        var edit:String?=""
        var extra_filed:String?=""
        var via:String?=""

        @SuppressLint("StaticFieldLeak")
        var drawer: DrawerLayout?=null
        var edit_status: String? =null
        @SuppressLint("StaticFieldLeak")
        lateinit var progressDialog:ProgressDialog
        @SuppressLint("StaticFieldLeak")
        lateinit var caste:TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var name: EditText
        @SuppressLint("StaticFieldLeak")
        lateinit var email:TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var date:TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var month:TextView
        var load : Int = 0
        var mydatabase: SQLiteDatabase? =null

        @SuppressLint("StaticFieldLeak")
        lateinit var sp:Mat_SharedPreference

        @SuppressLint("StaticFieldLeak")
        lateinit var religin: TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var division: TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var mother:TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var marital_status: TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var child_details: TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var line_is_child: LinearLayout
        @SuppressLint("StaticFieldLeak")
        lateinit var line_child_details: LinearLayout
        @SuppressLint("StaticFieldLeak")
        lateinit var line_division: LinearLayout
        @SuppressLint("StaticFieldLeak")
        lateinit var con: TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var mobile:TextView
        var result_result: String? =null
        @SuppressLint("StaticFieldLeak")
        lateinit var is_child:TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var no_match:LinearLayout
        @SuppressLint("StaticFieldLeak")
        lateinit var txt_chane_name: TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var alter_mobile: EditText
        @SuppressLint("StaticFieldLeak")
        lateinit var creator_name: EditText
        @SuppressLint("StaticFieldLeak")
        lateinit var year:TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var profile: TextView
        @SuppressLint("StaticFieldLeak")
        lateinit var line_extra: LinearLayout

        var message: String? =null
        @SuppressLint("StaticFieldLeak")
        var search_bar: EditText? =null
        var status: String? =null

        // Puts the inputs in the arguments Bundle, which the framework restores when it recreates
        // the fragment. Any argument may be null.
        fun newInstance(edit: String?, via: String?, extra_filed: String?): Mat_Step_one_fragment {

            val fragment = Mat_Step_one_fragment()

            val args = Bundle()
            // The parameters shadow the companion properties of the same names, so these lines
            // store the passed values and leave the companion edit, via and extra_filed unchanged.
            args.putString("edit", edit)
            args.putString("via", via)
            args.putString("extra_filed", extra_filed)

            fragment.arguments = args
            return fragment
        }
    }
}
