/*
 * Handles the payment-details reply to a contact request on the interest screen. Either outcome
 * makes the mobile, email and horoscope views clickable again, and a failure also shows an error
 * toast. Otherwise the first entry's status and paylink choose between dialling, a message or
 * yes/no dialog, the payment screen or dialog, and an offer dialog. The companion holds static
 * dialog handlers.
 */
package brinoria.matrimony_lib.Activity

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import app.delegate.Util
import androidx.appcompat.app.AlertDialog
import com.brinoria.homam_services.activity.DialogClickListener
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DeleteAccountCallback(
    private val owner: Mat_Intrest_Activity,
    private val value: String
) : Callback<List<Mat_Get_Payment_Details>> {

    /**
     * The four views are made clickable again so the user can retry after a network or conversion
     * failure.
     */
    override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, t: Throwable) {
        owner.mobile_show.isClickable = true; owner.horo_back.isClickable = true; owner.horo_front.isClickable = true
        owner.email_show.isClickable = true
        Toast.makeText(owner, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<List<Mat_Get_Payment_Details>>, response: Response<List<Mat_Get_Payment_Details>>) {
        if (response.body() != null) {
            owner.mobile_show.isClickable = true; owner.horo_back.isClickable = true; owner.horo_front.isClickable = true
            owner.email_show.isClickable = true
            if (response.body()!!.get(0).status == "success") {
                // With an empty paylink the screen is reloaded via first_load and the server text
                // is toasted, and a "call" request then goes on to dial.
                if (response.body()!!.get(0).paylink == "") {
                    owner.first_load()
                    Toast.makeText(owner, " " + response.body()!!.get(0).textmsg, Toast.LENGTH_SHORT).show()
                    if (value == "call") {
                        // The number is dialled only when call_time is "1"; any other value passes
                        // call_time_message to pay_dia_log. With an empty mob2 only mob1 is
                        // dialled, else "mob1,mob2" is passed.
                        if (owner.call_time == "1") {
                            if (owner.mob2 == "") Mat_Utils.call_number(owner.mob1, owner)
                            else Mat_Utils.call_number(owner.mob1 + "," + owner.mob2, owner)
                        } else owner.pay_dia_log(owner.call_time_message)
                    }

                } else if (response.body()!!.get(0).paylink == "requested" || response.body()!!.get(0).paylink == "Denied") {
                    owner.msg_dia(response.body()!!.get(0).textmsg)
                } else if (response.body()!!.get(0).paylink == "request_phone_number") {
                    // Shows the server text with yes and no buttons; yes goes to
                    // IntrestDialogListener with the owner.
                    val dialog = AlertDialog.Builder(owner)
                    dialog.setTitle(R.string.app_name_tamil)
                    dialog.setMessage(response.body()!!.get(0).textmsg)
                    dialog.setNegativeButton(
                        owner.resources.getString(R.string.no),
                        DialogClickListener(11)
                    )
                    dialog.setPositiveButton(
                        owner.resources.getString(R.string.yes),
                        IntrestDialogListener(owner,10)
                    )
                    dialog.create().show()
                } else if (response.body()!!.get(0).paylink!!
                        .contains(Mat_Utils.Payment_URL + "tc_max_perday_limit.php?")
                ) {
                    // The exact matches above are checked first, so this substring test sees only
                    // other paylinks. A match opens Mat_Payment_Activity with the whole link as
                    // the "link" extra.
                    owner.startActivity(
                        Intent(owner, Mat_Payment_Activity::class.java).putExtra(
                            "link",
                            response.body()!!.get(0).paylink
                        )
                    )
                } else {
                    Mat_Utils.pay_dia_one(owner, response.body()!!.get(0).paylink)
                }
            } else if (response.body()!!.get(0).status == "claim_offer") {
                // "claim_offer" passes button_url with mode "claim_plan", and "whatsapp_share"
                // passes share_message with mode "share". Any other status does nothing beyond
                // re-enabling the views.
                owner.pay_dia_log_offer(response.body()!!.get(0).textmsg, response.body()!!.get(0).button_name, response.body()!!.get(0).button_url!!, "claim_plan")
            } else if (response.body()!!.get(0).status == "whatsapp_share") {
                owner.pay_dia_log_offer(response.body()!!.get(0).textmsg, response.body()!!.get(0).button_name, response.body()!!.get(0).share_message!!, "share")
            }
        }
    }

    companion object {

        internal fun onNegativeClick(di: DialogInterface, i: Int) {
            // Only dismisses the dialog
        }

        /**
         * Sends an interest request for the owner's user_id through fav_interest, and
         * InterestSentCallback updates the screen on the reply. The dialog arguments are not read.
         */
        @JvmStatic fun confirmFavInterest(activity: Mat_Intrest_Activity, di: DialogInterface, i: Int) {

            Mat_Match_List_New.fav_interest(activity, "request", "rid", Util.stringOf(activity.user_id), "", InterestSentCallback(activity))

        }
    }
}
