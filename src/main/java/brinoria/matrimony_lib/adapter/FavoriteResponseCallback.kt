/*
 * Builds the callback for a favorite request. When the first result's status is "success", it
 * shows the filled heart and sets the item's flag in the shared match list. It then asks whether
 * to add a note, and a yes goes to FavoriteNoteDialogListener. Any other status shows a toast
 * instead.
 */
package brinoria.matrimony_lib.adapter

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import lm.ToastHelper

import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

/** Marks the profile as favorite on success and offers to add a note to it. **/
fun FavoriteResponseCallback(holder: Mat_Match_Adapter.MovieHolder, position: Int, adapter: Mat_Match_Adapter): CustomCallback {
    return object : CustomCallback {
        override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
            // Only the first element's status is read, so an empty list throws an
            // IndexOutOfBoundsException here.
            if (value[0].status == "success") {
                holder.favirates.setBackgroundResource(R.drawable.mat_ic_fave_heart)
                holder.txt_favorite.setText(R.string.favorite_send)
                // Writes "1" into the shared static match_list, so a later rebind of this position
                // shows it as favorite.
                Mat_Match_Adapter.match_list.get(position).isfavorite = "1"
                holder.favirates.isClickable = true
                holder.line_favirotes.isClickable = true
                val builder = AlertDialog.Builder(Mat_Match_Adapter.context)
                builder.setTitle(R.string.app_name_tamil)
                builder.setMessage(R.string.add_fav_note)
                // The no button's listener is empty, so it only closes the dialog.
                builder.setNegativeButton(Mat_Match_Adapter.context.resources.getString(R.string.no), { di: DialogInterface?, i: Int -> })
                builder.setPositiveButton(Mat_Match_Adapter.context.resources.getString(R.string.yes), FavoriteNoteDialogListener(position, adapter))
                builder.create().show()
            } else {
                ToastHelper.makeResToast(R.string.some_think, Mat_Match_Adapter.context).show()
            }

            // These run on both branches, so the heart and its row are clickable again even when
            // the request failed.
            holder.favirates.isClickable = true
            holder.line_favirotes.isClickable = true
        }
    }
}
