/*
 * Handles the server reply to a request made from the blocked-profile full view fragment. On a
 * success status it removes the profile at the fragment's pos from the shared get_black_profiles
 * list, refreshes both the list adapter and the pager adapter, and sets the profile_reload_one
 * preference to yes. It then closes the activity if the list is empty, or otherwise reloads the
 * fragment at a valid position.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Block_full_view
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class BlockedCallback(private val fragment: Mat_Blocked_full_view_fragment) : CustomCallback {
        override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
            // Only the first element of value is read, so the list must hold at least one item or
            // this throws.
            if (value[0].status == "success") {
                ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.pro_un_success).show()

                // The profile is removed before both adapter refreshes, so they see the shortened
                // list.
                Mat_Match_List_New.Companion.get_black_profiles.removeAt(fragment.pos)
                Mat_Blocked_profile.adapter.notifyDataChanged()

                Mat_Block_full_view.Companion.pagerAdapter!!.notifyDataChanged()
                fragment.sp.putString(fragment.requireContext(), "profile_reload_one", "yes")

                if (Mat_Match_List_New.Companion.get_black_profiles.size == 0) {
                    Mat_Blocked_profile.no_data_found.setVisibility(View.VISIBLE)
                    Mat_Blocked_profile.match_list.setVisibility(View.GONE)
                    Mat_Blocked_profile.resend.setText(R.string.no_information)
                    Mat_Blocked_profile.retry.setVisibility(View.INVISIBLE)
                    fragment.requireActivity().finish()
                } else {
                    if (fragment.pos < Mat_Match_List_New.Companion.get_black_profiles.size) {
                        fragment.first_load()
                    } else if (fragment.pos > Mat_Match_List_New.Companion.get_black_profiles.size) {
                        fragment.first_load()
                    } else if (fragment.pos == Mat_Match_List_New.Companion.get_black_profiles.size) {
                        if (Mat_Match_List_New.Companion.get_black_profiles.size == 0) {
                            fragment.requireActivity().finish()
                        } else {
                            // Removing the last item leaves pos equal to the new size: for
                            // example, size 3 at pos 2 becomes size 2, so pos steps back to 1
                            // before reloading.
                            fragment.pos--
                            fragment.first_load()
                        }
                    }
                }
            } else {
                ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
            }
        }
    }
