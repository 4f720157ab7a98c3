/*
 * Reacts to the server's reply to a claim confirmation: it closes the dialog, then deletes the
 * account on success, shows the server message when already claimed, or a generic toast otherwise.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

internal class MatchFullViewClaimCallback(
    private val confirm: Dialog,
    private val fragment: Mat_Match_full_view_fragment
) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Dismissed before the status check, so the dialog closes on every outcome.
        confirm.dismiss()
        // Only element 0 is read, so an empty list throws here.
        if ((value[0].status == "success")) {
            fragment.delete_account("")
        } else if ((value[0].status == "already_claimed")) {
            ToastHelper.makeToast(fragment.requireContext(), value[0].message!!, 0).show()
        } else {
            ToastHelper.makeToast(
                fragment.requireContext(), fragment.resources.getString(R.string.some_think), 0
            ).show()
        }
    }
}
