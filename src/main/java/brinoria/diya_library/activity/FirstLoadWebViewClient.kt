/*
 * Drives the product page's embedded WebView. It shows the page's loading view while a page loads
 * and hides it when the load finishes. Taps on `tel:` links open the phone dialer, and all other
 * links open through `UseMe.custom_tabs`, so the WebView itself never navigates away. Exceptions
 * from these actions and load errors are swallowed without feedback to the user.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import brinoria.diya_library.UseMe

internal class FirstLoadWebViewClient(private val activity: DiyaProductFullView) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        try {
            // An exception here is ignored, so a missing loading view cannot break page loading.
            activity.loading.visibility = View.GONE
        } catch (e: Exception) {
            
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        try {
            activity.loading.visibility = View.VISIBLE
        } catch (e: Exception) {
            
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        println("==== link $url")

        // A `tel:` link becomes an ACTION_DIAL intent, which fills in the dialer without placing
        // the call.
        if (url.startsWith("tel:")) {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
            } catch (e: Exception) {
                
            }

        } else {
            try {
                UseMe.custom_tabs(activity, url)
            } catch (e: Exception) {
                e.printStackTrace()
                
            }

        }
        // Returning true stops the WebView from loading the link itself after it has been handed
        // off.
        return true
    }

    /**
     * Load errors are ignored, and the loading view is left as the last page event set it.
     */
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        
    }
}
