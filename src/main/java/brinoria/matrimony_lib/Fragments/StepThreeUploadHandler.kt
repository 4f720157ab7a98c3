/*
 * Finishes the step three upload when a message arrives, doing the work on the activity's UI
 * thread. It parses the JSON that StepThreeUploadListener stored in
 * Mat_Step_three_fragment.result_result. Status and message go into that fragment's static fields,
 * and each object's education_group_id goes into preferences. On success it records progress,
 * deletes the saved government document images, advances the pager and runs setup on a new
 * Mat_Step_four_fragment. On failed it toasts the server message.
 */
package brinoria.matrimony_lib.Fragments

import android.os.Handler
import android.os.Looper
import android.os.Message

import android.view.View
import brinoria.matrimony_lib.Activity.Mat_Registration_New

import org.json.JSONArray
import org.json.JSONException

import lm.ToastHelper

import java.io.File

class StepThreeUploadHandler(private val stepThreeFragment: Mat_Step_three_fragment,
                             looper: Looper) : Handler(looper) {
    override fun handleMessage(message: Message) {
        stepThreeFragment.requireActivity().runOnUiThread { processResult(stepThreeFragment) }
    }

    companion object {
        // Applies the upload response on the UI thread and moves on to the next registration step
        private fun processResult(fragmentInstance: Mat_Step_three_fragment) {
            if (Mat_Step_three_fragment.load != 0) {
                Mat_Step_three_fragment.progressDialog.setProgress(100)
            }
            try {
                if (!(Mat_Step_three_fragment.result_result == null || Mat_Step_three_fragment.result_result == "")) {
                    // With several objects the last one's values win. The education group id is
                    // written before status is checked, so it is stored even when status is
                    // failed.
                    val jsonArray = JSONArray(Mat_Step_three_fragment.result_result)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        Mat_Step_three_fragment.status =jsonObject.getString("status")
                        Mat_Step_three_fragment.message =jsonObject.getString("message")
                        // getString throws when education_group_id is missing. That object's
                        // status and message are already set by then, so the branches below still
                        // act on them.
                        Mat_Step_three_fragment.sp.putString(fragmentInstance.requireContext(), "educationGroupId", jsonObject.getString("education_group_id"))
                    }
                }
            } catch (e: JSONException) {
            }
            // A parse error leaves status untouched, so the branch taken depends on the value it
            // already held. A null status only closes the dialog.
            if (Mat_Step_three_fragment.status != null) {
                if (Mat_Step_three_fragment.status == "success") {
                    Mat_Step_three_fragment.sp.putString(fragmentInstance.requireContext(), "action", "step-4")
                    Mat_Step_three_fragment.sp.putInt(fragmentInstance.requireContext(), "load", 0)
                    Mat_Step_three_fragment.sp.putString(fragmentInstance.requireContext(), "profile_reload", "yes")
                    Mat_Step_three_fragment.sp.putString(fragmentInstance.requireContext(), "reg_step", "3")
                    // Clear the uploaded government document images
                    val file = File(fragmentInstance.requireContext().getFilesDir().toString() + "/Brinoria_Matrimony/Govt")
                    // Only direct children are deleted, since File.delete fails on subdirectories
                    // that still hold files. A missing folder is skipped.
                    if (file.isDirectory()) {
                        val fileNames = file.list()
                        if (fileNames != null) {
                            for (fileName in fileNames) {
                                File(file, fileName).delete()
                            }
                        }
                    }
                    fragmentInstance.data_in(fragmentInstance.requireContext())
                    Mat_Step_three_fragment.sp.putString(fragmentInstance.requireContext(), "img_path_govt", "")
                    try {
                        if (Mat_Step_three_fragment.progressDialog.isShowing()) {
                            Mat_Step_three_fragment.progressDialog.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The previous button shows. The pager then moves one page forward and the step
                    // counter follows.
                    Mat_Registration_New.previous!!.setVisibility(View.VISIBLE)
                    Mat_Registration_New.viewPager.setCurrentItem(Mat_Registration_New.viewPager.getCurrentItem() + 1)
                    Mat_Registration_New.currentStep++
                    val mat_Step_four_fragment = Mat_Step_four_fragment()
                    // This instance is built only to run about and show_hide_district with the
                    // current context. It is not added to the pager or any fragment manager here.
                    mat_Step_four_fragment.about(fragmentInstance.requireContext())
                    mat_Step_four_fragment.show_hide_district(fragmentInstance.requireContext())
                } else if (Mat_Step_three_fragment.status == "failed") {
                    try {
                        if (Mat_Step_three_fragment.progressDialog.isShowing()) {
                            Mat_Step_three_fragment.progressDialog.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    ToastHelper.getInstance(fragmentInstance.requireContext(), Mat_Step_three_fragment.message!!, 0).show()
                } else {
                    try {
                        if (Mat_Step_three_fragment.progressDialog.isShowing()) {
                            Mat_Step_three_fragment.progressDialog.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    if (Mat_Step_three_fragment.progressDialog.isShowing()) {
                        Mat_Step_three_fragment.progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // con becomes clickable again after every branch.
            Mat_Step_three_fragment.con.setClickable(true)
        }
    }
}
