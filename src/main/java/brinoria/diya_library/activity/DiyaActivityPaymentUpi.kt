/*
 * Shows the server's result page for a UPI payment and lets that page steer navigation back into
 * the app. onCreate copies the callback URL, status, amount and order id from the launching intent
 * into fields, adds the stored app and transaction ids, and POSTs them as a form body to the
 * callback URL inside the WebView. Links the page opens stay in that WebView, except tel: links,
 * which go to the dialer. Script on the page calls Android.showToast with a keyword to close the
 * screen or jump to another one. A result for request code 10001 is handed, as a one-item list, to
 * UpiPayment.upiPaymentDataOperation together with this WebView.
 */
package brinoria.diya_library.activity

import brinoria.diya_library.UpiPayment
import android.view.View

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.Locale
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance

class DiyaActivityPaymentUpi : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    lateinit var webView: WebView
    var diyaSharedPreference = DiyaSharedPreference()
    var url = ""
    var gson: Gson? = null
    var type: Type? = null
    var diyaApiInterface: DiyaAPIInterface? = null
    /**
     * Filled from the launching intent in onCreate and read only when the POST body and target are
     * built there, so any later change to them has no effect.
     */
    var CALLBACK_URL: String? = ""
    var CALLBACK_STATUS: String? = ""
    var TXNAMOUNT: String? = ""
    var ORDER_ID: String? = ""

    /**
     * Only request code 10001 with a non-null intent is acted on. The intent's "response" extra,
     * which may be null, is wrapped as the single element of a list.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("=====", "onActivityResult: " + data)

        if (data != null) {
            if (requestCode == 10001) {
                Log.d("=====", "onActivityResult: " + data)

                val status = data.getStringExtra("response")
                val dataList = ArrayList<String?>()
                dataList.add(status)
                UpiPayment.upiPaymentDataOperation(this, dataList as ArrayList<String>, diyaSharedPreference, webView)
            }
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)

        val intent: Intent? = getIntent()

        if (intent != null) {

            CALLBACK_URL = intent.getStringExtra("url")
            CALLBACK_STATUS = intent.getStringExtra("status")
            TXNAMOUNT = intent.getStringExtra("amount")
            ORDER_ID = intent.getStringExtra("order_id")
        }

        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        gson = Gson()
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        webView = findViewById(R.id.web)


        var postData: String? = null
        try {
            println("==== CALLBACK : " + CALLBACK_STATUS)
            println("==== CALLBACK : " + CALLBACK_URL)
            println("==== CALLBACK : " + ORDER_ID)
            println("==== CALLBACK : " + TXNAMOUNT)
            postData = "STATUS=" + URLEncoder.encode("" + CALLBACK_STATUS, "UTF-8") +
                    "&from_app=" + URLEncoder.encode("" + diyaSharedPreference.getString(this, "USER_APP"), "UTF-8") +
                    "&TXNAMOUNT=" + URLEncoder.encode("" + TXNAMOUNT, "UTF-8") +
                    "&ORDERID=" + URLEncoder.encode("" + ORDER_ID, "UTF-8") +
                    "&TXNID=" + URLEncoder.encode("" + diyaSharedPreference.getString(this, "upi_transaction_ref_id"), "UTF-8") +
                    "&payment_type=" + URLEncoder.encode("upi_payment", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // The "url" extra must be present, because the non-null assertion throws if it is missing.
        // The body is sent as UTF-8 bytes.
        webView.postUrl(CALLBACK_URL!!, postData!!.toByteArray(Charsets.UTF_8))
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        // A scale of 1 together with overview mode and a wide viewport starts the page fully
        // zoomed out, so it fits the screen width.
        webView.setInitialScale(1)
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.useWideViewPort = true
        webView.settings.javaScriptEnabled = true
        webView.clearHistory()
        webView.clearFormData()
        // Clearing the cache and setting LOAD_NO_CACHE make each visit fetch the page from the
        // network instead of using stored copies.
        webView.clearCache(true)
        val webSettings: WebSettings = webView.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Returning true for every URL means the WebView never handles a navigation by itself.
            // tel: URLs open the dialer, and a failure to launch it is ignored. Every other URL is
            // loaded into this same WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("==== link " + url)

                if (url.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: Exception) {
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

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            }
        }

        // Long presses are consumed as not handled, leaving the default behaviour
        webView.setOnLongClickListener { false }
    }

    public override fun onResume() {
        super.onResume()
    }


    /**
     * Requires a non-null activity. With no network it shows a toast and returns, so no status is
     * reported. Otherwise it reads only the first list element, treats a null as "discard", and
     * parses it as &-separated key=value pairs.
     */
    fun upiPaymentDataOperation(activity: Activity?, dataList: ArrayList<String?>, pref: DiyaSharedPreference, view: WebView?) {
        if (!UseMe.isNetworkAvailable(activity!!)) {
            val NET_CHECK = UseString.NET_CHECK
            UseMe.toast_center(activity, NET_CHECK)
            return
        } else {

            val response1 = dataList[0]
            Log.d("=====", "upiPaymentDataOperation: " + response1)
            Log.d("UPIPAY", "upiPaymentDataOperation: " + response1)

            val resp1 = response1 ?: "discard"

            // Response is of the form key1=value1&key2=value2...
            val neware = resp1.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var status1 = ""
            var cancelMessage = ""
            var resp = ""

            for (it in neware) {
                // dropLastWhile removes trailing empty pieces, so "Status=" splits to one piece
                // and counts as a cancel. The fallback "discard" is also one piece and counts as a
                // cancel.
                val arr = it.split("=".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                if (arr.size >= 2) {
                    // Keys are compared case-insensitively, and the status value is lowercased.
                    // For example, "txnId=9&Status=SUCCESS&ApprovalRefNo=AB1" gives status1
                    // "success" and resp "AB1".
                    if (arr[0].lowercase(Locale.getDefault()) == "Status".lowercase(Locale.getDefault())) {
                        status1 = arr[1].lowercase(Locale.getDefault())
                    } else if (arr[0].lowercase(Locale.getDefault()) == "ApprovalRefNo".lowercase(Locale.getDefault()) ||
                        arr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())
                    ) {
                        // Either key fills resp, and whichever of them comes later in the string
                        // wins.
                        resp = arr[1]
                    }
                } else {
                    cancelMessage = "Payment cancelled by user."
                }
            }

            pref.getString(activity, "EMPLOYER_PLAN_AMOUND")
            pref.getString(activity, "EMPLOYER_PLAN_ID")
            // A success status wins even if some other pair set the cancel message. Cancel is
            // checked next, and anything else, such as "failure" or a missing Status key, is
            // reported as a failure.
            if (status1 == "success") {
                UseMe.toast_center(activity, "Transaction successful.")
                Log.d("UPI", "responseStr: " + resp)
                // For a success this builds "TXN_SUCCESS". Cancels and failures both send
                // "TXN_FAILURE" and differ only in the toast.
                this.Send_Transaction_Details("TXN_" + status1.uppercase(Locale.getDefault()))
            } else if ("Payment cancelled by user." == cancelMessage) {
                UseMe.toast_center(activity, "Payment cancelled by user.")
                this.Send_Transaction_Details("TXN_FAILURE")
            } else {
                UseMe.toast_center(activity, "Transaction failed." + "Please try again")
                this.Send_Transaction_Details("TXN_FAILURE")
            }
        }
    }

    private fun Send_Transaction_Details(status: String) {
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Inner so that the page's calls can use the outer activity's finish, startActivity and shared
     * preferences. It is registered under the script name "Android".
     */
    inner class WebAppInterface(diyaActivityPayment: DiyaActivityPaymentUpi) {
        var context: Context = diyaActivityPayment

        /**
         * Each keyword is matched case-insensitively in its own if block, so one call runs at most
         * one action. An unknown keyword does nothing. Any exception is printed and swallowed, so
         * a failure never reaches the page's script.
         */
        @JavascriptInterface
        fun showToast(response: String) {

            try {
                println("== diya response : " + response)

                // "try_again" only closes this screen and returns to whatever is below it in the
                // back stack.
                if (response.lowercase(Locale.getDefault()) == "try_again") {
                    finish()
                }
                if (response.lowercase(Locale.getDefault()) == "home") {
                    if (UseMe.isNetworkAvailable(context)) {

                        // A DIRECT_APP value of 0 sends the user to DiyaMainPage. Any other value
                        // opens the class that UseMe.getOpenActivity returns, and if that is null
                        // the call does nothing.
                        if (diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                            val intent = Intent(context, DiyaMainPage::class.java)
                            // CLEAR_TASK together with NEW_TASK makes the started screen the only
                            // one in a fresh task, and finish then removes this screen as well.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("activity_from", "payment")
                            startActivity(intent)
                            finish()
                        } else {

                            if (UseMe.getOpenActivity(context) != null) {
                                val cls = UseMe.getOpenActivity(context)
                                val intent = Intent(context, cls)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                intent.putExtra("activity_from", "home")
                                startActivity(intent)
                                finish()
                            }
                        }

                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                }
                // "my_order" checks the network, opens DiyaMyOrder as a fresh task tagged as
                // coming from payment, and closes this screen. Without a network it shows the
                // usual network toast.
                if (response.lowercase(Locale.getDefault()) == "my_order") {
                    if (UseMe.isNetworkAvailable(context)) {
                        val intent = Intent(context, DiyaMyOrder::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", "payment")
                        startActivity(intent)
                        finish()

                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                }
                // "my_cart" works the same way but opens DiyaMyCard and sends no "activity_from"
                // extra.
                if (response.lowercase(Locale.getDefault()) == "my_cart") {
                    if (UseMe.isNetworkAvailable(context)) {
                        val intent = Intent(context, DiyaMyCard::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()

                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK)
                    }
                }


            } catch (e: Exception) {
                println("== diya response error : " + e.message)
            }
        }

    }



    /**
     * isNotHandled returns false for any view, which is the value a long-click handler returns to
     * leave the event unhandled.
     */
    companion object {
        @JvmStatic
        fun isNotHandled(v: View) = false
    }
}
