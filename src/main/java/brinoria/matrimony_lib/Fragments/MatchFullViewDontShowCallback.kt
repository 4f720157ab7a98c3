/*
 * Handles the server reply to a don't-show request for the profile in the full-view fragment,
 * confirmed with the pro_dont_msg toast. On "success" the profile is removed from
 * Mat_Matched_profile's list and the position is adjusted in the same steps as the hide callback.
 * A failed status shows only an error toast.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class MatchFullViewDontShowCallback(private val fragment: Mat_Match_full_view_fragment) : CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.pro_dont_msg).show()
            // Removes the entry at the fragment's current pos, so pos must still point at the
            // profile being shown.
            Mat_Matched_profile.get_match_profiles.removeAt(fragment.pos)
            Mat_Matched_profile.adapter.notifyDataChanged()
            fragment.sp.putString(fragment.requireContext(), "profile_reload", "yes")
            if (Mat_Matched_profile.get_match_profiles.size == 0) {
                fragment.requireActivity().finish()
                Mat_Matched_profile.no_data_found.setVisibility(View.VISIBLE)
                Mat_Matched_profile.match_list.setVisibility(View.GONE)
                Mat_Matched_profile.resend.setText(R.string.no_information)
                Mat_Matched_profile.retry.setVisibility(View.INVISIBLE)
            } else if (fragment.pos < Mat_Matched_profile.get_match_profiles.size) {
                fragment.first_load()
            } else if (fragment.pos > Mat_Matched_profile.get_match_profiles.size) {
                fragment.first_load()
            } else if (fragment.pos == Mat_Matched_profile.get_match_profiles.size) {
                if (Mat_Matched_profile.get_match_profiles.size == 0) {
                    fragment.requireActivity().finish()
                } else {
                    fragment.pos--
                    fragment.first_load()
                }
            }
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }
}
