/*
 * Applies an add-to-favourites reply. On "success" it fills the heart, sets the view tag to "1"
 * and changes the label. It then marks the profile as favourite in both the filtered list and the
 * matched-profile list so their adapters redraw, and calls main_fav with the profile id. On any
 * other status it shows a generic error, and either way the favourite controls become clickable
 * again.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Match_Profiles
import brinoria.matrimony_lib.R

internal class FavoriteSuccessCallback(private val fragment: Mat_Filter_full_view_fragment) :
                                                                                                                                                                                                                                                                                                                                                                                                            CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.fav!!.setBackgroundResource(R.drawable.mat_ic_fave_heart)
            fragment.txt_favorite!!.setText(R.string.favorite_send)
            fragment.fav!!.tag = "1"
            Mat_Match_List_New.get_filter_profiles[fragment.pos!!].isfavorite = "1"
            Mat_Filter_profile.adapter.notifyDataChanged()
            // The matched list is searched by id because fragment.pos indexes only the filtered
            // list; every entry with that id is updated and its adapter notified.
            for (i in Mat_Matched_profile.get_match_profiles.indices) {
                if ((Mat_Matched_profile.get_match_profiles[i] as Mat_Get_Match_Profiles).id == Mat_Match_List_New.get_filter_profiles[fragment.pos!!].id) {
                    (Mat_Matched_profile.get_match_profiles[i] as Mat_Get_Match_Profiles).isfavorite =
                        "1"
                    Mat_Matched_profile.adapter!!.notifyDataChanged()
                }
            }
            fragment.main_fav(Mat_Match_List_New.get_filter_profiles[fragment.pos!!].id)
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
                .show()
        }
        fragment.fav!!.isClickable = true
        fragment.line_fav!!.isClickable = true
    }
}
