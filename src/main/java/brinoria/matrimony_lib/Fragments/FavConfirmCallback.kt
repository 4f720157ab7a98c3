/*
 * Handles the reply to saving a favorite with a note typed in a dialog. On success it keeps the
 * typed text as the fragment's note and shows the note views. It also writes the favorite flag and
 * note into the shared profile entry at pos, refreshes the adapter and closes the dialog.
 */
package brinoria.matrimony_lib.Fragments

import android.app.Dialog
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import lm.ToastHelper
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.Model.Mat_Get_Filter_Profiles
import brinoria.matrimony_lib.R

class FavConfirmCallback(
    private val fragment: Mat_See_full_view_fragment,
    private val gen: TextInputEditText,
    private val confirm1: Dialog
) : CustomCallback {

    override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
        // value must hold at least one item. Only the "success" or "already fav" status stores the note; every
        // other status shows the generic error toast.
        if (value[0].status == "success" || value[0].status == "already fav") {
            with(fragment) {
                // Both note_message and favNotes get the text gen holds when the reply arrives,
                // not when the dialog was opened.
                note_message = gen.text.toString()
                notes.visibility = View.VISIBLE
                notes_view.visibility = View.VISIBLE
                (Mat_See_profile.get_see_profiles[pos] as Mat_Get_Filter_Profiles).isfavorite =
                    "1"
                (Mat_See_profile.get_see_profiles[pos] as Mat_Get_Filter_Profiles).favNotes =
                    gen.text.toString()
                Mat_See_profile.adapter.notifyDataChanged()
                confirm1.dismiss()
            }
        } else {
            // The dialog is left open on this path.
            ToastHelper.makeResToast(R.string.some_think, fragment.requireContext()).show()
        }
    }

}
