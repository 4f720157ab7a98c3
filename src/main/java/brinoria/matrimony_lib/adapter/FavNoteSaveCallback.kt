/*
 * Reply handler that FavoriteNoteDialogListener.saveFavNote passes to the favourite request. An
 * accepted status stores the note on the shared list entry at position, refreshes the adapter and
 * closes the dialog that saveFavNote was given. Other statuses show an error toast and keep the
 * dialog open.
 */
package brinoria.matrimony_lib.adapter

import android.app.Dialog
import com.google.android.material.textfield.TextInputEditText
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class FavNoteSaveCallback(
    private val position: Int,
    private val gen: TextInputEditText,
    private val adapter: Mat_Match_Adapter,
    private val confirm: Dialog,
) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {
        // Only "success" or "already fav" counts as a saved note.
        if (value[0].status == "success" || value[0].status == "already fav") {
            Mat_Match_Adapter.match_list[position].favNotes = gen.getText().toString()
            adapter.notifyDataSetChanged()
            // The dialog is closed last, only after the note is stored and the list refreshed.
            confirm.dismiss()
        } else {
            ToastHelper.makeResToast(R.string.some_think, Mat_Match_Adapter.context).show()
        }
    }
}
