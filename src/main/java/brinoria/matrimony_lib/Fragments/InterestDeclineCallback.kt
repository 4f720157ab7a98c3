/*
 * Handles the reply to declining an interest request, following the same path as accepting one. On
 * "success" it hides the accept and deny rows and shows the decline message and toast. It then
 * stores "3" in the shared profile's user_intrest_request before refreshing the adapter. Anything
 * else shows the generic error toast.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import brinoria.matrimony_lib.R

class InterestDeclineCallback(
    private val fragment: Mat_See_full_view_fragment
) : CustomCallback {

    override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
        with(fragment) {
            // Only the first item of value is read, and it must be present.
            if (value[0].status == "success") {
                line_int_accept.visibility = View.GONE
                line_int_deny.visibility = View.GONE
                intrest_msg.setText(R.string.int_deny)
                intrest_msg.setPadding(3, 20, 3, 20)
                txt_intrest.setText(R.string.interested_decline)
                val toast =
                    ToastHelper.makeResToastAlt(requireContext(), R.string.int_deny_msg)
                toast.show()
                txt_intrest.setText(R.string.interested_decline)
                (Mat_See_profile.get_see_profiles[pos] as Mat_Get_Filter_Profiles).user_intrest_request =
                    "3"
                Mat_See_profile.adapter.notifyDataChanged()
            } else {
                ToastHelper.makeResToast(R.string.some_think, requireContext()).show()
            }
        }
    }
}
