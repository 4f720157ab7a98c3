/*
 * Reacts to a favourite-with-note request. On an accepted status it copies the typed note from gen
 * into the fragment and shows the notes views. It then writes isfavorite "1" and the note into the
 * filter-list entry at fragment.pos and into every matched-profile entry with the same id, so both
 * shared lists agree. The confirm dialog closes only in that case. Otherwise an error toast shows
 * and the dialog stays open.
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
 * Saves a favourite note after the server answers. Only the status "success" or "already fav" is treated as
 * success here.
 */
class FavAlreadyCallback(
    private val fragment: Mat_Filter_full_view_fragment,
    private val gen: TextInputEditText,
    private val confirm: Dialog
) : CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Element 0 must exist. Any status other than the two listed, including an empty string,
        // takes the error branch.
        if (value[0].status == "success" || value[0].status == "already fav") {
            fragment.note_message = gen.text.toString()
            fragment.notes.visibility = View.VISIBLE
            fragment.notes_view.visibility = View.VISIBLE
            Mat_Match_List_New.get_filter_profiles[fragment.pos].isfavorite = "1"
            Mat_Match_List_New.get_filter_profiles[fragment.pos].favNotes = gen.text.toString()
            Mat_Filter_profile.adapter.notifyDataChanged()
            // This scans every matched profile and compares ids. Each hit refreshes that adapter,
            // so two entries with one id refresh it twice, and no hit leaves that list unchanged.
            for (i in Mat_Matched_profile.get_match_profiles.indices) {
                if (Mat_Matched_profile.get_match_profiles[i].id == Mat_Match_List_New.get_filter_profiles[fragment.pos].id) {
                    Mat_Matched_profile.get_match_profiles[i].isfavorite = "1"
                    Mat_Matched_profile.get_match_profiles[i].favNotes = gen.text.toString()
                    Mat_Matched_profile.adapter.notifyDataChanged()
                }
            }
            // Dismissing last means the dialog's dismiss listener runs only after both lists are
            // updated.
            confirm.dismiss()
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }
}
