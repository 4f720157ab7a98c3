/*
 * Re-enables a row's favourite heart and its layout after a dialog closes, whether by dismissal or
 * by cancellation routed to onDismiss.
 */
package brinoria.matrimony_lib.adapter

import android.content.DialogInterface

internal class FavoriteDismissListener(
    private val holder: Mat_Match_Adapter.MovieHolder,
) : DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) = onDismiss(dialog)

    override fun onDismiss(dialog: DialogInterface) {
        holder.favirates.setClickable(true)
        holder.line_favirotes.setClickable(true)
    }
}
