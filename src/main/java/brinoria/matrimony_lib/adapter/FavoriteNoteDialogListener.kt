/*
 * Opens a note-entry dialog after the user agrees to add a note to a newly favourited match. Its
 * continue button calls saveFavNote, which requires a non-blank note and an available network. It
 * then sends a favourite request for the match at position, with FavNoteSaveCallback as the reply
 * handler. That callback later stores the note and closes this same dialog, so the dialog stays
 * open until the server accepts the note.
 */
package brinoria.matrimony_lib.adapter

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import lm.ToastHelper
import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.DialogDismissListener
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.R

internal class FavoriteNoteDialogListener(
    private val position: Int,
    private val adapter: Mat_Match_Adapter,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val confirm = Dialog(Mat_Match_Adapter.context)
        confirm.setContentView(R.layout.mat_fav_notes)
        confirm.setCanceledOnTouchOutside(false)

        val buttonContinue: TextView = confirm.findViewById(R.id.buttonContinue)
        val buttonEdit: TextView = confirm.findViewById(R.id.buttonedit_one)
        val gen: TextInputEditText = confirm.findViewById(R.id.edt_about)

        gen.setHint(R.string.write_note)

        buttonEdit.setOnClickListener(DialogDismissListener(9, confirm))
        buttonContinue.setOnClickListener { v -> saveFavNote(gen, position, adapter, confirm, v) }

        confirm.show()
    }

    companion object {
        fun dismissDialog(confirm: Dialog, view: View?) {
            confirm.dismiss()
        }

        fun saveFavNote(
            gen: TextInputEditText,
            position: Int,
            adapter: Mat_Match_Adapter,
            confirm: Dialog,
            view: View?,
        ) {
            // Trimming every char up to ' ' drops spaces and control characters, so a note such as
            // "  \n" has length 0 and gets the enter-note toast.
            if (gen.getText().toString().trim { it <= ' ' }.length > 0) {
                if (Mat_Utils.isNetworkAvailable(Mat_Match_Adapter.context)) {
                    // The !! throws if this match has no id.
                    val id = Mat_Match_Adapter.match_list[position].id!!
                    Mat_Match_List_New.fav_interest(
                        Mat_Match_Adapter.context,
                        "favorite",
                        "fid",
                        id,
                        gen.getText().toString(),
                        FavNoteSaveCallback(position, gen, adapter, confirm),
                    )
                } else {
                    ToastHelper.makeResToastAlt(Mat_Match_Adapter.context, R.string.internet_toast).show()
                }
            } else {
                ToastHelper.makeResToastAlt(Mat_Match_Adapter.context, R.string.enter_note).show()
            }
        }
    }
}
