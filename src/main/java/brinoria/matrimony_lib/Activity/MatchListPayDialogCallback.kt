/*
 * After closing the confirm dialog, shows the outcome of a request as an alert. The alert's title
 * depends on the status of the first reply entry, which a Retrofit callback passes to onSucess.
 */
package brinoria.matrimony_lib.Activity

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class MatchListPayDialogCallback(
        private val confirm: Dialog,
        private val matchListNew: Mat_Match_List_New
) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        confirm.dismiss()
        val dialog = AlertDialog.Builder(matchListNew)
        // Both "success" and "already_claimed" use the server's own message as the title. Any
        // other status shows the some_think string instead.
        if (value[0].status == "success") {
            dialog.setTitle(value[0].message)
        } else if (value[0].status == "already_claimed") {
            dialog.setTitle(value[0].message)
        } else {
            dialog.setTitle(R.string.some_think)
        }
        dialog.setNegativeButton("Ok") { di, _ ->
            di.dismiss()
        }
        dialog.create().show()
    }

}
