/*
 * Opens a downloaded invoice when a message reaches this Handler. handleMessage moves the work to
 * the activity's UI thread, which dismisses the shared progress dialog and then either launches a
 * PDF viewer for the saved file or shows a failure toast.
 */
package com.brinoria.homam_services.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.core.content.FileProvider
import com.brinoria.homam_services.Homam_Utils
import java.io.File

class DownloadInvoiceHandler(
    private val completetrans: Homam_View_Completetrans,
    looper: Looper,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        completetrans.runOnUiThread { openInvoiceFile(completetrans) }
    }

    private fun openInvoiceFile(completetrans: Homam_View_Completetrans) {
        if (Homam_Utils.mProgress.isShowing) {
            Homam_Utils.mProgress.dismiss()
        }
        // The file name is the part of invoicepdf after its last '/', so 'a/b/inv1.pdf' gives
        // 'inv1.pdf'; with no '/', lastIndexOf returns -1 and the whole string is used.
        val files = File(completetrans.filesDir.toString() + "/SampleVendor/HomamApp/Invoice/" + completetrans.invoicepdf.substring(completetrans.invoicepdf.lastIndexOf('/') +1))
        println("file : " + files.path)
        if (files.exists()) {
            completetrans.downloadinvoicetext.text = "View Invoice"
            val uri =
                FileProvider.getUriForFile(completetrans, completetrans.packageName, files)
            val intent =Intent("android.intent.action.VIEW")
            intent.setDataAndType(uri , "application/pdf")
            // clear top and grant read permission on the content URI
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            completetrans.startActivity(intent)
        } else {
            Toast.makeText(completetrans, "Download failed..", Toast.LENGTH_SHORT).show()
        }
    }

}
