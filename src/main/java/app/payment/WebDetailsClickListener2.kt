/*
 * Handles taps on the WebDetails screen, with the action code fixed at construction choosing what
 * a tap does. Codes 0 and 1 download the sample PDFs from sample1 and sample2. Codes 2 and 3 check
 * the buy button's text: a "View PDF" style label downloads the book file, and otherwise the
 * purchase flow starts. That flow either stores purchase details in prefs and opens MainActivity,
 * or calls fetchPaymentType, depending on whether the stored "status" value is empty. Any other
 * code dismisses the payment dialog. All data is read from the WebDetails fields at click time,
 * not when the listener is created.
 */
package app.payment

import android.content.Intent
import android.view.View
import dialog.AppUtils.isNetworkAvailable
import dialog.AppUtils.showToast
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.R
import brinoria.pdf.store.library.WebDetails

internal class WebDetailsClickListener2(val details: WebDetails, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {
            0 -> {
                // Each network action checks connectivity first; when offline, only a toast is
                // shown and nothing is downloaded or stored.
                if (!isNetworkAvailable(details)){
                    showToast(details, details.resources.getString(R.string.no_network_pdf))
                }else{
                    // A null or empty sample1 makes the tap do nothing, even when online.
                    if (details.sample1 != null && details.sample1 != "") {
                        // dropLastWhile removes trailing empty pieces, so the last element is
                        // still a file name. For example, "files/a/b.pdf/" splits to [files, a,
                        // b.pdf, ""], becomes [files, a, b.pdf] and yields "b.pdf".
                        val outputArray: Array<String> = details.sample1!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        // Each sample passes its own tag and size field: sample_pdf with
                        // spdf_filename_size here, and sample_pdf1 with spdf_filename1_size below.
                        details.downloadPdf(details.sample1!!, outputArray[outputArray.size - 1], "sample_pdf", details.spdf_filename_size)
                    }


                }
            }
            1 -> {
                if (!isNetworkAvailable(details)) {
                    showToast(details, details.resources.getString(R.string.no_network_pdf))
                } else {
                    if (details.sample2 != null && details.sample2 != "") {
                        val outputArray1: Array<String> = details.sample2!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        details.downloadPdf(details.sample2!!, outputArray1[outputArray1.size - 1], "sample_pdf1", details.spdf_filename1_size)
                    }
                }
            }
            2 -> {
                if (!isNetworkAvailable(details)) {
                    showToast(details, details.resources.getString(R.string.no_network_pdf))
                } else {
                    // The button's text decides the branch. "View PDF" and "View PDF1" both build
                    // the same download request for filename.
                    if (details.txtBuybook!!.text.toString() == "View PDF") {
                        // The base comes from the pdfstore.api.base system property, falling back
                        // to the given default, and is followed by "admin/" and the stored
                        // filename.
                        val name = System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + details.filename
                        // The saved name is the second path segment, not the last. For example,
                        // "uploads/book.pdf" gives "book.pdf". This means filename needs at least
                        // one slash, or index 1 is out of bounds.
                        val outputArray: Array<String> = details.filename!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        details.downloadPdf(name, outputArray[1], "download_pdf", details.filename_size)
                    } else if (details.txtBuybook!!.text.toString() == "View PDF1") {
                        val name = System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + details.filename
                        val outputArray: Array<String> = details.filename!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        details.downloadPdf(name, outputArray[1], "download_pdf", details.filename_size)
                    } else {

                            // An empty stored status leads to the in-app purchase setup; any other
                            // value goes straight to fetchPaymentType.
                            if (details.prefs.getValue(details, "status").equals("")) {
                                val intent: Intent
                                // All purchase details are written under their pref keys before
                                // MainActivity starts, so they are already stored when it opens.
                                details.prefs.putValue(details, "PDR_STORE_BUY_url", System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/pgRedirect_app.php")
                                details.prefs.putValue(details, "PDR_STORE_BUY_product_id", details.product_id)
                                details.prefs.putValue(details, "PDR_STORE_BUY", "yes")
                                details.prefs.putValue(details, "view_pdf", "yes")
                                // The amounts and title are concatenated onto an empty string so
                                // they are stored as text.
                                details.prefs.putValue(details, "PDR_STORE_BUY_amount", "" + details.amount)
                                details.prefs.putValue(details, "PDR_STORE_BUY_dis_amount", "" + details.discount_amount)
                                details.prefs.putValue(details, "PDR_STORE_BUY_title", "" + details.title)
                                details.prefs.putValue(details, "account_click", "no")

                                intent = Intent(details, MainActivity::class.java)
                                details.startActivity(intent)

                            } else {
                                details.fetchPaymentType(details)
                            }


                    }
                }
            }

            3 -> {
                if (!isNetworkAvailable(details)) {
                    showToast(details, details.resources.getString(R.string.no_network_pdf))
                } else {
                    // Action 3 mirrors action 2 for the second book: it uses txtBuybook1,
                    // filename1, filename1_size, the "View PDF2" label and the download_pdf1 tag.
                    if (details.txtBuybook1!!.text.toString() == "View PDF2") {
                        val name = System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + details.filename1
                        val outputArray: Array<String> = details.filename1!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // As in action 2, the saved name is the second segment of filename1.
                        details.downloadPdf(name, outputArray[1], "download_pdf1", details.filename1_size)
                    } else {

                        // This purchase path stores the same keys and values as action 2,
                        // including product_id rather than anything tied to filename1.
                        if (details.prefs.getValue(details, "status").equals("")) {
                            val intent: Intent
                            details.prefs.putValue(details, "PDR_STORE_BUY_url", System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/pgRedirect_app.php")
                            details.prefs.putValue(details, "PDR_STORE_BUY_product_id", details.product_id)
                            details.prefs.putValue(details, "PDR_STORE_BUY", "yes")
                            details.prefs.putValue(details, "view_pdf", "yes")
                            details.prefs.putValue(details, "PDR_STORE_BUY_amount", "" + details.amount)
                            details.prefs.putValue(details, "PDR_STORE_BUY_dis_amount", "" + details.discount_amount)
                            details.prefs.putValue(details, "PDR_STORE_BUY_title", "" + details.title)
                            details.prefs.putValue(details, "account_click", "no")

                            intent = Intent(details, MainActivity::class.java)
                            details.startActivity(intent)

                        } else {
                            details.fetchPaymentType(details)
                        }


                    }
                }
            }
            else -> details.paymentDialog!!.dismiss()
        }
    }


}
