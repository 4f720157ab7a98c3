/*
 * Handles the clicks on a WebDetailsSingle screen, and the integer action fixed at construction
 * decides whether a click downloads a sample PDF, downloads the book PDF, or starts the purchase
 * handoff. Each action from 0 to 3 first asks AppUtils whether the network is available and, if
 * not, only shows the no-network toast. Downloads build the URL from the "pdfstore.api.base"
 * system property (or its default), then "admin/", then a relative path read from details. They
 * pass details.downloadPdf a file name cut from that path, a string tag and the progress view to
 * use. The purchase branch either writes the PDR_STORE_BUY* preference keys and opens
 * MainActivity, or calls details.fetchPaymentType.
 */
package app.payment

import android.content.Intent
import android.view.View
import dialog.AppUtils
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.WebDetailsSingle

/**
 * The same details object is the Context for toasts, preferences and intents, and also the source
 * of every path, label and amount, so one listener instance serves exactly one button of that
 * screen.
 */
class WebDetailsClickListener(
    val details: WebDetailsSingle,
    val action: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {

            // Action 0 downloads the first sample, whose relative path is held in details.info.
            0 -> {

                if (!AppUtils.isNetworkAvailable(details)) {
                    AppUtils.showToast(
                        details, details.resources.getString(PdfStringIds.no_network_pdf)
                    )
                } else {

                    // A null or empty info makes the click do nothing, with no message.
                    if (details.info != null && details.info != "") {

                        // The file name is the last path segment. For "pdfs/sample/intro.pdf" the
                        // split gives ["pdfs","sample","intro.pdf"], so sample is "intro.pdf".
                        // dropLastWhile removes trailing empty pieces, so "a/b/" yields "b" rather
                        // than an empty name.
                        val sampleParts = details.info!!.split("/".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        var sample = sampleParts[sampleParts.size - 1]

                        details.downloadPdf(
                            System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + details.info,
                            sample,
                            "sample_pdf",
                            details.samplePdfProgress
                        )

                    }
                }

            }

            // Action 1 mirrors action 0 but reads details.extra and reports to samplePdf1Progress
            // under the tag "sample_pdf1".
            1 -> {

                if (!AppUtils.isNetworkAvailable(details)) {
                    AppUtils.showToast(
                        details, details.resources.getString(PdfStringIds.no_network_pdf)
                    )
                } else {

                    if (details.extra != null && details.extra != "") {

                        val sampleParts = details.extra!!.split("/".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        var sample = sampleParts[sampleParts.size - 1]

                        details.downloadPdf(
                            System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + details.extra,
                            sample,
                            "sample_pdf1",
                            details.samplePdf1Progress
                        )

                    }
                }

            }

            // Action 2 is the main buy/view button. Its visible label, compared exactly, decides
            // whether to download or to start buying.
            2 -> {

                if (!AppUtils.isNetworkAvailable(details)) {
                    AppUtils.showToast(
                        details, details.resources.getString(PdfStringIds.no_network_pdf)
                    )
                } else if (details.txtBuyBook.text.toString() == "View PDF") {

                    // Here the file name is segment index 1, not the last one, so mid must contain
                    // at least one "/". For "books/novel.pdf" it gives "novel.pdf", but for
                    // "a/b/c.pdf" it would give "b".
                    details.downloadPdf(
                        System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + details.mid,
                        details.mid!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1],
                        "download_pdf",
                        details.pdfProgress
                    )

                } else if (details.txtBuyBook.text.toString() == "View PDF1") {

                    // The "View PDF1" label leads to exactly the same download as "View PDF".
                    details.downloadPdf(
                        System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + details.mid,
                        details.mid!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1],
                        "download_pdf",
                        details.pdfProgress
                    )

                } else {

                    // Only an empty "status" preference takes the handoff path below. Any other
                    // stored value goes to details.fetchPaymentType instead.
                    if (details.prefHelper
                            .getString(details, "status") == ""
                    ) {

                        // The purchase URL uses the same system property, but with its own default
                        // base and the redirect script path appended.
                        details.prefHelper
                            .putString(
                                details,
                                "PDR_STORE_BUY_url",
                                System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/pgRedirect_app.php"
                            )

                        details.prefHelper
                            .putString(
                                details,
                                "PDR_STORE_BUY_product_id",
                                details.product_id
                            )

                        details.prefHelper
                            .putString(details, "PDR_STORE_BUY", "yes")

                        details.prefHelper
                            .putString(details, "view_pdf", "yes")

                        // amount set
                        details.prefHelper
                            .putString(
                                details,
                                "PDR_STORE_BUY_amount",
                                "" + details.mAmount,
                            )
                        // The discounted amount comes from price, while the amount above comes
                        // from mAmount. Prefixing "" turns each value into a string, so a null
                        // would be stored as "null".
                        details.prefHelper
                            .putString(
                                details,
                                "PDR_STORE_BUY_dis_amount",
                                "" + details.price
                            )

                        details.prefHelper
                            .putString(
                                details,
                                "PDR_STORE_BUY_title",
                                "" + details.pdf_title
                            )

                        // The handoff ends by setting account_click to "no" and raising the
                        // PDR_STORE_BUY and view_pdf flags above to "yes".
                        details.prefHelper
                            .putString(details, "account_click", "no")

                        // MainActivity is opened only after all the purchase keys are written.
                        // details is not finished, so it stays on the back stack.
                        val intent = Intent(details, MainActivity::class.java)
                        details.startActivity(intent)

                    } else {
                        details.fetchPaymentType(details)
                    }

                }

            }

            // Action 3 is the second buy/view button. It downloads only on the label "View PDF2",
            // using sample_file, the tag "download_pdf1" and sampleFileProgress, and otherwise
            // runs the same handoff as action 2.
            3 -> {

                if (!AppUtils.isNetworkAvailable(details)) {
                    AppUtils.showToast(
                        details, details.resources.getString(PdfStringIds.no_network_pdf)
                    )
                } else if (details.txtBuyBook1.text.toString() == "View PDF2") {

                    // The same index-1 segment rule applies, so sample_file needs at least one
                    // "/".
                    details.downloadPdf(
                        System.getProperty("pdfstore.api.base", "https://www.store.example/pdf_store/") + "admin/" + details.sample_file,
                        details.sample_file!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1],
                        "download_pdf1",
                        details.sampleFileProgress
                    )

                } else {

                    // This branch writes the same keys and values as action 2, so both buttons
                    // hand MainActivity the same product, amounts and title.
                    if (details.prefHelper
                            .getString(details, "status") == ""
                    ) {

                        details.prefHelper
                            .putString(
                                details,
                                "PDR_STORE_BUY_url",
                                System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/pgRedirect_app.php"
                            )

                        details.prefHelper
                            .putString(
                                details,
                                "PDR_STORE_BUY_product_id",
                                details.product_id
                            )

                        details.prefHelper
                            .putString(details, "PDR_STORE_BUY", "yes")

                        details.prefHelper
                            .putString(details, "view_pdf", "yes")

                        // amount set
                        details.prefHelper
                            .putString(
                                details,
                                "PDR_STORE_BUY_amount",
                                "" + details.mAmount,
                            )
                        details.prefHelper
                            .putString(
                                details,
                                "PDR_STORE_BUY_dis_amount",
                                "" + details.price
                            )

                        details.prefHelper
                            .putString(
                                details,
                                "PDR_STORE_BUY_title",
                                "" + details.pdf_title
                            )

                        details.prefHelper
                            .putString(details, "account_click", "no")

                        val intent = Intent(details, MainActivity::class.java)
                        details.startActivity(intent)

                    } else {
                        details.fetchPaymentType(details)
                    }

                }

            }

            else -> {
                // Any action outside 0 to 3 only dismisses loadingDialog, without a network check.
                details.loadingDialog.dismiss()
            }
        }
    }
}
