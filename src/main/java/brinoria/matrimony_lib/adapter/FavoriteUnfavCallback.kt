/*
 * Handles the reply to a remove-favourite request for one row. A "success" status swaps back to
 * the empty heart and plain label and shows a confirmation toast. It sets the shared entry's
 * isfavorite to "0", blanks its note and refreshes the adapter. Other statuses show an error
 * toast, and the controls become clickable again in both cases.
 */
package brinoria.matrimony_lib.adapter

import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class FavoriteUnfavCallback(
    private val holder: Mat_Match_Adapter.MovieHolder,
    private val position: Int,
    private val adapter: Mat_Match_Adapter,
) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        if (value[0].status == "success") {
            holder.favirates.setBackgroundResource(R.drawable.mat_ic_heart)
            holder.txt_favorite.setText(R.string.favorite)
            ToastHelper.makeResToastAlt(Mat_Match_Adapter.context, R.string.unfav_success).show()

            Mat_Match_Adapter.match_list[position].isfavorite = "0"
            Mat_Match_Adapter.match_list[position].favNotes = ""
            adapter.notifyDataSetChanged()
        } else {
            ToastHelper.makeResToast(R.string.some_think, Mat_Match_Adapter.context).show()
        }
        holder.favirates.setClickable(true)
        holder.line_favirotes.setClickable(true)
    }
}
