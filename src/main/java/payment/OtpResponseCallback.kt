/*
 * Handles the Retrofit reply for one of three requests, chosen by `type`. Type 0 reads a payment
 * order, builds a PaytmSDK session on `mainActivity` and shows a dialog for choosing a payment
 * method. Type 1 and every other value read the user and OTP fields, switch the screen to the OTP
 * layout and start an `OtpCountDownTimer2`. Type 1 also shows an "OTP has been resent" toast and
 * resets the countdown to 90 seconds. All results go into fields on `mainActivity`. Each branch
 * also closes the shared `ProgressUtils.mProgress` or `AppUtils.loadingDialog` opened before the
 * call.
 */
package payment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.ListView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.brinoria.homam_services.activity.ApplyPaymentClickListener
import compat.DrawableUtils
import dialog.AppUtils
import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.Utils.Server
import brinoria.pdf.store.library.MainActivity
import progress.ProgressUtils
import app.sharing.ShareTarget
import app.payment.OtpCountDownTimer2
import app.payment.PaymentListAdapter2
import brinoria.pdf.store.library.R
import ui.PaymentOrderResponse

/**
 * `mainActivity` takes every parsed value and hosts the dialogs, while `type` picks the branch in
 * both `onResponse` and `onFailure`.
 */
class OtpResponseCallback(@JvmField val mainActivity: MainActivity, @JvmField val type: Int) : retrofit2.Callback<Any> {

    /**
     * Any reply with an HTTP status counts as a response here, so a branch handles a missing body
     * itself.
     */
    override fun onResponse(call: retrofit2.Call<Any>, informationResponse: retrofit2.Response<Any>) {

        when (type) {
            0 -> {
                // The body is read as a list of `PaymentOrderResponse`, and only its first entry
                // is used. A null body, an empty list or a null or empty token skips the dialog,
                // but the progress view is still dismissed.
                val token = (informationResponse.body() as? List<PaymentOrderResponse>)?.firstOrNull()?.token
                if (!token.isNullOrEmpty()) {
                    // `CALLBACK_URL` is force-unwrapped, so an order that has a token but no
                    // callback URL throws here.
                    mainActivity.paymentUrl = (informationResponse.body() as List<PaymentOrderResponse>)[0].CALLBACK_URL!!
                    mainActivity.responseParams["upi_mid"] = (informationResponse.body() as List<PaymentOrderResponse>)[0].mid.toString()
                    mainActivity.responseParams["upi_order_id"] = (informationResponse.body() as List<PaymentOrderResponse>)[0].ORDER_ID.toString()
                    mainActivity.responseParams["upi_token"] = (informationResponse.body() as List<PaymentOrderResponse>)[0].token.toString()
                    mainActivity.responseParams["upi_amount"] = (informationResponse.body() as List<PaymentOrderResponse>)[0].TXN_AMOUNT.toString()

                    // Logs the order fields with the `upi_token` entry removed from the printed
                    // copy of the map.
                    println("upi_status : " + (mainActivity.responseParams - "upi_token"))

                    val mid = mainActivity.responseParams["upi_mid"].toString()
                    val orderId = mainActivity.responseParams["upi_order_id"].toString()
                    val token = mainActivity.responseParams["upi_token"].toString()
                    // The amount is read back as text and parsed, so "199.00" gives 199.0, and
                    // text that is not a number throws `NumberFormatException`.
                    val amount = mainActivity.responseParams["upi_amount"].toString().toDouble()

                    val builder = PaytmSDK.Builder(mainActivity, mid, orderId, token, amount, mainActivity)

                    // The server is set to production before `build()` is called, so the built
                    // session uses it.
                    BasePaytmSDK.setServer(Server.PRODUCTION)
                    mainActivity.paytmSdk = builder.build()

                    var upi_amount = mainActivity.responseParams["upi_amount"].toString()

                    try {
                        Uri.Builder()
                                .scheme("upi").authority("pay")

                        // If this lookup throws, the exception is only printed, and `pendingList`
                        // keeps whatever it held before.
                        val upiPaymentsHelper = BasePaytmSDK.getPaymentsHelper()
                        val upiAppsInstalledTemp = upiPaymentsHelper.getUpiAppsInstalled(mainActivity)
                        mainActivity.pendingList = upiAppsInstalledTemp
                        if (upiAppsInstalledTemp != null) println("upiAppsInstalled.size  : " + upiAppsInstalledTemp.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Three fixed entries with no `resolveInfo` are added after the installed UPI
                    // apps. Debit and credit card share the same drawable, and net banking uses
                    // the cashless image.
                    var creditCard = DrawableUtils.getDrawable(mainActivity, R.drawable.brinoria_pdf_image_credit_card)
                    val debitCardResolveInfo: ShareTarget? = ShareTarget(null, "Debit Card", creditCard)
                    creditCard = DrawableUtils.getDrawable(mainActivity, R.drawable.brinoria_pdf_image_credit_card)
                    val creditCardResolveInfo: ShareTarget? = ShareTarget(null, "Credit Card", creditCard)

                    val netBankingResolveInfo: ShareTarget? = ShareTarget(null, "Net Banking", DrawableUtils.getDrawable(mainActivity, R.drawable.brinoria_pdf_image_cashless_payment))

                    mainActivity.pendingList?.apply {
                        add(debitCardResolveInfo!!)
                        add(creditCardResolveInfo!!)
                        add(netBankingResolveInfo!!)
                    }

                    var gpayResolveInfo: ShareTarget? = null
                    var phonePeResolveInfo: ShareTarget? = null

                    // GPay goes first, PhonePe right after it (or first when there is no GPay)
                    mainActivity.pendingList!!.apply {
                        // Example: [A, GPay, PhonePe, …] turns into [GPay, A, PhonePe, …] at i=1.
                        // At i=2, PhonePe is moved to index 1, giving [GPay, PhonePe, A, …]. The
                        // `contains` check finds the very `ShareTarget` instance that was inserted
                        // at 0. If no GPay entry was seen, `gpayResolveInfo` is still null and
                        // PhonePe goes to index 0.
                        for (i in this.indices) {
                            println("upi app name " + this[i].label)
                            if (this[i].label.equals("GPay")) {
                                gpayResolveInfo = ShareTarget(this[i].resolveInfo, this[i].label, this[i].icon)
                                mainActivity.pendingList?.removeAt(i)
                                mainActivity.pendingList?.add(0, gpayResolveInfo!!)
                            }
                            if (this[i].label.equals("PhonePe")) {
                                phonePeResolveInfo = ShareTarget(this[i].resolveInfo, this[i].label, this[i].icon)
                                mainActivity.pendingList?.removeAt(i)
                                if (this.contains(gpayResolveInfo))
                                    mainActivity.pendingList?.add(1, phonePeResolveInfo!!)
                                else
                                    mainActivity.pendingList?.add(0, phonePeResolveInfo!!)
                            }
                        }
                    }

                    // The dialog is built fresh on every successful order reply.
                    val dialog = Dialog(mainActivity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.brinoria_pdf_layout_payment_choose_dialog)
                    if (dialog.window != null) {
                        // Clears the default window background, so only the layout's own views are
                        // drawn.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    }
                    val imgPay = dialog.findViewById<CardView>(R.id.pay_crd)
                    val txt = dialog.findViewById<TextView>(R.id.amount_txt)
                    val textAmount = dialog.findViewById<TextView>(R.id.intimate_text)
                    val lsvListView = dialog.findViewById<ListView>(R.id.payment_list)
                    txt.text = "PAY NOW ₹ $upi_amount"
                    textAmount.text = "₹ $upi_amount"
                    // `selected` holds one false flag per list entry, with indices matching
                    // `pendingList`. The adapter and the pay click listener get the same list, so
                    // a choice made in the list is what the listener reads.
                    val selected = ArrayList<Boolean>()
                    for (i in mainActivity.pendingList?.indices!!) {
                        selected.add(i, false)
                    }
                    val mListAdapter = PaymentListAdapter2(mainActivity, mainActivity.pendingList!!, selected)
                    lsvListView.adapter = mListAdapter
                    imgPay.setOnClickListener(
                            ApplyPaymentClickListener(
                                    selected, mainActivity, mainActivity, 13
                            )
                    )
                    // With both flags off, neither the back key nor a tap outside closes the
                    // dialog.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
                // Runs whether or not a token arrived, so the progress view never stays up after
                // the order reply.
                ProgressUtils.mProgress.dismiss()
            }
            1 -> {
                if (informationResponse.body() != null) {
                    // The body is read as a list of maps, and only index 0 is used. A null
                    // `userid`, `purchased_books` or `status` value throws on `!!`, and so does an
                    // empty list.
                    mainActivity.mobileNumber = ((informationResponse.body() as java.util.ArrayList<*>?)!![0] as HashMap<*, *>)["userid"]!!.toString()
                    mainActivity.prefixValue = ((informationResponse.body() as java.util.ArrayList<*>?)!![0] as HashMap<*, *>)["purchased_books"]!!.toString()
                    // Concatenating with "" turns a missing `otp` key into the text "null" instead
                    // of throwing.
                    mainActivity.expectedOtp = "" + ((informationResponse.body() as java.util.ArrayList<*>?)!![0] as HashMap<*, *>)["otp"]
                    val input: CharSequence = mainActivity.expectedOtp
                    // Keep only the part before the first dot
                    mainActivity.expectedOtp = input.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

                    // The `status` field of the reply is stored in `mobileCache`.
                    mainActivity.mobileCache = ((informationResponse.body() as java.util.ArrayList<*>?)!![0] as HashMap<*, *>)["status"]!!.toString()

                    mainActivity.mobileNoPage.visibility = View.GONE
                    mainActivity.otpLayout.visibility = View.VISIBLE
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog!!.dismiss()
                    }
                    AppUtils.showToast(mainActivity, "OTP has been resent")
                    // The counter is reset before the timer starts, so a resend always counts down
                    // from 90.
                    mainActivity.otpCountdownSeconds = 90
                    // The running timer is kept on `mainActivity`.
                    mainActivity.otpTimer = OtpCountDownTimer2(mainActivity, 0).start()
                } else {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog!!.dismiss()
                    }
                    // A null body only closes the loading dialog and shows the no-network message.
                    // The screen stays on the mobile-number page.
                    AppUtils.showToast(mainActivity, mainActivity.resources.getString(R.string.no_network_pdf))
                }
            }
            else -> {
                // Same parsing as type 1, except that the loading dialog is closed first and the
                // layout is switched before the fields are read. If the parse throws, the OTP
                // layout is already showing.
                if (informationResponse.body() != null) {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog!!.dismiss()
                    }
                    mainActivity.mobileNoPage.visibility = View.GONE
                    mainActivity.otpLayout.visibility = View.VISIBLE
                    mainActivity.mobileNumber = ((informationResponse.body() as java.util.ArrayList<*>?)!![0] as HashMap<*, *>)["userid"]!!.toString()
                    mainActivity.prefixValue = ((informationResponse.body() as java.util.ArrayList<*>?)!![0] as HashMap<*, *>)["purchased_books"]!!.toString()
                    mainActivity.expectedOtp = "" + ((informationResponse.body() as java.util.ArrayList<*>?)!![0] as HashMap<*, *>)["otp"]
                    val input: CharSequence = mainActivity.expectedOtp
                    // Keep only the part before the first dot
                    mainActivity.expectedOtp = input.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

                    mainActivity.mobileCache = ((informationResponse.body() as java.util.ArrayList<*>?)!![0] as HashMap<*, *>)["status"]!!.toString()
                    // Unlike type 1, `otpCountdownSeconds` is not reset here, and the timer is
                    // built with 1 instead of 0.
                    mainActivity.otpTimer = OtpCountDownTimer2(mainActivity, 1).start()
                } else {
                    AppUtils.showToast(mainActivity, mainActivity.resources.getString(R.string.no_network_pdf))
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog!!.dismiss()
                    }
                }
            }
        }

    }

    /**
     * Called for transport errors, such as no connection or a failed parse, with `type` choosing
     * the same branches as `onResponse`.
     */
    override fun onFailure(call: retrofit2.Call<Any>, t: Throwable) {
        when (type) {
            0 -> {
                ProgressUtils.mProgress.dismiss()

                // The call is cancelled after the progress view is closed, and the error message
                // is printed.
                call.cancel()
                println("==== map error : " + t.message)
            }
            1 -> {
                println("failure response   " + t.message)

                if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                    AppUtils.loadingDialog!!.dismiss()
                }
                // Type 1 reports a network problem, while other types show the try-again message.
                AppUtils.showToast(mainActivity, mainActivity.resources.getString(R.string.no_network_pdf))
            }
            else -> {
                println("failure response   " + t.message)
                // The toast is shown before the loading dialog is dismissed, which is the reverse
                // of the type 1 branch.
                AppUtils.showToast(mainActivity, mainActivity.resources.getString(R.string.try_again_pdf))

                if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                    AppUtils.loadingDialog!!.dismiss()
                }
            }
        }

    }
}
