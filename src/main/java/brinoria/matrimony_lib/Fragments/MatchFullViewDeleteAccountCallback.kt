/*
 * Handles the server reply to a request sent from the full-view fragment, where value names the
 * action. The body is cast to a list of Mat_Get_Payment_Details and only its first item is read.
 * Status "success" branches on paylink, and "claim_offer" and "whatsapp_share" open the fragment's
 * offer dialog. Both onResponse and onFailure make the mobile, email and horoscope controls
 * clickable again before acting.
 */
package brinoria.matrimony_lib.Fragments

import android.content.Intent
import android.widget.Toast
import app.delegate.Util
import androidx.appcompat.app.AlertDialog
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchFullViewDeleteAccountCallback(private val fragment: Mat_Match_full_view_fragment, private val value: String) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // A reply that arrives after the fragment is detached is dropped, and the controls are
        // left as they were.
        if (!fragment.isAdded) return
        // These four controls are made clickable again on any reply; onFailure does
        // the same.
        fragment.mobile_show.isClickable = true
        fragment.horo_back.isClickable = true
        fragment.horo_front.isClickable = true
        fragment.email_show.isClickable = true
        // A null body does nothing beyond re-enabling the controls, and statuses not matched below
        // are ignored the same way.
        response.body()?.run {
            if ((response.body() as List<Mat_Get_Payment_Details>)[0].status == "success") {
                // An empty paylink means no payment step: the fragment reloads, textmsg is shown
                // with a leading space, and for "call" the number is dialled.
                if ((response.body() as List<Mat_Get_Payment_Details>)[0].paylink == "") {
                    fragment.first_load()
                    Toast.makeText(fragment.requireContext(), " " + (response.body() as List<Mat_Get_Payment_Details>)[0].textmsg, Toast.LENGTH_SHORT).show()
                    if (value == "call") {
                        // Only call_time "1" dials; any other value shows call_time_message in the
                        // pay dialog instead.
                        if (fragment.call_time == "1") {
                            if (fragment.mob2 == "") {
                                Mat_Utils.call_number(fragment.mob1, fragment.requireContext())
                            } else {
                                // With a second number both are passed joined by a comma; for
                                // example, mob1 "A" and mob2 "B" become "A,B".
                                Mat_Utils.call_number(fragment.mob1 + "," + fragment.mob2, fragment.requireContext())
                            }
                        } else {
                            fragment.pay_dia_log(fragment.call_time_message)
                        }
                    }
                } else if ((response.body() as List<Mat_Get_Payment_Details>)[0].paylink == "requested" || (response.body() as List<Mat_Get_Payment_Details>)[0].paylink == "Denied") {
                    // "requested" and "Denied" only display the server's textmsg.
                    fragment.msg_dia((response.body() as List<Mat_Get_Payment_Details>)[0].textmsg)
                } else if ((response.body() as List<Mat_Get_Payment_Details>)[0].paylink == "request_phone_number") {
                    // Builds a yes/no dialog showing textmsg, where "no" does nothing.
                    val fr = AlertDialog.Builder(fragment.requireContext())
                    fr.setTitle(R.string.app_name_tamil)
                    fr.setMessage((response.body() as List<Mat_Get_Payment_Details>)[0].textmsg)
                    fr.setNegativeButton(fragment.resources.getString(R.string.no)) { di, i -> }
                    fr.setPositiveButton(fragment.resources.getString(R.string.yes)) { di, i ->
                        Mat_Match_List_New.fav_interest(fragment.requireContext(), "request", "rid", Util.stringOf(Mat_Matched_profile.get_match_profiles[fragment.pos].id), "", object : CustomCallback {
                            override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
                                if (value[0].status == "success") {
                                    fragment.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
                                    ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.add_success).show()
                                    // On success the shared list entry is marked isrequest "1" and
                                    // the interest star, tag and label are updated to match.
                                    Mat_Matched_profile.get_match_profiles[fragment.pos].isrequest = "1"
                                    Mat_Matched_profile.adapter.notifyDataChanged()
                                    fragment.intrest.setTag("1")
                                    fragment.intrest.isClickable = true
                                    fragment.line_intrest.isClickable = true
                                    fragment.txt_intrest.setText(R.string.interest_sent)
                                } else {
                                    ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
                                }
                            }
                        })
                    }
                    fr.create().show()
                } else if (Mat_Utils.Payment_URL + "tc_max_perday_limit.php?" in (response.body() as List<Mat_Get_Payment_Details>)[0].paylink!!) {
                    val intent = Intent(fragment.requireContext(), Mat_Payment_Activity::class.java)
                    intent.putExtra("link", (response.body() as List<Mat_Get_Payment_Details>)[0].paylink)
                    fragment.startActivity(intent)
                } else {
                    // Any other paylink is handed to pay_dia_one.
                    Mat_Utils.pay_dia_one(fragment.requireContext(), (response.body() as List<Mat_Get_Payment_Details>)[0].paylink)
                }
            } else if ((response.body() as List<Mat_Get_Payment_Details>)[0].status == "claim_offer") {
                // Both offer statuses call the same dialog: "claim_plan" passes button_url as its
                // third argument, while "share" passes share_message in that slot.
                fragment.pay_dia_log_offer((response.body() as List<Mat_Get_Payment_Details>)[0].textmsg, (response.body() as List<Mat_Get_Payment_Details>)[0].button_name, (response.body() as List<Mat_Get_Payment_Details>)[0].button_url, "claim_plan")
            } else if ((response.body() as List<Mat_Get_Payment_Details>)[0].status == "whatsapp_share") {
                fragment.pay_dia_log_offer((response.body() as List<Mat_Get_Payment_Details>)[0].textmsg, (response.body() as List<Mat_Get_Payment_Details>)[0].button_name, (response.body() as List<Mat_Get_Payment_Details>)[0].share_message, "share")
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        try {
            // requireContext throws when the fragment is not attached, so this call serves as the
            // check and returns before any view is touched.
            fragment.requireContext()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        fragment.mobile_show.isClickable = true
        fragment.horo_back.isClickable = true
        fragment.horo_front.isClickable = true
        fragment.email_show.isClickable = true
        Toast.makeText(fragment.requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
    }
}
