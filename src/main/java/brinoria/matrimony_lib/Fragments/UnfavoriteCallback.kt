/*
 * Handles the reply to removing a favorite, undoing what the add callbacks set. The heart goes
 * back to its outline icon, the tag becomes "0", the note text is cleared and the notes section is
 * hidden.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.adapter
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.get_match_profiles
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class UnfavoriteCallback(private val fragment: Mat_Match_full_view_fragment) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.fav.setBackgroundResource(R.drawable.mat_ic_heart)
            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.unfav_success)
                .show()
            get_match_profiles[fragment.pos].isfavorite = "0"
            // Clearing favNotes keeps the list entry consistent with the hidden notes section and
            // the empty note_message set below.
            get_match_profiles[fragment.pos].favNotes = ""
            adapter.notifyDataChanged()
            fragment.fav.tag = "0"
            fragment.txt_favorite.setText(R.string.favorite)
            fragment.notes.visibility = View.GONE
            fragment.notes_view.visibility = View.GONE
            fragment.note_message = ""
        } else ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
            .show()
        // Re-enabled after both outcomes, so a failed request can be retried.
        fragment.fav.isClickable = true
        fragment.line_fav.isClickable = true
    }
}
