/*
 * After a photo request is sent, a "success" reply relabels photo_req_btn and toasts
 * request_success, and any other status shows the some_think toast.
 */
package brinoria.matrimony_lib.Activity

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class PhotoRequestSentCallback(private val activity: Mat_Intrest_Activity) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify?>) {
        if (value[0]!!.status == "success") {
            // Unlike the approve and decline callbacks, no animation is stopped here.
            activity.photo_req_btn.text = "Photo request sent"
            ToastHelper.makeResToastAlt(activity, R.string.request_success).show()
        } else {
            ToastHelper.makeResToast(R.string.some_think, activity)!!.show()
        }
    }
}
