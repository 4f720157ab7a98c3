package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.ads.fr0
import lm.ToastHelper
import brinoria.matrimony_lib.R
import java.util.ArrayList

class Mat_Step_three_fragment : Fragment(), View.OnClickListener {
    lateinit var listView: ListView
    lateinit var data_list: ArrayList<String>
    lateinit var data_adapter: ArrayAdapter<String>
    lateinit var first: RelativeLayout


    companion object {
        private var mydatabase: SQLiteDatabase? = null
        private var hod_inter = ArrayList<Int>()
        private var hod_edu = ArrayList<Int>()
        private var edit = ""
    }

    fun click_fun(context: Context, varible: String?, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


        imm.hideSoftInputFromWindow(view!!.windowToken, 0)


        if (education.text.toString().trim { it <= ' ' } == "") {
            ToastHelper.makeResToastAlt(requireContext(), R.string.select_education).show()
        } else {
            if (varible != "yes") {
                local_data_save(context)
            }
            upload()
        }

    }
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

        val c = Mat_Step_three_fragment.mydatabase!!.rawQuery("select * from profile_three where userid='" + sp.getString(context, "user_id") + "'", null)
        if (c.count == 0) {
            c.moveToFirst()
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
                    + "','"
                    + education.text
                    + "','"
                    + occupation.text
                    + "','"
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
                    + "','"
                    + occupation.tag
                    + "','"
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
            )
        } else {
            Mat_Step_three_fragment.mydatabase!!.execSQL(
                "Update profile_three set eating_habit='"
                    + eating_habit.text
                    + "',drinking_habit='"
                    + ""
                    + "',smoking_habit='"
                    + ""
                    + "',education='"
                    + education.text
                    + "',occupation='"
                    + occupation.text
                    + "',employed='"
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
                    + "',occupation_id='"
                    + occupation.tag
                    + "',employed_id='"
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
            )
        }
        c.close()
        val c1 = Mat_Step_three_fragment.mydatabase!!.rawQuery("select * from profile_extra where userid='" + sp.getString(context, "user_id") + "'", null)
        if (c1.count == 0) {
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

        if (edit != "yes") {
            sp.putString(context, "register_one", "yes")
        }
    }

    fun delete_img(`is`: Int, context: Context) {
        val ob = fr0(context)
        ob.u(R.string.app_name_tamil)
        ob.l(R.string.delete_this_photo)
        ob.s(resources.getString(R.string.yes), DialogContextClickHandler(context, `is`, 1))
        ob.p(resources.getString(R.string.no), DialogClickDispatcher(7))
        ob.h().show()
    }

    fun image_pick() {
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


}
