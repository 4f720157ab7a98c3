/*
 * Handles the taps on the phone-number and OTP steps of a purchase flow, choosing its behaviour
 * from the kind fixed at construction. Kinds 0 and 1 both copy the number typed into the
 * activity's mobileInput into lastResponse, hide the keyboard, and require a network and exactly
 * ten characters; kind 0 then asks the server to check the number and send an OTP, while kind 1
 * first shows a confirmation dialog. Kind 2 compares the entered PIN with the activity's
 * expectedOtp and, on a match, saves session values to prefs before opening GroupActivity or
 * requesting payment types. Any other kind resets two prefs and closes the activity. All state
 * lives on the MainActivity passed in, so listeners of different kinds attached to its views share
 * the same fields.
 */
package app.payment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.delegate.Util
import dialog.AppUtils
import app.update.WebViewUtils.createLoadingDialog
import network.ApiClient
import brinoria.matrimony_lib.DialogDismissListener
import brinoria.matrimony_lib.Fragments.ActionClickListener
import brinoria.pdf.store.library.GroupActivity
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.R
import java.util.HashMap

/**
 * activity supplies every view, pref store and API service used here; kind is read on each click,
 * so one instance always runs the same branch.
 */
class PaymentClickListener(val activity: MainActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Runs only while the resend view reads exactly "RESEND OTP"; with any other text the
            // click does nothing.
            DEFAULT_KIND -> {
                if (activity.resend
                        .getText().toString() == "RESEND OTP"
                ) {
                    // The typed number is stored on the activity rather than locally, so the kind
                    // 2 branch can later save it as mobile_no.
                    activity.lastResponse = activity.mobileInput
                        .getText().toString()
                    // Hiding the keyboard first keeps the error view or progress dialog that
                    // follows from being covered.
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.mobileInput.getWindowToken(), 0)
                    if (AppUtils.isNetworkAvailable(activity)) {
                        if (!TextUtils.isEmpty(activity.lastResponse)) {
                            println("moile num length==" + activity.lastResponse.length)
                            // Only exactly ten characters pass; for example "12345" (length 5) and
                            // an empty field both end with mobileNumberError shown and no request
                            // sent.
                            if (activity.lastResponse.length == 10) {
                                // The progress dialog is shown before the request and is not
                                // dismissed in this method, so closing it is left to the response
                                // handling.
                                AppUtils.createProgressDialog(
                                    activity,
                                    activity.resources.getString(
                                        R.string.loading_page_pdf
                                    ),
                                    false
                                ).show()
                                // Form fields for the check call: action "check", the captured
                                // number, and send_otp set to "1".
                                val param: MutableMap<String?, String?> =
                                    HashMap()
                                param.put("action", "check")
                                param.put("mobile", "" + activity.lastResponse)
                                param.put("send_otp", "1")

                                // The call runs asynchronously; its result goes to
                                // OtpResponseCallback built with code 1, and this listener returns
                                // at once.
                                val call = activity.apiService.fetchOrderData(param)
                                call.enqueue(payment.OtpResponseCallback(activity, 1) as retrofit2.Callback<java.util.ArrayList<HashMap<String, Any>>>)
                            } else {
                                activity.mobileNumberError.setVisibility(View.VISIBLE)
                            }
                        } else {
                            activity.mobileNumberError.setVisibility(View.VISIBLE)
                        }
                    } else {
                        // Without a network the number has still been saved to lastResponse, but
                        // no validation or request happens; only the no-network message appears.
                        AppUtils.showMessage(
                            activity,
                            activity.resources.getString(
                                R.string.no_network_pdf
                            )
                        )
                    }
                }
            }

            // Same capture, keyboard and validation steps as kind 0, but without the "RESEND OTP"
            // check, and a valid number opens a confirmation dialog instead of sending a request.
            1 -> {
                activity.lastResponse = activity.mobileInput
                    .getText().toString()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.mobileInput.getWindowToken(), 0)
                if (AppUtils.isNetworkAvailable(activity)) {
                    if (!TextUtils.isEmpty(activity.lastResponse)) {
                        println("moile num length==" + activity.lastResponse.length)
                        if (activity.lastResponse.length == 10) {
                            // The dialog uses the device default minimum-width theme with no
                            // action bar; configureDialog applies the nodate_dia2_pdf layout with
                            // both flags false.
                            val visYesNoDialog =
                                Dialog(
                                    activity,
                                    android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
                                )
                            Util.configureDialog(visYesNoDialog, R.layout.nodate_dia2_pdf, false, false)
                            val t_yes = visYesNoDialog.findViewById<TextView>(R.id.text_no)
                            val t_no = visYesNoDialog.findViewById<TextView>(R.id.text_yes)
                            val head_txt = visYesNoDialog.findViewById<AppCompatTextView>(R.id.text_head)
                            val txt_alert = visYesNoDialog.findViewById<AppCompatTextView>(R.id.text_content)
                            t_yes.setText(activity.resources.getString(R.string.con_txt_pdf))
                            t_no.setText(activity.resources.getString(R.string.edit_txt_pdf))
                            head_txt.setText(activity.resources.getString(R.string.head_text_pdf))
                            // The heading is given text and then hidden, so only the body message
                            // is visible.
                            head_txt.setVisibility(View.GONE)
                            // The body is built as HTML: the number appears green and underlined,
                            // and the two button captions are repeated in green between the dia_*
                            // strings, so the message names the same captions set on the buttons
                            // above.
                            txt_alert.setText(
                                Html.fromHtml(
                                    activity.resources
                                        .getString(R.string.dia_one_pdf) + " <font color=#1CD682><u>" + activity.lastResponse + "</u></font> " + activity.resources
                                        .getString(
                                            R.string.dia_mid_pdf
                                        ) + " <font color=#1CD682> " + activity.resources
                                        .getString(
                                            R.string.con_txt_pdf
                                        ) + "</font> " + activity.resources.getString(
                                        R.string.dia_mid_1_pdf
                                    ) + " <font color=#1CD682> " + activity.resources
                                        .getString(
                                            R.string.edit_txt_pdf
                                        ) + " </font> " + activity.resources.getString(
                                        R.string.dia_end_pdf
                                    )
                                )
                            )
                            // The con_txt_pdf caption's view hands the dialog to
                            // ActionClickListener with code 12 and the edit_txt_pdf caption's view
                            // to DialogDismissListener with code 17; nothing else in this method
                            // closes the dialog.
                            t_yes.setOnClickListener(ActionClickListener(activity, visYesNoDialog, 12))
                            t_no.setOnClickListener(DialogDismissListener(17, visYesNoDialog))
                            visYesNoDialog.show()
                        } else {
                            activity.mobileNumberError.setVisibility(View.VISIBLE)
                        }
                    } else {
                        activity.mobileNumberError.setVisibility(View.VISIBLE)
                    }
                } else {
                    AppUtils.showMessage(
                        activity,
                        activity.resources.getString(
                            R.string.no_network_pdf
                        )
                    )
                }
            }

            // Verifies the OTP; the network check comes first, so without a network the PIN is not
            // read at all.
            2 -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    val otpPin = activity.otpPinView
                    val s = otpPin.getText().toString()
                    if (!TextUtils.isEmpty(s)) {
                        println(
                            "server== pinotp33==" + activity.prefs.getString(
                                activity,
                                "Uid"
                            )
                        )
                        // The entered PIN must equal activity.expectedOtp exactly as strings; an
                        // empty PIN and a mismatch both get "Enter the correct OTP".
                        if (s == activity.expectedOtp) {
                            AppUtils.showMessage(activity, "OTP verified successfully")

                            // On success four prefs are written from activity fields: Uid from
                            // mobileNumber, mobile_no from lastResponse, purchased_book from
                            // prefixValue and status from mobileCache; they are written before the
                            // branch below, so both routes run after them.
                            activity.prefs.setString(
                                activity,
                                "Uid",
                                activity.mobileNumber
                            )

                            activity.prefs.setString(
                                activity,
                                "mobile_no",
                                activity.lastResponse
                            )
                            activity.prefs.setString(
                                activity,
                                "purchased_book",
                                activity.prefixValue
                            )

                            activity.prefs.setString(activity, "status", activity.mobileCache)

                            // When the account_click pref is "yes" the user goes to GroupActivity
                            // and this activity finishes; any other value leads to the
                            // payment-type request.
                            if (activity.prefs.getString(activity, "account_click") == "yes") {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        GroupActivity::class.java
                                    )
                                )
                                activity.finish()
                            } else {
                                // The loading dialog is shown before the request and is not
                                // dismissed here; the result goes to PaymentCallback with code 0,
                                // which receives the activity as both of its first two arguments.
                                val loadingDialog3 = createLoadingDialog(activity, "Loading...")
                                loadingDialog3.show()
                                val param: MutableMap<String?, String?> =
                                    HashMap()
                                param.put("action", "get_payment_type")
                                println("==== map input : $param")
                                // Unlike kind 0, this request goes through ApiClient.getApi()
                                // rather than activity.apiService.
                                val call = ApiClient.getApi()
                                    .getPaymentType(param)
                                call.enqueue(PaymentCallback(activity, activity, 0))
                            }
                        } else {
                            AppUtils.showMessage(activity, "Enter the correct OTP")
                        }
                    } else {
                        AppUtils.showMessage(activity, "Enter the correct OTP")
                    }
                } else {
                    AppUtils.showMessage(
                        activity,
                        activity.resources.getString(
                            R.string.no_network_pdf
                        )
                    )
                }
            }

            else -> {
                // Fallback for every other kind: view_pdf is cleared and but_click_load set to
                // "onload" before the list refresh and before the activity finishes.
                activity.prefs.setString(activity, "view_pdf", "")
                activity.prefs.setString(activity, "but_click_load", "onload")

                // The safe call skips the refresh when PaymentFragment has no productAdapter.
                PaymentFragment.productAdapter?.notifyDataSetChanged()

                // finish only schedules the activity to close, so the progress dialog can still be
                // dismissed on the next line.
                activity.finish()
                activity.progressDialog.dismiss()
            }
        }
    }

    companion object {
        /**
         * Kind value for the OTP-sending branch; kinds 1 and 2 are written as literals in the
         * when.
         */
        private const val DEFAULT_KIND = 0
    }
}
