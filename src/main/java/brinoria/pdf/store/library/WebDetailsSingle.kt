/*
 * Shows one PDF product opened from a deep link and runs its purchase. onCreate decodes the "url"
 * extra and pulls a book id, a content id and a close flag out of it, then requests the product
 * list through WebDetailsCallback; when no id can be found it returns to MainProductView instead.
 * onResume sets the buy, view and sample buttons from product_id, price, sample_file and the
 * purchased_book preference, so those fields must hold the product's values when the screen
 * resumes. Payment goes either through a UPI intent from payWithUpiApp, whose result
 * onActivityResult hands to FeedbackUpdateThread2, or through the SDK listener, whose
 * onTransactionResponse encodes the response and posts it to Payment_Webview through
 * launchPaymentWebview. The payment steps read txnId, mAmount, pdf_title, returnUrl and
 * product_id, but this class never assigns them.
 */
package brinoria.pdf.store.library

import app.sharing.ShareTarget
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.network2.PaymentApi
import com.google.gson.Gson
import common.AppUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Arrays
import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo
import network.ApiClient
import org.json.JSONObject
import app.payment.FeedbackUpdateThread2
import app.payment.MessageHandler
import app.payment.OtpCountDownTimer
import app.payment.PaymentCallback
import app.payment.PdfDownloadThread
import app.payment.WebDetailsCallback
import app.payment.WebDetailsClickListener
import app.payment.WebDetailsHandler
import prefs.PrefsHelper
import app.update.WebViewUtils

/**
 * The payment SDK reports back through the listener overrides at the end of the class; only
 * onTransactionResponse goes on with the payment, and the other four just dismiss
 * WebViewUtils.progressDialog and show a toast.
 */
class WebDetailsSingle : AppCompatActivity(), CardProcessTransactionListener {
    var webView: WebView? = null

    /**
     * Bound in onCreate before any click listener is attached; onResume changes their text and
     * visibility to match the purchase state.
     */
    lateinit var txtViewBook: TextView
    lateinit var txtViewBook1: TextView
    lateinit var txtBuyBook: TextView
    lateinit var txtBuyBook1: TextView
    lateinit var txtDetailBook: TextView
    lateinit var loadingDialog: Dialog

    lateinit var progressLayout: LinearLayout
    lateinit var lineLayout: LinearLayout
    lateinit var lineLayout1: LinearLayout
    var productApi: PaymentApi? = null
    var progressText: TextView? = null

    /**
     * Number after "close=" in the deep link, 0 when absent; it is written to the
     * PDF_STORE_LIB_deeb_link_via preference each time this screen hands back to MainProductView.
     */
    var deebLinkVia = 0
    var paytmSdk : PaytmSDK ?= null
    var installedUpiAppsList : ArrayList<ShareTarget>? = null
    /**
     * Created at the end of onCreate; onTransactionResponse starts it and cancels it again once
     * the response carries txnInfo.
     */
    var countDownTimer : OtpCountDownTimer? = null
    /**
     * Product and payment state, blank at start; price, sample_file and product_id choose the
     * buttons in onResume, and pdf_title, mAmount and txnId go into the UPI intent.
     */
    var url : String = ""
    var header : String = ""
    var info : String = ""
    var extra : String = ""
    var product_id : String = ""
    var pdf_title : String = ""
    var mid : String = ""
    /**
     * Nullable; onResume treats null and "" alike as "no second file".
     */
    var sample_file : String? = ""
    var price : String = ""
    var mAmount : String = ""
    var pdfProgress : String = ""
    var samplePdfProgress : String = ""
    var sampleFileProgress : String = ""
    var samplePdf1Progress : String = ""
    /**
     * One helper serves the TXN_FROM, PDR_STORE_BUY and purchased_book keys.
     */
    val prefHelper = PrefsHelper(1)
    @JvmField
    var txnId : String = ""
    var extraText : String = ""
    /**
     * Emptied by loadProductList before each new request.
     */
    val productList  : ArrayList<HashMap<String, String>> = ArrayList()
    var contentId : String = ""
    var returnUrl : String = ""
    val paramMap = HashMap<String, String>()

    companion object {
        @JvmField
        val initialCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_details_pdf)
        webView = findViewById(R.id.web)
        txtViewBook = findViewById(R.id.txt_viewbook)
        txtViewBook1 = findViewById(R.id.txt_viewbook1)
        txtBuyBook1 = findViewById(R.id.txt_buybook1)
        txtBuyBook = findViewById(R.id.txt_buybook)
        txtDetailBook = findViewById(R.id.txt_detailbook)
        progressLayout = findViewById(R.id.progress_lay)
        progressText = findViewById(R.id.progress_text)
        lineLayout = findViewById(R.id.line)
        lineLayout1 = findViewById(R.id.line1)
        // The screen opens with the progress layout shown and both line layouts hidden.
        progressLayout.setVisibility(View.VISIBLE)
        lineLayout.setVisibility(View.INVISIBLE)
        lineLayout1.setVisibility(View.INVISIBLE)
        // Must be set before loadProductList runs below, since that method dereferences it with
        // !!.
        productApi = ApiClient.getApi()

        val extras = intent.extras

        // A missing or empty extra takes the else branch, which saves deebLinkVia (still 0) and
        // leaves for MainProductView.
        if (extras != null && extras.getString("url") != null && extras.getString("url") != "") {
            var link = extras.getString("url")

            try {
                // The first six characters are dropped before decoding. A value shorter than that,
                // or one with a broken %-escape, throws an exception that is not caught here. If
                // UTF-8 is reported unsupported, link keeps the raw extra.
                link = URLDecoder.decode(link!!.substring(6), "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            val url = link!!

            // Deep link: pick the book ids, the content id and the close flag out of the decoded URL
            if (url.contains("&id=")) {
                val split = url.split("id=".toRegex(), 0).dropLastWhile({ it.isEmpty() }).toTypedArray()
                val res2 = split[1]
                println("url result : $res2")
                val split1 = res2.split("&".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                loadProductList(split1[0])
                if (url.contains("&c=")) {
                    // Same URL: the piece after "c=" is "9&close=2", so contentId becomes "9".
                    val split3 = url.split("c=".toRegex(), 0).dropLastWhile({ it.isEmpty() }).toTypedArray()
                    val res3 = split3[1]
                    val split4 = res3.split("&".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                    contentId = split4[0]
                }
            } else if (url.contains("&c=")) {
                val split1 = url.split("&c=".toRegex(), 0).dropLastWhile{ it.isEmpty() }.toTypedArray()
                val res1 = split1[1]
                println("url result : $res1")
                val split2 = split1[0].split("/".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                var last = split2[split2.size - 1]
                last = last.replace("?", "")
                val split3 = last.split("-".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                loadProductList(split3[1])

                // Same URL as above: the text after "c=" up to the next "&" gives contentId "7".
                val urlSplit3 = url.split("c=".toRegex(), 0).dropLastWhile{ it.isEmpty() }.toTypedArray()
                val urlSplitRes3 = urlSplit3[1]
                val urlresultSplit3 = urlSplitRes3.split("&".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                contentId = urlresultSplit3[0]
            } else {
                val closeSplit = url.split("&close=".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                if (closeSplit[0].split("pdf_store/".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray().size > 1) {
                    val res1 = closeSplit[0].split("/".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                    val res = res1[res1.size - 1].replace("?", "")
                    val sp = res.split("-".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                    loadProductList(sp[1])
                } else {
                    // No usable id, so the screen saves the close flag and hands back to
                    // MainProductView.
                    val urlSplit = url.split("close=".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                    if (urlSplit.size > 1) {
                        val urlSplitRes = urlSplit[1]
                        val urlresultSplit = urlSplitRes.split("&".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                        // Integer.parseInt throws NumberFormatException if the value after
                        // "close=" is not numeric; "close=2&x" gives 2.
                        deebLinkVia = Integer.parseInt(urlresultSplit[0])
                    }
                    val editor = getSharedPreferences("pdfstore_lib_pref", MODE_PRIVATE).edit()
                    editor.putInt("PDF_STORE_LIB_deeb_link_via", deebLinkVia)
                    editor.commit()
                    startActivity(Intent(this@WebDetailsSingle, MainProductView::class.java))
                    // finish() does not leave onCreate, so the close parsing and listener setup
                    // below still run.
                    finish()
                }
            }
            // Runs on every branch that kept a link, so "…&close=1" sets deebLinkVia to 1 even
            // when an id was loaded.
            val urlSplit = url.split("close=".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
            if (urlSplit.size > 1) {
                val urlSplitRes = urlSplit[1]
                val urlresultSplit = urlSplitRes.split("&".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                deebLinkVia = Integer.parseInt(urlresultSplit[0])
            }
        } else {
            val editor = getSharedPreferences("pdfstore_lib_pref", MODE_PRIVATE).edit()
            editor.putInt("PDF_STORE_LIB_deeb_link_via", deebLinkVia)
            editor.commit()
            startActivity(Intent(this@WebDetailsSingle, MainProductView::class.java))
            finish()
        }

        // The index 0–3 passed to WebDetailsClickListener tells it which of the four buttons was
        // tapped.
        txtViewBook.setOnClickListener(WebDetailsClickListener(this, 0))
        txtViewBook1.setOnClickListener(WebDetailsClickListener(this, 1))
        txtBuyBook.setOnClickListener(WebDetailsClickListener(this, 2))
        txtBuyBook1.setOnClickListener(WebDetailsClickListener(this, 3))
        countDownTimer = OtpCountDownTimer(this, 1)
    }

    /**
     * The context is cast to AppCompatActivity, so a plain Context throws ClassCastException. The
     * loading dialog is shown before the request is queued, and this method keeps no reference to
     * it.
     */
    fun fetchPaymentType(context: Context) {
        WebViewUtils.createLoadingDialog(context, "Loading...").show();

        val map = HashMap<String, String>()
        map["action"] = "get_payment_type"
        println("==== map input : $map")
        ApiClient.getApi().getPaymentType(map).enqueue(PaymentCallback(this, context as AppCompatActivity, 2))
    }

    /**
     * v_code is always "1". productList is emptied before the call is queued, so old entries are
     * gone even if this request fails, and productApi!! throws if onCreate has not set it.
     */
    fun loadProductList(book_ids: String) {
        val map = HashMap<String, String>()
        map["action"] = "product_list"
        map["book_ids"] = "" + book_ids
        map["v_code"] = "1"

        productList.clear()
        productApi!!.getProductList(map).enqueue(WebDetailsCallback(this, 1) as retrofit2.Callback<ArrayList<HashMap<String, Any>>>)
    }

    /**
     * mPdf is a one-element array that PdfDownloadThread and MessageHandler both receive, used as
     * a shared slot. The handler binds to the calling thread's Looper, so a thread without one
     * makes the !! throw.
     */
    fun downloadPdf(fileurl1: String, filename1: String, mAuthCode: String, msg: String) {
        val mProgressDialogSplash = ProgressDialog(this)
        mProgressDialogSplash.setMessage(resources.getString(R.string.loading_page_pdf));
        mProgressDialogSplash.setCancelable(false);
        mProgressDialogSplash.setCanceledOnTouchOutside(false);
        mProgressDialogSplash.show()
        var fileurl = fileurl1
        val filename = filename1
        val mPdf = arrayOf("")
        val mMessageHandler = MessageHandler(this, mPdf, mProgressDialogSplash, Looper.myLooper()!!, 3)
        PdfDownloadThread(filename, this, mAuthCode, mPdf, fileurl, msg, mMessageHandler, 1).start()
        return
    }

    fun payWithUpiApp(name: String) {
        println("pac name : $name")
        val uri = Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", "merchant@examplebank") //vpa
                .appendQueryParameter("pn","Example Store") // payee name
                .appendQueryParameter("tr","$txnId") // transaction reference
                .appendQueryParameter("tn", AppUtils.getAppName(this) + pdf_title) //description
                .appendQueryParameter("am", "" + mAmount)
                .appendQueryParameter("cu", "INR")
                .build()

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(uri)

        var chooser: Intent? = null
        // "other_upi" opens a system chooser. Any other name is treated as a package, and if that
        // package is not installed, startActivityForResult throws ActivityNotFoundException, which
        // shows the toast.
        if (name == "other_upi") {
            chooser = Intent.createChooser(intent, "Pay with")
            if (chooser.resolveActivity(packageManager) != null) {
                startActivityForResult(chooser, 1000)
                // The loading dialog is dismissed only on the chooser path, after a matching app
                // was found.
                loadingDialog?.let { if (loadingDialog.isShowing) loadingDialog.dismiss() }
            } else {
                Toast.makeText(this, "No UPI app found, please install one to continue",
                        Toast.LENGTH_SHORT).show()
            }
        } else {
            try {
                intent.setPackage(name)
                startActivityForResult(intent, 1000)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this@WebDetailsSingle, "Something went wrong... Please try again...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reads the reply extras Status, txnId, txnRef and responseCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && data != null) {
            val paymentStatus = data.getStringExtra("Status")
            val transactionID = data.getStringExtra("txnId")
            val orderID = data.getStringExtra("txnRef")
            val paymentID = data.getStringExtra("responseCode")

            println("dddd onActivityResult paymentStatus--$paymentStatus")
            println("dddd onActivityResult transactionID--$transactionID")
            println("dddd onActivityResult orderID--$orderID")
            println("dddd onActivityResult paymentID--$paymentID")

            // With ignoreCase, a null Status compares false, so a reply without Status, like one
            // with "SUBMITTED", starts nothing. SUCCESS uses mode 0 for the handler and thread;
            // FAILURE or FAILED uses mode 1.
            if (paymentStatus.equals("SUCCESS", true)) {
                val msg = arrayOf("")
                AppUtils.createProgressDialog(this, resources.getString(R.string.loading_page_pdf)
                        , false).show()
                val handler = WebDetailsHandler(this, Looper.myLooper()!!, 0)
                FeedbackUpdateThread2(this, transactionID, msg, handler, 0).start()
            } else if (paymentStatus.equals("FAILURE", true) ||
                    paymentStatus.equals("FAILED", true)) {
                val msg = arrayOf("")
                AppUtils.createProgressDialog(this, resources.getString(R.string.loading_page_pdf)
                        , false).show()
                val handler = WebDetailsHandler(this, Looper.myLooper()!!, 1)
                FeedbackUpdateThread2(this, transactionID, msg, handler, 1).start()
            }
        }
    }

    fun launchPaymentWebview(value: HashMap<String, Any?>) {
        var postData: String? = null
        // Values from onTransactionResponse arrive already URL-encoded and are joined as they are,
        // e.g. "a b" arrives and is sent as "a+b". An absent key is sent as the text "null", and
        // if encoding throws, postData stays null and "null" is passed as the post extra.
        try { postData = "STATUS=" + "${value["TXN_STATUS"]}" +
                "&CHECKSUMHASH=" + "${value["TXN_CHECKSUMHASH"]}" +
                "&ORDERID=" + "${value["TXN_ORDERID"]}" +
                "&TXNAMOUNT=" + "${value["TXN_AMOUNT"]}" +
                "&MID=" + "${value["TXN_MID"]}" +
                "&TXNID=" + "${value["TXN_ID"]}" +
                "&RESPCODE=" + "${value["TXN_RESPCODE"]}" +
                "&BANKTXNID=" + "${value["TXN_BANKTXNID"]}" +
                "&CURRENCY=" + "${value["TXN_CURRENCY"]}" +
                "&RESPMSG=" + "${value["TXN_RESPMSG"]}" +
                "&PAYMENTMODE=" + URLEncoder.encode("UPI", "UTF-8") } catch (e: UnsupportedEncodingException) {
            e.printStackTrace() }
        // TXN_FROM is set to "" before Payment_Webview opens. PAYMENTMODE is always "UPI", which
        // encoding leaves as it is.
        prefHelper.put(this, "TXN_FROM", "")
        val intent = Intent(this@WebDetailsSingle, Payment_Webview::class.java)
        intent.putExtra("url", "" + returnUrl)
        intent.putExtra("post", "" + postData)
        intent.putExtra("product_id", "" + product_id)
        this.startActivity(intent)
    }

    /**
     * Does not call super; it saves deebLinkVia under the same key onCreate uses, since
     * "PDF_STORE_LIB_" + "deeb_link_via" gives that key, and then replaces this screen with
     * MainProductView.
     */
    override fun onBackPressed() {
        val editor = getSharedPreferences("pdfstore_lib_pref", MODE_PRIVATE).edit()
        editor.putInt("PDF_STORE_LIB_" + "deeb_link_via", deebLinkVia)
        editor.commit()
        startActivity(Intent(this@WebDetailsSingle, MainProductView::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Clears PDR_STORE_BUY, then checks for product_id as a whole element of the
        // comma-separated purchased_book list. With "3,12,15" and id "12", the index is 1, so the
        // screen shows View PDF. With "112", the index is -1, and price decides.
        if (product_id != "") {
            prefHelper.put(this, "PDR_STORE_BUY", "")
            var purchase = prefHelper.get(this, "purchased_book")
            var bookArray = purchase.split(",".toRegex(), 0).dropLastWhile{ it.isEmpty() }.toTypedArray()
            var getIndex = ArrayList(Arrays.asList(*bookArray)).indexOf(product_id)
            // Owned and free products (price "0") get the same buttons: one View PDF, or View
            // PDF1/PDF2 when sample_file is set. Anything else shows Buy PDF plus one or two
            // sample buttons.
            if (getIndex > -1) {
                if (sample_file == null || sample_file == "") {
                    txtBuyBook.text = ("View PDF")
                    txtViewBook.visibility = (View.GONE)
                    txtViewBook1.visibility = (View.GONE)
                } else {
                    txtBuyBook.text = ("View PDF1")
                    txtBuyBook1.text = ("View PDF2")
                    txtBuyBook1.visibility = (View.VISIBLE)
                    txtViewBook.visibility = (View.GONE)
                    txtViewBook1.visibility = (View.GONE)
                }
            } else if (price == "0") {
                if (sample_file == null || sample_file == "") {
                    txtBuyBook.text = ("View PDF")
                    txtViewBook.visibility = (View.GONE)
                    txtViewBook1.visibility = (View.GONE)
                } else {
                    txtBuyBook.text = ("View PDF1")
                    txtBuyBook1.text = ("View PDF2")
                    txtBuyBook1.visibility = (View.VISIBLE)
                    txtViewBook.visibility = (View.GONE)
                    txtViewBook1.visibility = (View.GONE)
                }
            } else {
                txtBuyBook.text = ("Buy PDF")
                if (sample_file == null || sample_file == "") {
                    txtViewBook.visibility = (View.VISIBLE)
                    txtViewBook1.visibility = (View.GONE)
                } else {
                    txtViewBook.visibility = (View.VISIBLE)
                    txtViewBook1.visibility = (View.VISIBLE)
                    txtViewBook.text = ("View Sample1")
                    txtViewBook1.text = ("View Sample2")
                }
            }
        } else {
            if (price == "0") {
                if (sample_file == null || sample_file == "") {
                    txtBuyBook.text = ("View PDF")
                    txtViewBook.visibility = (View.GONE)
                    txtViewBook1.visibility = (View.GONE)
                } else {
                    txtBuyBook.text = ("View PDF1")
                    txtBuyBook1.text = ("View PDF2")
                    txtBuyBook1.visibility = (View.VISIBLE)
                    txtViewBook.visibility = (View.GONE)
                    txtViewBook1.visibility = (View.GONE)
                }
            } else {
                txtBuyBook.text = ("Buy PDF")
                if (sample_file == null || sample_file == "") {
                    txtViewBook.visibility = (View.VISIBLE)
                    txtViewBook1.visibility = (View.GONE)
                } else {
                    txtViewBook.visibility = (View.VISIBLE)
                    txtViewBook1.visibility = (View.VISIBLE)
                    txtViewBook.text = ("View Sample1")
                    txtViewBook1.text = ("View Sample2")
                }
            }
        }
        // The theme is applied on every resume, after the buttons are set.
        AppUtils.updateTheme(this, AppUtils.themeColor)
    }

    override fun onTransactionResponse(inResponse: TransactionInfo?) {
        print("onTransactionResponse called")
        // The timer starts first and is cancelled only when txnInfo is present, so a null response
        // leaves it running.
        countDownTimer!!.start()
        if (inResponse != null && inResponse.txnInfo != null) {
            try {
                countDownTimer!!.cancel()
                if (WebViewUtils.progressDialog.isShowing)
                    WebViewUtils.progressDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val gson = Gson()
            var response = gson.toJson(inResponse.txnInfo)
            println("onTransactionResponse from UPI APPS: $response")
            // The replaces remove two wrapper levels. If Gson gives
            // {"nameValuePairs":{"nameValuePairs":{"nameValuePairs":{"STATUS":"S"}}}}, the result
            // is {"nameValuePairs":{"STATUS":"S"}}. Any other shape can make JSONObject or
            // getJSONObject throw JSONException, which is not caught here.
            var s = response.replace("{\"nameValuePairs\":{\"nameValuePairs\":","")
            var s1 = s.replace("}}}}", "}}")
            val jsonObject = JSONObject(s1)
            val value = jsonObject.getJSONObject("nameValuePairs")
            println("value: $value")
            var map = HashMap<String, String>()
            try {
                // An absent key gives an empty value, as a failed payment may lack some. Each
                // value is URL-encoded before it goes into the map.
                var mStackTrace = URLEncoder.encode(value.optString("STATUS"), "UTF-8")
                map.put("TXN_STATUS",mStackTrace)
                mStackTrace  = URLEncoder.encode(value.optString("CHECKSUMHASH"), "UTF-8")
                map.put("TXN_CHECKSUMHASH",mStackTrace)
                mStackTrace  = URLEncoder.encode(value.optString("ORDERID"), "UTF-8")
                map.put("TXN_ORDERID",mStackTrace)
                mStackTrace  = URLEncoder.encode(value.optString("TXNAMOUNT"), "UTF-8")
                map.put("TXN_AMOUNT",mStackTrace)
                mStackTrace  = URLEncoder.encode(value.optString("MID"), "UTF-8")
                map.put("TXN_MID",mStackTrace)
                mStackTrace  = URLEncoder.encode(value.optString("TXNID"), "UTF-8")
                map.put("TXN_ID",mStackTrace)
                mStackTrace  = URLEncoder.encode(value.optString("RESPCODE"), "UTF-8")
                map.put("TXN_RESPCODE",mStackTrace)
                mStackTrace  = URLEncoder.encode(value.optString("BANKTXNID"), "UTF-8")
                map.put("TXN_BANKTXNID",mStackTrace)
                mStackTrace  = URLEncoder.encode(value.optString("CURRENCY"), "UTF-8")
                map.put("TXN_CURRENCY",mStackTrace)
                mStackTrace  = URLEncoder.encode(value.optString("RESPMSG"), "UTF-8")
                map.put("TXN_RESPMSG",mStackTrace)

                println("onTransactionResponse from UPI APPS: $map")
                launchPaymentWebview(map as HashMap<String, Any?>)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                println("onTransactionResponse error : ${e.message}")
            }
        }
    }

    /**
     * Dismisses the shared progress dialog if it is showing and shows a toast; it changes no
     * state, and neither do the three callbacks below.
     */
    override fun networkError() {
        if (WebViewUtils.progressDialog.isShowing)
            WebViewUtils.progressDialog.dismiss()
        Toast.makeText(this, "Payment network error", Toast.LENGTH_SHORT).show()
    }

    override fun onCardProcessTransactionResponse(info: ProcessTransactionInfo?) {
        if (WebViewUtils.progressDialog.isShowing)
            WebViewUtils.progressDialog.dismiss()
        Toast.makeText(this, "Payment on Card Process Transaction Response", Toast.LENGTH_SHORT).show()
    }

    override fun onGenericError(errorCode: Int, errorMessage: String?) {
        if (WebViewUtils.progressDialog.isShowing)
        WebViewUtils.progressDialog.dismiss()
        Toast.makeText(this, "Payment on generic error", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressedCancelTransaction() {
        if (WebViewUtils.progressDialog.isShowing)
        WebViewUtils.progressDialog.dismiss()
        Toast.makeText(this, "Payment on back pressed cancel transaction", Toast.LENGTH_SHORT).show()
    }
}
