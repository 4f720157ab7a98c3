/*
 * Shows a list of PDF products in a RecyclerView, where a null entry in the item list is drawn as
 * a loading row and any other entry as a product card. Binding a card reads its map fields, builds
 * the price text and loads the cover with Glide. It then checks the comma-separated
 * "purchased_book" preference to decide between owned, free and buy-button layouts, and in "mypdf"
 * lists it also adds the item's id to that preference. The adapter also starts a background PDF
 * download behind a blocking progress dialog, and opens the payment web view with the posted
 * details.
 */
package app.payment2

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.LayoutIds
import app.payment.LoadMoreListener
import app.payment.MessageHandler
import app.payment.PdfDownloadThread
import app.payment.PdfDrawableIds
import app.payment.PdfStringIds
import app.payment.ResultListener
import app.payment.ViewIds
import brinoria.pdf.store.library.Payment_Webview
import prefs.PrefsHelper
import utils.AppUtils
import java.util.regex.Pattern

class PdfProductAdapter(
    context: FragmentActivity,
    data: ArrayList<HashMap<String, String>?>?,
    list: RecyclerView,
    val listType: String?,
    val callback: ResultListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items: ArrayList<HashMap<String, String>?>? = data
    @JvmField
    var store: LoadMoreListener? = null
    @JvmField
    var loading = false
    @JvmField
    var lastIndex = 0
    @JvmField
    var mode = 0
    @JvmField
    val activity: Activity = context
    val hostActivity: Activity = context
    @JvmField
    val prefs: PrefsHelper = PrefsHelper(1)

    @JvmField
    var dialog: Dialog? = null

    /**
     * Attaches the endless-scroll listener once, at construction. The cast accepts null, but a
     * RecyclerView with a layout manager that is not a LinearLayoutManager throws
     * ClassCastException here.
     */
    init {

        val linearLayoutManager =
            list.layoutManager as LinearLayoutManager?
        list.addOnScrollListener(EndlessScrollListener(this, linearLayoutManager))
    }

    /**
     * Shows a progress dialog that neither the back key nor an outside touch can dismiss, then
     * runs the download on a separate thread. Closing the dialog is left to the handler, which
     * receives it.
     */
    fun downloadFile(
        fileurl1: String,
        filename1: String,
        pdf: String?,
        mt_id: String?
    ) {

        val dialog = ProgressDialog(activity)
        dialog.setMessage(activity.resources.getString(PdfStringIds.loading_page_pdf))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // The same one-element array is handed to both the thread and the handler, so a path
        // written into its slot by one is visible to the other.
        val filePath = arrayOf("")
        val downloadThread = PdfDownloadThread(
            this,
            pdf,
            filename1,
            filePath,
            fileurl1,
            mt_id,
            MessageHandler(filePath, this, dialog, Looper.myLooper()!!)
        )

        downloadThread.start()
    }

    /**
     * Opens Payment_Webview with the redirect URL, the raw post body and the product id as extras.
     */
    fun startPayment(
        postdetails: String,
        product_id: String
    ) {
        val i = Intent(activity, Payment_Webview::class.java)
        // The base URL comes from the "pdfstore.api.base" system property when it is set,
        // otherwise from the default given here.
        i.putExtra("url", System.getProperty("pdfstore.api.base", "https://store.example/pdf_store/") + "paytm/pgRedirect_app.php")
        i.putExtra("post", "$postdetails")
        i.putExtra("product_id", product_id)
        activity.startActivity(i)
    }

    /**
     * Both this and loadingViewType equal 1; onCreateViewHolder matches on progressViewType, and
     * product rows use 0.
     */
    val progressViewType = 1

    @JvmField
    val loadingViewType = 1

    override fun getItemCount(): Int {
        return if (items == null) 0 else items.size
    }

    /**
     * A null entry marks the loading row, so the list must contain null placeholders rather than
     * empty maps for it to appear.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items!![position]
        return if (item == null) progressViewType else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(activity).inflate(
                    LayoutIds.productview_layout_pdf,
                    parent,
                    false
                )

                PdfViewHolder(view)
            }

            progressViewType -> {
                val loadingView = LayoutInflater.from(activity)
                    .inflate(LayoutIds.progressbar_dialog_pdf, parent, false)
                val loadingViewHolder = ProgressViewHolder(loadingView)
                loadingViewHolder.progressBar = loadingView.findViewById(ViewIds.rotateloading)
                loadingViewHolder.messageText = loadingView.findViewById(ViewIds.rotateloading_txt)
                loadingViewHolder
            }

            else -> {
                val view = LayoutInflater.from(activity).inflate(
                    LayoutIds.productview_layout_pdf,
                    parent,
                    false
                )

                PdfViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(
        holder1: RecyclerView.ViewHolder,
        position: Int
    ) {

        if (holder1 is PdfViewHolder) {
            val adapter = this
            val index = position
            val defaultType = 0

            val discount: String
            // Example: amount "250" and discount_amount "199" give "<strike>₹ 250</strike> - <b>₹
            // 199</b>". Amount "0" instead shows the item's free_text in bold.
            if ((adapter.items!![index] as HashMap<*, *>)["amount"] == "0") {
                discount = "<b>" + (adapter.items!![index] as HashMap<*, *>)["free_text"]
            } else {
                discount = "<strike>\u20B9 " +
                    (adapter.items!![index] as HashMap<*, *>)["amount"] +
                    "</strike>" +
                    " - " +
                    "<b>\u20B9 " +
                    (adapter.items!![index] as HashMap<*, *>)["discount_amount"] +
                    "</b>"
            }

            holder1.titleText.setText(
                (adapter.items!![index] as HashMap<*, *>)["title"].toString() + ""
            )
            holder1.priceText.setText(Html.fromHtml(discount))
            holder1.pagesText.setText(
                "Pages " + (adapter.items!![index] as HashMap<*, *>)["pages"] + ""
            )
            com.bumptech.glide.Glide.with(adapter.activity as android.content.Context)
                .`as`(Drawable::class.java)
                .load((adapter.items!![index] as HashMap<*, *>)["image_url"])
                .placeholder(PdfDrawableIds.pdf_store_empty_pdf)
                .error(PdfDrawableIds.pdf_store_empty_pdf)
                .skipMemoryCache(false)
                .into(holder1.imageView)
            // Each clickable view passes a distinct type code (0 to 4) to the shared click
            // listener, along with the row index.
            holder1.imageView.setOnClickListener(PdfItemClickListener(adapter, index, defaultType))

            holder1.previewButton.setOnClickListener(PdfItemClickListener(adapter, index, 1))

            holder1.sampleButton.setOnClickListener(PdfItemClickListener(adapter, index, 2))
            holder1.sample2Button.setOnClickListener(PdfItemClickListener(adapter, index, 3))

            // ids of books already bought, stored comma-separated
            val str = adapter.prefs.getString(adapter.activity, "purchased_book")
                .split(Pattern.compile(","))
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

            // An empty spdf_filename1 means only one sample exists, so the second sample button is
            // hidden and the first loses its number suffix.
            if ((adapter.items!![index] as HashMap<*, *>)["spdf_filename1"].toString() == "") {
                holder1.sample2Button.visibility = View.GONE
                holder1.sampleButton.text = "View Sample"
            } else {
                holder1.sample2Button.visibility = View.VISIBLE
                holder1.sampleButton.text = "View Sample1"
                holder1.sample2Button.text = "View Sample2"
            }

            // Example: with the preference "12,40" and item id "40", indexOf returns 1, so the
            // item is treated as owned. An id that is not in the list gives -1 and moves on to the
            // later branches.
            if (ArrayList(listOf(*str)).indexOf(
                    (adapter.items!![index] as HashMap<*, *>)["id"].toString()
                ) > -1
            ) {
                if ((adapter.items!![index] as HashMap<*, *>)["filename1"].toString() == "") {
                    holder1.pdf2Button.visibility = View.GONE

                    holder1.pdfButton.text = "View PDF"
                } else {
                    holder1.pdfButton.text = "View PDF1"
                    holder1.pdf2Button.text = "View PDF2"
                    holder1.pdf2Button.visibility = View.VISIBLE
                }

                // Owned items show only the PDF buttons, so both sample buttons are hidden even if
                // the block above made one visible.
                holder1.sampleButton.visibility = View.GONE
                holder1.sample2Button.visibility = View.GONE

                println(
                    "split string : " + ArrayList(listOf(*str)).indexOf(
                        (adapter.items!![index] as HashMap<*, *>)["id"].toString()
                    )
                )

            } else if (adapter.listType == "mypdf") {
                // In a "mypdf" list, every bound item is recorded as purchased. On later binds its
                // id is found by the check above, so this branch adds each id only once while that
                // preference entry stays in place.
                if (adapter.prefs.getString(adapter.activity, "purchased_book") == "") {
                    adapter.prefs.putString(
                        adapter.activity,
                        "purchased_book",
                        (adapter.items!![index] as HashMap<*, *>)["id"].toString() + ""
                    )
                } else {
                    adapter.prefs.putString(
                        adapter.activity,
                        "purchased_book",
                        adapter.prefs.getString(adapter.activity, "purchased_book") +
                            "," +
                            (adapter.items!![index] as HashMap<*, *>)["id"].toString() +
                            ""
                    )
                }

                if ((adapter.items!![index] as HashMap<*, *>)["filename1"].toString() == "") {
                    holder1.pdf2Button.visibility = View.GONE
                    holder1.pdfButton.text = "View PDF"
                } else {
                    holder1.pdfButton.text = "View PDF1"
                    holder1.pdf2Button.text = "View PDF2"
                    holder1.pdf2Button.visibility = View.VISIBLE
                }

                holder1.sampleButton.visibility = View.GONE
                holder1.sample2Button.visibility = View.GONE
            } else if ((adapter.items!![index] as HashMap<*, *>)["amount"] == "0") {
                if ((adapter.items!![index] as HashMap<*, *>)["filename1"].toString() == "") {
                    holder1.pdf2Button.visibility = View.GONE
                    holder1.pdfButton.text = "View PDF"
                } else {
                    holder1.pdfButton.text = "View PDF1"
                    holder1.pdf2Button.text = "View PDF2"
                    holder1.pdf2Button.visibility = View.VISIBLE
                }
                holder1.sampleButton.visibility = View.GONE
                holder1.sample2Button.visibility = View.GONE
            } else {

                // Unpurchased, non-free items reuse pdfButton as the buy button and keep the first
                // sample button visible; sample2Button keeps whatever visibility the
                // spdf_filename1 check gave it.
                holder1.pdfButton.text = "Buy PDF"
                holder1.pdf2Button.visibility = View.GONE
                holder1.sampleButton.visibility = View.VISIBLE
            }

            holder1.detailButton.setOnClickListener(PdfItemClickListener(adapter, index, 4))

            // The PDF buttons get the second listener type, which also receives the holder, and
            // are told apart by 0 and 1.
            holder1.pdfButton.setOnClickListener(PdfItemClickListener2(adapter, holder1, index, defaultType))
            holder1.pdf2Button.setOnClickListener(PdfItemClickListener2(adapter, holder1, index, 1))

        } else if (holder1 is ProgressViewHolder) {
            // The loading row shows the spinner when a network is available, and otherwise swaps
            // it for the message text.
            if (AppUtils.isNetworkAvailable(activity)) {
                holder1.messageText!!.visibility = View.GONE
                holder1.progressBar!!.visibility = View.VISIBLE
            } else {
                holder1.messageText!!.visibility = View.VISIBLE
                holder1.progressBar!!.visibility = View.GONE
            }
        }
    }
}
