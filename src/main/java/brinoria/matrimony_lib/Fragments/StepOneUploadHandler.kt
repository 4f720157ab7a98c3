/*
 * Turns the stored step one upload response into the next registration screen. Any message sent to
 * the handler posts processResult to the activity's UI thread. There it parses the JSON text that
 * StepOneUploadListener left in Mat_Step_one_fragment.result_result. Parsed status, edit_status
 * and message live in static fields of that fragment, and the branches read them from there.
 * Success saves progress to preferences and the local profile table, then advances the pager,
 * while failed shows the server message.
 */
package brinoria.matrimony_lib.Fragments

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

import android.view.View
import brinoria.matrimony_lib.Activity.Mat_Registration_New

import org.json.JSONArray
import org.json.JSONException

import lm.ToastHelper

class StepOneUploadHandler(private val stepOneFragment: Mat_Step_one_fragment,
                           looper: Looper) : Handler(looper) {
    override fun handleMessage(message: Message) {
        // The message content is not read. The work is posted with runOnUiThread because the
        // looper passed in need not be the main one.
        stepOneFragment.requireActivity().runOnUiThread { processResult(stepOneFragment) }
    }

    companion object {
        // Applies the upload response on the UI thread and moves on to the next registration step
        private fun processResult(fragmentInstance: Mat_Step_one_fragment) {
            if (Mat_Step_one_fragment.load != 0) {
                Mat_Step_one_fragment.progressDialog.setProgress(100)
            }
            try {
                // A null or empty response skips parsing, so status and message keep whatever
                // values the static fields already held. With several objects, the last one's
                // values win, and edit_status is only read from objects whose status is success.
                if (!(Mat_Step_one_fragment.result_result == null || Mat_Step_one_fragment.result_result == "")) {
                    val jsonArray = JSONArray(Mat_Step_one_fragment.result_result)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        Mat_Step_one_fragment.status =jsonObject.getString("status")
                        if (Mat_Step_one_fragment.status == "success") {
                            Mat_Step_one_fragment.edit_status =jsonObject.getString("edit_status")
                        }
                        Mat_Step_one_fragment.message =jsonObject.getString("message")
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // Clearing status sends malformed JSON to the middle branch below, which only
                // closes the progress dialog.
                Mat_Step_one_fragment.status = ""
            }
            var fragmentContext: Context
            if (Mat_Step_one_fragment.status != null && Mat_Step_one_fragment.status == "success") {
                val sp = Mat_Step_one_fragment.sp
                fragmentContext = fragmentInstance.requireContext()
                // Preferences are updated to set load to 0, action to step-2, profile_reload to
                // yes and reg_step to 1. user_name is taken from the name field as typed.
                sp.putInt(fragmentContext, "load", 0)
                val sp2 = Mat_Step_one_fragment.sp
                fragmentContext = fragmentInstance.requireContext()
                sp2.putString(fragmentContext, "action", "step-2")
                val sp3 = Mat_Step_one_fragment.sp
                fragmentContext = fragmentInstance.requireContext()
                sp3.putString(fragmentContext, "profile_reload", "yes")
                val sp4 = Mat_Step_one_fragment.sp
                fragmentContext = fragmentInstance.requireContext()
                sp4.putString(fragmentContext, "user_name", Mat_Step_one_fragment.name.text.toString())
                val sp5 = Mat_Step_one_fragment.sp
                fragmentContext = fragmentInstance.requireContext()
                sp5.putString(fragmentContext, "reg_step", "1")
                val mydatabase = Mat_Step_one_fragment.mydatabase!!
                // Works as an upsert of edit_status keyed by the stored user_id. An existing
                // profile row is updated; otherwise a new row holding only userid and edit_status
                // is inserted.
                val cursor = mydatabase.rawQuery("select * from profile where userid=?",
                    arrayOf(Mat_Step_one_fragment.sp.getString(fragmentInstance.requireContext(), "user_id").toString()))
                if (cursor.count != 0) {
                    cursor.moveToFirst()
                    mydatabase.execSQL("Update profile set edit_status=? where userid=?",
                        arrayOf(Mat_Step_one_fragment.edit_status.toString(),
                            Mat_Step_one_fragment.sp.getString(fragmentInstance.requireContext(), "user_id").toString()))
                } else {
                    mydatabase.execSQL("INSERT INTO profile(userid,edit_status) values (?,?);",
                        arrayOf(Mat_Step_one_fragment.sp.getString(fragmentInstance.requireContext(), "user_id").toString(),
                            Mat_Step_one_fragment.edit_status.toString()))
                }
                cursor.close()
                fragmentContext = fragmentInstance.requireContext()
                fragmentInstance.data_in(fragmentContext)
                try {
                    if (Mat_Step_one_fragment.progressDialog.isShowing) {
                        Mat_Step_one_fragment.progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The previous button shows. The pager then moves one page forward and the step counter
                // follows.
                Mat_Registration_New.previous!!.setVisibility(View.VISIBLE)
                Mat_Registration_New.viewPager.setCurrentItem(Mat_Registration_New.viewPager.currentItem + 1)
                Mat_Registration_New.currentStep++
            } else if (Mat_Step_one_fragment.status == null || Mat_Step_one_fragment.status != "failed") {
                try {
                    if (Mat_Step_one_fragment.progressDialog.isShowing) {
                        Mat_Step_one_fragment.progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    if (Mat_Step_one_fragment.progressDialog.isShowing) {
                        Mat_Step_one_fragment.progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragmentContext = fragmentInstance.requireContext()
                val str = Mat_Step_one_fragment.message!!
                ToastHelper.getInstance(fragmentContext, str, 0).show()
            }
            // con becomes clickable again after every branch, the error ones included.
            Mat_Step_one_fragment.con.setClickable(true)
        }
    }
}
