/*
 * Marks the currently shown filtered profile as having an interest sent once the server reports
 * success. It updates the star button, its label and tag, and the isrequest flag in both the
 * filter list and the matched list.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class FilterFullViewDeleteResponseCallback(private val fragment: Mat_Filter_full_view_fragment) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.txt_intrest.setText(R.string.interest_sent)
            fragment.intrest.setBackgroundResource(R.drawable.mat_ic_fav_star)
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.add_success).show()
            Mat_Match_List_New.get_filter_profiles[fragment.pos].isrequest = "1"
            Mat_Filter_profile.adapter.notifyDataChanged()
            fragment.intrest.tag = "1"
            // There is no break here, so every matched entry with the same id is set to "1", and
            // the adapter is notified once per match.
            for (i in 0 until Mat_Matched_profile.get_match_profiles.size) {
                if (Mat_Matched_profile.get_match_profiles[i].id == Mat_Match_List_New.get_filter_profiles[fragment.pos].id) {
                    Mat_Matched_profile.get_match_profiles[i].isrequest = "1"
                    Mat_Matched_profile.adapter.notifyDataChanged()
                }
            }
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }
}
