/*
 * Handles the reply to adding a profile to favorites together with a note. It marks the profile at
 * fragment.pos as a favorite in the shared match list and shows the note section in the detail
 * fragment.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import lm.ToastHelper
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.adapter
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.get_match_profiles
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class FavoriteAddCallback(
    private val confirm1: Dialog,
    private val fragment: Mat_Match_full_view_fragment,
    private val gen: TextInputEditText,
) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // As in the note callback, "success" and "already fav" are the statuses taken as success. Anything else
        // leaves the dialog open.
        if (value[0].status == "success" || value[0].status == "already fav") {
            confirm1.dismiss()
            fragment.note_message = gen.text.toString()
            fragment.notes.visibility = View.VISIBLE
            fragment.notes_view.visibility = View.VISIBLE
            // Unlike the note-only callback, this also sets isfavorite to "1" so the list shows
            // the profile as a favorite; the adapter refresh below picks up both fields.
            get_match_profiles[fragment.pos].isfavorite = "1"
            get_match_profiles[fragment.pos].favNotes = gen.text.toString()
            adapter.notifyDataChanged()
        } else ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
            .show()
    }
}
