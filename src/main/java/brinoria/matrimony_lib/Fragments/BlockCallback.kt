/*
 * Handles the server reply to hiding a profile from the full view. On "success" it removes the
 * profile at the fragment's position from the shared list in Mat_See_profile, refreshes the list
 * and pager adapters, and stores a reload flag. It then closes the screen if no profiles remain,
 * or reloads the fragment at a position that still exists. Any other status shows a generic error
 * toast.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import brinoria.matrimony_lib.Activity.Mat_See_full_view
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

class BlockCallback(private val fragment: Mat_See_full_view_fragment) : CustomCallback {
    override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
        // Only the first element of the reply is read, so the reply must hold at least one
        // element.
        if (value[0].status == "success") {
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.pro_hide_msg).show()
            // Removal shifts later profiles down by one, so fragment.pos now indexes the profile
            // that followed the hidden one.
            Mat_See_profile.get_see_profiles.removeAt(fragment.pos)
            Mat_See_profile.adapter.notifyDataChanged()
            Mat_See_full_view.pagerAdapter!!.notifyDataChanged()

            fragment.sp.putString(
                fragment.requireContext(),
                "profile_reload_one", "yes"
            )

            // With the list empty, the activity finishes and the list screen switches to its
            // no-data state, with retry hidden.
            if (Mat_See_profile.get_see_profiles.size == 0) {
                fragment.requireActivity().finish()
                Mat_See_profile.no_data_found.visibility = View.VISIBLE
                Mat_See_profile.match_list.visibility = View.GONE
                Mat_See_profile.resend.setText(R.string.no_information)
                Mat_See_profile.retry.visibility = View.INVISIBLE
            } else {
                if (fragment.pos < Mat_See_profile.get_see_profiles.size) {
                    fragment.first_load()
                } else if (fragment.pos > Mat_See_profile.get_see_profiles.size) {
                    fragment.first_load()
                } else if (fragment.pos == Mat_See_profile.get_see_profiles.size) {
                    if (Mat_See_profile.get_see_profiles.size == 0) {
                        fragment.requireActivity().finish()
                    } else {
                        // Example: 5 profiles with pos 4 leave 4 after removal, so pos equals size
                        // and becomes 3, the new last profile.
                        fragment.pos = fragment.pos - 1
                        fragment.first_load()
                    }
                }
            }
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }

}
