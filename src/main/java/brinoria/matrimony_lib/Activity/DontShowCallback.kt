/*
 * Handles the first reply entry for this request: on "success" it toasts, stores "profile_reload"
 * as "yes" in the owner's preferences and finishes the screen, while any other status toasts the
 * generic error.
 */
package brinoria.matrimony_lib.Activity

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class DontShowCallback(private val owner: Mat_Intrest_Activity) :
    CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            ToastHelper.makeResToastAlt(owner, R.string.pro_dont_msg).show()
            owner.sp.putString(owner, "profile_reload", "yes")
            owner.finish()
        } else ToastHelper.makeResToast(R.string.some_think, owner).show()
    }
}
