/*
 * Handles the reply to a plain favorite request. On success it fills in the heart, tags the button
 * "1", updates the shared list entry and then calls main_fav with that profile's id.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.adapter
import brinoria.matrimony_lib.Fragments.Mat_Matched_profile.get_match_profiles
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class FavoriteSendCallback(private val fragment: Mat_Match_full_view_fragment) :
    CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.fav.setBackgroundResource(R.drawable.mat_ic_fave_heart)
            fragment.txt_favorite.setText(R.string.favorite_send)
            fragment.fav.tag = "1"
            get_match_profiles[fragment.pos].isfavorite = "1"
            adapter.notifyDataChanged()
            fragment.main_fav(get_match_profiles[fragment.pos].id)
        } else ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
            .show()
        // Re-enabled on both outcomes, so a failed request leaves the buttons usable for a retry.
        fragment.fav.isClickable = true
        fragment.line_fav.isClickable = true
    }
}
