/*
 * Handles the reply to a paid action from the full profile view, where value names the action. The
 * first element of the body picks the path. On "success", an empty paylink reloads the fragment
 * and may dial the numbers, a few special paylink values show a message or offer a phone-number
 * request, and any other paylink leads to payment. Other statuses may open an offer or share
 * dialog. Any non-null body, and any failure while the fragment is attached, makes the four action
 * buttons clickable again.
 */
package brinoria.matrimony_lib.Fragments

import android.content.DialogInterface

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.delegate.Util

    /**
     * Of the possible action values, only "call" is checked here, to dial once the contact is
     * unlocked.
     */
    class SeeFullViewPaymentCallback(private val fragment: Mat_See_full_view_fragment, val value: String) : Callback<List<Mat_Get_Payment_Details>> {
        override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, t: Throwable) {
            try {
                // Probing requireContext detects a detached fragment, and the handler then returns
                // without touching any views.
                fragment.requireContext()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return
            }
            fragment.mobile_show.isClickable = true
            fragment.horo_back.isClickable = true
            fragment.horo_front.isClickable = true
            fragment.email_show.isClickable = true
            Toast.makeText(fragment.requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
        }

        override fun onResponse(call: Call<List<Mat_Get_Payment_Details>>, response: Response<List<Mat_Get_Payment_Details>>) {
            // A detached fragment would make the later requireContext calls throw, so the reply is
            // ignored.
            if (!fragment.isAdded) return
            if (response.body() != null) {
                fragment.mobile_show.isClickable = true
                fragment.horo_back.isClickable = true
                fragment.horo_front.isClickable = true
                fragment.email_show.isClickable = true
                // Only index 0 of the body is read, for both the status and the paylink.
                if (response.body()!![0].status == "success") {
                    if (response.body()!![0].paylink.equals("")) {
                        // With an empty paylink no payment screen opens: the fragment reloads and
                        // the server's textmsg is toasted.
                        fragment.first_load()
                        Toast.makeText(fragment.requireContext(), " " + response.body()!![0].textmsg, Toast.LENGTH_SHORT).show()
                        if (value == "call") {
                            // A call_time of "1" dials directly; any other value shows
                            // call_time_message through pay_dia_log instead.
                            if (fragment.call_time == "1") {
                                if (fragment.mob2 == "") {
                                    Mat_Utils.call_number(fragment.mob1, fragment.requireContext())
                                } else {
                                    // Two numbers are joined by a comma, so mob1 "111" and mob2
                                    // "222" give "111,222".
                                    Mat_Utils.call_number(fragment.mob1 + "," + fragment.mob2, fragment.requireContext())
                                }
                            } else {
                                fragment.pay_dia_log(fragment.call_time_message)
                            }
                        }
                    } else if (response.body()!![0].paylink.equals("requested") || response.body()!![0].paylink.equals("Denied")) {
                        // For "requested" and "Denied" only the server text is shown, and nothing
                        // is sent.
                        fragment.msg_dia(response.body()!![0].textmsg)
                    } else if (response.body()!![0].paylink.equals("request_phone_number")) {
                        // Choosing yes sends a "request" through fav_interest for the current
                        // profile's id, and SeeInterestSentCallback handles that reply; choosing
                        // no just closes the dialog.
                        val fr: AlertDialog.Builder = AlertDialog.Builder(fragment.requireContext())
                        fr.setTitle(R.string.app_name_tamil)
                        fr.setMessage(response.body()!![0].textmsg)
                        fr.setNegativeButton(fragment.getResources().getString(R.string.no)) { _, _ ->
                        }
                        fr.setPositiveButton(fragment.getResources().getString(R.string.yes)) { d, which ->
                            Mat_Match_List_New.fav_interest(fragment.requireContext(), "request", "rid", Util.stringOf((Mat_See_profile.get_see_profiles[fragment.pos] as Mat_Get_Filter_Profiles).id), "", SeeInterestSentCallback(fragment))
                        }
                        fr.create().show()
                    } else {
                        // The daily limit page opens in the payment screen; other links go to the payment dialog
                        if (response.body()!![0].paylink!!.startsWith(Mat_Utils.Payment_URL + "tc_max_perday_limit.php?", false)) {
                            val intent_base = Intent(fragment.requireContext(), Mat_Payment_Activity::class.java)
                            intent_base.putExtra("link", response.body()!![0].paylink)
                            fragment.startActivity(intent_base)
                        } else {
                            Mat_Utils.pay_dia_one(fragment.requireContext(), response.body()!![0].paylink)
                        }
                    }
                }else {
                    // "claim_offer" passes button_url in "claim_plan" mode, and "whatsapp_share"
                    // passes share_message in "share" mode; any other status only leaves the
                    // buttons re-enabled.
                    if (response.body()!![0].status == "claim_offer") {
                        fragment.pay_dia_log_offer(response.body()!![0].textmsg, response.body()!![0].button_name, response.body()!![0].button_url!!, "claim_plan")
                    } else if (response.body()!![0].status == "whatsapp_share") {
                        fragment.pay_dia_log_offer(
                            response.body()!![0].textmsg,
                            response.body()!![0].button_name,
                            response.body()!![0].share_message!!,
                            "share"
                        )
                    }
                }
            }
        }

        companion object {
            // The "no" button of the phone-number request dialog: nothing to do, the dialog just closes.
            @JvmStatic fun onCancelClick(di: DialogInterface, i: Int) {
            }
        }
    }
