/*
 * Handles the reply to removing a profile from favorites. On "success" it swaps the heart back,
 * clears the favorite flag and note in the shared profile entry at pos, refreshes the adapter and
 * hides the note views. Other statuses show the error toast. The favorite controls are made
 * clickable again in both cases.
 */
package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import brinoria.matrimony_lib.R

class UnfavSecondCallback(
    private val fragment: Mat_See_full_view_fragment
) : CustomCallback {

    override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
        with(fragment) {
            if (value[0].status == "success") {
                fav.setBackgroundResource(R.drawable.mat_ic_heart)
                val toast = ToastHelper.makeResToastAlt(requireContext(), R.string.unfav_success)
                toast.show()
                (Mat_See_profile.get_see_profiles[pos] as Mat_Get_Filter_Profiles).isfavorite =
                    "0"
                (Mat_See_profile.get_see_profiles[pos] as Mat_Get_Filter_Profiles).favNotes =
                    ""
                Mat_See_profile.adapter.notifyDataChanged()
                // Tag "0" pairs with the "1" set by FavAddCallback and marks the button as not
                // favorite.
                fav.tag = "0"
                txt_favorite.setText(R.string.favorite)
                notes.visibility = View.GONE
                notes_view.visibility = View.GONE
                note_message = ""
            } else {
                ToastHelper.makeResToast(R.string.some_think, requireContext()).show()
            }
            fav.isClickable = true
            line_fav.isClickable = true
        }
    }
}
