/*
 * Handles the server reply to approving a photo request. On a "success" status it relabels the
 * fragment's button, stops its animation and shows an acceptance toast. Any other status shows a
 * generic error toast.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class PhotoRequestApprovedCallback(private val fragment: Mat_See_full_view_fragment): CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.photo_req_btn.setText("Photo request approved");
            // Cancelling and then clearing both stops the animation and detaches it from the
            // button.
            fragment.photo_req_btn.animation.cancel();
            fragment.photo_req_btn.clearAnimation();
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.accept_msg).show();
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show();
        }
    }

}
