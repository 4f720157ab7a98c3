/*
 * Handles the server's reply to an OTP check. On success it flags otp_verify and stores the
 * formatted number. It then schedules an alarm chosen by profile, whose strings match those
 * OtpApiCallback puts in the profile extra, and opens Mat_Match_List_New. A failed call or a
 * non-success status only closes the dialog and shows a toast.
 */
package brinoria.matrimony_lib.Activity

import android.app.ProgressDialog
import android.content.Intent
import android.net.ParseException
import android.widget.Toast

import lm.ToastHelper

import util.NumberFormatter

import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Verify_Email
import brinoria.matrimony_lib.Notification_Reciver.Mat_Match_Alaram_Receiver
import brinoria.matrimony_lib.Notification_Reciver.Mat_Otp_Alaram_Receiver
import brinoria.matrimony_lib.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * dialog is dismissed on every outcome, number is formatted before it is stored, and profile
 * selects the alarm branch.
 */
class OtpVerifyCallback(private val dialog: ProgressDialog, private val number: String?, private val profile: String?) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        dialog.dismiss()
        Toast.makeText(Mat_Mobile_Number.mobile_activity!!, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        dialog.dismiss()
        // A null body closes the dialog with no message.
        if (response.body() != null) {
            val data = response.body() as List<Mat_Verify_Email>
            if (data[0].status == "success") {
                ToastHelper.successToast(Mat_Mobile_Number.mobile_activity!!).show()
                Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "otp_verify", "yes")
                // finish() only schedules the activity to close. Execution continues, so the saves
                // and the navigation below still happen.
                Mat_Mobile_Number.mobile_activity!!.finish()
                // This overwrites the raw mobile_number text that OtpApiCallback saved with
                // NumberFormatter's form of number.
                val mobile = NumberFormatter.format(number)
                Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "mobile_number", mobile)

                // new_profile and incomplete behave the same: set an OTP alarm unless
                // profile_verify is "yes", then record action step-1.
                if (profile == "new_profile") {
                    if (Mat_Mobile_Number.sp!!.getString(Mat_Mobile_Number.mobile_activity!!, "profile_verify") != "yes") {
                        val d_alarm = Mat_Otp_Alaram_Receiver()
                        try {
                            // day is written as 1 and read straight back, so SetAlarm1 always
                            // receives 1 here.
                            Mat_Mobile_Number.sp!!.putInt(Mat_Mobile_Number.mobile_activity!!, "day", 1)
                            d_alarm.SetAlarm1(Mat_Mobile_Number.mobile_activity!!, Mat_Mobile_Number.sp!!.getInt(Mat_Mobile_Number.mobile_activity!!, "day"))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                    Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "action", "step-1")
                } else if (profile == "incomplete") {
                    if (Mat_Mobile_Number.sp!!.getString(Mat_Mobile_Number.mobile_activity!!, "profile_verify") != "yes") {
                        val d_alarm = Mat_Otp_Alaram_Receiver()
                        try {
                            Mat_Mobile_Number.sp!!.putInt(Mat_Mobile_Number.mobile_activity!!, "day", 1)
                            d_alarm.SetAlarm1(Mat_Mobile_Number.mobile_activity!!, Mat_Mobile_Number.sp!!.getInt(Mat_Mobile_Number.mobile_activity!!, "day"))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                    Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "action", "step-1")
                } else {
                    // Any other profile value changes alarms only when profile_verify is "yes".
                    // The date is stored before rescheduling, so a second success on the same
                    // todaysDate skips both the cancel and the set.
                    if (Mat_Mobile_Number.sp!!.getString(Mat_Mobile_Number.mobile_activity!!, "profile_verify") == "yes") {
                        val d_alarm = Mat_Match_Alaram_Receiver()
                        if (Mat_Mobile_Number.sp!!.getString(Mat_Mobile_Number.mobile_activity!!, "match_alarm_five_day") != Mat_Utils.todaysDate) {
                            Mat_Mobile_Number.sp!!.putString(Mat_Mobile_Number.mobile_activity!!, "match_alarm_five_day", Mat_Utils.todaysDate)
                            try {
                                // Any exception from cancelling is only printed, so SetAlarm1
                                // still runs.
                                d_alarm.CancelAlarm(Mat_Mobile_Number.mobile_activity!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                // This receiver's SetAlarm1 takes the string "tomo" rather than a
                                // day count.
                                d_alarm.SetAlarm1(Mat_Mobile_Number.mobile_activity!!, "tomo")
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // Every success branch ends here, including profiles that set no alarm.
                Mat_Mobile_Number.mobile_activity!!.startActivity(Intent(Mat_Mobile_Number.mobile_activity!!, Mat_Match_List_New::class.java))
                Mat_Mobile_Number.mobile_activity!!.finish()
            } else {
                // Any status other than "success" leaves the activity open with a failure toast.
                ToastHelper.failureToast(Mat_Mobile_Number.mobile_activity!!).show()
            }
        }
    }
}
