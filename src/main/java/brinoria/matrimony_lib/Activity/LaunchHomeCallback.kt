/*
 * Handles the server's reply to a mobile-number lookup and decides, from the first record of the
 * returned list, whether to show an account message, start OTP verification, or first load
 * server-sent profile data into the local database. Both callbacks re-enable the next control and
 * dismiss the loading dialog before anything else. The work reads shared static state in
 * Mat_Mobile_Number, so its activity, preference store and database must be set before the reply
 * arrives. truecall and exotel reach the OTP step as given, and the phone number is passed through
 * StringHelper.convert first.
 */
package brinoria.matrimony_lib.Activity

import android.app.ProgressDialog
import android.widget.Toast
import com.google.android.gms.internal.ads.QueryAndBuilderHelpers
import brinoria.matrimony_lib.Mat_SharedPreference
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Mobile_Number
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import strings.StringHelper
import lm.ToastHelper

/**
 * Retrofit callback that holds the dialog to dismiss and the values forwarded to verification.
 */
class LaunchHomeCallback(
    private val dialogLoad: ProgressDialog,
    private val phoneNumber: String,
    private val truecall: String,
    private val exotel: String
) : Callback<List<Mat_Get_Mobile_Number>> {

    override fun onFailure(call: Call<List<Mat_Get_Mobile_Number>>, t: Throwable) {
        Mat_Mobile_Number.next.isClickable = true
        dialogLoad.dismiss()
        // The toast depends on connectivity: a generic error message when a network is available,
        // otherwise the internet message.
        if (Mat_Utils.isNetworkAvailable(Mat_Mobile_Number.mobile_activity!!)) {
            Toast.makeText(Mat_Mobile_Number.mobile_activity!!, R.string.some_think, Toast.LENGTH_SHORT).show()
        } else {
            ToastHelper.makeResToast(R.string.internet_toast, Mat_Mobile_Number.mobile_activity!!).show()
        }
    }

    override fun onResponse(call: Call<List<Mat_Get_Mobile_Number>>, response: Response<List<Mat_Get_Mobile_Number>>) {
        Mat_Mobile_Number.next.isClickable = true
        dialogLoad.dismiss()
        // Only body[0] is read; a null body ends the method with nothing shown beyond the
        // dismissed dialog.
        val body = response.body()

        if (body != null) {
            // The delete check comes before acStatus, so a deleted account shows deleteMsg
            // whatever its status.
            if (body[0].isDelete == "1") {
                val msg = body[0].deleteMsg!!
                val care = body[0].customer_care!!
                Mat_Mobile_Number.dia_log(msg, care)
            } else if (body[0].acStatus == "active") {
                // User id, photo flag and number are stored before the status branch, so both the
                // new and the existing paths find them in preferences.
                Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "user_id", body[0].userId)
                Mat_Mobile_Number.sp!!.putInt(Mat_Mobile_Number.mobile_activity!!, "check_photo", body[0].photoShow)
                Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "mobile_number", "" + phoneNumber)

                // A "new" status goes straight to OTP and skips every database step below.
                if (body[0].status == "new") {
                    val otp = body[0].otp!!
                    Mat_Mobile_Number.otp_verify("new_profile", otp, StringHelper.convert(phoneNumber), truecall, exotel)
                } else {
                    // Run the profile statements sent by the server against the local database
                    Mat_Mobile_Number.mydatabase!!.execSQL((ActivityHelpers.getQueryAt(body[0], 0) as Mat_Get_Mobile_Number.Query).profileOne)
                    Mat_Mobile_Number.mydatabase!!.execSQL((ActivityHelpers.getQueryAt(body[0], 0) as Mat_Get_Mobile_Number.Query).profileTwo)
                    Mat_Mobile_Number.mydatabase!!.execSQL((ActivityHelpers.getQueryAt(body[0], 0) as Mat_Get_Mobile_Number.Query).profileThree)
                    Mat_Mobile_Number.mydatabase!!.execSQL((ActivityHelpers.getQueryAt(body[0], 0) as Mat_Get_Mobile_Number.Query).profileFour)
                    Mat_Mobile_Number.mydatabase!!.execSQL((ActivityHelpers.getQueryAt(body[0], 0) as Mat_Get_Mobile_Number.Query).profileExtra)
                    Mat_Mobile_Number.mydatabase!!.execSQL((ActivityHelpers.getQueryAt(body[0], 0) as Mat_Get_Mobile_Number.Query).district)
                    Mat_Mobile_Number.mydatabase!!.execSQL((ActivityHelpers.getQueryAt(body[0], 0) as Mat_Get_Mobile_Number.Query).profile_other)
                    Mat_Mobile_Number.mydatabase!!.execSQL((ActivityHelpers.getQueryAt(body[0], 0) as Mat_Get_Mobile_Number.Query).profile_other_one)
                    Mat_Mobile_Number.mydatabase!!.execSQL((ActivityHelpers.getQueryAt(body[0], 0) as Mat_Get_Mobile_Number.Query).profile_call_timing)
                    Mat_Mobile_Number.mydatabase!!.execSQL((ActivityHelpers.getQueryAt(body[0], 0) as Mat_Get_Mobile_Number.Query).profile_division)

                    val database = Mat_Mobile_Number.mydatabase!!
                    // Looks up the profile row by the user id just saved; user_name is stored only
                    // when a row exists.
                    val c = QueryAndBuilderHelpers.rawQuery("select * from profile where userid='", Mat_Mobile_Number.sp!!.getString(Mat_Mobile_Number.mobile_activity!!, "user_id"), "'", database, null)
                    if (c.count != 0) {
                        c.moveToFirst()
                        Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "user_name", c.getString(c.getColumnIndexOrThrow("name")))
                    }
                    // The cursor is closed whether or not a row was found.
                    c.close()

                    // The filter and partner tables are filled only after the profile statements
                    // have run, for every active status other than "new".
                    Mat_Utils.filter_data_insert("profileFilterTable", Mat_Mobile_Number.mobile_activity!!, "insert")
                    Mat_Utils.filter_data_insert("otherFilterTable", Mat_Mobile_Number.mobile_activity!!, "insert")
                    Mat_Mobile_Number.partner_data_insert("partnerTable")

                    // Any status other than "exist" or "incomplete" loads the data but starts no
                    // verification.
                    if (body[0].status == "exist") {
                        // Only the "exist" path marks profile_verify as yes.
                        Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "profile_verify", "yes")
                        val otp = body[0].otp!!
                        Mat_Mobile_Number.otp_verify("exist_profile", otp, StringHelper.convert(phoneNumber), truecall, exotel)
                    } else if (body[0].status == "incomplete") {
                        val otp = body[0].otp!!
                        Mat_Mobile_Number.otp_verify("incomplete", otp, StringHelper.convert(phoneNumber), truecall, exotel)
                    }
                }
            } else if (body[0].acStatus == "inactive") {
                val msg = body[0].msg!!
                val care = body[0].customer_care!!
                Mat_Mobile_Number.dia_log(msg, care)
            } else {
                val msg = body[0].deleteMsg!!
                val care = body[0].customer_care!!
                Mat_Mobile_Number.dia_log(msg, care)
            }
        }
    }
}
