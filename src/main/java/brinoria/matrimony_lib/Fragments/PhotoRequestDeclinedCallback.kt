/*
 * Handles the server reply to declining a photo request. Only the first entry's status is read. On
 * "success" it stops the button's animation, relabels it and shows a denial toast. Otherwise it
 * shows a generic error toast.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class PhotoRequestDeclinedCallback(val fragment: Mat_See_full_view_fragment): CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            //Photo request declined
            fragment.photo_req_btn.animation.cancel();
            fragment.photo_req_btn.clearAnimation();
            // Set after the animation is cleared, so the button is left static with this label.
            fragment.photo_req_btn.setText("Photo request declined");
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.deny_msg).show();
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show();

        }
    }

}
