/*
 * Handles the server reply to a favorite request from the full-view fragment. On a "success"
 * status it fills the heart icon, tags and relabels it, and marks the shared profile list entry as
 * favorite. Any other status shows a generic error toast.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import brinoria.matrimony_lib.R

class FavoriteCallback(private val fragment: Mat_See_full_view_fragment): CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {

            fragment.fav.setBackgroundResource(R.drawable.mat_ic_fave_heart);
            fragment.fav.tag = "1";
            fragment.txt_favorite.setText(R.string.favorite_send);
            (Mat_See_profile.get_see_profiles.get(fragment.pos) as Mat_Get_Filter_Profiles).isfavorite = "1";
            Mat_See_profile.adapter.notifyDataChanged();
            fragment.main_fav((Mat_See_profile.get_see_profiles.get(fragment.pos) as Mat_Get_Filter_Profiles).id);
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show();
        }
        // Runs on both outcomes, so the favorite controls end up clickable either way.
        fragment.fav.isClickable = true;
        fragment.line_fav.isClickable = true;
    }

}
