/*
 * Handles the server's reply after partner preferences are saved. On success it updates two stored
 * preference values and copies each chosen field's shown text and tag ids into this user's row of
 * the local preference table. It also stores the filter count from the reply, may refresh the
 * partner match list, and can close the screen. Fields with a null tag are not written locally. A
 * failure only closes the dialog and shows a generic message.
 */
package brinoria.matrimony_lib.Activity

import android.app.ProgressDialog
import android.database.sqlite.SQLiteDatabase
import android.widget.Toast
import brinoria.matrimony_lib.Model.Mat_Verify_Email
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Stores the saved partner preferences locally once the server accepted them.
class SendServerPrefrenceCallback(
    private val pd: ProgressDialog,
    private val c: Mat_Partnerprefrence,
    private val mydatabase: SQLiteDatabase,
    private val finish: String
) : Callback<Any?> {

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        pd.dismiss()
        Toast.makeText(c, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog is closed before any check. A reply that is not "success" does nothing more and
     * shows no message.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        pd.dismiss()
        // Success is judged only by the status of the first element.
        val res = response.body() as List<Mat_Verify_Email>?
        if (res != null && res[0].status == "success") {
            // Sets "load" to 0 and "profile_reload_main" to "yes" before the local table is
            // written.
            c.sp!!.putInt(c, "load", 0)
            c.sp!!.putString(c, "profile_reload_main", "yes")
            // Each block writes the visible text to the _name column and the tag's string form to
            // the _id column. That is the same string the list callback later strips and splits
            // into ids.
            if (c.employed_txt.tag != null) {
                mydatabase.execSQL("Update " + c.table + " set employed_in_name=?, employed_in_id=? where ID='" + c.sp!!.getString(c, "user_id") + "'", arrayOf<Any?>(c.employed_txt.text.toString(), c.employed_txt.tag.toString()))
            }
            if (c.marital_status_txt.tag != null) {
                mydatabase.execSQL("Update " + c.table + " set marital_status_name=?, marital_status_id=? where ID='" + c.sp!!.getString(c, "user_id") + "'", arrayOf<Any?>(c.marital_status_txt.text.toString(), c.marital_status_txt.tag.toString()))
            }
            if (c.disability_txt.tag != null) {
                mydatabase.execSQL("Update " + c.table + " set disability_name=?, disability_id=? where ID=?", arrayOf<Any?>(c.disability_txt.text.toString(), c.disability_txt.tag.toString(), c.sp!!.getString(c, "user_id")))
            }
            if (c.education_txt.tag != null) {
                mydatabase.execSQL("Update " + c.table + " set qualification_grouping_name=?, qualification_grouping_id=? where ID='" + c.sp!!.getString(c, "user_id") + "'", arrayOf<Any?>(c.education_txt.text.toString(), c.education_txt.tag.toString()))
            }
            if (c.having_dosam_txt.tag != null) {
                mydatabase.execSQL("Update " + c.table + " set having_dosham_name=?, having_dosham_id=? where ID='" + c.sp!!.getString(c, "user_id") + "'", arrayOf<Any?>(c.having_dosam_txt.text.toString(), c.having_dosam_txt.tag.toString()))
            }
            if (c.pre_country.tag != null) {
                mydatabase.execSQL("Update " + c.table + " set country_name=?, country_id=? where ID='" + c.sp!!.getString(c, "user_id") + "'", arrayOf<Any?>(c.pre_country.text.toString(), c.pre_country.tag.toString()))
            }
            if (c.pre_state.tag != null) {
                mydatabase.execSQL("Update " + c.table + " set state_name=?, state_id=? where ID='" + c.sp!!.getString(c, "user_id") + "'", arrayOf<Any?>(c.pre_state.text.toString(), c.pre_state.tag.toString()))
            }
            if (c.pre_district.tag != null) {
                mydatabase.execSQL("Update " + c.table + " set district_name=?, district_id=? where ID='" + c.sp!!.getString(c, "user_id") + "'", arrayOf<Any?>(c.pre_district.text.toString(), c.pre_district.tag.toString()))
            }
            if (c.pre_dhosam.tag != null) {
                mydatabase.execSQL("Update " + c.table + " set dosham_name=?, dosham_id=? where ID='" + c.sp!!.getString(c, "user_id") + "'", arrayOf<Any?>(c.pre_dhosam.text.toString(), c.pre_dhosam.tag.toString()))
            }

            // The first element's filterCount is logged, then saved as text in this user's count
            // column.
            println("count-------- " + (response.body() as List<Mat_Verify_Email>)[0].filterCount)
            mydatabase.execSQL("Update " + c.table + " set count=? where ID=?", arrayOf<Any?>("" + (response.body() as List<Mat_Verify_Email>)[0].filterCount, "" + c.sp!!.getString(c, "user_id")))
            // Calls shoe_partner only when get_fragments is not empty and its first entry has
            // acStatus "active" and ispartner "1".
            if (!Mat_Match_List_New.get_fragments.isEmpty() && Mat_Match_List_New.get_fragments[0].acStatus != null && Mat_Match_List_New.get_fragments[0].acStatus == "active" && Mat_Match_List_New.get_fragments[0].ispartner != null && Mat_Match_List_New.get_fragments[0].ispartner == "1") {
                Mat_Match_List_New.shoe_partner(c)
            }
            // When finish is "yes", this screen closes. Unless via is "edit", the registration
            // screen held in close_class closes too, and close_class must then be non-null or the
            // !! throws.
            if (finish == "yes") {
                if (c.via != "edit") {
                    Mat_Registration_New.close_class!!.finish()
                }
                c.finish()
            }
        }
    }
}
