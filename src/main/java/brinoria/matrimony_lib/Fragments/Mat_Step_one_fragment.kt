package brinoria.matrimony_lib.Fragments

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

/**
 * Step-one form of the profile flow. Values come from the companion-object views, and the rows go
 * to the local profile tables plus the filter and partner-preference tables.
 */
class Mat_Step_one_fragment : Fragment(), View.OnClickListener {
    private lateinit var step_view: View
    lateinit var first: RelativeLayout
    lateinit var view_view: View

    lateinit var nav_title: TextView

    lateinit var data_adapter: ArrayAdapter<String>
    lateinit var data_list: ArrayList<String>
    lateinit var listView: ListView
    lateinit var second: RelativeLayout

    private var temp_id: List<Int> = ArrayList()
    private var crt_id: List<Int> = ArrayList()


    /**
     * Seeds or refreshes one filter table. The count covers the whole table, not just this user.
     * An empty table gets a full row of defaults, and any existing row only has its age range
     * recomputed, so other filter choices are kept.
     */
    private fun filter_data_insert(context: Context, table: String) {
        mydatabase!!.rawQuery("select * from $table", null).use { cursor ->
            if (cursor.count == 0) {
                val value = ContentValues()
                value.put("ID", sp.getString(context, "user_id"))
                val current_year = Calendar.getInstance()[Calendar.YEAR]
                // Throws NumberFormatException if the year field does not hold a plain integer.
                val mprofile_year = Integer.parseInt(year.text.toString())

                // Age is counted from the birth year alone, so it can be one more than the real
                // age before the birthday.
                val years = current_year - mprofile_year

                // With gender tag "1" the range runs up to nine years younger, floored at 18. Age
                // 30 gives 21..30, and age 25 gives 18..25 because 25 - 9 = 16 <= 18. Any other
                // tag runs up to nine years older, capped at 60. Age 30 gives 30..39, and age 55
                // gives 55..60.
                if (gender.tag.toString() == "1") {
                    if (years - 9 <= 18) {
                        value.put("age_from", "18")
                        // The age_id columns get the same numbers as the age labels.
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

                // Each label is paired with an _id column holding a bracketed list. "[0]" goes
                // with the Any or Doesn`t Matter label.
                value.put("mother_tongue", "Any")
                value.put("mother_tongue_id", "[0]")
                value.put("caste", caste.text.toString())
                // Caste is the one preference seeded from the profile itself, with its tag wrapped
                // as a one-item list.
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
                value.put("dhosam_id", "Any")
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

                value.put("mother_status_id", "[0]")
                // These two labels come from a string resource rather than a literal, so their
                // text follows the app's locale.
                value.put("mother_status", requireContext().resources.getString(R.string.does_not_matter))

                value.put("father_status_id", "[0]")
                value.put("father_status", requireContext().resources.getString(R.string.does_not_matter))

                mydatabase!!.insert(table, null, value)
            } else {


                // Same age rule as the insert branch. Only the four age columns are written, so
                // the other preferences survive a profile edit.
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

                mydatabase!!.update(
                    table,
                    value,
                    "ID =" + sp.getString(context, "user_id"),
                    null
                )
            }
        }
    }

    companion object {

        /**
         * Companion members are shared by every instance of this fragment. They must be assigned
         * before data_in or the filter helpers run, or lateinit access throws.
         */
        lateinit var religin: TextView
        lateinit var caste: TextView
        lateinit var sp: Mat_SharedPreference
        lateinit var progressDialog: ProgressDialog
        /**
         * Every database method here dereferences this with !!, so it has to be opened first.
         */
        private var mydatabase: SQLiteDatabase? = null
        private var result_result: String? = null
        private var status: String? = null
        private lateinit var search_bar: EditText
        private var message: String? = null
        private var edit_status: String? = null
        private var load = 0
        private var edit = ""
        private var via = ""
        private var extra_filed = ""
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
        private lateinit var drawer: DrawerLayout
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
    }

    /**
     * Saves the form into profile, profile_extra, profile_other and, for one religion,
     * profile_division. Each table is checked for a row with this userid, then inserted into or
     * updated. Afterwards the filter and partner tables are seeded or refreshed.
     */
    fun data_in(context: Context) {
        val userId = "" + sp.getString(context, "user_id")
        val cursor = mydatabase!!.rawQuery(
            "select * from profile where userid=?", arrayOf(userId)
        )
        // Removes - + ^ : , ' and all digits from the name, so "Ravi-2" is stored as "Ravi".
        val nameValue = name.text.toString().replace("[-+^:,'0-9]".toRegex(), "")
        if (cursor.count == 0) {
            cursor.moveToFirst()
            // mail is always written as an empty string. The order of the bound values must match
            // the column list exactly.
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
            // userId is bound last because it fills the WHERE placeholder after the 19 SET values.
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
        // The creator name goes through the same character strip as the profile name.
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

        // Only ASCII letters and digits are kept, so spaces and punctuation are removed as well.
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

        // Read again after the profile write so edit_status reflects the stored row.
        val cursor_filed = mydatabase!!.rawQuery(
            "select * from profile where userid=?",
            arrayOf("" + sp.getString(
                requireContext(),
                "user_id"
            ))
        )


        // A null edit_status seeds all three tables. Any value other than "no" (case ignored)
        // refreshes only the two filter tables, which leaves partnerTable as it is. "no" touches
        // none.
        if (cursor_filed.count != 0) {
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
     * Same shape as filter_data_insert, but for partner preferences. It also seeds the additionals
     * pair, and rasi and star default to Doesn`t Matter instead of Any.
     */
    private fun pref_data_insert(context: Context, table: String) {
        mydatabase!!.rawQuery("select * from $table", null).use { cursor ->
            if (cursor.count == 0) {
                val value = ContentValues()
                value.put("ID", sp.getString(context, "user_id"))
                // The right side still reads the companion TextView named year. From here on, year
                // in this block is the parsed Int.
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
                // Fourteen '#'-separated entries. The entry at each position lines up with the
                // entry at the same position in additionals_id.
                value.put("additionals", "Any#Don’t Want#Don’t Want#Don’t Want#favourite=>Don’t Want#favourite=>Don’t Want#favourite=>Don’t Want#favourite=>Don’t Want#blocked=>Don’t Want#blocked=>Don’t Want#blocked=>Don’t Want#blocked=>Don’t Want#getstarted=>Any#getstarted=>Anys")
                // Fourteen "[0]" entries, one for each additionals entry. Adding or removing an
                // entry in one string needs the same change in the other.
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
                value.put("dhosam_id", "Doesn`t Matter")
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

                mydatabase!!.insert(table, null, value)
            } else {
                // Existing rows only get their age range recomputed. The additionals and other
                // preferences are left unchanged.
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
                mydatabase!!.update(
                    table,
                    value,
                    "ID =" + sp.getString(context, "user_id"),
                    null
                )
            }
        }
    }
}
