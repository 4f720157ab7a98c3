/*
 * Undoes a favorite once the server confirms it: on "success" the heart returns to the outline
 * drawable, tag "0" and favorite label, the note views are hidden and note_message is cleared, and
 * other statuses show some_think.
 */
package brinoria.matrimony_lib.Activity

import android.view.View
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class UnfavCallback(private val activity: Mat_Intrest_Activity) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify?>) {
        if (value[0]!!.status == "success") {
            activity.fav.setBackgroundResource(R.drawable.mat_ic_heart)
            ToastHelper.makeResToastAlt(activity, R.string.unfav_success).show()
            activity.fav.tag = "0"
            activity.txt_favorite.setText(R.string.favorite)
            activity.notes.visibility = View.GONE
            activity.notes_view.visibility = View.GONE
            activity.note_message = ""
        } else {
            ToastHelper.makeResToast(R.string.some_think, activity)!!.show()
        }
        // Re-enabled on both branches, matching the favorite-send callbacks that pair with this
        // one.
        activity.fav.isClickable = true
        activity.line_fav.isClickable = true
    }
}
