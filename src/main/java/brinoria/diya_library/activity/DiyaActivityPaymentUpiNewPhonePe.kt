/*
 * Runs the payment in a WebView with a script bridge. UPI links from the page go to an external
 * app started for a result, and that result sends the page back to the callback address. webView
 * is set in onCreate and used by the url handler and the companion helpers, so those helpers need
 * onCreate to have run.
 */
package brinoria.diya_library.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.ui2.ClickHandler
import com.brinoria.homam_services.activity.LongClickDispatcher
import brinoria.diya_library.R
import brinoria.diya_library.UseMe

/**
 * PhonePe payment page of an order: loads the CALLBACK_URL that the payment server gave for ORDER_ID,
 * hands upi:// links to the UPI app and reloads the page when that app returns, so the page shows the
 * order's payment status. The page's buttons call Android.showToast like the other payment screens.
 */
class DiyaActivityPaymentUpiNewPhonePe : AppCompatActivity() {
    /**
     * These are fields, not locals, because onPaymentResult reloads CALLBACK_URL after the UPI app
     * returns.
     */
    var CALLBACK_URL = ""
    var ORDER_ID = ""
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)
        CALLBACK_URL = "" + intent.getStringExtra("CALLBACK_URL")
        ORDER_ID = "" + intent.getStringExtra("ORDER_ID")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        webView = findViewById(R.id.web)
        webView.settings.javaScriptEnabled = true
        // Exposes showToast to page scripts under the name Android; only methods marked
        // @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        webView.setOnLongClickListener(LongClickDispatcher(7))
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true for these schemes keeps the WebView from loading a link it cannot
                // open, whether or not an app took it.
                if (url.startsWith("upi:") || url.startsWith("intent:")) {
                    try {
                        startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 10002)
                    } catch (e: Exception) {
                        // Any failure to start an app, such as no handler for the link, ends in
                        // this toast, and the page stays as it was.
                        UseMe.toast_center(this@DiyaActivityPaymentUpiNewPhonePe, "No UPI app found")
                    }
                    return true
                }
                return false
            }
        }
        webView.loadUrl(CALLBACK_URL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code and data are not inspected, so any return from the UPI app reloads the
        // page.
        if (requestCode == 10002) onPaymentResult(this, data)
    }

    override fun onBackPressed() {
        // super is not called, so the back key or the toolbar arrow alone never closes the screen;
        // leaving depends on the Yes handler.
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        dialog.findViewById<TextView>(R.id.text_content).text = "Are you sure want to cancel this payment?"
        dialog.findViewById<TextView>(R.id.text_yes).text = "Yes"
        dialog.findViewById<TextView>(R.id.text_no).text = "No"
        dialog.findViewById<TextView>(R.id.text_no).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.text_yes).setOnClickListener(ClickHandler(dialog, this, 10))
        dialog.show()
    }

    inner class WebAppInterface(val context: Context) {
        @JavascriptInterface
        fun showToast(data: String) {
            // Matching ignores case, so "Home" and "home" open the same screen, and any other text
            // opens nothing.
            val target = when (data.lowercase()) {
                "home" -> DiyaMainPage::class.java
                "my_order" -> DiyaMyOrder::class.java
                "my_cart" -> DiyaMyCard::class.java
                else -> null
            }
            if (target != null) {
                val intent = Intent(context, target)
                // CLEAR_TASK together with NEW_TASK starts the target as the only activity of a
                // new task, so back from it does not return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("activity_from", "payment")
                startActivity(intent)
            }
            // The payment page closes on every call, even when the text named no screen.
            finish()
        }
    }

    companion object {
        /** The UPI app came back: the page asks the server for the order's status again. */
        @JvmStatic
        fun onPaymentResult(thi: DiyaActivityPaymentUpiNewPhonePe, result: Any?) {
            // The result argument is ignored. This reads the lateinit webView, so a call before
            // onCreate throws.
            thi.webView.loadUrl(thi.CALLBACK_URL)
        }

        /** "Yes" of the cancel dialog: closes it and leaves the payment page. */
        @JvmStatic
        fun onDialogClick(dialog: Dialog, thi: DiyaActivityPaymentUpiNewPhonePe, v: View) {
            dialog.dismiss()
            thi.finish()
        }

        /**
         * Returning true consumes the long press, so the page shows no text-selection menu.
         */
        @JvmStatic
        fun webViewLongClick(v: View): Boolean = true
    }
}
