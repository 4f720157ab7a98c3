package brinoria.matrimony_lib.Activity

import android.app.Dialog
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class NoteDialogCallback(
    private val confirm: Dialog?,
    private val activity: Mat_Intrest_Activity,
    private val gen: TextInputEditText?
) : CustomCallback {
    override fun onSucess(value: List<Mat_Delete_Report_Verify?>) {
        // "success" and "already fav" count as a saved note here; any other status
        // shows the generic error and leaves the dialog open.
        if (value[0]!!.status == "success" || value[0]!!.status == "already fav") {
            confirm!!.dismiss()
            activity.note_message = gen!!.text.toString()
            activity.notes.visibility = View.VISIBLE
            activity.notes_view.visibility = View.VISIBLE
        } else {
            ToastHelper.makeResToast(R.string.some_think, activity)!!.show()
        }
    }
}
