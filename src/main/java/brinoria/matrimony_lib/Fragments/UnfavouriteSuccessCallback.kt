/*
 * Applies a successful remove-from-favourites reply. It empties the heart, resets the tag to "0"
 * and the label, hides both notes views and clears the fragment's note text. It also clears
 * isfavorite and favNotes for the profile in both the filtered list and the matched-profile list
 * so both adapters redraw. On any other status it shows a generic error, and the favourite
 * controls become clickable again either way.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles
import brinoria.matrimony_lib.R

internal class UnfavouriteSuccessCallback(private val fragment: Mat_Filter_full_view_fragment) :
                                                                                                                                                                                                                                                                                                                                                                                                            CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.fav!!.setBackgroundResource(R.drawable.mat_ic_heart)

            ToastHelper.makeResToastAlt(fragment.requireContext(), R.string.unfav_success)
                .show()
            Mat_Match_List_New.get_filter_profiles[fragment.pos!!].isfavorite = "0"
            // The favourite note is dropped along with the flag, so the list items no longer carry
            // a note for this profile.
            Mat_Match_List_New.get_filter_profiles[fragment.pos!!].favNotes = ""
            Mat_Filter_profile.adapter.notifyDataChanged()

            fragment.fav!!.tag = "0"
            fragment.txt_favorite!!.setText(R.string.favorite)

            fragment.notes!!.visibility = View.GONE
            fragment.notes_view!!.visibility = View.GONE
            fragment.note_message = ""
            Mat_Match_List_New.get_filter_profiles[fragment.pos!!].id!!

            // The matched list is searched by id because fragment.pos indexes only the filtered
            // list; each entry with that id is reset and its adapter notified.
            for (i in Mat_Matched_profile.get_match_profiles.indices) {
                if ((Mat_Matched_profile.get_match_profiles[i] as Mat_Get_Match_Profiles).id == Mat_Match_List_New.get_filter_profiles[fragment.pos!!].id) {
                    (Mat_Matched_profile.get_match_profiles[i] as Mat_Get_Match_Profiles).isfavorite =
                        "0"
                    (Mat_Matched_profile.get_match_profiles[i] as Mat_Get_Match_Profiles).favNotes =
                        ""
                    Mat_Matched_profile.adapter!!.notifyDataChanged()
                }
            }
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
                .show()
        }
        fragment.fav!!.isClickable = true
        fragment.line_fav!!.isClickable = true
    }
}
