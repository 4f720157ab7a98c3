/*
 * Handles the reply to removing a favourite. On "success" it restores the heart icon and label and
 * clears isfavorite to "0" and favNotes to "" for the profile in the filter list and for each
 * matched profile with the same id. It also hides the notes views and empties note_message. The
 * fav controls are re-enabled after either outcome.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

class UnfavCallback(
    private val fragment: Mat_Filter_full_view_fragment
) : CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Expects a non-empty list, since element 0 is read directly.
        if (value[0].status == "success") {
            fragment.fav.setBackgroundResource(R.drawable.mat_ic_heart)
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.unfav_success).show()
            Mat_Match_List_New.get_filter_profiles[fragment.pos].isfavorite = "0"
            Mat_Match_List_New.get_filter_profiles[fragment.pos].favNotes = ""
            Mat_Filter_profile.adapter.notifyDataChanged()
            // Each matched entry with the fragment's profile id is cleared and the adapter is
            // refreshed for it. If there is no match, only the filter list changes.
            for (i in Mat_Matched_profile.get_match_profiles.indices) {
                if (Mat_Matched_profile.get_match_profiles[i].id == Mat_Match_List_New.get_filter_profiles[fragment.pos].id) {
                    Mat_Matched_profile.get_match_profiles[i].isfavorite = "0"
                    Mat_Matched_profile.get_match_profiles[i].favNotes = ""
                    Mat_Matched_profile.adapter.notifyDataChanged()
                }
            }
            fragment.txt_favorite.setText(R.string.favorite)
            // The tag is reset to "0", and note_message is emptied below so the fragment's own
            // state matches the cleared list entries.
            fragment.fav.tag = "0"
            fragment.notes.visibility = View.GONE
            fragment.notes_view.visibility = View.GONE
            fragment.note_message = ""
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }

        // These run after both the success and error branches, so a failed reply still unlocks the
        // favourite controls.
        fragment.fav.isClickable = true
        fragment.line_fav.isClickable = true
    }
}
