/*
 * Shows a web page whose address comes from the launching intent, in a WebView driven by the
 * nested client. The client opens a blocking progress dialog when each page starts and closes it
 * when the page finishes. The activity's dialog field is the slot that the client and onDestroy
 * share. Link taps are routed by scheme: dial links go to the phone dialer and web links load in
 * the same view. On back, a stored preference flag decides between a normal return and a restart
 * at the home screen.
 */
package com.brinoria.homam_services.support

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.R
import com.brinoria.homam_services.activity.Homam_Home_screen

class Homam_Privacy_policy : AppCompatActivity() {
    var url: String = ""
    lateinit var preference: Homam_SharedPreference
    /**
     * Holds the one progress dialog now shown; the client replaces and dismisses it, and onDestroy
     * clears it.
     */
    var dialog: ProgressDialog? = null

    private class PolicyWebClient(
        private val activity: Homam_Privacy_policy,
        private val webb: WebView
    ) : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            activity.runOnUiThread {
                try {
                    // Any earlier dialog is dismissed before each page start stores a new one.
                    activity.dialog?.dismiss()
                    activity.dialog = ProgressDialog.show(
                        activity,
                        "",
                        " Loading Please Wait..."
                    )
                } catch (e: Exception) {
                }
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            try {
                // When no dialog was stored, the forced unwrap throws and the catch ignores it, as
                // it does any failure to dismiss.
                activity.dialog!!.dismiss()
            } catch (e: Exception) {
            }
            super.onPageFinished(view, url)
        }

        /**
         * Returns true for every link, so the WebView never loads one on its own: tel links open
         * the dialer, http and https links load into the same view, and any other scheme is
         * dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView, link: String): Boolean {
            println("==== link $link")
            if (link.startsWith("tel:", false)) {
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(link)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                }
            } else if (link.startsWith("http://", false)) {
                try {
                    webb.loadUrl(link)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (link.startsWith("https://", false)) {
                try {
                    webb.loadUrl(link)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return true
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            errorDescription: String,
            failingUrl: String
        ) {
        }
    }

    override fun onBackPressed() {
        // A stored value of 1 is reset to 0 and replaces this screen with a fresh home screen; any
        // other value goes back normally.
        if (preference.getInt(this, "DIYA_OTHERS") == 1) {
            preference.putInt(this, "DIYA_OTHERS", 0)
            val intent = Intent(this, Homam_Home_screen::class.java)
            // Clearing the task leaves the home screen as the only activity.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("activity_from", "deeplink")
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_main_policy)
        val webView = findViewById<View>(R.id.wekipedia_webview) as WebView
        webView.clearCache(true)
        webView.clearHistory()
        webView.settings.javaScriptEnabled = true
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        // A missing extra gives null, which toString turns into the text "null", and that text is
        // then loaded.
        url = (intent.getStringExtra("URL_TERMS") as String?).toString()
        println("url===== : $url")

        preference = Homam_SharedPreference()
        webView.loadUrl(url)
        // Swallow long clicks so the page cannot be selected or copied
        webView.setOnLongClickListener { true }
        webView.webViewClient = PolicyWebClient(this, webView)
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    companion object {
        /** The policy page takes long presses without a text-selection menu. */
        @JvmStatic
        fun alwaysConsumeLongClick(v: View?): Boolean = true
    }
}
