/*
 * Drives the product WebView in DiyaProductView. It shows the page's loading view when a page
 * starts and hides it when the page finishes. It sends tel: links to the dialer and every other
 * link to a custom tab, so the WebView itself never follows a clicked link.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import brinoria.diya_library.UseMe

@Suppress("unused", "DEPRECATION")
class ProductWebViewClient(private val productView: DiyaProductView) : WebViewClient() {

    /**
     * Left empty, so load errors change nothing on screen and the loading view stays as it was.
     */
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
    }

    override fun onPageFinished(view: WebView, url: String) {
        try {
            // The catch absorbs the NullPointerException that !! throws while loading is still
            // null.
            productView.loading!!.visibility = View.GONE
        } catch (ignored: Exception) {

        }
        super.onPageFinished(view, url)
    }

    // Phone links open the dialer, every other link opens in a custom tab
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        println("==== link $url")
        if (url.startsWith("tel:")) {
            try {
                val phoneIntent = Intent(Intent.ACTION_DIAL)
                phoneIntent.data = Uri.parse(url)
                productView.startActivity(phoneIntent)
            } catch (ignored: Exception) {

            }
        } else {
            try {
                UseMe.custom_tabs(productView, url)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
        // Returning true stops the WebView from loading the URL, even when the dialer or tab could
        // not be opened.
        return true
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        try {
            productView.loading!!.visibility = View.VISIBLE
        } catch (ignored: Exception) {

        }
        super.onPageStarted(view, url, favicon)
    }
}
