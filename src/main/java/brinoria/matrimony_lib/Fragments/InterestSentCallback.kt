/*
 * Handles the reply to sending an interest. A "success" status changes the button text and icon
 * and shows a toast. It then stores isrequest "1" for the profile at fragment.pos in the filter
 * list and for every matched profile with the same id, refreshing both adapters. Both controls are
 * made clickable again after either outcome.
 */
package brinoria.matrimony_lib.Fragments

import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

class InterestSentCallback(
    private val fragment: Mat_Filter_full_view_fragment
) : CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Only value[0] is checked, so an empty list throws before the controls below are
        // re-enabled.
        if (value[0].status == "success") {
            fragment.txt_intrest.setText(R.string.interest_sent)
            fragment.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.add_success).show()
            Mat_Match_List_New.get_filter_profiles[fragment.pos].isrequest = "1"
            Mat_Filter_profile.adapter.notifyDataChanged()
            // The view's tag is set to "1" so the fragment can tell from the button alone that a
            // request was sent.
            fragment.intrest.tag = "1"
            for (i in Mat_Matched_profile.get_match_profiles.indices) {
                if (Mat_Matched_profile.get_match_profiles[i].id == Mat_Match_List_New.get_filter_profiles[fragment.pos].id) {
                    Mat_Matched_profile.get_match_profiles[i].isrequest = "1"
                    Mat_Matched_profile.adapter.notifyDataChanged()
                }
            }
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }

        // These run after both branches, so an error reply still returns the interest controls to
        // a clickable state.
        fragment.intrest.isClickable = true
        fragment.line_intrest.isClickable = true
    }
}
