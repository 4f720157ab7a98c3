package brinoria.matrimony_lib.Activity

import android.app.Dialog
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

internal class FavInterestCallback(
    private val confirm: Dialog,
    private val owner: Mat_Intrest_Activity,
    private val gen: TextInputEditText
) : CustomCallback {


    /**
     * Here "success" and "already fav" are the expected statuses; only then is the note kept and
     * shown, anything else shows an error.
     */
    override fun onSucess(value: List<Mat_Delete_Report_Verify>) {

        if (value[0].status == "success" || value[0].status == "already fav") {
            confirm.dismiss()
            // The typed note is stored on the activity.
            owner.note_message = gen.text.toString()
            owner.notes.visibility = View.VISIBLE; owner.notes_view.visibility = View.VISIBLE
        } else ToastHelper.makeResToast(R.string.some_think, owner).show()
    }

}
