/*
 * Handles the server reply to hiding the profile shown in the full-view fragment. On status
 * "success" it removes that profile from the shared list in Mat_Matched_profile, refreshes the
 * adapter and stores "profile_reload" = "yes". It then closes the activity if the list is now
 * empty, or reloads the fragment at a valid position. Any other status only shows an error toast.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class MatchFullViewBlockCallback(private val fragment: Mat_Match_full_view_fragment) : CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Only the first element of the reply is read, so an empty list throws here.
        if (value[0].status == "success") {
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.pro_hide_msg).show()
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
