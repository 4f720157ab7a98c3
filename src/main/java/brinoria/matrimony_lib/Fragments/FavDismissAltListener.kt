/*
 * Re-enables the fragment's favorite button and its row whenever a dialog it is attached to
 * closes.
 */
package brinoria.matrimony_lib.Fragments

import android.content.DialogInterface

class FavDismissAltListener(private val fragment: Mat_See_full_view_fragment) : DialogInterface.OnDismissListener{

    override fun onDismiss(dialog: DialogInterface) {
        fragment.fav.isClickable = true
        fragment.line_fav.isClickable = true
    }

}
