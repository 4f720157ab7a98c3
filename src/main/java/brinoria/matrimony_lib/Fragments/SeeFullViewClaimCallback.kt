/*
 * Handles the server reply to a claim from the full-view fragment. On "success" it calls the
 * fragment's delete_account with an empty string. On "already_claimed" it shows the server's
 * message.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class SeeFullViewClaimCallback(private val confirm: Dialog,private val fragment: Mat_See_full_view_fragment): CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Dismissed before the status check, so the confirmation dialog closes on every reply.
        confirm.dismiss();
        if (value[0].status == "success") {
            fragment.delete_account("");
        } else if (value[0].status == "already_claimed") {
            // The !! throws if the message is null.
            ToastHelper.makeToast(fragment.requireContext(), value[0].message!!, 0).show();
        } else {
            ToastHelper.makeToast(fragment.requireContext(), fragment.resources.getString(R.string.some_think), 0).show();
        }
    }

}
