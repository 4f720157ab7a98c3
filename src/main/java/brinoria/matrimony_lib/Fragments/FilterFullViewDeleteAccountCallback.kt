/*
 * Handles the server reply to a contact or payment request from the filtered full profile view,
 * turning the first element's status and paylink into a toast, a phone call, a dialog or a payment
 * screen. Both outcomes make the mobile, email and horoscope views clickable again, unless the
 * response body is null. The companion functions serve dialog buttons: the confirm one sends an
 * interest request for the current profile, and FilterFullViewDeleteResponseCallback handles its
 * reply.
 */
package brinoria.matrimony_lib.Fragments

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import app.delegate.Util
import androidx.appcompat.app.AlertDialog
import com.brinoria.homam_services.activity.DialogClickListener
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FilterFullViewDeleteAccountCallback(private val fragment: Mat_Filter_full_view_fragment, private val value: String) : Callback<List<Mat_Get_Payment_Details>> {

    override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, t: Throwable) {

        // Stop here when the fragment is no longer attached
        try {
            // requireContext throws IllegalStateException when the fragment is detached, so this
            // call works as an attachment check before any view is touched.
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

    override fun onResponse(call: Call<List<Mat_Get_Payment_Details>>, response: Response<List<Mat_Get_Payment_Details>>) {

        // A null body is ignored, and the four views are then left as they are.
        if (response.body() != null) {

            fragment.mobile_show.isClickable = true
            fragment.horo_back.isClickable = true
            fragment.horo_front.isClickable = true
            fragment.email_show.isClickable = true

            if (response.body()!![0].status == "success") {

                // The exact paylink values are tested before the substring test, and any other
                // non-empty link falls through to pay_dia_one.
                if (response.body()!![0].paylink == "") {

                    fragment.first_load()
                    Toast.makeText(fragment.requireContext(), " " + response.body()!![0].textmsg, Toast.LENGTH_SHORT).show()

                    // Only a request made with value "call" dials: with mob1 "A" and mob2 "B" the
                    // string passed is "A,B", and a call_time other than "1" shows
                    // call_time_message instead.
                    if (this.value == "call") {
                        if (fragment.call_time == "1") {
                            if (fragment.mob2 == "") {
                                Mat_Utils.call_number(fragment.mob1, fragment.requireContext())
                            } else {
                                Mat_Utils.call_number("${fragment.mob1},${fragment.mob2}", fragment.requireContext())
                            }
                        } else {
                            fragment.pay_dia_log(fragment.call_time_message)
                        }
                    }

                } else if (response.body()!![0].paylink == "requested" || response.body()!![0].paylink == "Denied") {

                    fragment.msg_dia(response.body()!![0].textmsg)

                } else if (response.body()!![0].paylink == "request_phone_number") {

                    val dialog = AlertDialog.Builder(fragment.requireContext())
                    dialog.setTitle(R.string.app_name_tamil)
                    dialog.setMessage(response.body()!![0].textmsg)
                    dialog.setNegativeButton(fragment.resources.getString(R.string.no), DialogClickListener(22))
                    dialog.setPositiveButton(fragment.resources.getString(R.string.yes), FilterFullViewDialogButtonHandler(fragment, 10))
                    dialog.create().show()

                } else if (response.body()!![0].paylink!!.contains("${Mat_Utils.Payment_URL}tc_max_perday_limit.php?")) {

                    val intent = Intent(fragment.requireContext(), Mat_Payment_Activity::class.java)
                    intent.putExtra("link", response.body()!![0].paylink)
                    fragment.startActivity(intent)

                } else {

                    Mat_Utils.pay_dia_one(fragment.requireContext(), response.body()!![0].paylink)

                }

            } else if (response.body()!![0].status == "claim_offer") {

                fragment.pay_dia_log_offer(response.body()!![0].textmsg, response.body()!![0].button_name, response.body()!![0].button_url!!, "claim_plan")

            } else if (response.body()!![0].status == "whatsapp_share") {

                fragment.pay_dia_log_offer(response.body()!![0].textmsg, response.body()!![0].button_name, response.body()!![0].share_message!!, "share")
            }
        }
    }

    companion object {
        @JvmStatic fun onCancelClick(di: DialogInterface, i: Int) {
            // Nothing to do; the dialog just closes
        }

        @JvmStatic fun onConfirmClick(fragment: Mat_Filter_full_view_fragment, di: DialogInterface, i: Int) {
            // The id at fragment.pos is read when the button is pressed, so the request targets
            // whichever profile is showing at that moment.
            Mat_Match_List_New.fav_interest(fragment.requireContext(), "request", "rid",  Util.stringOf(Mat_Match_List_New.get_filter_profiles[fragment.pos].id),
                "", FilterFullViewDeleteResponseCallback(fragment))
        }
    }
}
