/*
 * Validates and submits the feedback dialog. On click it rejects an empty comment with a toast,
 * hides the keyboard, and stops with a toast when no network is available. Otherwise it starts
 * RatingSubmitThread with the comment, rating, mail and mobile fields and a BackupHandler, then
 * shows a toast and dismisses the dialog. The dialog closes without waiting for the thread to
 * finish.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatEditText
import app.calendar.util.CalendarUtils
import brinoria.telugu.calendar.activity.Main_open_new

class FeedbackClickListener(
    val editText: AppCompatEditText,
    val activity: Main_open_new,
    val feedbackDialog: Dialog,
    val ratingBar: RatingBar,
    val mailText: AppCompatEditText,
    val mobileText: AppCompatEditText
) : View.OnClickListener {

    override fun onClick(view: View) {
        val editText = editText
        val activity = activity
        val ratingBar = ratingBar
        val mailText = mailText
        val mobileText = mobileText

        // Trimming first means a comment of only spaces counts as empty, and the dialog stays open
        // so the user can type.
        if (editText.text.toString().trim().length == 0) {
            CalendarUtils.showCenteredToast(
                activity,
                "\u0c2e\u0c40 \u0c05\u0c2d\u0c3f\u0c2a\u0c4d\u0c30\u0c3e\u0c2f\u0c3e\u0c32\u0c28\u0c41 \u0c1f\u0c48\u0c2a\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f"
            )
        } else {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(editText.windowToken, 0)
            editText.text.toString()

            if (!CalendarUtils.isNetworkAvailable(activity)) {
                CalendarUtils.showCenteredToast(
                    activity,
                    "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f "
                )
                // Returning here leaves the dialog open and starts no thread, so the user can try
                // again once connected.
                return
            }

            // The handler binds to the looper of the thread that dispatched the click; if that
            // thread had no looper, the !! would throw.
            val looper = Looper.myLooper()
            val backupHandler = BackupHandler(activity, looper!!, 2)
            RatingSubmitThread(activity, editText, ratingBar, mailText, mobileText, backupHandler).start()
            CalendarUtils.showCenteredToast(
                activity,
                "\u0c2e\u0c40 \u0c05\u0c2d\u0c3f\u0c2a\u0c4d\u0c30\u0c3e\u0c2f\u0c02 \u0c2a\u0c02\u0c2a\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f, \u0c27\u0c28\u0c4d\u0c2f\u0c35\u0c3e\u0c26\u0c3e\u0c32\u0c41"
            )
            feedbackDialog.dismiss()
        }
    }
}
