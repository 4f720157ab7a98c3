/*
 * Handles the server reply to a feedback submission. The progress dialog closes on every outcome,
 * then a toast reports the result. Only a successful reply also closes urlDialog, so the feedback
 * form stays open for another try after a rejection or a network failure.
 */
package brinoria.matrimony_lib.Activity

import android.app.Dialog
import android.app.ProgressDialog
import android.widget.Toast
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedBackCallback(
        private val dialog: ProgressDialog,
        private val matchListNew: Mat_Match_List_New,
        private val urlDialog: Dialog
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        dialog.dismiss()
        Toast.makeText(matchListNew, R.string.some_think, Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        dialog.dismiss()
        if (response.body() != null) {
            // The untyped body is cast to a list and only its first entry is read. Any status
            // other than the exact string "success" falls to the else branch.
            if ((response.body() as List<Mat_Delete_Report_Verify>)[0].status == "success") {
                Toast.makeText(matchListNew, matchListNew.resources.getString(R.string.feed_success), Toast.LENGTH_SHORT).show()
                urlDialog.dismiss()
            } else {
                Toast.makeText(matchListNew, "Enter valid feedback", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(matchListNew, "Enter valid feedback", Toast.LENGTH_SHORT).show()
        }
    }
}
