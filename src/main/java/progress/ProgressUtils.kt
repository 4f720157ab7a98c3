package progress

import android.app.Dialog
import app.update.WebViewUtils

/** The PDF store's loading dialog (WebViewUtils.progressDialog) under the name its payment answers use. */
object ProgressUtils {
    val mProgress: Dialog
        get() = WebViewUtils.progressDialog
}
