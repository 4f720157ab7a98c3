/*
 * WebView client for a web banner that opens every link the banner tries to load through the
 * helper's custom_tabs, tied to the single-job activity.
 */
package brinoria.jobs.career.placement.activity

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper

class CheckWebBannerWebViewClient(private val activity: Job_lib_Single_Job_View_Activity_New) : WebViewClient() {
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
        // Returning true afterwards stops the banner WebView from loading the page itself, so it
        // keeps its own content.
        Job_lib_Helper.custom_tabs(activity, url)
        return true
    }
}
