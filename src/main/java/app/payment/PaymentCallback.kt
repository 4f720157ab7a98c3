/*
 * Handles the reply to a payment-status request for three host screens, picked by mode: 0 for
 * MainActivity, 1 for WebDetails and any other value for WebDetailsSingle, and each branch casts
 * activity to that host type. On a "success" status with type "new", it builds a form map from the
 * host's product id, URL-encoded phone number and campaign, posts it through
 * ApiClient.submitPayment and hands the order reply to a callback bound to that host. With any
 * other type it inflates payment_dialog into a full-screen translucent Dialog stored on the host,
 * shows the amount, hides two options when their app packages are missing, and wires each option
 * to a listener that shares four single-element holders with the pay button. In mode 0 that dialog
 * path first consumes the one-shot PDR_STORE_BUY flag and may close the activity instead.
 */
package app.payment

import android.app.Dialog
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import api.ApiClient
import com.google.gson.Gson
import app.update.WebViewUtils
import dialog.AppUtils
import java.net.URLEncoder
import brinoria.matrimony_lib.Fragments.ActionClickListener
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.R
import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.WebDetailsSingle
import retrofit2.Call
import retrofit2.Callback
import ui.PaymentOrderResponse
import retrofit2.Response
import ui.PaymentStatusResponse

/**
 * Retrofit callback for a list of PaymentStatusResponse; the caller must pass an activity whose
 * class matches mode, or the cast at the start of the chosen onResponse branch throws
 * ClassCastException.
 */
class PaymentCallback(private val activity: AppCompatActivity, private val context: AppCompatActivity, private val mode: Int) :
    Callback<List<PaymentStatusResponse>> {
    /**
     * Every mode handles failure the same way: it dismisses the shared WebViewUtils.progressDialog, cancels
     * the call and logs the message. Nothing is retried, and no dialog is built.
     */
    override fun onFailure(call: Call<List<PaymentStatusResponse>>, t: Throwable) {
        when (mode) {
            0 -> {
                WebViewUtils.progressDialog.dismiss()
                call.cancel()
                println("==== map error : " + t.message)
            }
            1 -> {
                WebViewUtils.progressDialog.dismiss()
                call.cancel()
                println("==== map error : " + t.message)
            }
            else -> {
                WebViewUtils.progressDialog.dismiss()
                call.cancel()
                println("==== map error : " + t.message)
            }
        }
    }

    /**
     * Only the first element of the body is read, so a non-null body must hold at least one entry.
     * A null body, or any status other than "success", leaves the screen unchanged and does not
     * dismiss WebViewUtils.progressDialog.
     */
    override fun onResponse(
        call: Call<List<PaymentStatusResponse>>,
        response: Response<List<PaymentStatusResponse>>
    ) {
        // The three branches run the same flow; they differ in the host class, the preference
        // store read, the dialog field they fill, the listener classes and the numeric codes
        // handed to those listeners.
        when (mode) {
            0 -> {
                // The body is logged as JSON before any check, so a null body prints the text
                // null.
                println("==== map output : " + Gson().toJson(response.body()))
                // The && short-circuits, so the [0] read never runs when the body is null.
                if ((response.body() != null) && (response.body()!![0].status == "success")) {
                    // Type "new" sends a fresh submitPayment request; any other type opens the
                    // in-app payment chooser instead.
                    if ((response.body()!![0].type == "new")) {
                        // Shadows the constructor property with a MainActivity cast, so everything
                        // below reads MainActivity fields.
                        val activity = activity as MainActivity
                        val headerMap: MutableMap<String, Any?> = HashMap<String, Any?>()
                        headerMap.put("action", "payment")
                        headerMap.put("payment_type", "upi_payment")
                        // Unlike modes 1 and 2, the product id comes from the
                        // PDR_STORE_BUY_product_id preference rather than a field; if get returns
                        // null, the "" prefix turns it into the text null.
                        headerMap.put(
                            "productid",
                            "" + activity.prefs.get(activity, "PDR_STORE_BUY_product_id")
                        )
                        // Only the phone number is URL-encoded, as UTF-8: "+91 98765" becomes
                        // "%2B91+98765", with the plus escaped and the space turned into a plus.
                        headerMap.put(
                            "phonenumber",
                            "" + URLEncoder.encode(
                                "" + activity.sessionPrefs.get(activity, "mobile_no"),
                                "UTF-8"
                            )
                        )
                        // The campaign comes from sessionPrefs, not prefs, and is sent without
                        // encoding.
                        headerMap.put(
                            "campaign",
                            "" + activity.sessionPrefs.get(activity, "campaign")
                        )
                        // Logs the outgoing map; HashMap gives no fixed key order, so the printed
                        // order can vary.
                        println("==== map input : $headerMap")
                        // Mode 0 answers through OtpResponseCallback with type 0, mode 1 through
                        // ResponseCallback with 1, and the last mode through WebDetailsCallback
                        // with 0.
                        ApiClient.getApiService().submitPayment(headerMap)
                            .enqueue(payment.OtpResponseCallback(activity, 0) as Callback<List<PaymentOrderResponse>>)
                    } else {
                        val activity = activity as MainActivity
                        // PDR_STORE_BUY works as a one-shot flag: it is cleared at once, so a
                        // later non-new success reaches the else branch below and closes the
                        // activity rather than reopening the chooser.
                        if (activity.prefs.get(activity, "PDR_STORE_BUY") == "yes") {
                            activity.prefs.put(activity, "PDR_STORE_BUY", "")
                            // prefixValue holds comma-separated purchased product ids; trailing
                            // empty pieces are dropped, so "12,34," gives ["12","34"], and an
                            // empty prefixValue gives an empty array, so the loop is skipped.
                            val purchased: Array<String> =
                                activity.prefixValue.split(",".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                            for (voice in purchased) {
                                // A match is an exact text comparison, so the id "34" matches the
                                // piece "34" but not " 34"; on a match the screen reports the
                                // purchase, resets view_pdf and but_click_load, refreshes the
                                // product list and closes.
                                if ((voice == "" + activity.prefs
                                        .get(activity, "PDR_STORE_BUY_product_id"))
                                ) {
                                    AppUtils.showToast(activity, "PDF already purchased ")
                                    activity.prefs.put(activity, "view_pdf", "")
                                    activity.prefs.put(activity, "but_click_load", "onload")
                                    // productAdapter is a nullable shared reference on
                                    // PaymentFragment; the safe call skips the refresh when no
                                    // adapter is set.
                                    PaymentFragment.productAdapter?.notifyDataSetChanged()
                                    activity.finish()
                                    // The return leaves onResponse, so no chooser dialog is built
                                    // for a product already in the list.
                                    return
                                }
                            }
                            // A new Dialog is assigned to activity.progressDialog, replacing the
                            // reference it held; the translucent full-screen theme lets
                            // payment_dialog cover the whole screen.
                            activity.progressDialog = Dialog(
                                activity,
                                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                            )
                            activity.progressDialog.setContentView(R.layout.payment_dialog)
                            // single-element holders shared with the option listeners
                            val psd = arrayOfNulls<View>(1)
                            val upi = arrayOfNulls<View>(1)
                            val lastImage = arrayOfNulls<ImageView>(1)
                            val selectedImage = arrayOfNulls<ImageView>(1)
                            // Every lookup below depends on setContentView having run first;
                            // without it findViewById returns null, and the non-null declarations
                            // here would throw.
                            val closeImage = activity.progressDialog
                                .findViewById<View>(R.id.img_close) as ImageView
                            val gPay: View =
                                activity.progressDialog.findViewById<LinearLayout>(R.id.g_pay)
                            val phonePe: View =
                                activity.progressDialog.findViewById<LinearLayout>(R.id.p_pay)
                            val otherPay: View =
                                activity.progressDialog.findViewById<LinearLayout>(R.id.other_pay)
                            val netPay: View =
                                activity.progressDialog.findViewById<LinearLayout>(R.id.net_pay)
                            val cardPay: View =
                                activity.progressDialog.findViewById<LinearLayout>(R.id.card_pay)
                            val gPayImage: ImageView = activity.progressDialog
                                .findViewById(R.id.select_gpay_img)
                            val phonePeImage: ImageView = activity.progressDialog
                                .findViewById(R.id.select_ppay_img)
                            val otherPayImage: ImageView = activity.progressDialog
                                .findViewById(R.id.select_othpay_img)
                            val netPayImage: ImageView = activity.progressDialog
                                .findViewById(R.id.select_netpay_img)
                            val cardPayImage: ImageView = activity.progressDialog
                                .findViewById(R.id.select_cardpay_img)
                            val img: TextView =
                                activity.progressDialog.findViewById(R.id.intimate_text)
                            val dialogButton2: TextView =
                                activity.progressDialog.findViewById(R.id.btn_ok)
                            // Both labels read the PDR_STORE_BUY_dis_amount preference, so a
                            // stored 49 shows "₹ 49" on the summary and "PAY ₹ 49" on the button.
                            img.setText("₹ " + activity.prefs.get(activity, "PDR_STORE_BUY_dis_amount"))
                            dialogButton2.setText(
                                "PAY ₹ " + activity.prefs.get(activity, "PDR_STORE_BUY_dis_amount")
                            )
                            // An option whose app package is not installed is set to GONE, so it
                            // takes no space in the layout; otherPay, netPay and cardPay are never
                            // hidden here.
                            if (!AppUtils.isInstalled("com.google.android.apps.nbu.paisa.user", activity)) {
                                gPay.setVisibility(View.GONE)
                            }
                            if (!AppUtils.isInstalled("com.phonepe.app", activity)) {
                                phonePe.setVisibility(View.GONE)
                            }
                            // Every option listener gets the same upi, psd, selectedImage and
                            // lastImage holders plus its own tick image and the pay button; in
                            // this branch gPay uses PaymentSelectListener with index 5, while the
                            // other four use PaymentOptionClickListener2 with 0 to 3.
                            gPay.setOnClickListener(
                                PaymentSelectListener(
                                    upi,
                                    psd,
                                    activity,
                                    selectedImage,
                                    gPayImage,
                                    lastImage,
                                    dialogButton2,
                                    5
                                )
                            )
                            phonePe.setOnClickListener(
                                PaymentOptionClickListener2(
                                    upi,
                                    psd,
                                    activity,
                                    selectedImage,
                                    phonePeImage,
                                    lastImage,
                                    dialogButton2,
                                    0
                                )
                            )
                            otherPay.setOnClickListener(
                                PaymentOptionClickListener2(
                                    upi,
                                    psd,
                                    activity,
                                    selectedImage,
                                    otherPayImage,
                                    lastImage,
                                    dialogButton2,
                                    1
                                )
                            )
                            netPay.setOnClickListener(
                                PaymentOptionClickListener2(
                                    upi,
                                    psd,
                                    activity,
                                    selectedImage,
                                    netPayImage,
                                    lastImage,
                                    dialogButton2,
                                    2
                                )
                            )
                            cardPay.setOnClickListener(
                                PaymentOptionClickListener2(
                                    upi,
                                    psd,
                                    activity,
                                    selectedImage,
                                    cardPayImage,
                                    lastImage,
                                    dialogButton2,
                                    3
                                )
                            )
                            // The close icon gets PaymentClickListener with 3; the pay button's
                            // ActionClickListener shares only the upi holder, with code 11.
                            closeImage.setOnClickListener(PaymentClickListener(activity, 3))
                            dialogButton2.setOnClickListener(
                                ActionClickListener(
                                    upi,
                                    activity,
                                    11
                                )
                            )
                            // Showing a dialog for an activity that is finishing can fail with a
                            // bad window token error, so the show is skipped in that state.
                            if (!activity.isFinishing()) {
                                activity.progressDialog.show()
                            }
                            // The key listener is attached after show; a Dialog applies a key
                            // listener from the moment it is set, so the order does not matter
                            // here.
                            activity.progressDialog
                                .setOnKeyListener(BackKeyListener(activity))
                        } else {
                            // When the flag is not "yes", no chooser appears: the load state is
                            // set to onload, the saved tab position goes back to 0 and the
                            // activity closes.
                            activity.prefs.put(activity, "but_click_load", "onload")
                            activity.prefs.putInt(activity, "tabs_pos_but_click", 0)
                            activity.finish()
                        }
                    }
                }
            }
            // Mode 1 expects a WebDetails host and takes the product id from its product_id field
            // and the rest from details.prefs.
            1 -> {
                println("==== map output : " + Gson().toJson(response.body()))
                if ((response.body() != null) && (response.body()!![0].status == "success")) {
                    if ((response.body()!![0].type == "new")) {
                        val details: WebDetails = activity as WebDetails
                        val headerMap: MutableMap<String, Any?> = HashMap<String, Any?>()
                        headerMap.put("action", "payment")
                        headerMap.put("payment_type", "upi_payment")
                        // The id is taken with toString, with no "" prefix, so a stored 34 is sent
                        // as "34".
                        headerMap.put("productid", details.product_id.toString())
                        headerMap.put(
                            "phonenumber",
                            "" + URLEncoder.encode(
                                "" + details.prefs.get(details, "mobile_no"),
                                "UTF-8"
                            )
                        )
                        // Here the campaign comes from the same details.prefs store as the phone
                        // number, and it is not encoded.
                        headerMap.put("campaign", "" + details.prefs.get(details, "campaign"))
                        println("==== map input : $headerMap")
                        ApiClient.getApiService().submitPayment(headerMap)
                            .enqueue(ResponseCallback(details, 1) as Callback<List<PaymentOrderResponse>>)
                    } else {
                        // This branch has no purchase check and no flag: any success whose type is
                        // not "new" opens the chooser at once.
                        val details: WebDetails = activity as WebDetails
                        // paymentDialog is nullable on WebDetails, which is why each later use
                        // carries !!; it is assigned just above, so those assertions hold on this
                        // path.
                        details.paymentDialog = Dialog(
                            details,
                            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                        )
                        details.paymentDialog!!.setContentView(R.layout.payment_dialog)
                        // single-element holders shared with the option listeners
                        val psd = arrayOfNulls<View>(1)
                        val upi = arrayOfNulls<View>(1)
                        val lastImage = arrayOfNulls<ImageView>(1)
                        val selectedImage = arrayOfNulls<ImageView>(1)
                        val closeImage =
                            details.paymentDialog!!.findViewById<View>(R.id.img_close) as ImageView
                        val gPay: View =
                            details.paymentDialog!!.findViewById<LinearLayout>(R.id.g_pay)
                        val phonePe: View =
                            details.paymentDialog!!.findViewById<LinearLayout>(R.id.p_pay)
                        val otherPay: View =
                            details.paymentDialog!!.findViewById<LinearLayout>(R.id.other_pay)
                        val netPay: View =
                            details.paymentDialog!!.findViewById<LinearLayout>(R.id.net_pay)
                        val cardPay: View =
                            details.paymentDialog!!.findViewById<LinearLayout>(R.id.card_pay)
                        val gPayImage: ImageView =
                            details.paymentDialog!!.findViewById(R.id.select_gpay_img)
                        val phonePeImage: ImageView =
                            details.paymentDialog!!.findViewById(R.id.select_ppay_img)
                        val otherPayImage: ImageView =
                            details.paymentDialog!!.findViewById(R.id.select_othpay_img)
                        val netPayImage: ImageView =
                            details.paymentDialog!!.findViewById(R.id.select_netpay_img)
                        val cardPayImage: ImageView =
                            details.paymentDialog!!.findViewById(R.id.select_cardpay_img)
                        val img: TextView = details.paymentDialog!!.findViewById(R.id.intimate_text)
                        val dialogButton2: TextView =
                            details.paymentDialog!!.findViewById(R.id.btn_ok)
                        // The amount comes from details.discount_amount, so a value of 120 shows
                        // "₹ 120" and "PAY ₹ 120".
                        img.setText("₹ " + details.discount_amount)
                        dialogButton2.setText("PAY ₹ " + details.discount_amount)
                        // Same visibility rule as mode 0: only gPay and phonePe can be hidden, and
                        // only when their packages are not installed.
                        if (!AppUtils.isInstalled(
                                "com.google.android.apps.nbu.paisa.user",
                                details
                            )
                        ) {
                            gPay.setVisibility(View.GONE)
                        }
                        if (!AppUtils.isInstalled("com.phonepe.app", details)) {
                            phonePe.setVisibility(View.GONE)
                        }
                        // Indices run 0 to 4 in layout order, gPay, phonePe, otherPay, netPay,
                        // cardPay, and all five use PaymentSelectListener.
                        gPay.setOnClickListener(
                            PaymentSelectListener(upi, psd, details, selectedImage, gPayImage, lastImage, dialogButton2, 0)
                        )
                        phonePe.setOnClickListener(
                            PaymentSelectListener(
                                upi,
                                psd,
                                details,
                                selectedImage,
                                phonePeImage,
                                lastImage,
                                dialogButton2,
                                1
                            )
                        )
                        otherPay.setOnClickListener(
                            PaymentSelectListener(
                                upi,
                                psd,
                                details,
                                selectedImage,
                                otherPayImage,
                                lastImage,
                                dialogButton2,
                                2
                            )
                        )
                        netPay.setOnClickListener(
                            PaymentSelectListener(
                                upi,
                                psd,
                                details,
                                selectedImage,
                                netPayImage,
                                lastImage,
                                dialogButton2,
                                3
                            )
                        )
                        cardPay.setOnClickListener(
                            PaymentSelectListener(
                                upi,
                                psd,
                                details,
                                selectedImage,
                                cardPayImage,
                                lastImage,
                                dialogButton2,
                                4
                            )
                        )
                        // Close uses WebDetailsClickListener2 with 4 and the pay button uses
                        // ActionClickListener with 13, again sharing only the upi holder.
                        closeImage.setOnClickListener(WebDetailsClickListener2(details, 4))
                        dialogButton2.setOnClickListener(ActionClickListener(upi, details, 13))
                        // Like mode 0, the show is skipped while the activity is closing. Unlike
                        // mode 0, this sets no back-key listener.
                        if (!details.isFinishing()) {
                            details.paymentDialog!!.show()
                        }
                    }
                }
            }
            else -> {
                // Any mode other than 0 and 1, negative values included, lands here and expects a
                // WebDetailsSingle host.
                println("==== map output : " + Gson().toJson(response.body()))
                if ((response.body() != null) && (response.body()!![0].status == "success")) {
                    if ((response.body()!![0].type == "new")) {
                        // The cast fixes the host type for everything below, including the
                        // prefHelper store and the loadingDialog field.
                        val details: WebDetailsSingle = activity as WebDetailsSingle
                        val headerMap: MutableMap<String, Any?> = HashMap<String, Any?>()
                        headerMap.put("action", "payment")
                        headerMap.put("payment_type", "upi_payment")
                        // As in mode 1, the product id comes from the host's product_id field
                        // rather than from a preference.
                        headerMap.put("productid", details.product_id.toString())
                        headerMap.put(
                            "phonenumber",
                            "" + URLEncoder.encode(
                                "" + details.prefHelper.get(details, "mobile_no"),
                                "UTF-8"
                            )
                        )
                        // The campaign is read from prefHelper and sent unencoded, while the phone
                        // number above is URL-encoded.
                        headerMap.put(
                            "campaign",
                            "" + details.prefHelper.get(details, "campaign")
                        )
                        println("==== map input : $headerMap")
                        ApiClient.getApiService().submitPayment(headerMap)
                            .enqueue(WebDetailsCallback(details, 0) as Callback<List<PaymentOrderResponse>>)
                    } else {
                        // Like mode 1, this branch skips the purchase check and opens the chooser
                        // directly.
                        val details: WebDetailsSingle = activity as WebDetailsSingle
                        // loadingDialog is reassigned each time this path runs, and the later
                        // calls use it without null assertions.
                        details.loadingDialog = Dialog(
                            details,
                            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                        )
                        details.loadingDialog.setContentView(R.layout.payment_dialog)
                        // single-element holders shared with the option listeners
                        val psd = arrayOfNulls<View>(1)
                        val upi = arrayOfNulls<View>(1)
                        val lastImage = arrayOfNulls<ImageView>(1)
                        val selectedImage = arrayOfNulls<ImageView>(1)
                        val closeImage =
                            details.loadingDialog.findViewById<View>(R.id.img_close) as ImageView
                        val gPay: View =
                            details.loadingDialog.findViewById<LinearLayout>(R.id.g_pay)
                        val phonePe: View =
                            details.loadingDialog.findViewById<LinearLayout>(R.id.p_pay)
                        val otherPay: View =
                            details.loadingDialog.findViewById<LinearLayout>(R.id.other_pay)
                        val netPay: View =
                            details.loadingDialog.findViewById<LinearLayout>(R.id.net_pay)
                        val cardPay: View =
                            details.loadingDialog.findViewById<LinearLayout>(R.id.card_pay)
                        val gPayImage: ImageView =
                            details.loadingDialog.findViewById(R.id.select_gpay_img)
                        val phonePeImage: ImageView =
                            details.loadingDialog.findViewById(R.id.select_ppay_img)
                        val otherPayImage: ImageView =
                            details.loadingDialog.findViewById(R.id.select_othpay_img)
                        val netPayImage: ImageView =
                            details.loadingDialog.findViewById(R.id.select_netpay_img)
                        val cardPayImage: ImageView =
                            details.loadingDialog.findViewById(R.id.select_cardpay_img)
                        val img: TextView = details.loadingDialog.findViewById(R.id.intimate_text)
                        val dialogButton2: TextView =
                            details.loadingDialog.findViewById(R.id.btn_ok)
                        // Both labels use details.mAmount, so a value of 75 reads "₹ 75" and "PAY
                        // ₹ 75".
                        img.setText("₹ " + details.mAmount)
                        dialogButton2.setText("PAY ₹ " + details.mAmount)
                        AnimationUtils.loadAnimation(
                            details,
                            R.anim.zoom_out
                        )
                        // Only gPay and phonePe depend on an installed package; the other three
                        // options are never hidden here.
                        if (!AppUtils.isInstalled(
                                "com.google.android.apps.nbu.paisa.user",
                                details
                            )
                        ) {
                            gPay.setVisibility(View.GONE)
                        }
                        if (!AppUtils.isInstalled("com.phonepe.app", details)) {
                            phonePe.setVisibility(View.GONE)
                        }
                        // Indices run 0 to 4 in layout order, and all five use
                        // PaymentOptionClickListener with the same shared holders.
                        gPay.setOnClickListener(
                            PaymentOptionClickListener(
                                upi,
                                psd,
                                details,
                                selectedImage,
                                gPayImage,
                                lastImage,
                                dialogButton2,
                                0
                            )
                        )
                        phonePe.setOnClickListener(
                            PaymentOptionClickListener(
                                upi,
                                psd,
                                details,
                                selectedImage,
                                phonePeImage,
                                lastImage,
                                dialogButton2,
                                1
                            )
                        )
                        otherPay.setOnClickListener(
                            PaymentOptionClickListener(
                                upi,
                                psd,
                                details,
                                selectedImage,
                                otherPayImage,
                                lastImage,
                                dialogButton2,
                                2
                            )
                        )
                        netPay.setOnClickListener(
                            PaymentOptionClickListener(
                                upi,
                                psd,
                                details,
                                selectedImage,
                                netPayImage,
                                lastImage,
                                dialogButton2,
                                3
                            )
                        )
                        cardPay.setOnClickListener(
                            PaymentOptionClickListener(
                                upi,
                                psd,
                                details,
                                selectedImage,
                                cardPayImage,
                                lastImage,
                                dialogButton2,
                                4
                            )
                        )
                        // Close uses WebDetailsClickListener with 4 and the pay button uses
                        // ActionClickListener with 14.
                        closeImage.setOnClickListener(WebDetailsClickListener(details, 4))
                        dialogButton2.setOnClickListener(ActionClickListener(upi, details, 14))
                        // As in the other branches, the show is skipped while the host is
                        // finishing, and no back-key listener is set.
                        if (!details.isFinishing()) {
                            details.loadingDialog.show()
                        }
                    }
                }
            }
        }
    }
}
