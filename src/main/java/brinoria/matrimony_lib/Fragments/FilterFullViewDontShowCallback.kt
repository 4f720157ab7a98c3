/*
 * Follows the same removal flow as the hide callback, but for a don't-show confirmation with its
 * own toast. The profile at the current position leaves the matched and filter lists, the adapters
 * and pager refresh, and "yes" is stored under "profile_reload_filter". What the full view shows
 * next depends on where pos stands against the shortened list.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Filter_full_view
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class FilterFullViewDontShowCallback(private val fragment: Mat_Filter_full_view_fragment) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.pro_dont_msg).show()
            for (i in 0 until Mat_Matched_profile.get_match_profiles.size) {
                // This must run before the removal at index pos below, since afterwards that index
                // names the next profile.
                if (Mat_Matched_profile.get_match_profiles[i].id == Mat_Match_List_New.get_filter_profiles[fragment.pos].id) {
                    Mat_Matched_profile.get_match_profiles.removeAt(i)
                    Mat_Matched_profile.adapter.notifyDataChanged()
                    break
                }
            }

            Mat_Match_List_New.get_filter_profiles.removeAt(fragment.pos)
            Mat_Filter_profile.adapter.notifyDataChanged()
            Mat_Filter_full_view.pagerAdapter.notifyDataChanged()
            fragment.sp.putString(fragment.requireContext(), "profile_reload_filter", "yes")
            if (Mat_Match_List_New.get_filter_profiles.size == 0) {
                Mat_Filter_profile.no_data_found.visibility = View.VISIBLE
                Mat_Filter_profile.match_list.visibility = View.GONE
                Mat_Filter_profile.resend.text = fragment.getString(R.string.no_information)
                Mat_Filter_profile.retry.visibility = View.INVISIBLE
                fragment.requireActivity().finish()
            } else if (fragment.pos < Mat_Match_List_New.get_filter_profiles.size) {
                fragment.first_load()
            } else if (fragment.pos > Mat_Match_List_New.get_filter_profiles.size) {
                fragment.first_load()
            } else if (fragment.pos == Mat_Match_List_New.get_filter_profiles.size) {
                if (Mat_Match_List_New.get_filter_profiles.size == 0) {
                    fragment.requireActivity().finish()
                } else {
                    // The removed profile was the last one, so step back to the new last one
                    fragment.pos = fragment.pos - 1
                    fragment.first_load()
                }
            }
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }
}
