/*
 * WebView client for the call dialog that intercepts tel: links, closes the dialog, reports the
 * call to the server when online, and then dials the number through the activity.
 */
package brinoria.jobs.career.placement.activity

import android.app.Dialog
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper

class CallDialogWebViewClient(
    val dialog: Dialog,
    val activity: Job_lib_Single_Job_View_Activity_New
) : WebViewClient() {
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
            dialog.dismiss()
            // The server report is skipped offline, but the dial below still happens, so calls
            // work without a connection.
            if (Job_lib_Helper.isNetworkAvailable(activity)) {
                // Here the whole URL, prefix included, goes to Get_Number, while the dial path
                // below strips "tel:" first.
                activity.Call_Count_to_server(activity.jobDetails.jobid, Job_lib_Helper.Get_Number(url))
            }
            val callString =
                Job_lib_Helper.Get_Number(url.replace("tel:", ""))
            activity.callNumber(callString)
        }
        // Returning true for every URL means the WebView itself never navigates; non-tel links are
        // ignored.
        return true
    }
}
