package brinoria.pdf.store.library

import app.sharing.ShareTarget
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.delegate.DispatchingWebViewClient

import app.payment.OtpCountDownTimer
import app.payment.MessageHandler
import app.payment.ViewIds
import app.payment.LayoutIds
import app.payment.PdfStringIds
import app.payment.WebDetailsClickListener2
import app.payment.PaymentCallback
import app.payment.PdfDownloadThread
import app.payment.WebFeedbackUpdateThread
import app.payment.WebResultHandler

import app.update.WebViewUtils

import network.ApiClient

import com.brinoria.homam_services.activity.LongClickDispatcher

import com.google.gson.Gson

import dialog.AppUtils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo

import org.json.JSONObject

import androidx.webkit.WebSettingsCompat

import ud.PrefsHelper

/**
 * The activity is itself the SDK's card transaction listener, so the SDK delivers transaction
 * callbacks straight to this instance.
 */
class WebDetails : AppCompatActivity(), CardProcessTransactionListener {
    lateinit var txtViewbook: TextView
    lateinit var txtViewbook1: TextView
    lateinit var txtBuybook1: TextView
    lateinit var txtBuybook: TextView
    lateinit var txtDetailBook: TextView
    /**
     * Only launchUpiApp's chooser path uses this, dismissing it once the chooser starts. Nothing
     * in this class assigns it, so every use is null-checked.
     */
    var paymentDialog: Dialog? = null

    @JvmField
    var paytmSdk: PaytmSDK? = null
    @JvmField
    var installedUpiAppsList: ArrayList<ShareTarget>? = null

    /**
     * Created at the end of initView. onTransactionResponse dereferences it with !!, so it must
     * not run before onCreate.
     */
    var otpCountDownTimer: OtpCountDownTimer? = null
    /**
     * HTML fragment that initView places inside the page body.
     */
    var details: String? = ""
    var postdetails: String? = ""
    var sample1: String? = ""
    var sample2: String? = ""
    var product_id: String? = ""
    var bookTitle: String? = ""
    var filename: String? = ""
    var filename1: String? = ""
    /**
     * onResume treats a book as free only when this is exactly the string "0", so "0.00" counts as
     * paid.
     */
    var amount: String? = ""
    /**
     * Sent as the "am" amount of the UPI payment URI.
     */
    var discount_amount: String? = ""
    var filename_size: String? = ""
    var spdf_filename_size: String? = ""
    var filename1_size: String? = ""
    var spdf_filename1_size: String? = ""
    val prefs: PrefsHelper = PrefsHelper(1)

    lateinit var mView: WebView

    var webURL: String = ""
    /**
     * Forwarded as the "url" extra to Payment_Webview. Nothing in this class assigns it.
     */
    var url_paytm: String = ""

    /**
     * Must run after setContentView, because every findViewById lookup depends on the inflated
     * layout.
     */
    private fun initView() {
        mView = findViewById(ViewIds.web)
        txtViewbook = findViewById(ViewIds.txt_viewbook)
        txtViewbook1 = findViewById(ViewIds.txt_viewbook1)
        txtBuybook1 = findViewById(ViewIds.txt_buybook1)
        txtBuybook = findViewById(ViewIds.txt_buybook)
        txtDetailBook = findViewById(ViewIds.txt_detailbook)

        // With no extras, the fields keep their "" defaults. getString returns null for a missing
        // key, so any field can become null here.
        val extras: BaseBundle? = intent.extras
        if (extras != null) {
            details = extras.getString("details")
            postdetails = extras.getString("postdetails")
            sample1 = extras.getString("sample1")
            sample2 = extras.getString("sample2")
            product_id = extras.getString("product_id")
            bookTitle = extras.getString("title")
            filename = extras.getString("filename")
            filename1 = extras.getString("filename1")
            filename_size = extras.getString("filename_size")
            spdf_filename_size = extras.getString("spdf_filename_size")
            filename1_size = extras.getString("filename1_size")
            spdf_filename1_size = extras.getString("spdf_filename1_size")
            amount = extras.getString("amount")
            discount_amount = extras.getString("discount_amount")
        }
        txtDetailBook.text = bookTitle

        mView.setOnLongClickListener(LongClickDispatcher(29))

        mView.settings.javaScriptEnabled = true
        mView.settings.javaScriptEnabled = true

        val metaData =
            """<!DOCTYPE html> <html><head><style>  table { <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style><meta name='color-scheme' content='dark light'> </head> <body><br>"""
        // Kotlin string concatenation turns a null details into the literal text "null" inside the
        // body.
        val mypage = metaData + details + "</body></html>"

        if (details != null) {
            mView.loadDataWithBaseURL("", mypage, "text/html", "utf-8", null)
        } else {
            mView.loadDataWithBaseURL("", mypage, "text/html", "utf-8", null)
        }

        // On Android Q and later, algorithmic darkening is tried first, and setForceDark is the
        // fallback when the call throws. Older versions go straight to setForceDark.
        if (AppUtils.isDarkModeOn(this@WebDetails)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(mView.settings, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(
                        mView.settings,
                        2
                    )
                }

            } else {
                WebSettingsCompat.setForceDark(
                    mView.settings,
                    2
                )
            }
        } else {
            // Mirrors the dark-mode branch but turns darkening off, so the page follows the light
            // theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(mView.settings, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    WebSettingsCompat.setForceDark(
                        mView.settings,
                        0
                    )
                }

            } else {
                WebSettingsCompat.setForceDark(
                    mView.settings,
                    0
                )
            }
        }


        mView.webViewClient = DispatchingWebViewClient(this, 4)

        // One listener class serves all four buttons, told apart by the index 0 to 3. onResume
        // decides which buttons are visible and what they say.
        txtViewbook.setOnClickListener(WebDetailsClickListener2(this, 0))
        txtViewbook1.setOnClickListener(WebDetailsClickListener2(this, 1))
        txtBuybook.setOnClickListener(WebDetailsClickListener2(this, 2))
        txtBuybook1.setOnClickListener(WebDetailsClickListener2(this, 3))


        otpCountDownTimer = OtpCountDownTimer(this, 0)
    }
    @JvmField
    val extraParams = HashMap<String, String>()
    /**
     * The layout is set before initView because initView looks up every view by id.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_web_details_pdf)

        initView()
    }

    /**
     * Runs on every return to the foreground, so button labels reflect a purchase recorded while
     * the activity was away. PDR_STORE_BUY is cleared each time.
     */
    override fun onResume() {
        super.onResume()
        prefs.putString(this, "PDR_STORE_BUY", "")
        // Splits the comma list and drops trailing empty entries. For example, "12,45," gives
        // ["12","45"], and an empty preference gives [""], which becomes an empty list.
        val mylist: List<String?> =
            prefs.getString(this, "purchased_book").split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toList()
        val arrList = ArrayList(listOf(*mylist.toTypedArray()))
        // A null product_id gives -1 here, because the list holds only non-null strings.
        val indexInArray: Int = arrList.indexOf(product_id)

        // Purchased branch. A null or empty filename1 means there is a single PDF; any other value
        // shows two view buttons labelled PDF1 and PDF2.
        if (indexInArray > -1) {
            if (filename1 == null) {
                txtBuybook.text = "View PDF"
                txtViewbook.visibility = View.GONE
                txtViewbook1.visibility = View.GONE
            } else if (filename1 == "") {
                txtBuybook.text = "View PDF"
                txtViewbook.visibility = View.GONE
                txtViewbook1.visibility = View.GONE
            } else {
                txtBuybook.text = "View PDF1"
                txtBuybook1.text = "View PDF2"
                txtBuybook1.visibility = View.VISIBLE
                txtViewbook.visibility = View.GONE
                txtViewbook1.visibility = View.GONE
            }
        } else {
            // A free book gets the same view-only layout as a purchased one.
            if (amount == "0") {
                if (filename1 == null) {
                    txtBuybook.text = "View PDF"
                    txtViewbook.visibility = View.GONE
                    txtViewbook1.visibility = View.GONE
                } else if (filename1 == "") {
                    txtBuybook.text = "View PDF"
                    txtViewbook.visibility = View.GONE
                    txtViewbook1.visibility = View.GONE
                } else {
                    txtBuybook.text = "View PDF1"
                    txtBuybook1.text = "View PDF2"
                    txtBuybook1.visibility = View.VISIBLE
                    txtViewbook.visibility = View.GONE
                    txtViewbook1.visibility = View.GONE
                }
            } else {
                // Paid and not yet bought: offer purchase plus one sample, or two samples when a
                // second file name exists.
                txtBuybook.text = "Buy PDF"
                if (filename1 == null) {
                    txtViewbook.visibility = View.VISIBLE
                    txtViewbook1.visibility = View.GONE
                } else if (filename1 == "") {
                    txtViewbook.visibility = View.VISIBLE
                    txtViewbook1.visibility = View.GONE
                } else {
                    txtViewbook.visibility = View.VISIBLE
                    txtViewbook1.visibility = View.VISIBLE
                    txtViewbook.text = "View Sample1"
                    txtViewbook1.text = "View Sample2"
                }
            }
        }
        AppUtils.logScreen(this, AppUtils.screenName)
    }

    /**
     * Shows a non-cancelable progress dialog, then starts a worker thread. The thread writes the
     * file name into the shared one-element array, and MessageHandler, which holds the same dialog
     * and array, handles the result. Looper.myLooper()!! means this must be called from a thread
     * that has a looper, such as the main thread.
     */
    fun downloadPdf(
        fileurl1: String,
        filename1: String,
        id: String?,
        fileSize: String?
    ) {
        val dialog = ProgressDialog(this)
        dialog.setMessage(resources.getString(PdfStringIds.loading_page_pdf))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // receives the name of the downloaded file from the worker thread
        val file_name = arrayOf("")
        val messageHandler = MessageHandler(
            this,
            file_name,
            dialog,
            Looper.myLooper()!!, 1
        )
        PdfDownloadThread(filename1, this@WebDetails, id, file_name, fileurl1, fileSize, messageHandler, 0)
            .start()
    }

    /**
     * Builds a form-encoded post body from the ten TXN_ keys, with PAYMENTMODE fixed to UPI. A
     * missing key becomes the text "null" before encoding. URLEncoder turns spaces into '+', so a
     * status of "TXN SUCCESS" is sent as "TXN+SUCCESS".
     */
    fun openPaymentWebview(hashMap: HashMap<String, String>) {

        var data: String? = null
        try {

            data = ("STATUS" + "=" + URLEncoder.encode(hashMap["TXN_STATUS"].toString(), "UTF-8") + "&CHECKSUMHASH" + "=" + URLEncoder.encode(
                hashMap["TXN_CHECKSUMHASH"].toString(),
                "UTF-8"
            ) + "&ORDERID" + "=" + URLEncoder.encode(hashMap["TXN_ORDERID"].toString(), "UTF-8") + "&TXNAMOUNT" + "=" + URLEncoder.encode(
                hashMap["TXN_AMOUNT"].toString(),
                "UTF-8"
            ) + "&MID" + "=" + URLEncoder.encode(hashMap["TXN_MID"].toString(), "UTF-8") + "&TXNID" + "=" + URLEncoder.encode(
                hashMap["TXN_ID"].toString(),
                "UTF-8"
            ) + "&RESPCODE" + "=" + URLEncoder.encode(
                hashMap["TXN_RESPCODE"].toString(),
                "UTF-8"
            ) + "&BANKTXNID" + "=" + URLEncoder.encode(
                hashMap["TXN_BANKTXNID"].toString(),
                "UTF-8"
            ) + "&CURRENCY" + "=" + URLEncoder.encode(
                hashMap["TXN_CURRENCY"].toString(),
                "UTF-8"
            ) + "&RESPMSG" + "=" + URLEncoder.encode(
                hashMap["TXN_RESPMSG"].toString(),
                "UTF-8"
            ) + "&PAYMENTMODE" + "=" + URLEncoder.encode(
                "UPI",
                "UTF-8"
            ))
        } catch (e: UnsupportedEncodingException) {
            // If encoding fails, data stays null, and the "post" extra below becomes the text
            // "null".
            e.printStackTrace()
        }

        // TXN_FROM is cleared before Payment_Webview starts.
        prefs.putString(this, "TXN_FROM", "")

        val intent = Intent(this@WebDetails, Payment_Webview::class.java)
        intent.putExtra("url", url_paytm + "")
        intent.putExtra("post", data + "")
        intent.putExtra("product_id", product_id)
        startActivity(intent)
    }

    /**
     * The timer starts on every call. It is cancelled only when txnInfo is present, so a null
     * bundle or null txnInfo leaves the timer running and the progress dialog open.
     */
    override fun onTransactionResponse(bundle: TransactionInfo?) {
        System.out.print("onTransactionResponse called")
        otpCountDownTimer!!.start()
        if (bundle != null) {
            if (bundle.txnInfo != null) {
                try {
                    otpCountDownTimer!!.cancel()
                    if (WebViewUtils.progressDialog.isShowing) {
                        WebViewUtils.progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Gson serialises the object's internal map, so fields sit under nested
                // nameValuePairs wrappers. The replacements cut one wrapper and its closing
                // braces. For example,
                // {"nameValuePairs":{"nameValuePairs":{"nameValuePairs":{"STATUS":"x"}}}} becomes
                // {"nameValuePairs":{"STATUS":"x"}}, which the getJSONObject call below unwraps. A
                // different shape makes JSONObject throw JSONException, which the catch below does
                // not handle.
                val value: String = Gson().toJson(bundle.txnInfo)
                println("onTransactionResponse from UPI APPS: $value")

                var value2 = value.replace("{\"nameValuePairs\":{\"nameValuePairs\":", "");
                value2 = value2.replace("}}}}", "}}");
                val jObject = JSONObject(value2)
                val value3 = jObject.getJSONObject("nameValuePairs")
                println("value: $value3")
                val hashMap = HashMap<String, String>()
                try {
                    // optString returns "" for an absent key, so the map always holds all ten TXN_
                    // keys before it is forwarded.
                    val TXN_STATUS_STR = value3.optString("STATUS")
                    hashMap["TXN_STATUS"] = TXN_STATUS_STR
                    val TXN_CHECKSUMHASH_STR = value3.optString("CHECKSUMHASH")
                    hashMap["TXN_CHECKSUMHASH"] = TXN_CHECKSUMHASH_STR
                    val TXN_ORDERID_STR = value3.optString("ORDERID")
                    hashMap["TXN_ORDERID"] = TXN_ORDERID_STR
                    val TXN_AMOUNT_STR = value3.optString("TXNAMOUNT")
                    hashMap["TXN_AMOUNT"] = TXN_AMOUNT_STR
                    val TXN_MID_STR = value3.optString("MID")
                    hashMap["TXN_MID"] = TXN_MID_STR
                    val TXN_ID_STR = value3.optString("TXNID")
                    hashMap["TXN_ID"] = TXN_ID_STR
                    val TXN_RESPCODE_STR = value3.optString("RESPCODE")
                    hashMap["TXN_RESPCODE"] = TXN_RESPCODE_STR
                    val TXN_BANKTXNID_STR = value3.optString("BANKTXNID")
                    hashMap["TXN_BANKTXNID"] = TXN_BANKTXNID_STR
                    val TXN_CURRENCY_STR = value3.optString("CURRENCY")
                    hashMap["TXN_CURRENCY"] = TXN_CURRENCY_STR
                    val TXN_RESPMSG_STR = value3.optString("RESPMSG")
                    hashMap["TXN_RESPMSG"] = TXN_RESPMSG_STR
                    println("onTransactionResponse from UPI APPS: $hashMap")
                    openPaymentWebview(hashMap)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    println("onTransactionResponse error : " + e.message)
                }

            }
        }
    }

    /**
     * Like the other failure callbacks below, this closes the shared WebViewUtils progress dialog
     * if it is showing, then shows a fixed toast.
     */
    override fun networkError() {
        if (WebViewUtils.progressDialog.isShowing) {
            WebViewUtils.progressDialog.dismiss()
        }
        Toast.makeText(this@WebDetails, "Payment network error", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressedCancelTransaction() {
        if (WebViewUtils.progressDialog.isShowing) {
            WebViewUtils.progressDialog.dismiss()
        }
        Toast.makeText(
            this@WebDetails,
            "Payment on back pressed cancel transaction",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onCardProcessTransactionResponse(info: ProcessTransactionInfo?) {
        if (WebViewUtils.progressDialog.isShowing) {
            WebViewUtils.progressDialog.dismiss()
        }
        Toast.makeText(
            this@WebDetails,
            "Payment on Card Process Transaction Response",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * code and message are not used; the toast text is fixed.
     */
    override fun onGenericError(code: Int, message: String?) {
        if (WebViewUtils.progressDialog.isShowing) {
            WebViewUtils.progressDialog.dismiss()
        }
        Toast.makeText(this@WebDetails, "Payment on generic error", Toast.LENGTH_SHORT).show()
    }

    /**
     * Defaults to this activity. The argument is force-unwrapped and cast to AppCompatActivity, so
     * a null or non-activity context throws. The request sends only action=get_payment_type, and
     * PaymentCallback receives both this instance and the given activity.
     */
    fun fetchPaymentType(loginActivity: Context? = this) {
        WebViewUtils.createLoadingDialog(loginActivity!!, "Loading...").show()

        val params = HashMap<String, String>()
        params["action"] = "get_payment_type"
        println("==== map input : $params")
        ApiClient.getApi().getPaymentType(params)
            .enqueue(PaymentCallback(this, loginActivity as AppCompatActivity, 1))
    }

    /** Razorpay's checkout is not part of this program (a payment service stand-in): the payment is not made. */
    fun startRazorpayUPIPayment(target: ShareTarget) {
        // Reports through onGenericError with code 0 and the target's label. onGenericError
        // ignores both, dismisses the shared dialog and shows its fixed toast.
        onGenericError(0, target.label)
    }

    fun launchUpiApp(packageName: String) {
        println("pac name : $packageName")

        val builder = Uri.Builder()
             .scheme("upi")
            .authority("pay")
            .appendQueryParameter(
                "pa",
                "merchant@examplepay"
            ).appendQueryParameter("pn", "Example Store")
            .appendQueryParameter("tr", "" + transactionID)
             .appendQueryParameter("tn", AppUtils.getAppName(this@WebDetails) + bookTitle)
            .appendQueryParameter("am", "" + discount_amount)
            .appendQueryParameter("cu", "INR")
        val uri = builder.build()

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri

        // The "other_upi" value opens a system chooser over every app that handles the URI. Any
        // other value targets that package directly, which throws ActivityNotFoundException when
        // the package is not installed.
        if (packageName == "other_upi") {
            val openInAllApps = Intent.createChooser(intent, "Pay with")

            if (openInAllApps.resolveActivity(packageManager) != null) {
                startActivityForResult(openInAllApps, 1000)
                if (paymentDialog != null && paymentDialog!!.isShowing) {
                    paymentDialog!!.dismiss()
                }
            } else {
                Toast.makeText(
                    this,
                    "No UPI app found, please install one to continue",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            try {
                intent.setPackage(packageName)
                startActivityForResult(intent, 1000)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this@WebDetails,
                    "Something went wrong... Please try again...",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sent as the UPI "tr" reference. The only value this class gives it is the empty default.
     */
    var transactionID: String = ""


    /**
     * Only request code 1000, from launchUpiApp, is handled. The String?.equals extension treats a
     * null Status as matching neither branch, so a missing status, an unknown status or null data
     * does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (data != null) {
                val UPIStatus = data.getStringExtra("Status")
                val txnId = data.getStringExtra("txnId")
                val txnRef = data.getStringExtra("txnRef")
                val responseCode = data.getStringExtra("responseCode")
                println("dddd onActivityResult paymentStatus--$UPIStatus")
                println("dddd onActivityResult transactionID--$txnId")
                println("dddd onActivityResult orderID--$txnRef")
                println("dddd onActivityResult paymentID--$responseCode")

                if (UPIStatus.equals("SUCCESS", ignoreCase = true)) {
                    val message = arrayOf("")
                    // This class keeps no reference to the dialog, so it is not dismissed here
                    // once the thread finishes.
                    AppUtils.createProgressDialog(this@WebDetails, resources.getString(PdfStringIds.loading_page_pdf), false)
                        .show()

                    // Success and failure start the same thread class with matching modes, 0 for
                    // success and 1 for failure, for both the handler and the thread. The shared
                    // one-element message array is their channel.
                    WebFeedbackUpdateThread(
                        this@WebDetails,
                        txnId,
                        message,
                        WebResultHandler(this@WebDetails, Looper.myLooper()!!, 0), 0
                    )
                        .start()
                } else if (UPIStatus.equals("FAILURE", ignoreCase = true) || UPIStatus.equals("FAILED", ignoreCase = true)) {
                    val message = arrayOf("")
                    AppUtils.createProgressDialog(this@WebDetails, resources.getString(PdfStringIds.loading_page_pdf), false)
                        .show()


                    WebFeedbackUpdateThread(
                        this@WebDetails,
                        txnId,
                        message,
                        WebResultHandler(this@WebDetails, Looper.myLooper()!!, 1), 1
                    )
                        .start()
                }
            }
        }
    }

    companion object {
        /**
         * Not read anywhere in this class.
         */
        const val zeroValue: Int = 0
    }
}
