package brinoria.matrimony_lib.adapter

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText

import lm.ToastHelper

import brinoria.matrimony_lib.Activity.Mat_Match_List_New
import brinoria.matrimony_lib.Interface.CustomCallback
import brinoria.matrimony_lib.Mat_Utils
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify
import brinoria.matrimony_lib.R

/** Opens a dialog to write a note for a profile that was added to favorites, then sends the note. **/
fun FavoriteNoteDialogListener(position: Int, adapter: Mat_Match_Adapter): DialogInterface.OnClickListener {
    return DialogInterface.OnClickListener { dialog, which ->

        val about: TextInputEditText

        // A new dialog is built on every click, so a note typed earlier is not kept if the dialog
        // is closed.
        val confirm = Dialog(Mat_Match_Adapter.context)
        confirm.setContentView(R.layout.mat_fav_notes)
        // An outside touch does not close the dialog, so a half-written note survives a stray tap.
        confirm.setCanceledOnTouchOutside(false)
        val submit = confirm.findViewById<TextView>(R.id.buttonContinue)
        val close = confirm.findViewById<TextView>(R.id.buttonedit_one)
        about = confirm.findViewById(R.id.edt_about)
        about.setHint(R.string.write_note)

        close.setOnClickListener { v: View? -> confirm.dismiss() }

        submit.setOnClickListener { v: View? ->
            val note_text = about.text.toString().trim { it <= ' ' }

            // The note is required: trimmed text that is empty or only whitespace shows a toast
            // and sends nothing.
            if (note_text.isNotEmpty()) {
                if (Mat_Utils.isNetworkAvailable(Mat_Match_Adapter.context)) {

                    // match_list[position].id must be non-null here; the !! throws otherwise.
                    Mat_Match_List_New.fav_interest(
                        Mat_Match_Adapter.context, "favorite", "fid", Mat_Match_Adapter.match_list[position].id!!,
                        about.text.toString(), object : CustomCallback {
                            override fun onSucess(value: MutableList<Mat_Delete_Report_Verify>) {
                                // If dismissing fails it is only logged, so the list still
                                // refreshes below.
                                try {
                                    confirm.dismiss()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                adapter.notifyDataSetChanged()
                            }
                        })
                } else {
                    ToastHelper.makeResToastAlt(Mat_Match_Adapter.context, R.string.internet_toast).show()
                }

            } else {
                ToastHelper.makeResToastAlt(Mat_Match_Adapter.context, R.string.enter_note).show()
            }
        }

        confirm.show()
    }
}
