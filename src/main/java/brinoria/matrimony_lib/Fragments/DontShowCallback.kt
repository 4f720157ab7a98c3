/*
 * Handles the server reply to a "don't show" action on the profile in the full view. On "success"
 * it drops that profile from the shared Mat_See_profile list, refreshes both adapters and sets the
 * profile_reload_one flag. It then either finishes the screen when the list is empty or reloads
 * the fragment on a valid position. Other statuses only show an error toast.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import brinoria.matrimony_lib.Activity.Mat_See_full_view
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

class DontShowCallback(private val fragment: Mat_See_full_view_fragment) : CustomCallback {
    override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
        // The reply must contain at least one element, because only index 0 is checked.
        if (value[0].status == "success") {
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.pro_dont_msg).show()
            // After removeAt, fragment.pos already refers to the next profile, unless the removed
            // one was last.
            Mat_See_profile.get_see_profiles.removeAt(fragment.pos)
            Mat_See_profile.adapter.notifyDataChanged()
            Mat_See_full_view.pagerAdapter!!.notifyDataChanged()

            fragment.sp.putString(
                fragment.requireContext(),
                "profile_reload_one", "yes"
            )

            if (Mat_See_profile.get_see_profiles.size == 0) {
                fragment.requireActivity().finish()
                Mat_See_profile.no_data_found.visibility = View.VISIBLE
                Mat_See_profile.match_list.visibility = View.GONE
                Mat_See_profile.resend.setText(R.string.no_information)
                Mat_See_profile.retry.visibility = View.INVISIBLE
            } else {
                // A pos still below size is valid after the shift, so the fragment simply reloads
                // there.
                if (fragment.pos < Mat_See_profile.get_see_profiles.size) {
                    fragment.first_load()
                } else if (fragment.pos > Mat_See_profile.get_see_profiles.size) {
                    fragment.first_load()
                } else if (fragment.pos == Mat_See_profile.get_see_profiles.size) {
                    if (Mat_See_profile.get_see_profiles.size == 0) {
                        fragment.requireActivity().finish()
                    } else {
                        // Example: 3 profiles at pos 2 leave 2, so pos steps back to 1, the last
                        // remaining profile.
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
