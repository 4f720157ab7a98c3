package brinoria.matrimony_lib.Fragments

import android.content.DialogInterface

// The "remove favourite?" dialog closed without an answer: both favourite controls take taps again.
class FavCancelListener(private val fragment: Mat_See_full_view_fragment) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        fragment.fav.isClickable = true
        fragment.line_fav.isClickable = true
    }
}
