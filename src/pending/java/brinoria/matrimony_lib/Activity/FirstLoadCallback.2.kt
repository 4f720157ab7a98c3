package brinoria.matrimony_lib.Activity

import android.os.Build
import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Fullview_Profile
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the first profile load. A response only hides the spinner, while a failure
 * switches the screen to the retry state.
 */
class FirstLoadCallback(private val activity: Mat_Intrest_Activity) : Callback<List<Mat_Get_Fullview_Profile>?> {

    override fun onResponse(call: Call<List<Mat_Get_Fullview_Profile>?>, response: Response<List<Mat_Get_Fullview_Profile>?>) {
        activity.avLoadingIndicatorView.setVisibility(View.GONE)
    }

    override fun onFailure(call: Call<List<Mat_Get_Fullview_Profile>?>, t: Throwable) {
        activity.avLoadingIndicatorView.setVisibility(View.GONE)
        activity.no_data.setVisibility(View.VISIBLE)
        activity.retry.setVisibility(View.VISIBLE)
        // With a network, link_data_get fills the resend text. Without one, a fixed message is
        // shown.
        if (Mat_Utils.isNetworkAvailable(activity)) {
            Mat_Utils.link_data_get(activity, activity.resend)
        } else {
            activity.resend.setText(R.string.some_think)
        }
        activity.resend_img.setBackgroundResource(R.drawable.mat_ic_empty_empty)
    }

    companion object {

        fun handleResponse(activity: Mat_Intrest_Activity, response: Response<List<Mat_Get_Fullview_Profile>?>, view: View) {
            // Nothing happens when the screen was opened with via "how_to".
            if (!activity.via.equals("how_to")) {
                // Taps on the user's own profile, where user_id matches the stored "user_id", are
                // ignored.
                if (!activity.user_id.equals(activity.sp.getString(activity, "user_id"))) {
                    // "Show" in the number text means the number is still hidden and must be
                    // requested. Otherwise it is already visible and can be dialled.
                    if (activity.pro_mobile.getText().contains("Show")) {
                        if (Mat_Utils.isNetworkAvailable(activity)) {
                            // response.body()!! and get(0) throw if the body is null or the list
                            // is empty, so this assumes a loaded profile. A marital_status_id of
                            // "1" opens confirm_dia and any other value opens back_dia.
                            if (response.body()!!.get(0).marital_status_id.equals("1")) {
                                activity.confirm_dia("call");
                            } else {
                                activity.back_dia("call");
                            }
                        } else {
                            ToastHelper.error(activity, R.string.internet_toast).show();
                        }
                    } else {
                        // Acts only when the label equals one of these three exact texts. Any
                        // other label, such as a changed translation, makes the tap do nothing.
                        if (activity.mobile_show.getText().toString().equals("CALL") || activity.mobile_show.getText().toString().equals("அழைக்க") || activity.mobile_show.getText().toString().equals("కాల్ చేయండి")) {
                            // A call_time of "1" allows the call. Any other value opens the pay
                            // dialog with call_time_message.
                            if (activity.call_time.equals("1")) {
                                if (activity.pro_alter_mobile.getText().toString().equals("")) {
                                    Mat_Utils.call_number(activity.pro_mobile.getText().toString(), activity);
                                } else {
                                    // Both numbers go to call_number as one comma-joined string,
                                    // for example "111,222".
                                    Mat_Utils.call_number(activity.pro_mobile.getText().toString() + "," + activity.pro_alter_mobile.getText(), activity);
                                }
                            } else {
                                activity.pay_dia_log(activity.call_time_message);
                            }
                        }
                    }
                }
            }
        }

        fun onInterestClick(response: Response<List<Mat_Get_Fullview_Profile>?>, activity: Mat_Intrest_Activity, view: View) {
            // Only acts when neither side has sent a request yet, with both flags "0", and the
            // profile is not the user's own.
            if (response.body()!!.get(0).isrequest.equals("0")) {
                if (response.body()!!.get(0).user_intrest_request.equals("0") && !activity.user_id.equals(activity.sp.getString(activity, "user_id"))) {
                    // Reads the first entry of get_fragments, which must be non-empty. The pay
                    // dialog opens only when neither plan_available nor livePlan is "1".
                    if (!Mat_Match_List_New.get_fragments.get(0).plan_available.equals("1") && !Mat_Match_List_New.get_fragments.get(0).livePlan.equals("1")) {
                        Mat_Utils.pay_dia(activity, "1");
                    } else {
                        activity.interest_fun();
                    }
                }
            }
        }

        fun onInterestButtonClick(response: Response<List<Mat_Get_Fullview_Profile>?>, activity: Mat_Intrest_Activity, view: View) {
            if (response.body()!!.get(0).isrequest.equals("0")) {
                if (response.body()!!.get(0).user_intrest_request.equals("0") && !activity.user_id.equals(activity.sp.getString(activity, "user_id"))) {
                    if (!Mat_Match_List_New.get_fragments.get(0).plan_available.equals("1") && !Mat_Match_List_New.get_fragments.get(0).livePlan.equals("1")) {
                        Mat_Utils.pay_dia(activity, "1");
                    } else {
                        activity.interest_fun();
                    }
                }
            }
        }

        fun onAcceptRequestClick(activity: Mat_Intrest_Activity, view: View) {
            if (Mat_Utils.isNetworkAvailable(activity)) {
                // Same request as the decline path, except the action value is "2" and the accept
                // callback handles the result.
                Mat_Match_List_New.photo_accept(activity, "intrest_request_action", "view_id", activity.user_id, "2", IntrestAcceptCallback(activity))
            } else {
                ToastHelper.error(activity, R.string.internet_toast).show();
            }
        }

        fun onDeclineRequestClick(activity: Mat_Intrest_Activity, view: View) {
            if (Mat_Utils.isNetworkAvailable(activity)) {
                Mat_Match_List_New.photo_accept(activity, "intrest_request_action", "view_id", activity.user_id, "3", IntrestDeclineCallback(activity))
            } else {
                ToastHelper.error(activity, R.string.internet_toast).show();
            }
        }

        /**
         * Like handleResponse, but it passes "" instead of "call" to the dialogs and has no branch
         * for an already visible number.
         */
        fun handleResponseAlt(activity: Mat_Intrest_Activity, response: Response<List<Mat_Get_Fullview_Profile>?>, view: View) {
            if (!activity.via.equals("how_to")) {
                if (!activity.user_id.equals(activity.sp.getString(activity, "user_id"))) {
                    if (activity.pro_mobile.getText().contains("Show")) {
                        if (Mat_Utils.isNetworkAvailable(activity)) {
                            if (response.body()!!.get(0).marital_status_id.equals("1")) {
                                activity.confirm_dia("");
                            } else {
                                activity.back_dia("");
                            }
                        } else {
                            ToastHelper.error(activity, R.string.internet_toast).show();
                        }
                    }
                }
            }
        }

        fun onJathagamDownloadClick(activity: Mat_Intrest_Activity, view: View) {
            val sdk = Build.VERSION.SDK_INT
            // API 23 to 28 ask for the storage permission first
            if (sdk >= 23 && sdk < 29) {
                // On API 23 to 28 the permission check runs without the network check that guards
                // down_jathagam on other versions.
                activity.storagePermissionCheck();
            } else if (Mat_Utils.isNetworkAvailable(activity)) {
                activity.down_jathagam();
            } else {
                ToastHelper.error(activity, R.string.internet_toast).show();
            }
        }

        /**
         * Same flow as handleResponse, except the dialogs receive "" instead of "call".
         */
        fun onMobileShowClick(activity: Mat_Intrest_Activity, response: Response<List<Mat_Get_Fullview_Profile>?>, view: View) {
            if (!activity.via.equals("how_to")) {
                if (!activity.user_id.equals(activity.sp.getString(activity, "user_id"))) {
                    if (activity.pro_mobile.getText().contains("Show")) {
                        if (Mat_Utils.isNetworkAvailable(activity)) {
                            if (response.body()!!.get(0).marital_status_id.equals("1")) {
                                activity.confirm_dia("");
                            } else {
                                activity.back_dia("");
                            }
                        } else {
                            ToastHelper.error(activity, R.string.internet_toast).show();
                        }
                    } else {
                        if (activity.mobile_show.getText().toString().equals("CALL") || activity.mobile_show.getText().toString().equals("அழைக்க") || activity.mobile_show.getText().toString().equals("కాల్ చేయండి")) {
                            if (activity.call_time.equals("1")) {
                                if (activity.pro_alter_mobile.getText().toString().equals("")) {
                                    Mat_Utils.call_number(activity.pro_mobile.getText().toString(), activity);
                                } else {
                                    Mat_Utils.call_number(activity.pro_mobile.getText().toString() + "," + activity.pro_alter_mobile.getText(), activity);
                                }
                            } else {
                                activity.pay_dia_log(activity.call_time_message);
                            }
                        }
                    }
                }
            }
        }
    }
}
