package brinoria.matrimony_lib.Fragments

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

class Mat_Step_three_fragment : Fragment(), View.OnClickListener {

    companion object {

        lateinit var drawer: DrawerLayout
        var extra_filed: String? = ""

        var mydatabase: SQLiteDatabase? = null

        lateinit var work_country: TextView
        lateinit var work_state: TextView
        lateinit var edt_work_state: EditText

        lateinit var work_city: TextView
        lateinit var edt_work_city: EditText

        lateinit var hobby_interests: TextView

        lateinit var eating_habit: TextView
        lateinit var smoking_habit: TextView
        lateinit var drinking_habit: TextView

        lateinit var education: TextView
        lateinit var occupation: TextView
        lateinit var occupation_remarks: EditText

        lateinit var employed: TextView
        lateinit var annual_income: TextView
        lateinit var anual_main: LinearLayout
        lateinit var close_govt: TextView
        lateinit var family_status: TextView
        lateinit var family_type: TextView
        lateinit var family_value: TextView
        lateinit var father_name: EditText
        lateinit var father_status: TextView
        lateinit var con: TextView
        lateinit var extra_data1: EditText

        lateinit var mother_name: EditText
        lateinit var mother_status: TextView
        lateinit var extra_data: EditText
        lateinit var brother_married: TextView
        lateinit var brother_unmarried: TextView
        lateinit var sister_married: TextView
        lateinit var sister_unmarried: TextView


        var hod_edu = ArrayList<Int>()
        var hod_inter = ArrayList<Int>()
        var edit = ""

        private fun local_data_save(context: Context) {

            var state1 = ""
            var city1 = ""

            // user-entered values are stripped of characters that would break the SQL literals
            if (work_state != null) {

                if (work_state.tag != null) {

                    if (work_state.tag.toString().isNotEmpty()) {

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
                        state1 = Regex("[-+^:,']").replace(edt_work_state.text.toString(), "")
                        city1 = Regex("[-+^:,']").replace(edt_work_city.text.toString(), "")
                    }

                } else {
                    state1 = Regex("[-+^:,']").replace(edt_work_state.text.toString(), "")
                    city1 = Regex("[-+^:,']").replace(edt_work_city.text.toString(), "")
                }
            }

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
                mydatabase!!.execSQL("INSERT INTO profile_three(userid,eating_habit,drinking_habit,smoking_habit,education,occupation,employed,annual_income,family_status,family_type,family_value,father_name,father_status,mother_name,mother_status,married_brothers,unmarried_brothers,married_sisters,unmarried_sisters ,eating_habit_id,smoking_habit_id,drinking_habit_id,education_id,occupation_id,employed_id,annual_income_id,family_status_id ,family_type_id,family_value_id,father_status_id,mother_status_id,married_brothers_id,unmarried_brothers_id,married_sisters_id,unmarried_sisters_id,occupation_remark) values ('" + sp.getString(
                    context,
                    "user_id"
                ) + "','" + eating_habit.text + "','','','" + education.text + "','" + occupation.text + "','" + employed.text + "','" + annual_income.text + "','" + family_status.text + "','" + family_type.text + "','" + family_value.text + "','" + Regex("[-+^:,'0-9]").replace(father_name.text.toString(), "") + "','" + father_status.text + "','" + Regex("[-+^:,'0-9]").replace(mother_name.text.toString(), "") + "','" + mother_status.text + "','" + brother_married.text + "','" + brother_unmarried.text + "','" + sister_married.text + "','" + sister_unmarried.text + "','" + eating_habit.tag + "','','','" + hod_edu + "','" + occupation.tag + "','" + employed.tag + "','" + annual_income.tag + "','" + family_status.tag + "','" + family_type.tag + "','" + family_value.tag + "','" + father_status.tag + "','" + mother_status.tag + "','" + brother_married.tag + "','" + brother_unmarried.tag + "','" + sister_married.tag + "','" + sister_unmarried.tag + "','" + Regex("[-+^:,'0-9]").replace(occupation_remarks.text.toString(), "") + "');"
                )

            } else {

                mydatabase!!.execSQL("Update profile_three set eating_habit='" + eating_habit.text + "',drinking_habit='',smoking_habit='',education='" + education.text + "',occupation='" + occupation.text + "',employed='" + employed.text + "',annual_income='" + annual_income.text + "',family_status='" + family_status.text + "',family_type='" + family_type.text + "',family_value='" + family_value.text + "',father_name='" + Regex("[-+^:,'0-9]").replace(father_name.text.toString(), "") + "',father_status='" + father_status.text + "',mother_name='" + Regex("[-+^:,'0-9]").replace(mother_name.text.toString(), "") + "',mother_status='" + mother_status.text + "',married_brothers='" + brother_married.text + "',unmarried_brothers='" + brother_unmarried.text + "',married_sisters='" + sister_married.text + "',unmarried_sisters='" + sister_unmarried.text + "',eating_habit_id='" + eating_habit.tag + "',drinking_habit_id='',smoking_habit_id='',education_id='" + hod_edu + "',occupation_id='" + occupation.tag + "',employed_id='" + employed.tag + "',annual_income_id='" + annual_income.tag + "',family_status_id='" + family_status.tag + "',family_type_id='" + family_type.tag + "',family_value_id='" + family_value.tag + "',father_status_id='" + father_status.tag + "',mother_status_id='" + mother_status.tag + "',married_brothers_id='" + brother_married.tag + "',unmarried_brothers_id='" + brother_unmarried.tag + "',married_sisters_id='" + sister_married.tag + "',unmarried_sisters_id='" + sister_unmarried.tag + "',occupation_remark='" + Regex("[-+^:,'0-9]").replace(occupation_remarks.text.toString(), "") + "' where userid='" + sp.getString(
                    context,
                    "user_id"
                ) + "' ")
            }

            c.close()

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

                mydatabase!!.execSQL("INSERT INTO profile_extra(userid,hobby,hobby_id,work_country,work_state,work_city,work_country_id,work_state_id,work_city_id) values ('" + sp.getString(
                    context,
                    "user_id"
                ) + "','" + hobby_interests.text + "','" + hod_inter + "','" + work_country.text + "','" + state1 + "','" + city1 + "','" + work_country.tag + "','" + work_state.tag + "','" + work_city.tag + "');")

            } else {

                mydatabase!!.execSQL("Update profile_extra set hobby='" + hobby_interests.text + "' ,hobby_id='" + hod_inter + "',work_country='" + work_country.text + "',work_state='" + state1 + "',work_city='" + city1 + "',work_country_id='" + work_country.tag + "' ,work_state_id='" + work_state.tag + "' ,work_city_id='" + work_city.tag + "'where userid='" + sp.getString(
                    context,
                    "user_id"
                ) + "'")

            }

            c.close()

        }

    }

}
