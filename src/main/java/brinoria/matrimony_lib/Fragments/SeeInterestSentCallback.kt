/*
 * Handles the reply to sending an interest. On "success" it shows a confirmation toast, sets
 * isrequest to "1" on the shared profile entry at pos and refreshes the adapter. It then switches
 * the interest button to its sent state. Other statuses show the error toast.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import brinoria.matrimony_lib.R

class SeeInterestSentCallback(
    private val fragment: Mat_See_full_view_fragment
) : CustomCallback {

    override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
        with(fragment) {
            if (value[0].status == "success") {
                val toast = ToastHelper.makeResToastAlt(requireContext(), R.string.add_success)
                toast.show()
                (Mat_See_profile.get_see_profiles[pos] as Mat_Get_Filter_Profiles).isrequest =
                    "1"
                Mat_See_profile.adapter.notifyDataChanged()
                intrest.tag = "1"
                txt_intrest.setText(R.string.interest_sent)
                intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
            } else {
                ToastHelper.makeResToast(R.string.some_think, requireContext()).show()
            }
            // Re-enabled on both outcomes, so the interest controls work again after any reply.
            intrest.isClickable = true
            line_intrest.isClickable = true
        }
    }

}
