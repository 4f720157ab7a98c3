/*
 * Handles the reply to a send-favourite request for a match row. On "success" it shows the filled
 * heart and the sent label and sets isfavorite to "1" on the shared entry. It then shows a yes/no
 * prompt whose yes button opens the note dialog through FavoriteNoteDialogListener. Any other
 * status shows an error toast.
 */
package brinoria.matrimony_lib.adapter

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import lm.ToastHelper
import brinoria.matrimony_lib.Fragments.DialogClickDispatcher
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class FavoriteSendCallback(
    private val holder: Mat_Match_Adapter.MovieHolder,
    private val position: Int,
    private val adapter: Mat_Match_Adapter,
) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Only an exact "success" counts here, unlike the note callbacks, which also accept
        // "already fav".
        if (value[0].status == "success") {
            holder.favirates.setBackgroundResource(R.drawable.mat_ic_fave_heart)
            holder.txt_favorite.setText(R.string.favorite_send)
            Mat_Match_Adapter.match_list[position].isfavorite = "1"
            holder.favirates.setClickable(true)
            holder.line_favirotes.setClickable(true)

            val fr = AlertDialog.Builder(Mat_Match_Adapter.context)
            fr.setTitle(R.string.app_name_tamil)
            fr.setMessage(R.string.add_fav_note)
            fr.setNegativeButton(Mat_Match_Adapter.context.getResources().getString(R.string.no), DialogClickDispatcher(19))
            fr.setPositiveButton(
                Mat_Match_Adapter.context.getResources().getString(R.string.yes),
                FavoriteNoteDialogListener(position, adapter),
            )
            fr.create().show()
        } else {
            ToastHelper.makeResToast(R.string.some_think, Mat_Match_Adapter.context).show()
        }
        // Clickability is restored after both branches, so a failed request does not leave the
        // row's favourite controls disabled.
        holder.favirates.setClickable(true)
        holder.line_favirotes.setClickable(true)
    }

    companion object {
        // Negative button of the note prompt: nothing to do.
        fun ignoreClick(di: DialogInterface?, which: Int) {
        }
    }
}
