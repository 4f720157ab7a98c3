/*
 * On a "success" first entry it toasts the hide message, stores "profile_reload" as "yes" in the
 * owner's preferences and finishes the screen. Any other status only toasts the generic error.
 */
package brinoria.matrimony_lib.Activity

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class HideProfileCallback(private val owner: Mat_Intrest_Activity) :
    CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            ToastHelper.makeResToastAlt(owner, R.string.pro_hide_msg).show()
            owner.sp.putString(owner, "profile_reload", "yes")
            owner.finish()
        } else ToastHelper.makeResToast(R.string.some_think, owner).show()
    }
}
