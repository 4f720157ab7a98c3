/*
 * Handles the reply to a mark-favorite request on the full profile view. On success it shows the
 * favorited heart and label, tags the button "1", updates the shared matched-profile entry and
 * list, and calls main_fav with that profile's id.
 */
package brinoria.matrimony_lib.Fragments

import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R
import lm.ToastHelper

internal class FavAddedCallback(private val fragment: Mat_Match_full_view_fragment) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.fav.setBackgroundResource(R.drawable.mat_ic_fave_heart)
            fragment.txt_favorite.setText(R.string.favorite_send)
            fragment.fav.tag = "1"
            Mat_Matched_profile.get_match_profiles[fragment.pos].isfavorite = "1"
            Mat_Matched_profile.adapter.notifyDataChanged()
            fragment.main_fav(Mat_Matched_profile.get_match_profiles[fragment.pos].id)

        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
        // Runs on both outcomes, so the favorite controls are re-enabled whether or not the
        // request succeeded.
        fragment.fav.isClickable = true
        fragment.line_fav.isClickable = true
    }

}
