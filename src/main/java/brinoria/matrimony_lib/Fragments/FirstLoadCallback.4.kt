package brinoria.matrimony_lib.Fragments

import android.content.Intent
import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Activity.Mat_Image_show
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import retrofit2.Callback
import retrofit2.Response

// Callback for the profile request made in first_load(); holds the click handlers for the loaded profile's actions.
class FirstLoadCallback(private val fragment: Mat_Match_full_view_fragment) : Callback<Any> {

    companion object {
        private fun onResponseLambda0(fragment: Mat_Match_full_view_fragment, view: View) {
            // A call_time of exactly "1" allows the action; any other value shows the payment
            // dialog with call_time_message.
            if (fragment.call_time == "1") {
                // "91" is prefixed to the displayed mobile text before it goes to share_whatsapp,
                // so pro_mobile is expected to hold the number without it.
                Mat_Utils.share_whatsapp("91" + fragment.pro_mobile.text, ActivityHelpers.getMatchPreference(fragment, "requireContext()", fragment.sp, "share_profile_text"), fragment.requireContext())
            } else {
                fragment.pay_dia_log(fragment.call_time_message)
            }
        }

        private fun onResponseLambda1(fragment: Mat_Match_full_view_fragment, response: Response<Any>, view: View) {
            // A pro_mobile tag of "Show" always leads to a dialog, chosen by whether
            // marital_status_id is "1"; any other tag falls through to the direct action below.
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    // Requires a non-null body holding a non-empty list, because only element 0's
                    // marital_status_id is read; a null body or an empty list throws here.
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") {
                        fragment.confirm_dia("call")
                    } else {
                        fragment.back_dia("call")
                    }
                } else {
                    ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else if (ActivityHelpers.textEquals(fragment.mobile_show, "CALL") || ActivityHelpers.textEquals(fragment.mobile_show, "\u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95") || ActivityHelpers.textEquals(fragment.mobile_show, "\u0c15\u0c3e\u0c32\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")) {
                if (fragment.call_time == "1") {
                    if (fragment.pro_alter_mobile.text.toString() == "") {
                        Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                    } else {
                        // When an alternate number exists, both go to call_number as one
                        // comma-joined string, for example "12345,67890".
                        Mat_Utils.call_number(fragment.pro_mobile.text.toString() + "," + fragment.pro_alter_mobile.text, fragment.requireContext())
                    }
                } else {
                    fragment.pay_dia_log(fragment.call_time_message)
                }
            }
        }

        /**
         * Opens Mat_Image_show at image position 0; onResponseLambda11 is identical apart from
         * position 1.
         */
        private fun onResponseLambda10(fragment: Mat_Match_full_view_fragment, response: Response<Any>, view: View) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                val intent = Intent(fragment.requireContext(), Mat_Image_show::class.java)
                // The "" + concatenation turns each value into a String, so a null value arrives
                // as the text "null" rather than a missing extra.
                intent.putExtra("img", "" + fragment.jathagam_List)
                intent.putExtra("name", "" + fragment.pro_name.text)
                intent.putExtra("pos", 0)
                intent.putExtra("via", "ja")
                // fragment.pos must be a valid index into get_match_profiles, or this throws
                // before the activity starts.
                intent.putExtra("loadid", "" + Mat_Matched_profile.get_match_profiles[fragment.pos].id)
                intent.putExtra("marital", "" + fragment.marri_status)
                intent.putExtra("mari_name", "" + fragment.pro_maritai_status.text)
                intent.putExtra("call_time", "" + fragment.call_time)
                intent.putExtra("call_time_message", "" + fragment.call_time_message)
                intent.putExtra("mob", "" + fragment.mob1)
                intent.putExtra("mob_one", "" + fragment.mob2)
                intent.putExtra("tag", "" + fragment.pro_mobile.tag)
                intent.putExtra("show", "yes")
                // With a height present, "age" holds the date-of-birth text and the height joined
                // by " | "; otherwise it holds the date-of-birth text alone.
                if (!ActivityHelpers.textEquals(fragment.pro_height, "")) {
                    intent.putExtra("age", fragment.pro_date_of_birth.text.toString() + " | " + fragment.pro_height.text.toString())
                } else {
                    ActivityHelpers.putTextExtra(fragment.pro_date_of_birth.text, intent, "age")
                }
                fragment.startActivity(intent)
            } else {
                ToastHelper.makeResToast(R.string.internet_toast, fragment.requireContext()).show()
            }
        }

        private fun onResponseLambda11(fragment: Mat_Match_full_view_fragment, response: Response<Any>, view: View) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if ((response.body()!! as List<Mat_Get_Fullview_Profile>)[0].marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                val intent = Intent(fragment.requireContext(), Mat_Image_show::class.java)
                intent.putExtra("img", "" + fragment.jathagam_List)
                intent.putExtra("name", "" + fragment.pro_name.text)
                intent.putExtra("pos", 1)
                intent.putExtra("via", "ja")
                intent.putExtra("loadid", "" + Mat_Matched_profile.get_match_profiles[fragment.pos].id)
                intent.putExtra("marital", "" + fragment.marri_status)
                intent.putExtra("mari_name", "" + fragment.pro_maritai_status.text)
                intent.putExtra("call_time", "" + fragment.call_time)
                intent.putExtra("call_time_message", "" + fragment.call_time_message)
                intent.putExtra("mob", "" + fragment.mob1)
                intent.putExtra("mob_one", "" + fragment.mob2)
                intent.putExtra("tag", "" + fragment.pro_mobile.tag)
                intent.putExtra("show", "yes")
                if (!ActivityHelpers.textEquals(fragment.pro_height, "")) {
                    intent.putExtra("age", fragment.pro_date_of_birth.text.toString() + " | " + fragment.pro_height.text.toString())
                } else {
                    ActivityHelpers.putTextExtra(fragment.pro_date_of_birth.text, intent, "age")
                }
                fragment.startActivity(intent)
            } else {
                ToastHelper.makeResToast(R.string.internet_toast, fragment.requireContext()).show()
            }
        }
    }
}
