package brinoria.matrimony_lib.Activity

import android.app.Dialog
import com.google.android.gms.internal.ads.fr0
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class MatchListPayDialogCallback(
        private val confirm: Dialog,
        private val matchListNew: Mat_Match_List_New
) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // The confirm dialog closes before the result dialog is built, so the two never overlap.
        confirm.dismiss()
        val dialog = fr0(matchListNew)
        // Only value[0] is read. "success" and "already_claimed" both pass on the server's own
        // message.
        if (value[0].status == "success") {
            dialog.v(value[0].message)
        } else if (value[0].status == "already_claimed") {
            dialog.v(value[0].message)
        } else {
            // Any other status uses the generic some_think string.
            dialog.u(R.string.some_think)
        }
        dialog.s("Ok") { di, _ ->
            di.dismiss()
        }
        dialog.h().show()
    }

}
