/*
 * Handles a server reply for the confirm dialog in Mat_Intrest_Activity: "success" calls
 * delete_account, "already_claimed" shows the server's own message, and any other status shows the
 * some_think text.
 */
package brinoria.matrimony_lib.Activity

import android.app.Dialog
import android.widget.Toast
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class PayDialogCallback(
    private val confirm: Dialog,
    private val activity: Mat_Intrest_Activity
) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify?>) {
        // Dismissed before the status check, so the dialog closes even when the request fails.
        confirm.dismiss()
        if (value[0]!!.status == "success") {
            activity.delete_account("")
        } else if (value[0]!!.status == "already_claimed") {
            ToastHelper.makeShortToast(activity, value[0]!!.message!!)!!.show()
        } else {
            ToastHelper.makeToast(
                activity,
                activity.resources.getString(R.string.some_think),
                Toast.LENGTH_SHORT
            )!!.show()
        }
    }
}
