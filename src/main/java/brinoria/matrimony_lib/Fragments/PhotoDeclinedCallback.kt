/*
 * Reacts to the server's answer after the user declines a photo request on the full-profile
 * fragment. On "success" it relabels the photo-request button and shows the denial toast;
 * otherwise it shows a generic error toast.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class PhotoDeclinedCallback(private val fragment: Mat_Filter_full_view_fragment) :
                                                                                                                                                                                                                                                                                                                                                                                                            CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Only the first reply element is checked, and any status other than "success" falls
        // through to the generic error.
        if (value[0].status == "success") {
            fragment.photo_req_btn!!.text = "Photo request declined"

            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.deny_msg)
                .show()
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
                .show()
        }
    }
}
