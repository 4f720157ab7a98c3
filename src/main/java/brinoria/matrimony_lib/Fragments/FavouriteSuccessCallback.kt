/*
 * Applies an add-to-favourites reply to the full-profile fragment's own views only. On "success"
 * it fills the heart, sets the tag to "1" and switches the label; otherwise it shows a generic
 * error. Unlike FavoriteSuccessCallback, it leaves the shared profile lists and their adapters
 * untouched.
 */
package brinoria.matrimony_lib.Fragments

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class FavouriteSuccessCallback(private val fragment: Mat_Filter_full_view_fragment) :
                                                                                                                                                                                                                                                                                                                                                                                                            CustomCallback {

    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            fragment.fav!!.setBackgroundResource(R.drawable.mat_ic_fave_heart)
            fragment.fav!!.tag = "1"
            fragment.txt_favorite!!.setText(R.string.favorite_send)
        } else {
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext())
                .show()
        }
        // Clickability is restored on both paths, so the controls accept taps after either
        // outcome.
        fragment.fav!!.isClickable = true
        fragment.line_fav!!.isClickable = true
    }
}
