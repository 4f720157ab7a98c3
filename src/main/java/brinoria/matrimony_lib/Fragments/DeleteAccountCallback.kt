/*
 * Handles the server reply to an account-removal request from the full-profile fragment. On
 * "success" it hands control to the fragment's delete_account, on "already_claimed" it shows the
 * server's own message, and on anything else it shows a generic error toast.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.widget.Toast
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class DeleteAccountCallback(private val confirm: Dialog, private val fragment: Mat_Filter_full_view_fragment) :
                                                                                                                                                                                                                                                                                                                                                                                                            CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // The confirmation dialog is dismissed before the status is checked, so it closes on every
        // outcome, failures included.
        confirm.dismiss()
        // Only the first reply element is read, so the list must not be empty.
        if (value[0].status == "success") {
            fragment.delete_account("")
        } else if (value[0].status == "already_claimed") {
            ToastHelper.makeToast(
                fragment.requireContext(),
                value[0].message!!,
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            ToastHelper.makeToast(
                fragment.requireContext(),
                fragment.resources.getString(R.string.some_think),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
