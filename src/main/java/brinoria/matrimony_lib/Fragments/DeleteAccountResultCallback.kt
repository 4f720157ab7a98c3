/*
 * Handles the server reply to sending an interest from the full profile view. On "success" it sets
 * isrequest to "1" on the shared list entry at the fragment's position and refreshes the list
 * adapter. It also switches the interest button to its sent label, tag and star background. Any
 * other status shows a generic error toast.
 */
package brinoria.matrimony_lib.Fragments

import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import brinoria.matrimony_lib.R
import lm.ToastHelper

class DeleteAccountResultCallback(private val fragment: Mat_See_full_view_fragment) : CustomCallback {
    override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {


            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.add_success).show()

            (Mat_See_profile.get_see_profiles[fragment.pos] as Mat_Get_Filter_Profiles).isrequest =
                "1"
            Mat_See_profile.adapter.notifyDataChanged()

            fragment.intrest.tag = "1"
            fragment.txt_intrest.setText(R.string.interest_sent)
            fragment.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)

        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }
}
