/*
 * Applies a confirmed favourite note on the server's reply, through the same steps as
 * FavAlreadyCallback. The text in gen becomes note_message, the notes views appear, and isfavorite
 * "1" with the note is written to the filter-list entry at fragment.pos. The same is written to
 * each matched-profile entry sharing its id. The dialog is dismissed only on an accepted status,
 * and other replies show an error toast.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

/**
 * Same handling as FavAlreadyCallback: the typed note is stored once the server reports "success" or "already
 * fav".
 */
class FavNotesConfirmCallback(
    private val fragment: Mat_Filter_full_view_fragment,
    private val gen: TextInputEditText,
    private val confirm: Dialog
) : CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // value must have at least one element, because only value[0] is checked.
        if (value[0].status == "success" || value[0].status == "already fav") {
            fragment.note_message = gen.text.toString()
            fragment.notes.visibility = View.VISIBLE
            fragment.notes_view.visibility = View.VISIBLE
            Mat_Match_List_New.get_filter_profiles[fragment.pos].isfavorite = "1"
            Mat_Match_List_New.get_filter_profiles[fragment.pos].favNotes = gen.text.toString()
            Mat_Filter_profile.adapter.notifyDataChanged()
            // Matching is by id across the whole matched list, and each match triggers its own
            // adapter refresh. With no match, only the filter list changes.
            for (i in Mat_Matched_profile.get_match_profiles.indices) {
                if (Mat_Matched_profile.get_match_profiles[i].id == Mat_Match_List_New.get_filter_profiles[fragment.pos].id) {
                    Mat_Matched_profile.get_match_profiles[i].isfavorite = "1"
                    Mat_Matched_profile.get_match_profiles[i].favNotes = gen.text.toString()
                    Mat_Matched_profile.adapter.notifyDataChanged()
                }
            }
            // The dialog stays open on failure, so the user keeps the typed note.
            confirm.dismiss()
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }
}
