/*
 * Handles the reply to sending an interest: a "success" first entry shows a toast, sets the
 * interest view's tag to "1" and swaps its text and star background, while any other status shows
 * an error toast.
 */
package brinoria.matrimony_lib.Activity

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class InterestSentCallback(private val owner: Mat_Intrest_Activity) : CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            ToastHelper.makeResToastAlt(owner, R.string.add_success).show()
            owner.intrest.tag = "1"
            owner.txt_intrest.setText(R.string.interest_sent)
            owner.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
        } else ToastHelper.makeResToast(R.string.some_think, owner).show()
        // Both views are re-enabled whatever the status, so the user can tap again.
        owner.intrest.isClickable = true
        owner.line_intrest.isClickable = true
    }
}
