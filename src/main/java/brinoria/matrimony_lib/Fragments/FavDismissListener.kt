/*
 * Re-enables the fragment's fav and line_fav controls whenever a dialog closes. Cancelling
 * forwards to onDismiss, so both ways of closing restore the same clickable state.
 */
package brinoria.matrimony_lib.Fragments

import android.content.DialogInterface

class FavDismissListener(
    private val fragment: Mat_Filter_full_view_fragment
) : DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) = onDismiss(dialog)

    override fun onDismiss(dialog: DialogInterface) {
        fragment.fav.isClickable = true
        fragment.line_fav.isClickable = true
    }
}
