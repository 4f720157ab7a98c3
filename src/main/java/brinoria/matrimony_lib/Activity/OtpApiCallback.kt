/*
 * Handles the server's reply to a submitted mobile number. On either outcome it re-enables the
 * next button and closes the loading dialog. On success it branches on the first returned record.
 * Deleted, inactive or unrecognised accounts get a dialog. Active accounts have their ids saved: a
 * "new" status opens Mat_Mobile_Otp at once, while other statuses first run server-supplied SQL on
 * mydatabase, read the user name back, fill the filter and partner tables, then open
 * Mat_Mobile_Otp. All shared state is read from static members of Mat_Mobile_Number, and the
 * activity, sp and mydatabase must be non-null when this runs.
 */
package brinoria.matrimony_lib.Activity

import android.content.Intent
import android.database.Cursor
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson

import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Mobile_Number
import brinoria.matrimony_lib.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpApiCallback() : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        // The button and the dialog are restored on failure just as on success, so the screen
        // responds again after either outcome.
        Mat_Mobile_Number.next.isClickable = true
        Mat_Mobile_Number.dialog_load.dismiss()
        Toast.makeText(Mat_Mobile_Number.mobile_activity!!, R.string.some_think, Toast.LENGTH_SHORT).show()
        Log.e("Response", t.message.toString())
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {

        Mat_Mobile_Number.next.isClickable = true
        Mat_Mobile_Number.dialog_load.dismiss()
        // The cast is unchecked. A null body leaves data null, so nothing below runs and the user
        // sees only the dialog closing.
        var data = response.body() as List<Mat_Get_Mobile_Number>?
        Log.e("Response", Gson().toJson(response.body()))

        if (data != null) {
            // Only element 0 is read. isDelete "1" is tested before acStatus, so a record with
            // isDelete "1" and acStatus "active" still shows deleteMsg.
            if (data.get(0).isDelete == "1") {
                Mat_Mobile_Number.dia_log(data.get(0).deleteMsg!!, data.get(0).customer_care!!)
            } else if (data.get(0).acStatus == "active") {
                Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "user_id", data.get(0).userId)
                Mat_Mobile_Number.sp!!.putInt(Mat_Mobile_Number.mobile_activity!!, "check_photo", data.get(0).photoShow)
                Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "mobile_number", Mat_Mobile_Number.mobile_number.text.toString())

                // A "new" status skips the whole SQL import and the filter setup below.
                if (data.get(0).status == "new") {
                    val i = Intent(Mat_Mobile_Number.mobile_activity!!, Mat_Mobile_Otp::class.java)
                    i.putExtra("otp", data.get(0).otp)
                    i.putExtra("number", Mat_Mobile_Number.mobile_number.text.toString())
                    i.putExtra("profile", "new_profile")
                    i.putExtra("close_act", Mat_Mobile_Number.close_act)
                    Mat_Mobile_Number.mobile_activity!!.startActivity(i)
                } else {
                    // Store the profile rows sent by the server
                    Mat_Mobile_Number.mydatabase!!.execSQL((QueryHelper.getQueryAt(data.get(0), 0) as Mat_Get_Mobile_Number.Query).profileOne)
                    // All ten statements come from the same query object at index 0 and run in
                    // this fixed order. An exception from any execSQL leaves onResponse, so later
                    // statements and the navigation are never reached.
                    Mat_Mobile_Number.mydatabase!!.execSQL((QueryHelper.getQueryAt(data.get(0), 0) as Mat_Get_Mobile_Number.Query).profileTwo)
                    Mat_Mobile_Number.mydatabase!!.execSQL((QueryHelper.getQueryAt(data.get(0), 0) as Mat_Get_Mobile_Number.Query).profileThree)
                    Mat_Mobile_Number.mydatabase!!.execSQL((QueryHelper.getQueryAt(data.get(0), 0) as Mat_Get_Mobile_Number.Query).profileFour)
                    Mat_Mobile_Number.mydatabase!!.execSQL((QueryHelper.getQueryAt(data.get(0), 0) as Mat_Get_Mobile_Number.Query).profileExtra)
                    Mat_Mobile_Number.mydatabase!!.execSQL((QueryHelper.getQueryAt(data.get(0), 0) as Mat_Get_Mobile_Number.Query).district)
                    Mat_Mobile_Number.mydatabase!!.execSQL((QueryHelper.getQueryAt(data.get(0), 0) as Mat_Get_Mobile_Number.Query).profile_other)
                    Mat_Mobile_Number.mydatabase!!.execSQL((QueryHelper.getQueryAt(data.get(0), 0) as Mat_Get_Mobile_Number.Query).profile_other_one)
                    Mat_Mobile_Number.mydatabase!!.execSQL((QueryHelper.getQueryAt(data.get(0), 0) as Mat_Get_Mobile_Number.Query).profile_call_timing)
                    Mat_Mobile_Number.mydatabase!!.execSQL((QueryHelper.getQueryAt(data.get(0), 0) as Mat_Get_Mobile_Number.Query).profile_division)

                    // An empty insertQueryString means there is no extra statement to run.
                    if (data.get(0).insertQueryString != "") {
                        Mat_Mobile_Number.mydatabase!!.execSQL(data.get(0).insertQueryString)
                    }

                    // This looks up the profile row for the user_id saved above. If the import
                    // wrote no such row, the count is 0 and user_name is left unchanged.
                    val c: Cursor = Mat_Mobile_Number.mydatabase!!.rawQuery("select * from profile where userid=?", arrayOf(Mat_Mobile_Number.sp!!.getString(Mat_Mobile_Number.mobile_activity!!, "user_id").toString()))
                    if (c.count != 0) {
                        c.moveToFirst()
                        Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "user_name", c.getString(c.getColumnIndexOrThrow("name")))
                    }
                    c.close()

                    // This runs for every active, non-new account, whatever its status, before the
                    // status decides the next screen.
                    Mat_Utils.filter_data_insert("profileFilterTable", Mat_Mobile_Number.mobile_activity!!, "insert")
                    Mat_Utils.filter_data_insert("otherFilterTable", Mat_Mobile_Number.mobile_activity!!, "insert")
                    Mat_Mobile_Number.partner_data_insert("partnerTable")

                    // Only "exist" sets profile_verify to "yes", which OtpVerifyCallback checks
                    // when choosing an alarm. Any status other than exist or incomplete gets the
                    // import but opens no screen.
                    if (data.get(0).status == "exist") {
                        Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "profile_verify", "yes")
                        val i = Intent(Mat_Mobile_Number.mobile_activity!!, Mat_Mobile_Otp::class.java)
                        i.putExtra("otp", data.get(0).otp)
                        i.putExtra("number", Mat_Mobile_Number.mobile_number.text.toString())
                        i.putExtra("profile", "exist_profile")
                        i.putExtra("close_act", Mat_Mobile_Number.close_act)
                        Mat_Mobile_Number.mobile_activity!!.startActivity(i)
                    } else if (data.get(0).status == "incomplete") {
                        val i = Intent(Mat_Mobile_Number.mobile_activity!!, Mat_Mobile_Otp::class.java)
                        i.putExtra("otp", data.get(0).otp)
                        i.putExtra("number", Mat_Mobile_Number.mobile_number.text.toString())
                        i.putExtra("profile", "incomplete")
                        i.putExtra("close_act", Mat_Mobile_Number.close_act)
                        Mat_Mobile_Number.mobile_activity!!.startActivity(i)
                    }
                }
            } else if (data.get(0).acStatus == "inactive") {
                // Inactive accounts show msg. Any other acStatus falls back to deleteMsg.
                Mat_Mobile_Number.dia_log(data.get(0).msg!!, data.get(0).customer_care!!)
            } else {
                Mat_Mobile_Number.dia_log(data.get(0).deleteMsg!!, data.get(0).customer_care!!)
            }
        }
    }
}
