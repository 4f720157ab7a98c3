/*
 * Same flow as PhotoApprovedCallback for a declined request: "success" stops the button's
 * animation, sets the declined text and toasts deny_msg, and otherwise some_think is shown.
 */
package brinoria.matrimony_lib.Activity

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class PhotoDeclinedCallback(private val activity: Mat_Intrest_Activity) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify?>) {
        if (value[0]!!.status == "success") {
            activity.photo_req_btn.animation.cancel()
            activity.photo_req_btn.clearAnimation()
            // Text is a hard-coded literal, not a string resource like the toasts.
            activity.photo_req_btn.text = "Photo request declined"
            ToastHelper.makeResToastAlt(activity, R.string.deny_msg).show()
        } else {
            ToastHelper.makeResToast(R.string.some_think, activity)!!.show()
        }
    }
}
