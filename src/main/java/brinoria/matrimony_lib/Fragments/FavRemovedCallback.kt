/*
 * Handles the reply to an unfavorite request. On success it restores the plain heart and label,
 * tags the button "0", clears the profile's favorite flag and notes in the shared list, and hides
 * both notes views.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

internal class FavRemovedCallback(private val fragment: Mat_Match_full_view_fragment) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.fav.setBackgroundResource(R.drawable.mat_ic_heart)
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.unfav_success).show()
            Mat_Matched_profile.get_match_profiles[fragment.pos].isfavorite = "0"
            // Favorite notes are wiped together with the flag, both in the shared entry and in the
            // fragment's note_message.
            Mat_Matched_profile.get_match_profiles[fragment.pos].favNotes = ""
            Mat_Matched_profile.adapter.notifyDataChanged()
            fragment.fav.tag = "0"
            fragment.txt_favorite.setText(R.string.favorite)
            fragment.notes.visibility = View.GONE
            fragment.notes_view.visibility = View.GONE
            fragment.note_message = ""

        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
        // Re-enabled on either outcome.
        fragment.fav.isClickable = true
        fragment.line_fav.isClickable = true
    }

}
