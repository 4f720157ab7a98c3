/*
 * Handles the server reply to saving a note on a favorite. On an accepted status it closes the
 * note dialog, shows the note views in the detail fragment and copies the text into the shared
 * match list so the list adapter redraws it.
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

internal class FavNoteCallback(
    private val confirm: Dialog,
    private val fragment: Mat_Match_full_view_fragment,
    private val gen: TextInputEditText,
) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // "success" and "already fav" are the statuses treated as success. Any other status only shows a toast and
        // leaves the dialog open.
        if (value[0].status == "success" || value[0].status == "already fav") {
            confirm.dismiss()
            // The same text is stored on the fragment and, below, in the list entry at
            // fragment.pos, so both views agree.
            fragment.note_message = gen.text.toString()
            fragment.notes.visibility = View.VISIBLE
            fragment.notes_view.visibility = View.VISIBLE
            get_match_profiles[fragment.pos].favNotes = gen.text.toString()
            adapter.notifyDataChanged()
        } else ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
            .show()
    }
}
