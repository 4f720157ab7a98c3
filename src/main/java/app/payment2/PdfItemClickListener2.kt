/*
 * Reacts to taps on a PDF row's two buttons, choosing by type: 0 reads btn and the filename keys,
 * while any other value reads btn2 and the filename1 keys. With no network, only a toast appears.
 * When the button label marks the PDF as viewable, the download URL is built from the
 * pdfstore.api.base system property (or its default), then "admin/", then the stored path, and
 * adapter.downloadFile fetches it. Otherwise, an empty stored status saves purchase details to
 * prefs and starts MainActivity. A non-empty status sends the first button to a server query
 * handled by PaymentTypeCallback and makes the second button build the payment dialog directly.
 */
package app.payment2

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.payment.LayoutIds
import app.payment.PdfStringIds
import app.payment.ViewIds
import app.update.WebViewUtils
import dialog.AppUtils
import brinoria.pdf.store.library.MainActivity
import java.util.HashMap

/**
 * One instance is made per button per row. holder must be a PdfViewHolder2, because both branches
 * cast it. position is used as an index into adapter.items at the moment of the tap, not when the
 * listener was made.
 */
class PdfItemClickListener2(
    private val adapter: PdfProductAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both branches share the same layout of network check, label test and purchase handling.
        // They differ in the button read, the map keys, the download tag and the index values
        // given to the dialog listeners.
        when (type) {
            0 -> {
                val itemList = adapter.items
                val context = adapter.activity
                // Every path below needs network access. Without it, the tap only shows the
                // no_network_pdf string as a toast.
                if (AppUtils.isNetworkConnected(context)) {
                    // The button's visible text decides the action, so the row label acts as this
                    // row's purchase state. "View PDF" and "View PDF1" lead to the same download.
                    if (
                        (holder as PdfViewHolder2).btn.text.toString().equals("View PDF")) {
                        // The trailing empty string leaves the URL unchanged. For the filename
                        // "books/a.pdf", the URL is the base followed by "admin/books/a.pdf".
                        val pdfURl =
                            System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + itemList!![position]!!["filename"] +
                                    ""
                        // the file name is stored as "<folder>/<name>", the second part is used
                        val lines =
                            itemList[position]!!["filename"].toString()
                                .split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        // The second path segment becomes the saved name: "books/a.pdf" gives
                        // "a.pdf", but "books/sub/a.pdf" gives "sub". The filename must contain at
                        // least one slash, because index 1 is read. The size string comes from
                        // filename_size.
                        adapter.downloadFile(
                            pdfURl, lines[1],
                            "download_pdf",
                            itemList[position]!!["filename_size"].toString()
                        )
                    } else if ((holder as PdfViewHolder2).btn.text.toString()
                            .equals("View PDF1")
                    ) {
                        val pdfURl =
                            System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + itemList!![position]!!["filename"] +
                                    ""
                        val lines =
                            itemList[position]!!["filename"].toString()
                                .split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        adapter.downloadFile(
                            pdfURl, lines[1],
                            "download_pdf",
                            itemList[position]!!["filename_size"].toString()
                        )
                    } else {
                        // prefs uses indexed get and set, so prefs[context, key] reads or writes
                        // one stored string.
                        val prefs = adapter.prefs
                        // Only an empty stored status takes the redirect path. Any other value
                        // leads to the payment-type query below.
                        if (prefs[context, "status"] == "") {
                            prefs[context, "view_pdf"] = "yes"
                            // The redirect URL, product id, amounts and title are all saved as
                            // PDR_STORE_BUY entries before MainActivity is started, so they are
                            // already stored when it launches.
                            prefs[context, "PDR_STORE_BUY_url"] =
                                System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/pgRedirect_app.php"
                            prefs[context, "PDR_STORE_BUY_product_id"] =
                                itemList!![position]!!["id"].toString()
                            prefs[context, "PDR_STORE_BUY"] = "yes"
                            prefs[context, "PDR_STORE_BUY_amount"] =
                                itemList[position]!!["amount"].toString()
                            prefs[context, "PDR_STORE_BUY_dis_amount"] =
                                itemList[position]!!["discount_amount"].toString()
                            prefs[context, "PDR_STORE_BUY_title"] =
                                itemList[position]!!["title"].toString()
                            // Only this first-button path also sets account_click to "no". The
                            // second button's redirect path leaves that entry as it was.
                            prefs.putString(context, "account_click", "no")
                            context.startActivity(Intent(context, MainActivity::class.java))
                        } else {
                            // The loading dialog stays open while the request runs, and
                            // PaymentTypeCallback handles the reply.
                            val mProgress = WebViewUtils.createLoadingDialog(context, "Loading...")
                            mProgress.show()
                            // The request carries a single entry, action = get_payment_type. No
                            // product data is sent, and the row position travels only inside the
                            // callback object.
                            val map: MutableMap<String, String> = HashMap()
                            map["action"] = "get_payment_type"
                            println(
                                "==== map input : $map"
                            )
                            val call = ApiClient.getService().getPaymentType(
                                map
                            )
                            // enqueue returns at once, and PaymentTypeCallback runs when the reply
                            // or failure arrives. It then either calls the adapter's callback or
                            // opens the payment dialog for this position.
                            call.enqueue(
                                PaymentTypeCallback(adapter, position)
                            )
                        }
                    }
                } else {
                    // The same toast is used in both branches whenever the network check fails.
                    AppUtils.showToast(
                        context,
                        context.resources.getString(PdfStringIds.no_network_pdf)
                    )
                }
            }

            else -> {
                // Any type other than 0 lands here, so no value is rejected. The branch works only
                // with the second button and the filename1 keys.
                val itemList = adapter.items
                val context = adapter.activity
                if (AppUtils.isNetworkConnected(context)) {
                    // Only the exact label "View PDF2" downloads here; unlike the first branch,
                    // there is no second label variant.
                    if (
                        (holder as PdfViewHolder2).btn2.text.toString().equals("View PDF2")) {
                        val pdfURl =
                            System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + itemList!![position]!!["filename1"] +
                                    ""
                        val lines =
                            itemList[position]!!["filename1"].toString()
                                .split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        // This differs from the first-branch download only in the filename1 and
                        // filename1_size keys and the tag "download_pdf1". The same one-slash
                        // precondition applies to filename1.
                        adapter.downloadFile(
                            pdfURl, lines[1],
                            "download_pdf1",
                            itemList[position]!!["filename1_size"].toString()
                        )
                    } else {
                        val prefs = adapter.prefs
                        if (prefs[context, "status"] == "") {
                            prefs[context, "view_pdf"] = "yes"
                            prefs[context, "PDR_STORE_BUY_url"] =
                                System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/pgRedirect_app.php"
                            prefs[context, "PDR_STORE_BUY_product_id"] =
                                itemList!![position]!!["id"].toString()
                            prefs[context, "PDR_STORE_BUY"] = "yes"
                            prefs[context, "PDR_STORE_BUY_amount"] =
                                itemList[position]!!["amount"].toString()
                            prefs[context, "PDR_STORE_BUY_dis_amount"] =
                                itemList[position]!!["discount_amount"].toString()
                            prefs[context, "PDR_STORE_BUY_title"] =
                                itemList[position]!!["title"].toString()
                            context.startActivity(Intent(context, MainActivity::class.java))
                        } else {
                            // With a non-empty status, the second button skips the server query
                            // and builds the payment dialog itself. It stores view_pdf = "yes"
                            // first, just as PaymentTypeCallback does for a type other than "new".
                            prefs[context, "view_pdf"] = "yes"
                            // Assigning the new dialog to adapter.dialog replaces any earlier one,
                            // so adapter code reading that field sees this instance.
                            adapter.dialog =
                                Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                            adapter.dialog!!.setContentView(LayoutIds.payment_dialog)
                            val imgClose =
                                adapter.dialog!!.findViewById<View>(ViewIds.img_close) as ImageView
                            val gPay = adapter.dialog!!.findViewById<LinearLayout>(
                                ViewIds.g_pay
                            )
                            val pPay = adapter.dialog!!.findViewById<LinearLayout>(
                                ViewIds.p_pay
                            )
                            val otpPay = adapter.dialog!!.findViewById<LinearLayout>(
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
                            val btn_ok =
                                adapter.dialog!!.findViewById<TextView>(ViewIds.btn_ok)
                            // Both labels show discount_amount. For example, 99 gives "₹ 99" on
                            // the text and "PAY ₹ 99" on the button. A missing key prints "null".
                            intimateText.text =
                                "₹ " + itemList!![position]!!["discount_amount"]
                            btn_ok.text =
                                "PAY ₹ " + itemList[position]!!["discount_amount"]
                            // The first two option rows are hidden when their app package is not
                            // installed, and pa1 is reused for the second check. The other three
                            // rows stay visible.
                            var pa1 = AppUtils.isPackageInstalled(
                                "com.google.android.apps.nbu.paisa.user",
                                context
                            )
                            if (!pa1) {
                                gPay.visibility = View.GONE
                            }
                            pa1 = AppUtils.isPackageInstalled("com.phonepe.app", context)
                            if (!pa1) {
                                pPay.visibility = View.GONE
                            }
                            // single-slot holders shared by the option listeners and the pay button
                            val payView = arrayOf<View?>(null)
                            val payApp = arrayOf<View?>(null)
                            val selectImg = arrayOf<ImageView?>(null)
                            val payImg = arrayOf<ImageView?>(null)
                            // The option indexes here run from 0 to 4, while PaymentTypeCallback
                            // gives the same five rows 5 to 9. That keeps the two ways of opening
                            // the dialog apart for the listeners that receive them.
                            gPay.setOnClickListener(
                                PaymentSelectListener(
                                    payApp,
                                    payView,
                                    adapter,
                                    payImg,
                                    selectGpayImg,
                                    selectImg,
                                    btn_ok,
                                    0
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
                                    btn_ok,
                                    1
                                )
                            )
                            otpPay.setOnClickListener(
                                PaymentSelectListener(
                                    payApp,
                                    payView,
                                    adapter,
                                    payImg,
                                    selectOthpayImg,
                                    selectImg,
                                    btn_ok,
                                    2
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
                                    btn_ok,
                                    3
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
                                    btn_ok,
                                    4
                                )
                            )
                            // The close icon and the pay button get the value 0 on this path,
                            // whereas PaymentTypeCallback passes 1.
                            imgClose.setOnClickListener(DialogDismissListener(adapter, 0))
                            // The pay button receives the same payApp array object as the five
                            // option listeners, along with the row position for this tap.
                            btn_ok.setOnClickListener(
                                PaymentClickListener(
                                    payApp,
                                    adapter,
                                    position,
                                    0
                                )
                            )
                            // The dialog is shown only after all seven listeners are attached.
                            adapter.dialog!!.show()
                        }
                    }
                } else {
                    AppUtils.showToast(
                        context,
                        context.resources.getString(PdfStringIds.no_network_pdf)
                    )
                }
            }
        }
    }
}
