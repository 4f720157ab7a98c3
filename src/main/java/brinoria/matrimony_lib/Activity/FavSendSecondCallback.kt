/*
 * Mirrors FavSendCallback line for line: a "success" status fills the heart, sets the
 * favorite_send label and calls main_fav, and any other status shows the some_think toast.
 */
package brinoria.matrimony_lib.Activity

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class FavSendSecondCallback(private val activity: Mat_Intrest_Activity) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify?>) {
        if (value[0]!!.status == "success") {
            activity.fav.setBackgroundResource(R.drawable.mat_ic_fave_heart)
            activity.txt_favorite.setText(R.string.favorite_send)
            // Tag "1" records the favorited state, and the unfavorite callbacks set it back to
            // "0".
            activity.fav.tag = "1"
            activity.main_fav(activity.user_id)
        } else {
            ToastHelper.makeResToast(R.string.some_think, activity)!!.show()
        }
        activity.fav.isClickable = true
        activity.line_fav.isClickable = true
    }
}
