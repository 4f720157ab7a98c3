/*
 * Handles the reply to sending interest in the profile at fragment.pos, switching the star icon
 * and label to the sent state and setting isrequest to "1" in the shared match list.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class InterestCallback(private val fragment: Mat_Match_full_view_fragment) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.add_success)
                .show()
            Mat_Matched_profile.get_match_profiles[fragment.pos].isrequest = "1"

            Mat_Matched_profile.adapter.notifyDataChanged()
            fragment.intrest.tag = "1"
            fragment.intrest.isClickable = true
            fragment.line_intrest.isClickable = true

            fragment.txt_intrest.setText(R.string.interest_sent)
        } else ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
            .show()
        // Runs after either branch, so the buttons are re-enabled even on failure; on success this
        // repeats the two assignments made inside the branch.
        fragment.intrest.isClickable = true
        fragment.line_intrest.isClickable = true
    }
}
