/*
 * Makes both the heart view and its surrounding row of the full-profile fragment tappable again
 * whenever a dialog closes, however it was closed.
 */
package brinoria.matrimony_lib.Fragments

import android.content.DialogInterface

internal class FavClickableResetListener(private val fragment: Mat_Filter_full_view_fragment) :
                                                                                                                                                                                                                                                                                                                                                                                                            DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        fragment.fav!!.isClickable = true
        fragment.line_fav!!.isClickable = true
    }
}
