/*
 * Collects the matrimony module's shared helpers in one singleton: server URL strings, the
 * payment-option dialog and its UPI result handling, local SQLite writes for notifications and
 * default search filters, image copying and compression, locale switching, and small dialog, toast
 * and intent helpers. Payment_dialog builds an option list and an all-false Boolean selection list
 * of the same length. Payment_Adapter writes the selection into that list and
 * paymentDialogChooseClick reads it. paymentDialogChooseClick saves the plan id and amount to
 * preferences, and upiPaymentDataOperation reads them back to pass an encoded result to
 * Mat_Payment_Second. Mutable object fields such as mProgress, img_utils, lang_code and the URL
 * strings are shared, so every caller sees the last value written. The notification and filter
 * helpers all open the same private database named "matrimony".
 */
package brinoria.matrimony_lib

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.cardview.widget.CardView

import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.FirebaseAnalytics

import lm.ToastHelper

import brinoria.matrimony_lib.Activity.CursorUtils
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity
import brinoria.matrimony_lib.Activity.Mat_Payment_Second
import brinoria.matrimony_lib.imageview.Mat_ImageLoadingUtils

import org.json.JSONException
import org.json.JSONObject

import androidx.webkit.WebSettingsCompat

import androidx.webkit.WebViewFeature

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Mat_Utils {
    /**
     * Assigned inside imageCompress before it is used there. Reading it before any imageCompress
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var img_utils: Mat_ImageLoadingUtils
    /**
     * Holds the dialog most recently built by mProgress(). Each call replaces it, so only the
     * latest dialog is reachable here.
     */
    var mProgress: ProgressDialog? = null
    /**
     * Nothing in this object assigns it, so a read before some other assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var msg_content: String

    /**
     * link_data_get downloads this file line by line and shows one '#'-separated part per line in
     * the user's language.
     */
    var URL_ERROR = "https://files.example/notices/warning_msg.html"
    /**
     * Refreshed from the "mat_lang" preference on every setLocale call, whatever language
     * setLocale is given.
     */
    var lang_code: String? = ""
    var email_feedback = "feedback@company.example"
    var feed_back = "https://www.company.example/apps/"

    var Jathagam = "https://portal.example/telugu/"

    var BASE_URL = "https://portal.example/telugu/admin/api/"
    var MASTER_URL = "https://portal.example/telugu/admin/api/"
    var Payment_URL = "https://portal.example/telugu/"
        // The system property "matrimony.payment_url", when set, takes its place (as "matrimony.base_url" does for the API).
        get() = System.getProperty("matrimony.payment_url") ?: field
    /**
     * These strings are concatenated once, when the object is initialised. Assigning BASE_URL
     * later does not change URL_MAIN or Pament_URL.
     */
    var URL_MAIN = "$BASE_URL" + "mapi_v3.php"
    /**
     * Ends in "uid=", so callers append the user id directly.
     */
    var Pament_URL = BASE_URL + "payhistory.php?uid="
    /**
     * These page addresses end in "?" so that callers can append query parameters without adding a
     * separator.
     */
    var URL_TC = "https://portal.example/telugu/tc_matrimoney.php?"
    var URL_FQA = "https://portal.example/telugu/faq_matrimoney.php?"
    var URL_SECURE = "https://portal.example/telugu/secure_matrimony.php?"
    var URL_ABOUT = "https://portal.example/telugu/about_matrimoney.php?"
    var URL_EARN = "https://portal.example/telugu/referral/1/?userid="
    var URL_BANK = "https://portal.example/telugu/bank_account_details.php?"
    var URL_IMPOTANT = "https://portal.example/telugu/important_notice.php?"
    var URL_FRAN = "https://portal.example/telugu/Franchise.html"

    /**
     * Turns a payment outcome into a form-encoded body (TXNAMOUNT, ORDERID, TXNID, blank date and
     * bank fields, PAYMENTMODE and STATUS) and opens Mat_Payment_Second with it, along with link
     * and what. upiPaymentDataOperation is its only caller in this object. It passes "TXN_SUCCESS"
     * or "TXN_FAILURE" as response, the saved amount as extra, and the transaction id parsed from
     * the UPI reply.
     */
    private fun Send_Transaction_Details(
        context: Context,
        response: String?,
        response_order_id: String?,
        planId: String?,
        extra: String?,
        webView: WebView?,
        pref: Mat_SharedPreference,
        link: String?,
        txnId: String?,
        what: String?
    ) {


        // response must be non-null; the !! throws NullPointerException otherwise. A success reply
        // arrives here as "TXN_SUCCESS".
        var status: String = response!!
        val send_amount = extra
        val order_id = response_order_id
        var data: String? = null
        try {
            // Each value is URL-encoded so that a '&' or '=' inside it cannot split the form. A
            // null amount, order id or transaction id makes URLEncoder throw NullPointerException,
            // which this catch does not cover.
            data = "TXNAMOUNT=" + URLEncoder.encode(send_amount, "UTF-8") +
                    "&ORDERID=" + URLEncoder.encode(order_id, "UTF-8") +
                    "&TXNID=" + URLEncoder.encode(txnId, "UTF-8") +
                    "&TXNDATE=" + URLEncoder.encode("", "UTF-8") +
                    "&BANKTXNID=" + URLEncoder.encode("", "UTF-8") +
                    "&BANKNAME=" + URLEncoder.encode("", "UTF-8") +
                    "&PAYMENTMODE=" + URLEncoder.encode("NM_UPI", "UTF-8") +
                    "&STATUS=" + URLEncoder.encode(status, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            // If this branch ran, data would stay null and the extra below would carry the text
            // "null".
            e.printStackTrace()
        }

        val `in` = Intent(context, Mat_Payment_Second::class.java)
        // Prefixing "" turns a null into the string "null", so all three extras are always
        // non-null strings.
        `in`.putExtra("link", "" + link)
        `in`.putExtra("data", "" + data)
        `in`.putExtra("what", "" + what)
        context.startActivity(`in`)
    }

    /**
     * Acts on the payment option the user ticked. With none ticked it asks for a choice, and
     * offline it shows the internet toast. Otherwise it saves the plan id and amount under
     * EMPLOYER_PLAN_ID and EMPLOYER_PLAN_AMOUND before launching anything. check_list and listApp
     * must match index for index, as Payment_dialog builds them. App launches use request code
     * 10001, so the result returns to the given activity's onActivityResult.
     */
    @JvmStatic
    fun paymentDialogChooseClick(
        check_list: MutableList<Boolean>,
        context: Activity,
        pref: Mat_SharedPreference,
        planId: String?,
        extra: String,
        listApp: MutableList<String>,
        intent: Intent,
        pm: PackageManager,
        confirm: Dialog,
        link: String,
        what: String,
        view: View?
    ) {
        if (check_list.contains(true)) {
            if (isNetworkAvailable(context)) {
                // Payment_Adapter.selectItem leaves at most one entry true, so only one option is
                // acted on. The package branch does not break, but no later entry can be true.
                for (i in check_list.indices) {
                    if (check_list[i]) {

                        // upiPaymentDataOperation reads these two keys back to build the
                        // transaction record after the UPI app returns.
                        pref.putString(context, "EMPLOYER_PLAN_ID", planId)
                        pref.putString(context, "EMPLOYER_PLAN_AMOUND", extra)

                        // There are three kinds of entries. "UPI Pay" opens the system chooser. A
                        // package name (it has a dot, which no label has) targets that app directly. Any other
                        // label opens Mat_Payment_Second with the link and empty data.
                        if (listApp[i].equals("UPI Pay", false)) {
                            try {

                                val chooser = Intent.createChooser(intent, "Pay with")

                                // resolveActivity is null when nothing can handle the chooser. In
                                // that case only the toast shows, and the dialog still closes
                                // below.
                                if (chooser.resolveActivity(pm) != null) {
                                    context.startActivityForResult(chooser, 10001)
                                    confirm.dismiss()
                                } else {
                                    ToastHelper.makeToastWithDuration(
                                        0,
                                        context,
                                        "No UPI app found, please install one to continue"
                                    ).show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Runs after success, after a missing app and after a thrown exception
                            // alike, so this branch always closes the dialog.
                            confirm.dismiss()
                            break
                        } else if (listApp[i].contains('.')) {
                            // setPackage changes the caller's Intent itself, so any later use of
                            // the same Intent stays bound to this package.
                            intent.setPackage(listApp[i])
                            try {
                                context.startActivityForResult(
                                    intent,
                                    10001
                                )

                            } catch (e: Exception) {
                                // Reached when the chosen package cannot take the payment intent,
                                // for example when it has no matching activity.
                                ToastHelper.makeToastWithDuration(
                                    0,
                                    context,
                                    "Please verify, if account added / registered in that app"
                                ).show()
                                e.printStackTrace()
                            }
                            confirm.dismiss()
                        } else {
                            val `in` = Intent(context, Mat_Payment_Second::class.java)
                            `in`.putExtra("link", link)
                            `in`.putExtra("data", "")
                            `in`.putExtra("what", what)
                            context.startActivity(`in`)
                            // The web-based options start Mat_Payment_Second with startActivity,
                            // not startActivityForResult, so nothing comes back with request code
                            // 10001.
                            confirm.dismiss()
                            break
                        }
                    }
                }
            } else {
                ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
            }
        } else {
            ToastHelper.makeToastWithDuration(
                0,
                context,
                "Select any Payment Option"
            ).show()
        }
    }

    /**
     * Shows url full-screen in a Dialog that uses the shared web layout, and hides the loader view
     * once a page finishes. Outside bank-account pages, a long press goes to privacyLongClick,
     * which returns true and so consumes it. The WebView's own long-press handling then never
     * runs.
     */
    fun loadUrlInWebViewprivacy(url: String, context: Context) {
        lateinit var loader: View
        val confirm = Dialog(context, R.style.Mat_AppTheme)
        confirm.setContentView(R.layout.mat_common_web)
        val web = confirm.findViewById<WebView>(R.id.common_web)
        loader = confirm.findViewById(R.id.center_avi_lay)
        web.settings.javaScriptEnabled = true
        if (!url.contains("bank_account_details")) {
            web.setOnLongClickListener { privacyLongClick(it) }
        }
        // Loading starts before the client is set. Both happen on the calling thread, and the load
        // callbacks arrive later on that thread, so onPageFinished still reaches the client
        // assigned below.
        web.loadUrl(url)
        val webSettings = web.settings
        webSettings.javaScriptEnabled = true
        // Applies dark or light page rendering to match the device's night mode.
        web_settings(web, context)
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // onPageFinished can fire again for each page navigated inside the dialog. Hiding
                // an already-hidden view changes nothing.
                loader.visibility = View.GONE
            }
        }
        confirm.show()
    }

    /**
     * Same dialog as loadUrlInWebViewprivacy, except that long presses go to infranchiesLongClick,
     * which also consumes them.
     */
    fun loadUrlInfranchies(url: String, context: Context) {
        lateinit var loader: View
        val confirm = Dialog(context, R.style.Mat_AppTheme)
        confirm.setContentView(R.layout.mat_common_web)
        val web = confirm.findViewById<WebView>(R.id.common_web)
        loader = confirm.findViewById(R.id.center_avi_lay)
        web.settings.javaScriptEnabled = true
        if (!url.contains("bank_account_details")) {
            web.setOnLongClickListener { infranchiesLongClick(it) }
        }
        web.loadUrl(url)
        val webSettings = web.settings
        webSettings.javaScriptEnabled = true
        web_settings(web, context)
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                loader.visibility = View.GONE
            }
        }
        confirm.show()
    }

    /**
     * Builds the full-screen translucent payment chooser. It sets header texts with the amount in
     * rupees, one list row per entry in list, and a fresh selection list that the adapter and the
     * PAY NOW listener share. order_id, TXN_ID and webView are accepted, but the dialog is built
     * only from the other arguments.
     */
    fun Payment_dialog(
        context: Activity,
        intent: Intent,
        planId: String?,
        amount: String,
        url: String,
        webView: WebView?,
        pref: Mat_SharedPreference,
        packageManager: PackageManager,
        list: MutableList<String>,
        order_id: String?,
        TXN_ID: String?,
        what: String
    ) {
        val confirm = Dialog(
            context,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        confirm.requestWindowFeature(Window.FEATURE_NO_TITLE)
        confirm.setContentView(R.layout.mat_payment_choose_dialog)

        // getWindow can be null, so the transparent background is set only when a window exists.
        if (confirm.window != null) {
            confirm.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val close = confirm.findViewById<ImageView>(R.id.close)
        close.setOnClickListener { paymentDialogDismiss(confirm, it) }
        val amount_txt = confirm.findViewById<TextView>(R.id.amount_txt)
        val planname = confirm.findViewById<TextView>(R.id.plan_name)
        val amount_txt_top = confirm.findViewById<TextView>(R.id.amount_txt_top)
        val payment_list = confirm.findViewById<ListView>(R.id.payment_list)
        amount_txt_top.text = "\u20b9$amount to Example Marriages"
        planname.text = "Choose a payment option"
        amount_txt.text = "PAY NOW \u20b9$amount"
        // One flag per option, index-aligned with list. Because every flag starts false, a tap on
        // PAY NOW before picking anything asks the user to choose.
        val check_list: MutableList<Boolean>
        check_list = ArrayList()
        for (i in list.indices) {
            check_list.add(i, false)
        }

        payment_list.adapter = Payment_Adapter(context, list, check_list, packageManager, what)

        // The cast holds because check_list was created as an ArrayList. The same list object goes
        // to the adapter and to this listener, so ticks made in the list are what the listener
        // sees.
        amount_txt.setOnClickListener(ShareClickListener(check_list as ArrayList<*>, context, pref, planId, amount, list, intent, packageManager, confirm, url, what))
        confirm.setCancelable(true)
        // Back can close the dialog, but a touch outside it cannot.
        confirm.setCanceledOnTouchOutside(false)
        confirm.show()
    }

    /**
     * Shows each payment option with an icon, a label and a tick. An entry containing a dot is
     * treated as a package name, and its installed app's icon and label are looked up. Any other
     * entry is shown as plain text and gets a built-in icon by prefix match. The tick follows
     * check_list, which selectItem rewrites on each tap.
     */
    class Payment_Adapter(
        var context: Context,
        var listApp: MutableList<String>,
        var check_list: MutableList<Boolean>,
        var pm: PackageManager,
        what: String?
    ) : BaseAdapter() {


        override fun getCount(): Int {
            return listApp.size
        }

        override fun getItem(position: Int): Any {
            return listApp[position]
        }

        override fun getItemId(position: Int): Long {
            // Every row reports id 0, so rows are told apart by position only.
            return 0
        }

        /**
         * The first inflation caches the row's views in a Payment_ViewHolder stored as the view's
         * tag. Recycled rows reuse it and skip the findViewById calls.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val mViewHolder: Payment_ViewHolder
            if (convertView == null) {
                mViewHolder = Payment_ViewHolder()

                view = LayoutInflater.from(context).inflate(R.layout.mat_payment_list_item, parent, false)
                mViewHolder.item_crd = view.findViewById(R.id.item_crd)
                mViewHolder.item_text = view.findViewById(R.id.item_text)
                mViewHolder.item_img = view.findViewById(R.id.item_img)
                mViewHolder.item_check = view.findViewById(R.id.item_check)

                view.tag = mViewHolder
            } else {
                mViewHolder = convertView.tag as Payment_ViewHolder
                view = convertView
            }

            // If the package is not installed, the exception is only logged, and the row keeps
            // whatever icon and label the inflated or recycled view already had.
            if (listApp[position].contains('.')) {
                try {
                    mViewHolder.item_img!!.setImageDrawable(context.packageManager.getApplicationIcon(listApp[position]))
                    mViewHolder.item_text!!.text = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            listApp[position],
                            PackageManager.GET_META_DATA
                        )
                    ) as String
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

            } else {
                // "Credit or …" and "Net Banking…" are matched by prefix. "UPI Pay" must match
                // exactly, since the false argument makes equals case-sensitive.
                if (listApp[position].startsWith("Credit or ")) {
                    mViewHolder.item_img!!.setImageResource(R.drawable.mat_ic_credit_card)
                }
                if (listApp[position].startsWith("Net Banking")) {
                    mViewHolder.item_img!!.setImageResource(R.drawable.mat_ic_money_transfer)
                }

                if (listApp[position].equals("UPI Pay", false)) {
                    mViewHolder.item_img!!.setImageResource(R.drawable.mat_ic_upi)
                }
                mViewHolder.item_text!!.text = listApp[position]

            }

            // The tick's visibility mirrors check_list. After selectItem, notifyDataSetChanged
            // rebinds the rows so the tick moves.
            if (check_list[position]) {
                mViewHolder.item_check!!.visibility = View.VISIBLE
            } else {
                mViewHolder.item_check!!.visibility = View.GONE
            }

            // The listener is set on every bind, so a recycled row captures the position it now
            // shows, not the one it was first inflated for.
            mViewHolder.item_crd!!.setOnClickListener { selectItem(this, position, it) }
            return view
        }

        companion object {
            // Marks only the tapped payment option as selected
            @JvmStatic
            fun selectItem(adapter: Payment_Adapter, position: Int, it: View) {
                for (i in adapter.check_list.indices) {
                    adapter.check_list[i] = false
                }
                adapter.check_list[position] = true
                // Rebinds the visible rows, so the old tick disappears and the new one shows
                // straight away.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Caches one row's views. The fields start null and are filled in getView the first time a row
     * is inflated.
     */
    class Payment_ViewHolder {
        var item_check: ImageView? = null
        var item_crd: CardView? = null
        var item_text: TextView? = null
        var item_img: ImageView? = null
    }

    /**
     * Reads the UPI app's reply, an '&'-separated list of key=value pairs in dataList[0], with
     * keys compared case-insensitively. A status of "success" sends TXN_SUCCESS. A segment without
     * '=' counts as a user cancel, and anything else counts as a failure; both send TXN_FAILURE to
     * Send_Transaction_Details with the saved amount. When offline, only the internet toast shows
     * and nothing is sent.
     */
    fun upiPaymentDataOperation(
        context: Context,
        dataList: java.util.ArrayList<String?>,
        pref: Mat_SharedPreference,
        webView: WebView,
        response_url: String,
        response_order_id: String,
        TXN_ID: String?,
        what: String
    ) {
        if (isNetworkAvailable(context)) {

            // An empty list throws IndexOutOfBoundsException. A null first entry becomes
            // "discard", which has no '=' and so is handled as a cancel.
            var data = dataList[0]
            var str: String? = data ?: "discard"
            val response = str!!
            var payment_cancel = ""
            var status = ""
            var approvalRefNo = ""
            var txnId = ""


            // For example, "txnId=ABC&Status=SUCCESS&txnRef=T1" gives status "success", txnId
            // "ABC" and approvalRefNo "T1". Keys not listed here are skipped.
            val equalStr: Array<String> = response.split("&".toRegex()).toTypedArray()
            for (s in equalStr) {
                val dataStr: Array<String> = s.split("=".toRegex()).toTypedArray()
                // A segment without '=' marks a cancel, but a "success" status still wins, because
                // success is checked first below.
                if (dataStr.size >= 2) {
                    if (dataStr[0].lowercase(Locale.getDefault()) == "Status".lowercase(Locale.getDefault())) {
                        status = dataStr[1].lowercase(Locale.getDefault())
                    } else if (dataStr[0].lowercase(Locale.getDefault()) == "ApprovalRefNo".lowercase(Locale.getDefault())
                        ||
                        dataStr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())
                    ) {
                        approvalRefNo = dataStr[1]
                    } else if (dataStr[0].lowercase(Locale.getDefault()) == "txnId".lowercase(Locale.getDefault())) {
                        txnId = dataStr[1]
                    }
                } else {
                    payment_cancel = "Payment cancelled by user."
                }
            }

            // These are the keys paymentDialogChooseClick saved before the UPI app was launched.
            val send_amount = pref.getString(context, "EMPLOYER_PLAN_AMOUND")
            val order_id = response_order_id
            val jobID = pref.getString(context, "EMPLOYER_PLAN_ID")
            if (status == "success") {
                ToastHelper.makeToastWithDuration(
                    0,
                    context,
                    "Transaction successful."
                ).show()
                // Upper-casing turns "success" into "SUCCESS", so the record reads "TXN_SUCCESS".
                status = status.uppercase(Locale.getDefault())
                Send_Transaction_Details(
                    context,
                    "TXN_" + status,
                    order_id,
                    jobID,
                    send_amount,
                    webView,
                    pref,
                    response_url,
                    txnId,
                    what
                )
            } else if ("Payment cancelled by user." == payment_cancel) {
                ToastHelper.makeToastWithDuration(
                    0,
                    context,
                    "Payment cancelled by user."
                ).show()
                // A cancel is reported to the server exactly like a failure; only the toast text
                // differs.
                Send_Transaction_Details(
                    context,
                    "TXN_FAILURE",
                    order_id,
                    jobID,
                    send_amount,
                    webView,
                    pref,
                    response_url,
                    txnId,
                    what
                )

            } else {
                // Covers any other status, such as "failure" or "submitted", or a reply with no
                // Status key at all.
                Send_Transaction_Details(
                    context,
                    "TXN_FAILURE",
                    order_id,
                    jobID,
                    send_amount,
                    webView,
                    pref,
                    response_url,
                    txnId,
                    what
                )
                ToastHelper.makeToastWithDuration(
                    0,
                    context,
                    "Transaction failed.Please try again"
                ).show()
            }
        } else {
            ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
        }
    }


    /******************************* SUPPORT METHODS **********************************/
    /**
     * Convert the camera image path in to bitmap, image compression using standard rotation
     * and aspect ratio calculations to the actual image dimension
     */
    private fun imageCompress(realPath: String?, context: Context) {
        // The resolved path is used for decoding and EXIF reading, while the result is written
        // back over realPath itself below.
        val filePath = getRealPathFromURI(realPath, context)
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile reads only the dimensions into options and
        // returns null. The real decode happens further down.
        options.inJustDecodeBounds = true
        var scaledBitmap = BitmapFactory.decodeFile(filePath, options)
        val actualHeight = options.outHeight
        val actualWidth = options.outWidth
        // A 3264×2448 image has ratio 1.333, above 0.75, so the target is 612×459. A 1200×2000
        // image has ratio 0.6, below 0.75, so the target is 489×816 (816/2000×1200 = 489.6,
        // truncated).
        val imgRatio = actualWidth.toFloat() / actualHeight.toFloat()
        val maxRatio = 612.toFloat() / 816.toFloat()
        var reqHeight: Int
        var reqWidth: Int
        // Resize our image according to our ImageView ratio beacuase some pic's are very huge size
        if (actualHeight > 816 || actualWidth > 612) {
            if (imgRatio < maxRatio) {
                reqWidth = (816f / actualHeight * actualWidth).toInt()
                reqHeight = 816
            } else if (imgRatio > maxRatio) {
                reqHeight = (612f / actualWidth * actualHeight).toInt()
                reqWidth = 612
            } else {
                reqHeight = 816
                reqWidth = 612
            }
        } else {
            // Images already within 612×816 keep their own size.
            reqHeight = actualHeight.toInt()
            reqWidth = actualWidth.toInt()
        }

        img_utils = Mat_ImageLoadingUtils(context)
        // Set the correct aspect ratio and load the image accuracy into bitmap to dispaly
        options.inSampleSize = img_utils.calculateInSampleSize(options, reqWidth, reqHeight)

        options.inJustDecodeBounds = false
        options.inDither = false
        options.inPurgeable = true
        options.inInputShareable = true
        options.inTempStorage = ByteArray(16 * 1024)
        try {
            // After this decode, options.outWidth and outHeight hold the sampled bitmap's size,
            // and the scale ratios below divide by it.
            scaledBitmap = BitmapFactory.decodeFile(filePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }

        var bmp: Bitmap? = null
        try {
            bmp = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        // The ratios map the sampled bitmap onto the target size. If the decode came back at
        // 816×612 for a 612×459 target, both ratios are 0.75.
        val ratioX = reqWidth / options.outWidth.toFloat()
        val ratioY = reqHeight / options.outHeight.toFloat()
        val middleX = reqWidth / 2.0f
        val middleY = reqHeight / 2.0f
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(bmp!!)
        canvas.setMatrix(scaleMatrix)
        // The bitmap is drawn centred on the canvas, and the matrix scales about that same centre,
        // so the image fills reqWidth×reqHeight.
        canvas.drawBitmap(
            scaledBitmap,
            middleX - scaledBitmap.width / 2,
            middleY - scaledBitmap.height / 2,
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        // check the rotation of the image and display it properly
        try {
            // EXIF orientations 3, 6 and 8 are the rotate-180, rotate-90 and rotate-270 codes. Any
            // other value, including 0 when the tag is missing, leaves the identity matrix.
            val exif = ExifInterface(filePath!!)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, 0
            )
            val matrix = Matrix()
            when (orientation) {
                3 -> matrix.postRotate(180f)
                6 -> matrix.postRotate(90f)
                8 -> matrix.postRotate(270f)
            }
            // A 90 or 270 degree rotation swaps the bitmap's width and height.
            bmp = Bitmap.createBitmap(
                bmp!!, 0, 0, bmp.width, bmp.height,
                matrix, true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var out: FileOutputStream? = null
        //Write the bitmap in to webp format using file path to save in device
        try {
            // Overwrites the file at realPath as WEBP at quality 100, whatever its original
            // format. Only FileNotFoundException is caught here; the finally block still closes
            // the stream.
            out = FileOutputStream(realPath!!)
            bmp!!.compress(Bitmap.CompressFormat.WEBP, 100, out)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
    }


    /**
     * Re-applies the saved "mat_lang" preference. "ta" and "te" select those locales, and "en"
     * passes an empty language. Any other or missing value, or a null context, leaves the locale
     * unchanged.
     */
    @JvmStatic
    fun local_lang(context: Context?) {
        val pref = Mat_SharedPreference()
        if (context != null) {
            if (pref.getString(context, "mat_lang") == "ta") {
                setLocale(context, "ta")
            } else if (pref.getString(context, "mat_lang") == "te") {
                setLocale(context, "te")
            } else if (pref.getString(context, "mat_lang") == "en") {
                // An empty language gives the root locale, so resources fall back to their
                // unqualified defaults.
                setLocale(context, "")
            }
        }
    }

    /**
     * Saves one notification payload as a row of mat_notification. It first creates the table and
     * adds the later columns, each behind its own preference flag so that each ALTER runs once per
     * install. The guards assume an unset key reads as an empty string. Each flag is written
     * before its ALTER, so an ALTER that throws is not retried on the next call.
     */
    @JvmStatic
    fun mat_noti_save(data: JSONObject, context: Context) {
        val pref = Mat_SharedPreference()
        val db = context.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS mat_notification (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,mat_tit VARCHAR," +
                    "mat_tit_ta VARCHAR,mat_msg VARCHAR,mat_msg_ta VARCHAR,date VARCHAR,time VARCHAR,isshow INT(4) default 0,mat_bm VARCHAR,mat_bm_ta VARCHAR,goto VARCHAR," +
                    "user_id VARCHAR,actions VARCHAR);"
        )

        if (pref.getString(context, "alter_table_noti").equals("")) {
            pref.putString(context, "alter_table_noti", "yes")
            db.execSQL("ALTER TABLE mat_notification ADD COLUMN main_user_id VARCHAR")

        }
        if (pref.getString(context, "alter_table_noti_one").equals("")) {
            pref.putString(context, "alter_table_noti_one", "yes")
            db.execSQL("ALTER TABLE mat_notification ADD COLUMN photo VARCHAR")
        }

        if (pref.getString(context, "add_telugu").equals("")) {
            pref.putString(context, "add_telugu", "yes")
            db.execSQL("ALTER TABLE mat_notification ADD COLUMN mat_tit_te VARCHAR")
            db.execSQL("ALTER TABLE mat_notification ADD COLUMN mat_msg_te VARCHAR")
            db.execSQL("ALTER TABLE mat_notification ADD COLUMN mat_bm_te VARCHAR")
        }

        try {
            // getString throws JSONException when a key is missing. The catch below then ends the
            // method, so a payload missing date, time, goto, user_id or action stores nothing.
            val date = data.getString("date")
            val time = data.getString("time")
            val goto = data.getString("goto")
            val user_id = data.getString("user_id")
            val action = data.getString("action")
            var mat_tit = ""
            var mat_msg = ""
            var mat_bm = ""
            var mat_tit_ta = ""
            var mat_msg_ta = ""
            var mat_bm_ta = ""
            var mat_tit_te = ""
            var mat_msg_te = ""
            var mat_bm_te = ""

            // An empty "language" means a single-language payload, and the ta and te columns stay
            // "". Otherwise it holds a JSON string with en, ta and te objects, each needing title,
            // message and bm.
            if (data.getString("language") == "") {
                mat_tit = data.getString("title")
                mat_msg = data.getString("message")
                mat_bm = data.getString("bm")
            } else {
                val data_lang = JSONObject(data.getString("language"))
                val en_lang = JSONObject(data_lang.getString("en"))
                mat_tit = en_lang.getString("title")
                mat_msg = en_lang.getString("message")
                mat_bm = en_lang.getString("bm")

                val ta_lang = JSONObject(data_lang.getString("ta"))
                mat_tit_ta = ta_lang.getString("title")
                mat_msg_ta = ta_lang.getString("message")
                mat_bm_ta = ta_lang.getString("bm")

                val te_lang = JSONObject(data_lang.getString("te"))
                mat_tit_te = te_lang.getString("title")
                mat_msg_te = te_lang.getString("message")
                mat_bm_te = te_lang.getString("bm")
            }

            // Values are bound as arguments, not spliced into the SQL. main_user_id records the
            // logged-in user. isshow takes its default of 0, which noti_read later sets to 1.
            db.execSQL(
                "INSERT INTO mat_notification(mat_tit,mat_msg,mat_bm,date,time,goto,user_id,actions,mat_tit_ta,mat_msg_ta,mat_bm_ta,main_user_id,mat_tit_te,mat_msg_te,mat_bm_te) values " +
                        "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
                arrayOf<Any?>(
                    mat_tit, mat_msg, mat_bm, date, time, goto, user_id, action,
                    mat_tit_ta, mat_msg_ta, mat_bm_ta, pref.getString(context, "user_id"),
                    mat_tit_te, mat_msg_te, mat_bm_te
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun noti_id(context: Context): Int {
        // The query needs mat_notification to exist. Before mat_noti_save has run once on the
        // device, rawQuery throws.
        val db = context.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)
        val cur = db.rawQuery("select id from mat_notification", null)
        cur.use {
            // Returns the id of the last row in query order, or 0 when the table is empty.
            return if (cur.moveToLast()) cur.getInt(0) else 0
        }
    }

    /**
     * Sets isshow to 1 on the row with this id. The id is bound as an argument, and an id that
     * matches no row changes nothing.
     */
    fun noti_read(context: Context, id: String) {
        val db = context.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)
        db.execSQL("update mat_notification set isshow='1' where id=?", arrayOf<Any?>(id))
    }

    /**
     * Sets the process default locale and the resources' configuration from this context. Strings
     * looked up afterwards follow the new language, while text already shown stays as it was. A
     * null lang throws through the !!.
     */
    @JvmStatic
    fun setLocale(activity: Context, lang: String?) {
        lang_code = Mat_SharedPreference().getString(activity, "mat_lang")
        val myLocale = Locale(lang!!)
        Locale.setDefault(myLocale)
        val res: Resources = activity.resources
        val conf: Configuration = res.getConfiguration()
        conf.setLocale(myLocale)
        res.updateConfiguration(conf, res.getDisplayMetrics())
    }

    /**
     * Puts screen_name into a Bundle under "screen_name" and hands the Bundle to the analytics
     * instance's a method. A null name is stored as a null value.
     */
    fun Fire_base_Analatics(firebaseAnalytics: FirebaseAnalytics, screen_name: String?) {
        val firebaseAnalytics = firebaseAnalytics
        val params = Bundle()
        params.putString("screen_name", screen_name)
        firebaseAnalytics!!.a(params)
    }

    /****************** Data Loaders ********************/
    //We check the AppCompatActivity is having network connectivity using ConnectivityManager class
    fun isNetworkAvailable(context: Context?): Boolean {
        var result = false
        if (context != null) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Android M on, only the active network's transport is checked. Wi-Fi or cellular
            // counts as connected, so an Ethernet-only link reads false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities == null) {
                    result = false
                } else {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    ) {
                        result = true
                    }
                }
            } else {
                // Before Android M, only Wi-Fi and mobile network types count as connected.
                val activeNetwork = connectivityManager.activeNetworkInfo
                if (activeNetwork == null) {
                    result = false
                } else {
                    if (activeNetwork.type == ConnectivityManager.TYPE_WIFI
                        || activeNetwork.type == ConnectivityManager.TYPE_MOBILE
                    ) {
                        result = true
                    }
                }
            }
        }
        // Stays false for a null context and when there is no active network.
        return result
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the keyboard to
     * close.
     */
    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Each line of the warning file holds the "#"-separated Tamil, English and Telugu texts
    fun link_data_get(context: Context, view: TextView) {
        // The download runs on a new thread, since network reads are not allowed on the main
        // thread. Each text change is posted back to the view's thread.
        Thread {
        try {
            val url = URL(URL_ERROR)
            val br = BufferedReader(InputStreamReader(url.openStream()))
            try {
            var strTemp: String? = ""
            // Every line overwrites the text, so the last line of the file is what stays shown.
            while (null != br.readLine().also { strTemp = it }) {

                // The language is read again for each line. Any value other than "ta" or "te",
                // including "en" and unset, shows part 1.
                var pref = Mat_SharedPreference()
                var str: String = strTemp!!
                val split = str.split("#".toRegex()).toTypedArray()

                if (pref.getString(context, "mat_lang") == "ta") {
                    view.post { view.text = split[0] }

                } else if (pref.getString(context, "mat_lang") == "te") {

                    view.post { view.text = split[2] }
                } else{
                    view.post { view.text = split[1] }

                }

            }
            } finally {
            br.close()
            }
        } catch (ex: MalformedURLException) {
            // Errors are only printed, and the view keeps its current text.
            println("Malformed URL: " + ex.message)
        } catch (ex: IOException) {
            println("I/O Error: " + ex.message)
        }
        }.start()
    }

    /**
     * Copies the content at img_uri into filesDir/path/<date>_<time>_image.webp, compresses it in
     * place, and then saves its file path in preferences under key. A null path makes the File
     * constructor throw before anything is copied. Two calls in the same second write the same
     * file name, and the later copy overwrites the earlier one.
     */
    fun img_save(img_uri: Uri?, path: String?, key: String, context: Context) {


        val date = getTodaysDate()
        val time = getCurrentTime()
        // getCurrentTime is not zero-padded, so 09:07:03 yields "90703" and the name reads
        // <date>_90703_image.webp.
        val filename = "${date}_$time"


        val directory = File(context.filesDir, path)

        if (!directory.exists()) {
            directory.mkdirs()
        }
        val mypath = File(directory.absolutePath, "${filename}_image.webp")

        val buffer = ByteArray(1024)//transfer bytes from in to out

        try{
        context.contentResolver.openInputStream(img_uri!!).use { inputStream ->
        FileOutputStream(mypath).use { outputStream ->
            var len = 0

            // Reads up to 1024 bytes at a time until read returns -1. copyOfRange writes exactly
            // len bytes, so the last, shorter chunk is not padded.
            while (inputStream!!.read(buffer).also({ len = it }) > 0) outputStream.write(
                Arrays.copyOfRange(
                    buffer,
                    0,
                    Math.max(0, len)
                )
            )
            inputStream.close()
        outputStream.close()
        }
        }
        }catch (e:Exception){
            // Any failure during the copy, including a null img_uri, deletes the partial file and
            // leaves the preference untouched.
            e.printStackTrace()
            mypath.delete()
            return
        }

        // A failed copy returns above, so compression and the stored path follow only a
        // complete copy.
        var img_path = mypath.toString()

        // imageCompress receives a plain file path and overwrites this same file with the
        // compressed WEBP.
        Mat_Utils.imageCompress(img_path,context)

        val pref = Mat_SharedPreference()
        pref.putString(context,key,mypath.path)



    }

    /**
     * Creates a ProgressDialog, stores it in the shared mProgress field and returns it without
     * showing it, so the caller must show and dismiss it. A null cancel_bool throws through the
     * !!.
     */
    fun mProgress(context: Context?, message: String?, cancel_bool: Boolean?): ProgressDialog {
        mProgress = ProgressDialog(context)
        mProgress!!.setMessage(message)
        mProgress!!.setCancelable(cancel_bool!!)
        return mProgress!!
    }

    /**
     * Re-formats a "yyyy-MM-dd HH:mm:ss" timestamp as day-month-year with a 12-hour clock, so
     * 18:05:00 becomes "06:05 PM" in an English default locale. Both formats use the default
     * locale. Text that fails to parse returns null.
     */
    fun date_formate(privous_date: String?): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("dd-MM-yyyy hh:mm aa")

        var date: Date? = null
        var str: String? = null

        try {
            date = inputFormat.parse(privous_date)
            if (date != null) {
                str = outputFormat.format(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return str

    }

    // Writes the default partner-preference filter for the logged-in user
    fun filter_data_insert(tablename: String, context: Context, work: String) {

        var pref = Mat_SharedPreference()

        // This is the database handle. The outer query below throws if tablename does not exist,
        // before anything is written.
        val cur = context.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null)
        cur.rawQuery("select * from $tablename", null).use {


            // Reads the logged-in user's profile row, and only its first row is used.
            val cursor = cur.rawQuery("select * from profile where userid='" + pref.getString(context,"user_id") + "'", null)
            var age = 0

            var gen_id = ""
            var caste_id_get = ""
            var caste = "Any"
            if (cursor.count != 0) {

                cursor.moveToFirst()

                // A null gender becomes "", which falls into the last age branch below.
                gen_id = cursor.getString(cursor.getColumnIndexOrThrow("gender_id")) ?: ""
                val year = cursor.getInt(cursor.getColumnIndexOrThrow("year"))
                caste = cursor.getString(cursor.getColumnIndexOrThrow("caste")) ?: caste
                // Wraps the caste id in brackets, so "12" becomes "[12]", the same list form as
                // the "[0]" used for the other id columns.
                caste_id_get = "[" + cursor.getString(cursor.getColumnIndexOrThrow("caste_id")) + "]"
                age = year
            } else {
                // With no profile row, caste_id is a bare "0" without brackets, and caste keeps
                // "Any".
                caste_id_get = "0"
                gen_id = ""
                age = 0
            }


            cursor.close()
            val castecontentValues = ContentValues()


            // With no profile row, or a NULL year that getInt reads as 0, age ends up equal to
            // presentYear, which the first check below detects.
            val presentYear = Calendar.getInstance().get(Calendar.YEAR)
            age = presentYear - age

            // Without a birth year (no profile row, or none in it) the range is left open, 18–60.
            // Gender "1" gets a range from up to nine years younger to the same age, floored at
            // 18. Age 30 gives 21–30, and age 25 gives 18–25 because 25 - 9 = 16 is at or below
            // 18.
            if (age == presentYear) {
                castecontentValues.put("age_from", "18")
                castecontentValues.put("age_to", "60")
                castecontentValues.put("age_id_from", "18")
                castecontentValues.put("age_id_to", "60")
            } else if (gen_id == "1") {

                if (age - 9 <= 18) {
                    castecontentValues.put("age_from", "18")
                    castecontentValues.put("age_to", "" + age)
                    castecontentValues.put("age_id_from", "18")
                    castecontentValues.put("age_id_to", "" + age)
                } else {
                    castecontentValues.put("age_from", "" + (age - 9))
                    castecontentValues.put("age_to", "" + age)
                    castecontentValues.put("age_id_from", "" + (age - 9))
                    castecontentValues.put("age_id_to", "" + age)
                }
            } else {
                // Every gender other than "1" gets a range from the same age up to nine years
                // older, capped at 60. Age 28 gives 28–37, and age 55 gives 55–60.
                if (age + 9 >= 60) {
                    castecontentValues.put("age_from", "" + (age))
                    castecontentValues.put("age_to", "" + 60)
                    castecontentValues.put("age_id_from", "" + (age))
                    castecontentValues.put("age_id_to", "" + 60)
                } else {
                    castecontentValues.put("age_from", "" + (age))
                    castecontentValues.put("age_to", "" + (age + 9))
                    castecontentValues.put("age_id_from", "" + (age))
                    castecontentValues.put("age_id_to", "" + (age + 9))
                }
            }

            // All remaining criteria are set to "any" or "does not matter" with id "[0]". Their
            // labels come from string resources, so the stored text follows the language active at
            // the time of the call.
            castecontentValues.put("mother_tongue", context.getResources().getString(R.string.any))
            castecontentValues.put("mother_tongue_id", "[0]")

            castecontentValues.put("caste", caste)
            castecontentValues.put("caste_id", caste_id_get)
            castecontentValues.put(
                "marital_status",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("marital_status_id", "[0]")

            // Height and weight always span the full fixed ranges, with their own id bounds.
            castecontentValues.put("height_from", "4ft 4in / 132 cms")
            castecontentValues.put("height_to", "7ft 2in / 214 cms")
            castecontentValues.put("height_id_from", "1")
            castecontentValues.put("height_id_to", "33")

            castecontentValues.put("weight_from", "41 Kg & Below")
            castecontentValues.put("weight_to", "151 Kg")
            castecontentValues.put("weight_id_from", "1")
            castecontentValues.put("weight_id_to", "111")

            castecontentValues.put(
                "body_type",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("body_type_id", "[0]")

            castecontentValues.put(
                "complexion",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("complexion_id", "[0]")

            castecontentValues.put(
                "disability",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("disability_id", "[0]")

            castecontentValues.put("rasi", context.getResources().getString(R.string.any))
            castecontentValues.put("rasi_id", "[0]")

            castecontentValues.put("star", context.getResources().getString(R.string.any))
            castecontentValues.put("star_id", "[0]")

            castecontentValues.put("filter_having_dosham", "Doesn`t Matter")
            castecontentValues.put("filter_having_dosham_id", "[0]")
            // ContentValues keeps only the last put for a key, so dhosam_id is stored as "[0]".
            castecontentValues.put("dhosam_id", "Any")
            castecontentValues.put("dhosam_id", "[0]")

            castecontentValues.put("country", context.getResources().getString(R.string.any))
            castecontentValues.put("country_id", "[0]")

            castecontentValues.put("state", context.getResources().getString(R.string.any))
            castecontentValues.put("state_id", "[0]")

            castecontentValues.put("city", context.getResources().getString(R.string.any))
            castecontentValues.put("city_id", "[0]")

            castecontentValues.put(
                "eating_habits", context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("eating_habits_id", "[0]")

            castecontentValues.put(
                "drinking_habits",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("drinking_habits_id", "[0]")

            castecontentValues.put(
                "smoking_habits",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("smoking_habits_id", "[0]")


            castecontentValues.put(
                "qualification_grouping",
                context.getResources().getString(R.string.any)
            )
            castecontentValues.put("qualification_grouping_id", "[0]")

            castecontentValues.put("occupation", context.getResources().getString(R.string.any))
            castecontentValues.put("occupation_id", "[0]")

            castecontentValues.put("employed_in", context.getResources().getString(R.string.any))
            castecontentValues.put("employed_in_id", "[0]")


            castecontentValues.put(
                "annual_income",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("annual_income_id", "[0]")


            castecontentValues.put(
                "family_status",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("family_status_id", "[0]")


            castecontentValues.put(
                "family_type",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("family_type_id", "[0]")


            castecontentValues.put(
                "family_value",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("family_value_id", "[0]")

            castecontentValues.put(
                "photo_profile",
                context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("photo_profile_id", "[0]")

            castecontentValues.put("mother_status_id", "[0]")
            castecontentValues.put(
                "mother_status",
                context.getResources().getString(R.string.does_not_matter)
            )

            castecontentValues.put("father_status_id", "[0]")
            castecontentValues.put(
                "father_status",
                context.getResources().getString(R.string.does_not_matter)
            )

            castecontentValues.put("work_country", context.getResources().getString(R.string.any))
            castecontentValues.put("work_country_id", "[0]")

            castecontentValues.put("work_state", context.getResources().getString(R.string.any))
            castecontentValues.put("work_state_id", "[0]")

            castecontentValues.put("work_city", context.getResources().getString(R.string.any))
            castecontentValues.put("work_city_id", "[0]")

            castecontentValues.put(
                "child", context.getResources().getString(R.string.does_not_matter)
            )
            castecontentValues.put("child_id", "[0]")

            // Any work value other than "insert" updates the row whose ID is the user id. If no
            // such row exists, nothing changes. The insert path sets ID itself.
            if (work!="insert") {
                cur.update(tablename, castecontentValues, "ID =${pref.getString(context, "user_id")}", null)
            } else {
                castecontentValues.put("ID", pref.getString(context, "user_id"))
                cur.insert(tablename, null, castecontentValues)
            }


        }

    }


    /**
     * Queues the URL with the system DownloadManager, to be saved as Downloads/<name>.jpeg over
     * Wi-Fi or mobile data. It then shows a non-cancelable progress dialog, which a background
     * thread closes when the download ends.
     */
    fun download_image(URL: String?, name: String, context: Context) {
        val request = DownloadManager.Request(Uri.parse(URL)).apply {
            val extension = ".jpeg"
            setDescription("Matrimony")
            setTitle("Matrimony")
            allowScanningByMediaScanner()
            // The type is looked up from the ".jpeg" extension and is null if MimeTypeMap does not
            // know it.
            setMimeType(getMimeFromFileName("$name$extension"))
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, "$name$extension"
            )
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = downloadManager.enqueue(request)
        val mProgressDialog = ProgressDialog(context)
        mProgressDialog.setCancelable(false)
        mProgressDialog.setMessage(context.resources.getString(R.string.loading))
        mProgressDialog.show()
        // The polling runs on its own thread, so the caller returns as soon as the download is
        // queued.
        Thread { downloadImageProgressLambda(id, downloadManager, mProgressDialog) }.start()

        ToastHelper.makeToastWithDuration(
            0,
            context,
            "Download Completed - Path: ${Environment.DIRECTORY_DOWNLOADS}/$name.jpeg"
        ).show()
    }

    /**
     * Runs on its own thread, polling the download row by id until its status reads
     * STATUS_SUCCESSFUL or STATUS_FAILED, or the row is gone.
     */
    private fun downloadImageProgressLambda(
        id: Long,
        downloadManager: DownloadManager,
        mProgressDialog: ProgressDialog
    ) {
        var downloading = true
        while (downloading) {
            val q = DownloadManager.Query()
            q.setFilterById(id)
            val cursor: Cursor = downloadManager.query(q)
            // A row that no longer exists, for example because the download was removed, ends the
            // polling.
            if (!cursor.moveToFirst()) {
                cursor.close()
                break
            }
            val bytes_downloaded =
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total_size =
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            // Pending, running and paused downloads keep the loop going; only success or failure
            // ends it.
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                downloading = false
            }
            val dl_progress = (bytes_downloaded * 100L / total_size)
            cursor.close()
        }
        // Runs after the loop on the polling thread, whichever way the loop ended.
        mProgressDialog.dismiss()
    }

    /**
     * Takes the extension from the name, so "photo.jpeg" gives "jpeg", and maps it to a MIME type.
     * It returns null when the type is unknown.
     */
    private fun getMimeFromFileName(fileName: String?): String? {
        val mime = MimeTypeMap.getSingleton()
        val ext = MimeTypeMap.getFileExtensionFromUrl(fileName)
        return mime.getMimeTypeFromExtension(ext)
    }

    /**
     * Resolves a content Uri string to a file path. When the resolver returns no cursor, the Uri's
     * own path part is returned; otherwise CursorUtils.getColumnString reads the "_data" column.
     */
    fun getRealPathFromURI(str: String?, context: Context): String? {
        val parse = Uri.parse(str)
        val cursor = context.contentResolver.query(parse, null, null, null, null)
        return if (cursor == null) {
            parse.path
        } else {
            CursorUtils.getColumnString(cursor, "_data")
        }
    }

    /**
     * Reads this app's "other_app_name" meta-data, and a missing key yields null. The fallback
     * text applies only when looking up this app's own package throws.
     */
    fun getOtherAppContentFromMetaData(context: Context): String? {
        var other_app_name: String? = ""
        try {
            val ai = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val aBundle = ai.metaData
            other_app_name = aBundle.getString("other_app_name")

        } catch (e: PackageManager.NameNotFoundException) {
            other_app_name = "Other App"
            e.printStackTrace()
        }
        return other_app_name
    }

    /**
     * Reads the "other_app_package_name" meta-data. The fallback package name is used only when
     * the package lookup throws.
     */
    fun getOtherAppPackageFromMetaData(context: Context): String? {
        var other_app_package_name: String? = ""
        try {
            val ai = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val aBundle = ai.metaData
            other_app_package_name = aBundle.getString("other_app_package_name")

        } catch (e: PackageManager.NameNotFoundException) {
            other_app_package_name = "com.example.marriage.porutham"
            e.printStackTrace()
        }
        return other_app_package_name
    }

    /**
     * Reads the "other_app_feedback" meta-data, with the same fallback rule as the two methods
     * above.
     */
    fun getOtherAppFeedFromMetaData(context: Context): String? {
        var other_app_mail: String? = ""
        try {
            val ai = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val aBundle = ai.metaData
            other_app_mail = aBundle.getString("other_app_feedback")

        } catch (e: PackageManager.NameNotFoundException) {
            other_app_mail = "Other App"
            e.printStackTrace()
        }
        return other_app_mail
    }

    /**
     * The class name comes from the "brinoria.matrimony_lib.MAIN_CLASS" meta-data entry. An unknown
     * class name returns null.
     */
    fun main_activity(context: Context): Class<*>? {
        var main_activity: String = ""
        try {
            val ai = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val aBundle = ai.metaData
            // A missing key throws NullPointerException here, which the catch below does not
            // cover.
            main_activity = aBundle.getString("brinoria.matrimony_lib.MAIN_CLASS")!!

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return try {
            // If the package lookup failed, main_activity is still "". Class.forName then throws
            // ClassNotFoundException, and null is returned.
            Class.forName(main_activity)
        } catch (e: ClassNotFoundException) {
            null
        }

    }

    /**
     * Shows an alert with the mat_in_active layout, its edit card hidden, and a choose-plan button
     * that goes to payDiaClick. what "1" and what "2" set the same message; any other value keeps
     * the layout's own text.
     */
    fun pay_dia(context: Context, what: String) {
        val confirm = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        confirm.setContentView(R.layout.mat_in_active)
        val message = confirm.findViewById<TextView>(R.id.message)
        val ok = confirm.findViewById<TextView>(R.id.buttonContinue)
        val title_edit = confirm.findViewById<TextView>(R.id.note_title)
        confirm.findViewById<CardView>(R.id.card_edit).visibility = View.GONE

        title_edit.text = context.resources.getString(R.string.alert)
        ok.setText(R.string.choose_plan)
        if (what == "1") {
            message.setText(R.string.choose_plan_msg)
        } else if(what=="2"){
            message.setText(R.string.choose_plan_msg)
        }

        ok.setOnClickListener { payDiaClick(context, confirm, what, it) }
        confirm.show()
    }

    /**
     * Reuses the same alert layout, choosing the message from plan_available of the first entry in
     * Mat_Match_List_New.get_fragments. A null get_fragments throws there. what is handed on to
     * payDiaOneClick as the page link.
     */
    fun pay_dia_one(context: Context, what: String?) {
        val confirm = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        confirm.setContentView(R.layout.mat_in_active)
        val message = confirm.findViewById<TextView>(R.id.message)
        val ok = confirm.findViewById<TextView>(R.id.buttonContinue)
        val title_edit = confirm.findViewById<TextView>(R.id.note_title)
        confirm.findViewById<CardView>(R.id.card_edit).visibility = View.GONE

        title_edit.text = context.resources.getString(R.string.alert)
        ok.setText(R.string.choose_plan)
        if (Mat_Match_List_New.get_fragments!![0].plan_available == "1") {
            message.setText(R.string.choose_plan_msg_two)
        } else {
            message.setText(R.string.choose_plan_msg_one)
        }

        ok.setOnClickListener { payDiaOneClick(context, confirm, what, it) }
        confirm.show()
    }

    /**
     * Same alert as pay_dia, with the plan message shown before a contact through the messaging
     * app, and a button that goes to payDiaWhatsappClick.
     */
    fun pay_dia_whatsapp(context: Context) {
        val confirm = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        confirm.setContentView(R.layout.mat_in_active)
        val message = confirm.findViewById<TextView>(R.id.message)
        val ok = confirm.findViewById<TextView>(R.id.buttonContinue)
        val title_edit = confirm.findViewById<TextView>(R.id.note_title)
        confirm.findViewById<CardView>(R.id.card_edit).visibility = View.GONE

        title_edit.text = context.resources.getString(R.string.alert)
        ok.setText(R.string.choose_plan)
        message.setText(R.string.plan_whats_app)

        ok.setOnClickListener { payDiaWhatsappClick(context, confirm, it) }
        confirm.show()
    }

    /**
     * When online, closes the dialog and opens Mat_Payment_Activity on the plan page for the
     * current user. The page carries app_via, v_code and language, all taken from meta-data or
     * preferences. When offline, the dialog stays open and only the toast shows.
     */
    @JvmStatic
    fun payDiaClick(context: Context, dialog: Dialog, what: String, view: View) {
            if (isNetworkAvailable(context)) {
                dialog.dismiss()
                val pref = Mat_SharedPreference()
                val `in` = Intent(context, Mat_Payment_Activity::class.java)
                `in`.putExtra("what", what)

                // Payment_URL reads its system-property override on every access, so the address
                // is fixed only at the moment of the tap.
                `in`.putExtra("link", "$Payment_URL" + "plan/1/?userid=" + pref.getString(context, "user_id") + "&app_via=" + getOtherAppContentFromMetaData(context) + "&show_pan=1&loadid=0&v_code=" + pref.getString(context, "v_code") + "&langID=" + pref.getString(context, "mat_lang"))

                context.startActivity(`in`)
            } else {
                ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
            }
        }

    /**
     * Opens Mat_Payment_Activity with the caller's link, passed in as what, and with "what" always
     * "3".
     */
    @JvmStatic
    fun payDiaOneClick(context: Context, dialog: Dialog, what: String?, view: View) {
            if (isNetworkAvailable(context)) {
                dialog.dismiss()
                val pref = Mat_SharedPreference()
                val `in` = Intent(context, Mat_Payment_Activity::class.java)
                `in`.putExtra("link", what)
                `in`.putExtra("what", "3")

                context.startActivity(`in`)
            } else {
                ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
            }
        }

    /**
     * Same plan page as payDiaClick, but with "what" fixed to "3".
     */
    @JvmStatic
    fun payDiaWhatsappClick(context: Context, dialog: Dialog, view: View) {
            if (isNetworkAvailable(context)) {
                dialog.dismiss()
                val pref = Mat_SharedPreference()
                val `in` = Intent(context, Mat_Payment_Activity::class.java)
                `in`.putExtra("link", "$Payment_URL" + "plan/1/?userid=" + pref.getString(context, "user_id") + "&app_via=" + getOtherAppContentFromMetaData(context) + "&show_pan=1&loadid=0&v_code=" + pref.getString(context, "v_code") + "&langID=" + pref.getString(context, "mat_lang"))

                `in`.putExtra("what", "3")

                context.startActivity(`in`)
            } else {
                ToastHelper.makeResToastAlt(context, R.string.internet_toast).show()
            }
        }

    /**
     * The close icon's handler. The tapped view is not used.
     */
    @JvmStatic
    fun paymentDialogDismiss(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Returning true marks the long press as handled, so the WebView does not start its own text
     * selection.
     */
    @JvmStatic
    fun privacyLongClick(view: View): Boolean = true

    @JvmStatic
    fun infranchiesLongClick(view: View): Boolean = true

    /** Hides the loading animation once a reply has come. */
    @JvmStatic
    fun hideProgressBar(view: View) {
        view.visibility = View.GONE
    }

    /** Keeps the app the profile was made through (the app_via the server is told). */
    @JvmStatic
    fun saveOtherAppContent(context: Context) {
        // A null meta-data value is stored as "".
        Mat_SharedPreference().putString(context, "app_via", getOtherAppContentFromMetaData(context) ?: "")
    }

    /** The message as it is shown (the matrimony texts come in the user's language from the server). */
    @JvmStatic
    fun getLOCALIZED_STRING(context: Context, message: String): String = message

    /**
     * A plain short toast at the system's default position.
     */
    @JvmStatic
    fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** A short message at the bottom of the screen. */
    @JvmStatic
    fun toast_bottom(context: Context, message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // Centred horizontally, 100 pixels above the bottom edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.show()
    }

    /** A value kept in the named preference file, "" when none is stored. */
    @JvmStatic
    fun get_str(context: Context, name: String, key: String): String {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "") ?: ""
    }

    /**
     * Packs the time as hour×10000 + minute×100 + second with no zero padding. 09:07:03 gives
     * "90703" and 00:00:05 gives "5", so the length varies through the day.
     */
    fun getCurrentTime(): String {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY] * 10000
        val minute = c[Calendar.MINUTE] * 100
        val second = c[Calendar.SECOND]
        return (hour + minute + second).toString()
    }

    /** Today as yyyyMMdd, under the name the upload and OTP callbacks read. */
    val todaysDate: String
        @JvmName("todaysDate") get() = getTodaysDate()

    /**
     * Calendar months start at 0, hence the +1. Month 3 and day 5 add 305 to year×10000, giving an
     * eight-digit yyyyMMdd number.
     */
    fun getTodaysDate(): String {
        val fullDate = Calendar.getInstance()
        val year = fullDate[Calendar.YEAR] * 10000
        val month = (fullDate[Calendar.MONTH] + 1) * 100
        val day = fullDate[Calendar.DAY_OF_MONTH]
        return (year + month + day).toString()
    }

    /**
     * Joins the manufacturer, model, brand and product build values with '-'.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val Brand = Build.BRAND
        val product = Build.PRODUCT

        return "$manufacturer-$model-$Brand-$product"
    }

    // Crops the bitmap to a circle sized by its shorter side
    fun getCircularBitmap(bitmap: Bitmap?): Bitmap {
        // The output is a square as wide as the shorter side. Source and destination use the same
        // full-size rect, so a 300×200 bitmap becomes 200×200 showing source columns 0–199, the
        // left part rather than a centred crop.
        val output: Bitmap = if (bitmap!!.width > bitmap.height) {
            Bitmap.createBitmap(bitmap.height, bitmap.height, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(bitmap.width, bitmap.width, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val radius: Float = if (bitmap.width > bitmap.height) {
            (bitmap.height / 2).toFloat()
        } else {
            (bitmap.width / 2).toFloat()
        }
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -12434878
        canvas.drawCircle(radius, radius, radius, paint)
        // SRC_IN keeps the bitmap's pixels only where the circle was painted, so the circle's
        // colour never shows; only its outline matters.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }


    // Strips the surrounding brackets and all spaces from a list string
    fun remove_array(remove_str: String): String {
        // Drops the first and last characters whatever they are, then all spaces, so "[1, 2, 3]"
        // becomes "1,2,3". Input shorter than two characters throws
        // StringIndexOutOfBoundsException.
        val occ = remove_str.substring(1, remove_str.length - 1)
        val str: String = occ

        return str.replace(" ", "")
    }


    /**
     * Opens a chat with toNumber in the com.whatsapp package if it is installed, otherwise in
     * com.whatsapp.w4b. The view intent carries a click-to-chat address with the number as given
     * and the URL-encoded text. Any exception, including encoding a null text, is only logged.
     * With neither package installed, a toast shows.
     */
    fun share_whatsapp(toNumber: String, txt: String?, context: Context) {


        if (appInstalledOrNot(context, "com.whatsapp")) {
            try {

                val packageManager = context.packageManager

                val url =
                    "https://wa.me/" + toNumber + "?text=" + URLEncoder.encode(txt, "utf-8")
                val i = Intent(Intent.ACTION_VIEW)
                i.setPackage("com.whatsapp")
                i.data = Uri.parse(url)

                // Starts the activity only if the package can handle this view intent; otherwise
                // nothing happens.
                if (i.resolveActivity(packageManager) != null) {
                    context.startActivity(i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (appInstalledOrNot(context, "com.whatsapp.w4b")) {
            try {

                val packageManager = context.packageManager

                val url =
                    "https://wa.me/" + toNumber + "?text=" + URLEncoder.encode(txt, "utf-8")
                val i = Intent(Intent.ACTION_VIEW)
                i.setPackage("com.whatsapp.w4b")
                i.data = Uri.parse(url)

                if (i.resolveActivity(packageManager) != null) {
                    context.startActivity(i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ToastHelper.makeToast(context, "Sorry, Whatsapp not install in your mobile", 0).show()
        }
    }

    /**
     * True only when the package manager finds the package. NameNotFoundException yields false,
     * while a null name throws through the !!.
     */
    fun appInstalledOrNot(context: Context, packageName: String?): Boolean {
        val pm = context.packageManager
        var app_installed: Boolean
        try {
            pm.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            app_installed = false
        }
        return app_installed
    }

    // Dials the number directly, or lets the user pick one when several are comma-separated
    fun call_number(number: String, context: Context) {
        // "111,222" offers a choice between two numbers, and spaces around the commas are kept.
        // Text with no comma, including "", dials directly.
        val splitted = number.split(",".toRegex())
        val phoneNumbers = splitted.toTypedArray()
        if (phoneNumbers.size > 1) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.choose_number)
            builder.setItems(phoneNumbers) { dialogInterface, i ->
                callNumberClickLambda(phoneNumbers, context, dialogInterface, i)
            }
            val alertDialog = builder.create()
            alertDialog.show()

        } else {
            // ACTION_DIAL only fills in the dialer, so the user still presses call, and no call
            // permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            val number = "tel:" + phoneNumbers[0]
            intent.data = Uri.parse(number)
            context.startActivity(intent)
        }
    }
    /**
     * i is the index of the tapped entry in the list shown by call_number.
     */
    private fun callNumberClickLambda(ss:Array<String>, c:Context, dialogInterface: DialogInterface, i: Int) {
        val intent = Intent(Intent.ACTION_DIAL)
        val number = "tel:" + ss[i]
        intent.data = Uri.parse(number)
        c.startActivity(intent)
    }


    /**
     * Matches page rendering to the device's night mode when the WebView supports the FORCE_DARK
     * feature, and does nothing otherwise. From Android Q on it first tries algorithmic darkening,
     * turning it on or off. If that throws, and on older versions, it uses setForceDark with the
     * night or day value instead.
     */
    fun web_settings(webview: WebView, context: Context) {

        if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webview.settings, true)
                    } catch (e: Exception) {
                        WebSettingsCompat.setForceDark(
                            webview.settings, 2
                        )
                    }
                } else {
                    WebSettingsCompat.setForceDark(
                        webview.settings, 2
                    )
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webview.settings, false)
                    } catch (e: Exception) {
                        WebSettingsCompat.setForceDark(
                            webview.settings, 0
                        )
                    }
                } else {
                    WebSettingsCompat.setForceDark(
                        webview.settings, 0
                    )
                }
            }
        }


    }
}
