package brinoria.matrimony_lib.Fragments

import android.content.Intent
import android.view.View
import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Activity.Mat_Image_show
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import retrofit2.Callback
import retrofit2.Response
import lm.ToastHelper

/**
 * Network callback for the full profile view; the tap handlers take the fragment explicitly so
 * they can read its views and the loaded profile.
 */
class FirstLoadCallback(private val fragment: Mat_Filter_full_view_fragment) : Callback<Any?> {
    companion object {
        private fun shareTap(
            fragment: Mat_Filter_full_view_fragment,
            view: View?
        ) {
            // Contact actions are allowed only when call_time is "1"; any other value shows the
            // payment dialog with call_time_message.
            if (fragment.call_time == "1") {
                // The country code is prepended to the displayed number, so "9876543210" is shared
                // as "919876543210".
                Mat_Utils.share_whatsapp(
                    "91" + fragment.pro_mobile.text,
                    ActivityHelpers.preferenceString(fragment, "requireContext()", fragment.sp, "share_profile_text"),
                    fragment.requireContext()
                )
            } else {
                fragment.pay_dia_log(fragment.call_time_message)
            }
        }

        private fun alterTap(
            fragment: Mat_Filter_full_view_fragment,
            response: Response<Any?>,
            view: View?
        ) {
            // A "Show" tag means the number is still hidden, so the tap opens a dialog instead of
            // acting.
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    // Expects a non-null body whose first element is a Mat_Get_Fullview_Profile; a
                    // null body or empty list throws here. Marital status id "1" picks the confirm
                    // dialog, anything else the back dialog.
                    if ((response.body()!! as List<*>)[0].let { it as Mat_Get_Fullview_Profile }.marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else {
                // Only call when the button shows a call label (English, Tamil or Telugu)
                if (!ActivityHelpers.textEquals(fragment.mobile_show, "CALL")
                    && !ActivityHelpers.textEquals(fragment.mobile_show, "\u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95")
                    && !ActivityHelpers.textEquals(
                        fragment.mobile_show,
                        "\u0c15\u0c3e\u0c32\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f"
                    )
                ) {
                    // Any other label ignores the tap without feedback.
                    return
                }
                if (fragment.call_time == "1") {
                    if (fragment.pro_alter_mobile.text.toString() == "") {
                        Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                    } else {
                        // Both numbers go as one comma-joined string, for example
                        // "9876543210,9123456780".
                        Mat_Utils.call_number(
                            "${fragment.pro_mobile.text},${fragment.pro_alter_mobile.text}",
                            fragment.requireContext()
                        )
                    }
                } else {
                    fragment.pay_dia_log(fragment.call_time_message)
                }
            }
        }

        private fun horoscopeTap(
            fragment: Mat_Filter_full_view_fragment,
            response: Response<Any?>,
            view: View?
        ) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if ((response.body()!! as List<*>)[0].let { it as Mat_Get_Fullview_Profile }.marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                val i = Intent(fragment.requireContext(), Mat_Image_show::class.java)
                // String concatenation turns a null value into the text "null" rather than leaving
                // the extra out.
                i.putExtra("img", "" + fragment.jathagam_List)
                i.putExtra("name", "" + fragment.pro_name.text)
                // Starts the viewer at the first image; horoscopeSecondTap differs only in passing
                // 1.
                i.putExtra("pos", 0)
                i.putExtra("via", "ja")
                // fragment.pos must be a valid index into the shared filter list, or this throws
                // before the activity starts.
                i.putExtra("loadid", "" + Mat_Match_List_New.get_filter_profiles[fragment.pos].id)
                i.putExtra("marital", "" + fragment.marri_status)
                i.putExtra("mari_name", "" + fragment.pro_maritai_status.text)
                i.putExtra("call_time", "" + fragment.call_time)
                i.putExtra("call_time_message", "" + fragment.call_time_message)
                i.putExtra("mob", "" + fragment.mob1)
                // Passes the hidden or shown state on so the viewer can repeat the same gating.
                i.putExtra("tag", "" + fragment.pro_mobile.tag)
                i.putExtra("mob_one", "" + fragment.mob2)
                i.putExtra("show", "yes")
                // With a height, age becomes "<date of birth> | <height>"; without one only the
                // date of birth is sent.
                if (!ActivityHelpers.textEquals(fragment.pro_height, "")) {
                    i.putExtra("age", "${fragment.pro_date_of_birth.text} | ${fragment.pro_height.text}")
                } else {
                    ActivityHelpers.putTextExtra(fragment.pro_date_of_birth.text, i, "age")
                }
                fragment.startActivity(i)
            } else {
                ToastHelper.createToast(R.string.internet_toast, fragment.requireContext()).show()
            }
        }

        private fun horoscopeSecondTap(
            fragment: Mat_Filter_full_view_fragment,
            response: Response<Any?>,
            view: View?
        ) {
            if (ActivityHelpers.tagEquals(fragment.pro_mobile, "Show")) {
                if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                    if ((response.body()!! as List<*>)[0].let { it as Mat_Get_Fullview_Profile }.marital_status_id == "1") {
                        fragment.confirm_dia("")
                    } else {
                        fragment.back_dia("")
                    }
                } else {
                    ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
                }
            } else if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                // Opens the image viewer at the second image
                val i = Intent(fragment.requireContext(), Mat_Image_show::class.java)
                i.putExtra("img", "" + fragment.jathagam_List)
                i.putExtra("name", "" + fragment.pro_name.text)
                i.putExtra("pos", 1)
                i.putExtra("via", "ja")
                i.putExtra("loadid", "" + Mat_Match_List_New.get_filter_profiles[fragment.pos].id)
                i.putExtra("marital", "" + fragment.marri_status)
                i.putExtra("mari_name", "" + fragment.pro_maritai_status.text)
                i.putExtra("call_time", "" + fragment.call_time)
                i.putExtra("call_time_message", "" + fragment.call_time_message)
                i.putExtra("mob", "" + fragment.mob1)
                i.putExtra("tag", "" + fragment.pro_mobile.tag)
                i.putExtra("mob_one", "" + fragment.mob2)
                i.putExtra("show", "yes")
                if (!ActivityHelpers.textEquals(fragment.pro_height, "")) {
                    i.putExtra("age", "${fragment.pro_date_of_birth.text} | ${fragment.pro_height.text}")
                } else {
                    ActivityHelpers.putTextExtra(fragment.pro_date_of_birth.text, i, "age")
                }
                fragment.startActivity(i)
            } else {
                ToastHelper.createToast(R.string.internet_toast, fragment.requireContext()).show()
            }
        }
    }
}
