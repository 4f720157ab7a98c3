/*
 * Reacts to the server reply for the don't-show full view fragment. A success status removes the
 * entry at the fragment's pos from get_black_profiles, the same list the blocked view uses. It
 * then refreshes the Mat_Dontshow_profile adapter and the pager adapter, and sets
 * profile_reload_one to yes. An emptied list closes the activity; otherwise the fragment reloads
 * at pos, stepping back one if pos fell off the end. Unlike the blocked variant, no toast is shown
 * on success.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Dontshow_full_view
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

class DontshowCallback(private val fragment: Mat_Dontshow_full_view_fragment) : CustomCallback {
        override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
            // value must be non-empty, because only its first status decides success.
            if (value[0].status == "success") {
                Mat_Match_List_New.Companion.get_black_profiles.removeAt(fragment.pos)
                Mat_Dontshow_profile.adapter.notifyDataChanged()

                Mat_Dontshow_full_view.Companion.pagerAdapter!!.notifyDataChanged()
                fragment.sp.putString(fragment.requireContext(), "profile_reload_one", "yes")

                // With no entries left, the list screen's views are switched to the no-data state
                // and retry is hidden, then the activity finishes.
                if (Mat_Match_List_New.Companion.get_black_profiles.size == 0) {
                    Mat_Dontshow_profile.no_data_found.setVisibility(View.VISIBLE)
                    Mat_Dontshow_profile.match_list.setVisibility(View.GONE)
                    Mat_Dontshow_profile.resend.setText(R.string.no_information)
                    Mat_Dontshow_profile.retry.setVisibility(View.INVISIBLE)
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
