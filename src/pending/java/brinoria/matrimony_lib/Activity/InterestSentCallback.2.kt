package brinoria.matrimony_lib.Activity

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

/**
 * Tag "1" marks interest as sent on success.
 */
internal class InterestSentCallback(private val activity: Mat_Intrest_Activity) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify?>) {
        if (value[0]!!.status == "success") {
            ToastHelper.makeResToastAlt(activity, R.string.add_success).show()
            activity.intrest.tag = "1"
            activity.txt_intrest.setText(R.string.interest_sent)
            activity.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
        } else {
            ToastHelper.makeResToast(R.string.some_think, activity)!!.show()
        }
        // Re-enabled on either outcome, so a failed request still leaves the interest controls
        // tappable for another try.
        activity.intrest.isClickable = true
        activity.line_intrest.isClickable = true
    }
}
