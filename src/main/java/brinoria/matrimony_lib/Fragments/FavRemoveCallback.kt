package brinoria.matrimony_lib.Fragments

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

// Answer to "unfavorite" from the full profile view: the heart and its note go back to the unset state.
class FavRemoveCallback(private val fragment: Mat_See_full_view_fragment) : CustomCallback {

    override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
        with(fragment) {
            if (value[0].status == "success") {
                fav.setBackgroundResource(R.drawable.mat_ic_heart)
                fav.tag = "0"
                txt_favorite.setText(R.string.favorite)
                notes.visibility = View.GONE
                notes_view.visibility = View.GONE
                Mat_See_profile.get_see_profiles[pos].isfavorite = "0"
                Mat_See_profile.adapter.notifyDataChanged()
            } else {
                ToastHelper.makeResToast(R.string.some_think, requireContext()).show()
            }
            fav.isClickable = true
            line_fav.isClickable = true
        }
    }
}

// The favourite row beside the heart sends the same requests and gets the same answers.
typealias FavLineAddCallback = FavAddCallback
typealias FavLineRemoveCallback = FavRemoveCallback
typealias FavLineCancelListener = FavCancelListener
