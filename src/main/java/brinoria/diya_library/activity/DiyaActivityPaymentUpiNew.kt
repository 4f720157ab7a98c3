/*
 * Posts a transaction's fields to a callback URL in a WebView and reacts to the page and to a UPI
 * payment result. onCreate reads the callback URL and a serialized map from the launching intent.
 * It joins the map's TXN_ entries into a form body, POSTs that to the URL and installs the
 * "Android" JavaScript bridge. The page then drives navigation through WebAppInterface.showToast,
 * and links inside it stay in the WebView except tel: links. Independently, an activity result
 * with request code 10001 has its "response" string parsed by upiPaymentDataOperation, which shows
 * a toast and picks a TXN_ status label.
 */
package brinoria.diya_library.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance

class DiyaActivityPaymentUpiNew : AppCompatActivity() {
    var diyaApiInterface: DiyaAPIInterface? = null
    /**
     * Filled from the "url" intent extra in onCreate and used as the target of the POST.
     */
    var CALLBACK_URL: String? = ""
    lateinit var webView: WebView
    lateinit var toolbar: Toolbar

    /**
     * Replaced in onCreate by the "hashMap" serializable extra; its TXN_ keys supply every field
     * of the POST body.
     */
    var hashMap: HashMap<String, Any> = HashMap()
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()
    /**
     * Handles only request code 10001 with non-null data; the "response" extra is wrapped as the
     * single list element that upiPaymentDataOperation reads at index 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("=====", "onActivityResult: $data")
        if (data != null) {
            if (requestCode == 10001) {
                Log.d("=====", "onActivityResult: $data")
                val response = data.getStringExtra("response")
                val dataList = ArrayList<String?>()
                dataList.add(response)

                upiPaymentDataOperation(
                    this@DiyaActivityPaymentUpiNew,
                    dataList,
                    diyaSharedPreference,
                    webView
                )

            }
        }

    }

    /**
     * Reads the intent first, because the POST body and target URL come from it, then sets up the
     * toolbar and WebView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)

        val intent = intent
        if (intent != null) {
            CALLBACK_URL = intent.getStringExtra("url")
            // The launching intent must carry a "hashMap" extra of this map type; the cast has no
            // fallback.
            val bundle = intent.getSerializableExtra("hashMap") as HashMap<String, Any>
            hashMap = bundle
        }
        println("onTransactionResponse CalendarServicePaymentUpiNew : $hashMap")
        println("onTransactionResponse CalendarServicePaymentUpiNew CALLBACK_URL : $CALLBACK_URL")


        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(
            DiyaAPIInterface::class.java
        )

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        webView = findViewById<WebView>(R.id.web)


        // Each value is joined as key=value with '&'; a missing map key becomes the literal text
        // "null" through string concatenation, e.g. no TXN_MID gives "MID=null". Only from_app and
        // payment_type are encoded here, and "upi_payment" encodes to itself.
        var send: String?
        try {
            // The TXN_ values arrive URL-encoded (DiyaActivityPlaceOrder) and are joined as they are.
            send = "STATUS=" + hashMap["TXN_STATUS"] + "&CHECKSUMHASH=" + hashMap["TXN_CHECKSUMHASH"] +
                "&ORDERID=" + hashMap["TXN_ORDERID"] + "&TXNAMOUNT=" + hashMap["TXN_AMOUNT"] +
                "&MID=" + hashMap["TXN_MID"] + "&TXNID=" + hashMap["TXN_ID"] +
                "&RESPCODE=" + hashMap["TXN_RESPCODE"] + "&BANKTXNID=" + hashMap["TXN_BANKTXNID"] +
                "&CURRENCY=" + hashMap["TXN_CURRENCY"] + "&RESPMSG=" + hashMap["TXN_RESPMSG"] + "&from_app=" + URLEncoder
                .encode("" + diyaSharedPreference.getString(this@DiyaActivityPaymentUpiNew, "USER_APP"), "UTF-8") + "&payment_type=" + URLEncoder
                .encode("upi_payment", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            send = null
        }
        // The body is sent as UTF-8 bytes with a POST, so the callback page receives the fields as
        // form data.
        webView.postUrl(CALLBACK_URL!!, send!!.toByteArray(Charsets.UTF_8))
        // Page scripts reach WebAppInterface.showToast as window.Android.showToast(...).
        webView.addJavascriptInterface(WebAppInterface(this@DiyaActivityPaymentUpiNew), "Android")
        // Together with overview mode and a wide viewport, this lets the page start zoomed out to
        // its full width.
        webView.setInitialScale(1)
        webView.getSettings().setLoadWithOverviewMode(true)
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        webView.getSettings().setUseWideViewPort(true)
        webView.getSettings().setJavaScriptEnabled(true)
        // Clearing history, form data and cache, plus LOAD_NO_CACHE, makes every load fetch fresh
        // content instead of showing a stored page.
        webView.clearHistory()
        webView.clearFormData()
        webView.clearCache(true)
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        webView.setWebViewClient(object : WebViewClient() {
            // Always returns true, so the WebView never navigates by itself: tel: links open the
            // dialer, with any failure ignored, and every other URL is loaded again in this same
            // view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("==== link $url")
                if (url.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.setData(Uri.parse(url))
                        startActivity(intent)
                    } catch (_: Exception) {
                    }
                } else {
                    try {
                        view.loadUrl(url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        })

        webView.setOnLongClickListener(object : View.OnLongClickListener {
            /**
             * Called when a view has been clicked and held.
             *
             * @param v The view that was clicked and held.
             *
             * @return true if the callback consumed the long click, false otherwise.
             */
            override fun onLongClick(v: View): Boolean {
                return false
            }

        })
    }


    /**
     * Needs a network connection; without one it shows a toast and parses nothing. Example:
     * "txnId=1&Status=SUCCESS&ApprovalRefNo=9" sets status to "success" and approvalRefNo to "9",
     * shows the success toast and builds the label "TXN_SUCCESS".
     */
    fun upiPaymentDataOperation(
        activity: Activity?,
        dataList: ArrayList<String?>,
        pref: DiyaSharedPreference,
        view: WebView?

    ) {
        if (!UseMe.isNetworkAvailable(activity!!)) {
            UseMe.toast_center(activity, UseString.NET_CHECK)
            return
        }

        var str: String? = dataList[0]
        Log.d("=====", "upiPaymentDataOperation: $str")
        Log.d("UPIPAY", "upiPaymentDataOperation: $str")
        // A null response becomes "discard", which has no '=', so the loop below treats it as a
        // cancelled payment.
        if (str == null) {
            str = "discard"
        }
        var paymentCancel = ""
        var status = ""
        var approvalRefNo = ""

        // response is "key=value" pairs separated by '&'
        val equalStr = str.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Keys are matched case-insensitively. Only the text between the first and second '=' is
        // kept as the value. ApprovalRefNo and txnRef both fill approvalRefNo, and the later pair
        // wins. A pair with no value, such as "Status=" or "discard", marks the payment cancelled.
        for (i in equalStr.indices) {
            val response = equalStr[i].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (response.size >= 2) {
                if (TextUtils.equals(
                        response[0].lowercase(Locale.getDefault()),
                        "Status".lowercase(Locale.getDefault())
                    )
                ) {
                    status = response[1].lowercase(Locale.getDefault())
                } else if (TextUtils.equals(
                        response[0].lowercase(Locale.getDefault()),
                        "ApprovalRefNo".lowercase(Locale.getDefault())
                    ) || TextUtils.equals(
                        response[0].lowercase(Locale.getDefault()), "txnRef".lowercase(Locale.getDefault())
                    )
                ) {
                    approvalRefNo = response[1]
                }
            } else {
                paymentCancel = "Payment cancelled by user."
            }
        }


        val amount = pref.getString(activity, "EMPLOYER_PLAN_AMOUND")
        val planId = pref.getString(activity, "EMPLOYER_PLAN_ID")


        // The branches are checked in order: success first, then cancel, otherwise failure. So
        // "Status=FAILURE" shows the failure toast, and a cancelled pair is ignored if another
        // pair says "status=success".
        if (status == "success") {
            UseMe.toast_center(activity, "Transaction successful.")
            Log.d("UPI", "responseStr: $approvalRefNo")
            // status is "success" here, so the label is always "TXN_SUCCESS".
            Send_Transaction_Details("TXN_" + status.uppercase(Locale.getDefault()))
        }else if ("Payment cancelled by user." == paymentCancel) {
            UseMe.toast_center(activity, "Payment cancelled by user.")
            Send_Transaction_Details("TXN_FAILURE")
        }else {
            UseMe.toast_center(
                activity,
                "Transaction failed.Please try again"
            )
            Send_Transaction_Details("TXN_FAILURE")
        }
    }
    private fun Send_Transaction_Details(transactionStatus: String?) {
    }


    /**
     * Holds the activity as its context so it can start screens and finish this one. Its one
     * method is called from page JavaScript, which runs on a WebView thread and not on the main
     * thread.
     */
    inner class WebAppInterface(diyaActivityPayment: DiyaActivityPaymentUpiNew) {
        var context: Context = diyaActivityPayment

        @JavascriptInterface
        fun showToast(data: String) {
            try {
                println("== diya response : $data")
                when (data.lowercase(Locale.getDefault())) {
                    "home" -> {
                        if (UseMe.isNetworkAvailable(context)) {
                            // A DIRECT_APP value of 0 opens DiyaMainPage with activity_from
                            // "payment". Any other value opens the activity class returned by
                            // UseMe.getOpenActivity with activity_from "home". If that returns
                            // null, nothing happens.
                            if (diyaSharedPreference.getInt(
                                    context,
                                    "DIRECT_APP"
                                ) == 0
                            ) {
                                val intent = Intent(
                                    context,
                                    DiyaMainPage::class.java
                                )
                                // Clearing the task and starting a new one replaces the whole back
                                // stack, so back from the next screen cannot return here.
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                                intent.putExtra("activity_from", "payment")
                                startActivity(intent)
                                finish()
                            } else if (UseMe.getOpenActivity(context) != null) {
                                val intent = Intent(
                                    context,
                                    UseMe.getOpenActivity(context)
                                )
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                                intent.putExtra("activity_from", "home")
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            UseMe.toast_center(context, UseString.NET_CHECK)
                        }
                    }

                    /**click on back to my order**/
                    "my_order" -> if (UseMe.isNetworkAvailable(context)) {
                        val intent = Intent(
                            context,
                            DiyaMyOrder::class.java
                        )
                        intent.setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        intent.putExtra("activity_from", "payment")
                        startActivity(intent)
                        finish()
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                    "my_cart" -> if (UseMe.isNetworkAvailable(context)) {
                        val intent = Intent(
                            context,
                            DiyaMyCard::class.java
                        )
                        intent.setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        startActivity(intent)
                        finish()
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                    "try_again" -> finish()
                }
            } catch (e: Exception) {
                println("== diya response error : $e")
            }
        }
    }

    /**
     * Because super is not called, the back key does not close this screen.
     */
    override fun onBackPressed() {


    }

    override fun onResume() {
        super.onResume()
    }



    companion object {
        @JvmStatic
        fun onWebViewLongClick(v: View) = false
    }
}
