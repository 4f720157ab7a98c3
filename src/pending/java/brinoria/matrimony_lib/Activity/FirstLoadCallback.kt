package brinoria.matrimony_lib.Activity

import android.content.Intent
import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import retrofit2.Callback
import retrofit2.Response

// Retrofit callback for the first load of the interest profile screen; holds the click
// handlers for the share, contact and jathagam actions of the loaded profile.
class FirstLoadCallback(private val activity: Mat_Intrest_Activity) : Callback<List<Mat_Get_Fullview_Profile>> {

    companion object {
        private fun onResponseLambda0(activity: Mat_Intrest_Activity, view: View) {
            // A call_time of "1" shares to WhatsApp using the shown mobile text prefixed with
            // "91". Any other value opens the pay dialog with call_time_message instead.
            if (activity.call_time == "1") Mat_Utils.share_whatsapp("91" + activity.pro_mobile.text, activity.sp.getString(activity, "share_profile_text"), activity)
            else activity.pay_dia_log(activity.call_time_message)
        }

        private fun onResponseLambda1(activity: Mat_Intrest_Activity, response: Response<*>, view: View) {
            // Nothing happens when the screen was opened via "how_to" or the profile is the
            // signed-in user's own.
            if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                // While the mobile tag is "Show", a click opens confirm_dia or back_dia instead of
                // performing its action.
                if (activity.pro_mobile.tag == "Show") {
                    if (Mat_Utils.isNetworkAvailable(activity)) {
                        // Only the first profile of the response body is read. A marital_status_id
                        // of "1" leads to confirm_dia and any other value to back_dia.
                        if ((response.body() as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") activity.confirm_dia("")
                        else activity.back_dia("")
                    } else {
                        ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                    }
                } else if (activity.mobile_show.text.toString() == "CALL" || activity.mobile_show.text.toString() == "அழைக்க" || activity.mobile_show.text.toString() == "కాల్ చేయండి") {
                    if (activity.call_time == "1") {
                        // With an empty alternate number only the primary is dialled. Otherwise
                        // both are passed to call_number joined by a comma.
                        if (activity.pro_alter_mobile.text.toString() == "") Mat_Utils.call_number(activity.pro_mobile.text.toString(), activity)
                        else Mat_Utils.call_number("" + activity.pro_mobile.text + "," + activity.pro_alter_mobile.text, activity)
                    } else {
                        activity.pay_dia_log(activity.call_time_message)
                    }
                }
            }
        }

        private fun onResponseLambda10(activity: Mat_Intrest_Activity, response: Response<*>, view: View) {
            if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                if (activity.pro_mobile.tag == "Show") {
                    if (Mat_Utils.isNetworkAvailable(activity)) {
                        if ((response.body() as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") activity.confirm_dia("")
                        else activity.back_dia("")
                    } else {
                        ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                    }
                } else {
                    if (Mat_Utils.isNetworkAvailable(activity)) {
                        val intent = Intent(activity, Mat_Image_show::class.java)
                        // Every extra except pos is built by string concatenation, so a null field
                        // arrives as the text "null".
                        intent.putExtra("img", "" + activity.jathagam_List)
                        intent.putExtra("name", "" + activity.pro_name.text)
                        // This is the only difference from onResponseLambda11, which passes 1
                        // here.
                        intent.putExtra("pos", 0)
                        intent.putExtra("via", "ja")
                        intent.putExtra("loadid", "" + activity.user_id)
                        intent.putExtra("marital", "" + activity.marri_status)
                        intent.putExtra("mari_name", "" + activity.pro_maritai_status.text)
                        intent.putExtra("call_time", "" + activity.call_time)
                        intent.putExtra("call_time_message", "" + activity.call_time_message)
                        intent.putExtra("mob", "" + activity.mob1)
                        intent.putExtra("mob_one", "" + activity.mob2)
                        intent.putExtra("tag", "" + activity.pro_mobile.tag)
                        // This repeats the outer guard, so inside this branch "show" is always
                        // "yes".
                        if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                            intent.putExtra("show", "yes")
                        } else {
                            intent.putExtra("show", "no")
                        }
                        // The age extra becomes "<date of birth> | <height>". When the height text
                        // is empty, the separator is dropped and only the date of birth is sent.
                        if (activity.pro_height.text.toString() != "") {
                            intent.putExtra("age", "" + activity.pro_date_of_birth.text + " | " + activity.pro_height.text)
                        } else {
                            intent.putExtra("age", "" + activity.pro_date_of_birth.text)
                        }
                        activity.startActivity(intent)
                    } else {
                        ToastHelper.makeResToast(R.string.internet_toast, activity).show()
                    }
                }
            }
        }

        private fun onResponseLambda11(activity: Mat_Intrest_Activity, response: Response<*>, view: View) {
            if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                if (activity.pro_mobile.tag == "Show") {
                    if (Mat_Utils.isNetworkAvailable(activity)) {
                        if ((response.body() as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") activity.confirm_dia("")
                        else activity.back_dia("")
                    } else {
                        ToastHelper.makeResToastAlt(activity, R.string.internet_toast).show()
                    }
                } else {
                    if (Mat_Utils.isNetworkAvailable(activity)) {
                        val intent = Intent(activity, Mat_Image_show::class.java)
                        intent.putExtra("img", "" + activity.jathagam_List)
                        intent.putExtra("name", "" + activity.pro_name.text)
                        // This position is the only difference from onResponseLambda10, which
                        // passes 0.
                        intent.putExtra("pos", 1)
                        intent.putExtra("via", "ja")
                        intent.putExtra("loadid", "" + activity.user_id)
                        intent.putExtra("marital", "" + activity.marri_status)
                        intent.putExtra("mari_name", "" + activity.pro_maritai_status.text)
                        intent.putExtra("call_time", "" + activity.call_time)
                        intent.putExtra("call_time_message", "" + activity.call_time_message)
                        intent.putExtra("mob", "" + activity.mob1)
                        intent.putExtra("mob_one", "" + activity.mob2)
                        intent.putExtra("tag", "" + activity.pro_mobile.tag)
                        if (activity.via != "how_to" && activity.user_id != activity.sp.getString(activity, "user_id")) {
                            intent.putExtra("show", "yes")
                        } else {
                            intent.putExtra("show", "no")
                        }
                        if (activity.pro_height.text.toString() != "") {
                            intent.putExtra("age", "" + activity.pro_date_of_birth.text + " | " + activity.pro_height.text)
                        } else {
                            intent.putExtra("age", "" + activity.pro_date_of_birth.text)
                        }
                        activity.startActivity(intent)
                    } else {
                        ToastHelper.makeResToast(R.string.internet_toast, activity).show()
                    }
                }
            }
        }
    }
}
