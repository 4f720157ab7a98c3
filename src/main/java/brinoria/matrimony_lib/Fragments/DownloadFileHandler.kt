/*
 * Shares a downloaded image through the system chooser once a message reaches this handler, then
 * closes the progress dialog. handleMessage ignores what the message carries and runs shareFile on
 * the looper's thread. The Ref holders are read only at that point, so the subject and text set
 * into them before the message arrives are what get shared.
 */
package brinoria.matrimony_lib.Fragments

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.FileProvider
import app.utils.AppHtmlUtils as HtmlUtil
import kotlin.jvm.internal.Ref
import java.io.File

class DownloadFileHandler(
    private val file: Array<String>,
    private val mContext: Context,
    private val nameApp: Ref.ObjectRef<String>,
    private val message: Ref.ObjectRef<String>,
    private val fragment: Mat_Match_full_view_fragment,
    private val progressDialog: ProgressDialog,
    looper: Looper,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        shareFile(file, mContext, nameApp, message, fragment, progressDialog)
    }

    companion object {
        fun shareFile(
            file: Array<String>,
            mContext: Context,
            nameApp: Ref.ObjectRef<String>,
            message: Ref.ObjectRef<String>,
            fragment: Mat_Match_full_view_fragment,
            progressDialog: ProgressDialog,
        ) {
            // An empty first path skips the share, but the dialog is dismissed on both paths.
            if (file[0] != "") {
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(
                    mContext,
                    mContext.packageName + ".imagepicker.provider",
                    File(file[0])
                )
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                share.putExtra(Intent.EXTRA_STREAM, photoURI)
                share.putExtra(Intent.EXTRA_SUBJECT, nameApp.element)
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    HtmlUtil.fromHtml(message.element)
                )
                fragment.startActivity(Intent.createChooser(share, "Matrimony"))
            }
            progressDialog.dismiss()
        }
    }
}
