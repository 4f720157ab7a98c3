/*
 * Handles the server reply to adding a profile to favorites. On a "success" status it turns the
 * heart on, marks the shared profile list entry at pos as favorite, and refreshes its adapter. Any
 * other status shows a generic error toast. In both cases the favorite controls are made clickable
 * again.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import brinoria.matrimony_lib.R

class FavAddCallback(
    private val fragment: Mat_See_full_view_fragment
) : CustomCallback {

    override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
        with(fragment) {
            // Needs at least one item in value, and only the first is checked.
            if (value[0].status == "success") {
                fav.setBackgroundResource(R.drawable.mat_ic_fave_heart)
                fav.tag = "1"
                txt_favorite.setText(R.string.favorite_send)
                (Mat_See_profile.get_see_profiles[pos] as Mat_Get_Filter_Profiles).isfavorite =
                    "1"
                Mat_See_profile.adapter.notifyDataChanged()
                main_fav((Mat_See_profile.get_see_profiles[pos] as Mat_Get_Filter_Profiles).id)
            } else {
                ToastHelper.makeResToast(R.string.some_think, requireContext()).show()
            }
            fav.isClickable = true
            line_fav.isClickable = true
        }
    }
}
