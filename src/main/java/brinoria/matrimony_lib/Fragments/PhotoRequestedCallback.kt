/*
 * Handles the reply to a photo request: a "success" status relabels the request button and shows a
 * confirmation toast, and any other status shows an error toast.
 */
package brinoria.matrimony_lib.Fragments

import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

internal class PhotoRequestedCallback(private val fragment: Mat_Match_full_view_fragment) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Only the first result's status is checked.
        if (value[0].status == "success") {
            fragment.photo_req_btn.text = "Photo request sent"
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.request_success).show()
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }
}
