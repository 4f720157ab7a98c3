/*
 * Handles the asynchronous reply to the payment-type request that PdfItemClickListener2 enqueues
 * for a row's first button. A failed call only dismisses WebViewUtils.progressDialog and logs the
 * error. A reply whose first element has status "success" then goes one of two ways. With type
 * "new", the row's id goes to the adapter's callback. With any other type, a full-screen payment
 * dialog is built and stored in adapter.dialog. Inside that dialog, five option rows and the pay
 * button share four single-element arrays, so a choice made through one listener is visible to the
 * others and to the pay button.
 */
package app.payment2

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.payment.LayoutIds
import app.payment.ViewIds
import com.google.gson.Gson
import app.update.WebViewUtils
import dialog.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ui.PaymentStatusResponse

/**
 * Keeps the adapter and the row position from click time. The position is used as an index into
 * adapter.items only when the reply arrives, so it addresses whatever item is at that index by
 * then.
 */
class PaymentTypeCallback(private val adapter: PdfProductAdapter, private val position: Int) :
    Callback<List<PaymentStatusResponse>> {

    /**
     * The loading dialog is closed through WebViewUtils.progressDialog and the error is only logged. No
     * message is shown to the user.
     */
    override fun onFailure(call: Call<List<PaymentStatusResponse>>, t: Throwable) {
        val mProgress = WebViewUtils.progressDialog
        mProgress.dismiss()
        call.cancel()
        println("==== map error : " + t.localizedMessage)
    }

    override fun onResponse(
        call: Call<List<PaymentStatusResponse>>,
        response: Response<List<PaymentStatusResponse>>
    ) {
        // Gson serialises a missing body as the text "null", so the log line appears whether or
        // not a body came back.
        println("==== map output : " + Gson().toJson(response.body()))
        // The reply must hold at least one element, because only element 0 is read. Any status
        // other than "success" does nothing further.
        if (response.body() != null && response.body()!![0].status == "success") {
            // Type "new" skips the dialog and hands the row's "id" value, turned into a string,
            // straight to the adapter's callback.
            if (response.body()!![0].type == "new") {
                adapter.callback!!.onResult(
                    adapter.items!![position]!!["id"].toString()
                )
            } else {
                // Every other type first stores view_pdf = "yes" in the adapter's prefs and then
                // builds the dialog.
                adapter.prefs.putString(adapter.activity, "view_pdf", "yes")
                // The new dialog replaces whatever adapter.dialog held before, so any adapter code
                // that reads that field reaches this instance.
                adapter.dialog =
                    Dialog(adapter.activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                adapter.dialog!!.setContentView(app.payment.LayoutIds.payment_dialog)
                val imgClose =
                    adapter.dialog!!.findViewById<View>(ViewIds.img_close) as ImageView
                val gPay = adapter.dialog!!.findViewById<LinearLayout>(
                    ViewIds.g_pay
                )
                val pPay = adapter.dialog!!.findViewById<LinearLayout>(
                    ViewIds.p_pay
                )
                val otPay = adapter.dialog!!.findViewById<LinearLayout>(
                    ViewIds.other_pay
                )
                val netPay = adapter.dialog!!.findViewById<LinearLayout>(
                    ViewIds.net_pay
                )
                val cardPay = adapter.dialog!!.findViewById<LinearLayout>(
                    ViewIds.card_pay
                )
                val selectGpayImg = adapter.dialog!!.findViewById<ImageView>(
                    ViewIds.select_gpay_img
                )
                val selectPpayImg =
                    adapter.dialog!!.findViewById<ImageView>(ViewIds.select_ppay_img)
                val selectOthpayImg =
                    adapter.dialog!!.findViewById<ImageView>(ViewIds.select_othpay_img)
                val selectNetpayImg =
                    adapter.dialog!!.findViewById<ImageView>(ViewIds.select_netpay_img)
                val selectCardpayImg =
                    adapter.dialog!!.findViewById<ImageView>(ViewIds.select_cardpay_img)
                val intimateText =
                    adapter.dialog!!.findViewById<TextView>(ViewIds.intimate_text)
                val btnOk =
                    adapter.dialog!!.findViewById<TextView>(ViewIds.btn_ok)
                // Both labels show the row's discount_amount. For example, 199 gives "₹ 199" and
                // "PAY ₹ 199". A missing key is concatenated as "null".
                intimateText.text = "₹ " + adapter.items!![position]!!["discount_amount"]
                btnOk.text = "PAY ₹ " + adapter.items!![position]!!["discount_amount"]
                // An option row is hidden when its app package is not installed. pa1 is reused for
                // the second package check.
                var pa1 = AppUtils.isPackageInstalled(
                    "com.google.android.apps.nbu.paisa.user",
                    adapter.activity
                )
                if (!pa1) {
                    gPay.visibility = View.GONE
                }
                pa1 = AppUtils.isPackageInstalled("com.phonepe.app", adapter.activity)
                if (!pa1) {
                    pPay.visibility = View.GONE
                }
                // single-slot holders shared by the option listeners and the pay button
                val payView = arrayOf<View?>(null)
                val payApp = arrayOf<View?>(null)
                val selectImg = arrayOf<ImageView?>(null)
                val payImg = arrayOf<ImageView?>(null)
                // Every option receives the same four holder arrays, its own check image and an
                // index. Here the indexes are 5 to 9, while PdfItemClickListener2 gives the same
                // five rows 0 to 4.
                gPay.setOnClickListener(
                    PaymentSelectListener(
                        payApp,
                        payView,
                        adapter,
                        payImg,
                        selectGpayImg,
                        selectImg,
                        btnOk,
                        5
                    )
                )
                pPay.setOnClickListener(
                    PaymentSelectListener(
                        payApp,
                        payView,
                        adapter,
                        payImg,
                        selectPpayImg,
                        selectImg,
                        btnOk,
                        6
                    )
                )
                otPay.setOnClickListener(
                    PaymentSelectListener(
                        payApp,
                        payView,
                        adapter,
                        payImg,
                        selectOthpayImg,
                        selectImg,
                        btnOk,
                        7
                    )
                )
                netPay.setOnClickListener(
                    PaymentSelectListener(
                        payApp,
                        payView,
                        adapter,
                        payImg,
                        selectNetpayImg,
                        selectImg,
                        btnOk,
                        8
                    )
                )
                cardPay.setOnClickListener(
                    PaymentSelectListener(
                        payApp,
                        payView,
                        adapter,
                        payImg,
                        selectCardpayImg,
                        selectImg,
                        btnOk,
                        9
                    )
                )
                // The close icon and the pay button both get the value 1 here.
                // PdfItemClickListener2 passes 0 when it builds the same dialog itself.
                imgClose.setOnClickListener(DialogDismissListener(adapter, 1))
                // The pay button gets payApp, the same array object the option listeners hold,
                // together with the row position.
                btnOk.setOnClickListener(
                    PaymentClickListener(
                        payApp,
                        adapter,
                        position,
                        1
                    )
                )
                // The dialog is shown only after every listener is attached.
                adapter.dialog!!.show()
            }
        }
    }
}
