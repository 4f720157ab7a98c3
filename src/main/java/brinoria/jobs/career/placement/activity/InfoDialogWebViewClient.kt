/*
 * WebView client for the info dialog that opens the phone dialer for tel: links and blocks all
 * other navigation in the dialog's WebView.
 */
package brinoria.jobs.career.placement.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class InfoDialogWebViewClient(val activity: Job_lib_Single_Job_View_Activity_New) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("tel:")) {
            // ACTION_DIAL only pre-fills the dialer with the number parsed from the link, so the
            // user still confirms the call.
            val intent: Intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse(url)
            )
            activity.startActivity(intent)
        }
        // True is returned for every URL, so links other than tel: do nothing and the dialog page
        // stays loaded.
        return true
    }
}
