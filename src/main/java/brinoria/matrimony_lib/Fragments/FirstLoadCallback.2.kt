package brinoria.matrimony_lib.Fragments

import android.os.Build
import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.ActivityHelpers
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the full-view profile request. The number buttons are wired only when at least one
 * profile comes back; otherwise the empty state is shown.
 */
class FirstLoadCallback(private val fragment: Mat_Filter_full_view_fragment) : retrofit2.Callback<List<Mat_Get_Fullview_Profile>> {
    override fun onResponse(call: Call<List<Mat_Get_Fullview_Profile>>?, response: Response<List<Mat_Get_Fullview_Profile>>) {
        // Hidden on every response, whether or not the list is empty.
        fragment.avLoadingIndicatorView.visibility = View.GONE
        // The click handlers read only element 0 of this list, so they are wired only when it is
        // non-empty.
        if (response.body()!!.isNotEmpty()) {
            // pro_mobile can only reveal the number, while mobile_show can reveal it or place a
            // call.
            fragment.pro_mobile.setOnClickListener { view: View? -> onShowMobileClick(response) }
            fragment.mobile_show.setOnClickListener { view: View? -> onCallClick(response) }
        } else {
            fragment.no_data.visibility = View.VISIBLE
            fragment.retry.visibility = View.VISIBLE
        }
    }

    // Reveals the hidden number, or calls it when the call button is showing and call time is left.
    private fun onCallClick(response: Response<List<Mat_Get_Fullview_Profile>>) {
        if (ActivityHelpers.hasText(fragment.pro_mobile, "Show")) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                if (response.body()!![0].marital_status_id == "1") {
                    fragment.confirm_dia("call")
                } else {
                    fragment.back_dia("call")
                }
            } else {
                ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
            }
        } else {
            // Taps are ignored unless the button shows one of these three call labels.
            if (!ActivityHelpers.textMatches(fragment.mobile_show, "CALL")
                && !ActivityHelpers.textMatches(fragment.mobile_show, "\u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95")
                && !ActivityHelpers.textMatches(fragment.mobile_show, "\u0c15\u0c3e\u0c32\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
            ) {
                return
            }
            // A call_time of "1" allows a call; any other value opens the payment dialog with
            // call_time_message instead.
            if (fragment.call_time == "1") {
                if (fragment.pro_alter_mobile.text.toString() == "") {
                    Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                } else {
                    // Both numbers are passed in one comma-joined string. For example, "111" and
                    // "222" become "111,222".
                    Mat_Utils.call_number("${fragment.pro_mobile.text},${fragment.pro_alter_mobile.text}", fragment.requireContext())
                }
            } else {
                fragment.pay_dia_log(fragment.call_time_message)
            }
        }
    }

    // Sends an interest request when none is pending; without a plan the payment dialog opens instead.
    private fun onInterestClick(response: Response<List<Mat_Get_Fullview_Profile>>) {
        if (response.body()!![0].isrequest == "0") {
            if (response.body()!![0].user_intrest_request == "0") {
                // Either flag on the first fragment being "1" counts as having a plan.
                if (Mat_Match_List_New.get_fragments[0].plan_available != "1"
                    && Mat_Match_List_New.get_fragments[0].livePlan != "1"
                ) {
                    Mat_Utils.pay_dia(fragment.requireContext(), "1")
                } else {
                    fragment.interest_fun()
                }
            }
        }
    }

    /**
     * Runs the same checks as onInterestClick: a request is sent only when none is pending in
     * either direction.
     */
    private fun onSendInterestClick(response: Response<List<Mat_Get_Fullview_Profile>>) {
        if (response.body()!![0].isrequest == "0") {
            if (response.body()!![0].user_intrest_request == "0") {
                if (Mat_Match_List_New.get_fragments[0].plan_available != "1"
                    && Mat_Match_List_New.get_fragments[0].livePlan != "1"
                ) {
                    Mat_Utils.pay_dia(fragment.requireContext(), "1")
                } else {
                    fragment.interest_fun()
                }
            }
        }
    }

    // Accepts the received interest request ("2").
    private fun onAcceptRequestClick() {
        if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
            // The trailing block calls first_load, which reloads the profile so the buttons
            // reflect the new request state.
            Mat_Match_List_New.photo_accept(
                fragment.requireContext(), "intrest_request_action", "view_id",
                Mat_Match_List_New.get_filter_profiles[fragment.pos].id!!, "2"
            ) { fragment.first_load() }
        } else {
            ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
        }
    }

    // Declines the received interest request ("3").
    private fun onDeclineRequestClick() {
        if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
            Mat_Match_List_New.photo_accept(
                fragment.requireContext(), "intrest_request_action", "view_id",
                Mat_Match_List_New.get_filter_profiles[fragment.pos].id!!, "3"
            ) { fragment.first_load() }
        } else {
            ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
        }
    }

    /**
     * Only reveals the number. Nothing happens unless pro_mobile still reads "Show".
     */
    private fun onShowMobileClick(response: Response<List<Mat_Get_Fullview_Profile>>) {
        if (ActivityHelpers.hasText(fragment.pro_mobile, "Show")) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                // A marital_status_id of "1" opens confirm_dia; any other value opens back_dia.
                // The empty argument marks a reveal, while onCallClick passes "call".
                if (response.body()!![0].marital_status_id == "1") {
                    fragment.confirm_dia("")
                } else {
                    fragment.back_dia("")
                }
            } else {
                ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
            }
        }
    }

    // Storage permission is only requested on API 23 to 28.
    private fun onJathagamClick() {
        val sdk = Build.VERSION.SDK_INT
        // The upper bound is exclusive, so API 29 and above skip the permission check. On API 23
        // to 28 the permission check replaces the download here, and no network check is made.
        if (sdk >= 23 && sdk < 29) {
            fragment.storagePermissionCheck()
        } else if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
            fragment.down_jathagam()
        } else {
            ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
        }
    }

    /**
     * Works like onCallClick, but passes "" to the dialogs, so a reveal from here is not marked as
     * a call.
     */
    private fun onMobileClick(response: Response<List<Mat_Get_Fullview_Profile>>) {
        if (ActivityHelpers.hasText(fragment.pro_mobile, "Show")) {
            if (Mat_Utils.isNetworkAvailable(fragment.requireContext())) {
                if (response.body()!![0].marital_status_id == "1") {
                    fragment.confirm_dia("")
                } else {
                    fragment.back_dia("")
                }
            } else {
                ToastHelper.makeToast(fragment.requireContext(), R.string.internet_toast).show()
            }
        } else {
            if (!ActivityHelpers.textMatches(fragment.mobile_show, "CALL")
                && !ActivityHelpers.textMatches(fragment.mobile_show, "\u0b85\u0bb4\u0bc8\u0b95\u0bcd\u0b95")
                && !ActivityHelpers.textMatches(fragment.mobile_show, "\u0c15\u0c3e\u0c32\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f")
            ) {
                return
            }
            if (fragment.call_time == "1") {
                if (fragment.pro_alter_mobile.text.toString() == "") {
                    Mat_Utils.call_number(fragment.pro_mobile.text.toString(), fragment.requireContext())
                } else {
                    Mat_Utils.call_number("${fragment.pro_mobile.text},${fragment.pro_alter_mobile.text}", fragment.requireContext())
                }
            } else {
                fragment.pay_dia_log(fragment.call_time_message)
            }
        }
    }

    override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>>, t: Throwable) {
        // The fragment may already be detached from its activity.
        try {
            fragment.requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            // requireActivity throws when the fragment is not attached, so this return keeps the
            // view updates below from running.
            return
        }
        fragment.avLoadingIndicatorView.visibility = View.GONE
        fragment.no_data.visibility = View.VISIBLE
        fragment.retry.visibility = View.VISIBLE
        Mat_Utils.link_data_get(fragment.requireContext(), fragment.resend)
        fragment.resend_img.setBackgroundResource(R.drawable.mat_ic_empty_empty)
    }
}
