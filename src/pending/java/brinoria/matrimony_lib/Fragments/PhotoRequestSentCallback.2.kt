package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class PhotoRequestSentCallback(private val fragment: Mat_See_full_view_fragment): CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Any status other than success shows the generic error toast and leaves the button label
        // unchanged.
        if (value[0].status.equals("success")) {
            fragment.photo_req_btn.setText("Photo request sent");
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.request_success).show();

        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show();

        }
    }

}
