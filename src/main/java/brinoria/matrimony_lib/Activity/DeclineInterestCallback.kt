/*
 * Mirrors the accept handler for a declined interest: the first entry's status decides, with
 * "success" hiding the answer rows, showing the declined texts and a confirmation toast, and any
 * other status giving the generic error toast.
 */
package brinoria.matrimony_lib.Activity

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class DeclineInterestCallback(
    private val owner: Mat_Intrest_Activity
) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            owner.line_int_accept.visibility = View.GONE
            owner.line_int_deny.visibility = View.GONE
            owner.intrest_msg.setText(R.string.int_deny)
            // Same padding as the accept handler uses, so both outcomes are laid out alike.
            owner.intrest_msg.setPadding(3, 20, 3, 20)
            owner.txt_intrest.setText(R.string.interested_decline)
            ToastHelper.makeResToastAlt(owner, R.string.int_deny_msg).show()
        } else ToastHelper.makeResToast(R.string.some_think, owner).show()
    }
}
