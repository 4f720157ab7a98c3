/*
 * Handles the clicks on one row of a product list, reading that row's fields from
 * `owner.items[position]` as a map. The mode picks one of five actions: open the image in a
 * zoomable dialog, start `WebDetails` with the product fields as string extras, download a sample
 * PDF through `owner.downloadFile`, or share a purchase link. Sample URLs are built from the
 * `pdfstore.api.base` system property (with a default) plus "admin/" and the stored file path.
 * When sharing online, a Firebase short dynamic link is built, and the share chooser opens only
 * after that async call succeeds; offline, the plain link is shared at once.
 */
package app.payment2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import app.delegate.Util
import app.payment.LayoutIds
import app.payment.PdfDrawableIds
import app.payment.PdfStringIds
import app.payment.ViewIds
import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dialog.AppUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import brinoria.diya_library.activity.FailableDispatcher
import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.imageslider.TouchImageView

/**
 * Click listener for the item at [position] of a [PdfProductAdapter].
 *
 * [kind] selects the action:
 *  0 = show the item image in a full screen dialog, 1 = open [WebDetails],
 *  2 = download the first available sample, 3 = download the second sample,
 *  any other value = share the item link.
 */
class PdfItemClickListener(
    val owner: PdfProductAdapter,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Every branch reads the row with `!!`, so a null list or a null entry throws before any
     * action.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = owner.activity
                // `toString()` on a missing key yields the text "null", which Glide then treats as
                // the image address.
                val imgUrl = owner.items!![position]!!["image_url"].toString()
                val imageD =
                    Dialog(activity!!, android.R.style.Theme_Translucent_NoTitleBar)
                val imageView: TouchImageView
                imageD.requestWindowFeature(Window.FEATURE_NO_TITLE)
                imageD.setContentView(LayoutIds.image_view_dialog_pdf)
                imageView = imageD.findViewById<TouchImageView>(ViewIds.image) as TouchImageView
                // The logo is both the placeholder and the error image, so a failed load still
                // shows something. `skipMemoryCache(false)` keeps Glide's memory cache in use.
                Glide.with(activity).load(imgUrl).placeholder(
                    PdfDrawableIds.brinoria_logo_pdf
                ).error(PdfDrawableIds.brinoria_logo_pdf).skipMemoryCache(
                    false
                ).into(imageView)
                imageD.show()
            }
            1 -> {
                val list = owner.items
                val context: Context = owner.activity
                // The "view_pdf" flag is written before `WebDetails` starts.
                owner.prefs.putString(context, "view_pdf", "yes")
                var getdetails = ""
                try {
                    val payment = URLEncoder.encode("payment", "UTF-8")
                    val id = URLEncoder.encode("" + list!![position]!!["id"], "UTF-8")
                    // For id 42 this gives "action=payment&productid=42". If encoding throws,
                    // `getdetails` stays "".
                    getdetails = "action=" + payment + "&productid=" + id
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                var sampleurl = ""
                // A file path "pdfs/s1.pdf" becomes base + "admin/pdfs/s1.pdf". An empty path
                // leaves the sample URL empty, so `WebDetails` gets "" for that sample.
                if (list!![position]!!["spdf_filename"].toString() != "") {
                    sampleurl = System.getProperty("pdfstore.api.base", "https://www.pdfstore.example/pdf_store/") + "admin/" + list!![position]!!["spdf_filename"].toString()
                }

                var sampleurl1 = ""
                if (list!![position]!!["spdf_filename1"].toString() != "") {
                    sampleurl1 = System.getProperty("pdfstore.api.base", "https://www.pdfstore.example/pdf_store/") + "admin/" + list!![position]!!["spdf_filename1"].toString()
                }

                val i = Intent(context, WebDetails::class.java)
                // Each extra is built as "" + value, so `WebDetails` always receives a String, and
                // a missing key arrives as "null".
                i.putExtra("details", "" + list!![position]!!["description"])
                i.putExtra("postdetails", "" + getdetails)
                i.putExtra("sample1", "$sampleurl")
                i.putExtra("sample2", "$sampleurl1")
                i.putExtra(
                    "title",
                    "" + list!![position]!!["title"]
                )
                i.putExtra(
                    "product_id",
                    "" + list!![position]!!["id"]
                )
                i.putExtra(
                    "filename",
                    "" + list!![position]!!["filename"]
                )
                i.putExtra(
                    "filename1",
                    "" + list!![position]!!["filename1"]
                )
                i.putExtra(
                    "filename_size",
                    "" + list!![position]!!["filename_size"]
                )
                i.putExtra(
                    "spdf_filename_size",
                    "" + list!![position]!!["spdf_filename_size"]
                )
                i.putExtra(
                    "filename1_size",
                    "" + list!![position]!!["filename1_size"]
                )
                i.putExtra(
                    "spdf_filename1_size",
                    "" + list!![position]!!["spdf_filename1_size"]
                )
                i.putExtra(
                    "amount",
                    "" + list!![position]!!["amount"]
                )
                i.putExtra(
                    "discount_amount",
                    "" + list!![position]!!["discount_amount"]
                )
                context.startActivity(i)
            }
            // Without a network, only a message is shown and nothing is downloaded.
            2 -> if (!AppUtils.isNetworkAvailable(owner.activity)) {
                AppUtils.showMessage(
                    owner.activity,
                    owner.activity.resources.getString(PdfStringIds.no_network_pdf)
                )
            } else {

                // The first sample is preferred. The second sample is downloaded only when the
                // first path is empty. The tag "sample_pdf" or "sample_pdf1" tells the two
                // downloads apart.
                if (owner.items!![position]!!["spdf_filename"].toString() != "") {
                    val url =
                        System.getProperty("pdfstore.api.base", "https://www.pdfstore.example/pdf_store/") + "admin/" +
                            owner.items!![position]!!["spdf_filename"].toString()
                    val fileName =
                        owner.items!![position]!!["spdf_filename"].toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    owner.downloadFile(
                        url, fileName[1], "sample_pdf",
                        owner.items!![position]!!["spdf_filename_size"].toString()
                    )
                } else {
                    if (owner.items!![position]!!["spdf_filename1"].toString() != "") {
                        val url =
                            System.getProperty("pdfstore.api.base", "https://www.pdfstore.example/pdf_store/") + "admin/" +
                                owner.items!![position]!!["spdf_filename1"].toString()
                        val fileName =
                            owner.items!![position]!!["spdf_filename1"].toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        owner.downloadFile(
                            url, fileName[1], "sample_pdf1",
                            owner.items!![position]!!["spdf_filename1_size"].toString()
                        )
                    }
                }
            }
            // This branch only ever downloads the second sample. If that path is empty, the click
            // does nothing.
            3 -> if (!AppUtils.isNetworkAvailable(owner.activity)) {
                AppUtils.showMessage(
                    owner.activity,
                    owner.activity.resources.getString(PdfStringIds.no_network_pdf)
                )
            } else {
                if (owner.items!![position]!!["spdf_filename1"].toString() != "") {
                    val url =
                        System.getProperty("pdfstore.api.base", "https://www.pdfstore.example/pdf_store/") + "admin/" +
                            owner.items!![position]!!["spdf_filename1"].toString()
                    val fileName =
                        owner.items!![position]!!["spdf_filename1"].toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    owner.downloadFile(
                        url, fileName[1], "sample_pdf1",
                        owner.items!![position]!!["spdf_filename1_size"].toString()
                    )
                }
            }
            else -> {
                // `trimIndent` drops the blank first and last lines and the five-space indent.
                // "Tom & Jerry" gives "Click below link to purchase PDF Tom - Jerry" followed by
                // two newlines, so the link that comes next sits after a blank line.
                val strMessage = (
                    "\n" + "     " + "Click below link to purchase PDF " +
                        owner.items!![position]!!["title"].toString()
                            .replace("&", "-") +
                        "\n     \n     \n     "
                ).trimIndent()
                val url = owner.items!![position]!!["url"].toString()
                val itemid = owner.items!![position]!!["id"].toString()
                // The link has the form "<url>?c=<campaign>&id=<id>&close=1", with the campaign
                // read through `owner.prefs`.
                val link = url + "?c=" + owner.prefs.getString(
                    owner.activity, "campaign"
                ) + "&id=" + itemid + "&close=1"
                // Sharing uses `hostActivity`, while the other branches use `owner.activity`.
                val activity: Activity = owner.hostActivity
                if (AppUtils.isNetworkAvailable(activity)) {
                    val pdialog = AppUtils.createLoadingDialog(activity, "Sharing...", false)
                    pdialog.show()
                    val apn = AppUtils.getStringValue(activity, "apn_for_pdf_store")
                    val pageLink =
                        AppUtils.getStringValue(activity, "page_link_for_pdf_store")

                    // Percent-encode the link so it can be passed as the "link" query parameter
                    var longLink =  link.replace(":", "%3A");
                    longLink =  longLink.replace("/", "%2F");
                    longLink =  longLink.replace("?", "%3F");
                    longLink =  longLink.replace("&", "%26");
                    longLink =  longLink.replace("=", "%3D");

                    // Only ":", "/", "?", "&" and "=" are escaped, so "x?c=1" becomes "x%3Fc%3D1"
                    // inside the link parameter.
                    val dynamicLink =
                        "$pageLink?apn=$apn&link=$longLink"

                    println("---longLink : test 1 $longLink")
                    println("---longLink : test 2 $dynamicLink")
                    // The short link is built asynchronously. Passing `activity` scopes both
                    // listeners to that activity's lifecycle.
                    FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(
                        Uri.parse(dynamicLink)
                    ).buildShortDynamicLink().addOnCompleteListener(
                        activity
                    ) {
                            // The dialog closes on every completion. An unsuccessful task returns
                            // silently here, and failures also reach the `FailableDispatcher(6)`
                            // listener.
                            pdialog.dismiss()
                            if (!it.isSuccessful) return@addOnCompleteListener
                            val shortLink =
                                it.result.getShortLink()
                            val iSend =
                                Intent(Intent.ACTION_SEND)
                            iSend.type = "text/plain"
                            // The subject comes from the "pdfstore_lib_pref" file under
                            // "PDF_STORE_LIB_campaign", defaulting to "". It is read directly, not
                            // through `owner.prefs`.
                            iSend.putExtra(
                                Intent.EXTRA_SUBJECT, ""
                                    + activity.getSharedPreferences(
                                    "pdfstore_lib_pref",
                                    Context.MODE_PRIVATE
                                ).getString(
                                    "PDF_STORE_LIB_campaign",
                                    ""
                                )
                            )
                            // The body is the share header, a blank line, the purchase message and
                            // then the short link.
                            iSend.putExtra(
                                Intent.EXTRA_TEXT, (
                                        "\n" + "     " + AppUtils
                                            .getShareHeader(
                                                activity
                                            ) +
                                            "\n     \n     " + strMessage +
                                            shortLink +
                                            "\n     \n     \n     "
                                    ).trimIndent()
                            )
                            activity.startActivity(
                                Intent.createChooser(
                                    iSend,
                                    "Share Via"
                                )
                            )
                        }.addOnFailureListener(activity, FailableDispatcher(6))
                } else {
                    // Offline, the same share intent is built, but with the unshortened link.
                    val pref = activity.getSharedPreferences(
                        "pdfstore_lib_pref", Context.MODE_PRIVATE
                    )

                    val iSend =
                        Intent(Intent.ACTION_SEND)
                    iSend.type = "text/plain"
                    iSend.putExtra(
                        Intent.EXTRA_SUBJECT, "" + pref.getString("PDF_STORE_LIB_campaign", "")
                    )
                    iSend.putExtra(
                        Intent.EXTRA_TEXT, (
                                "\n     " + AppUtils.getShareHeader(
                                    activity
                                ) +
                                    "\n     \n     " + strMessage + link +
                                    "\n     \n     \n     "
                            ).trimIndent()
                    )

                    activity.startActivity(
                        Intent.createChooser(
                            iSend,
                            "Share Via"
                        )
                    )

                }
            }
        }
    }
}
