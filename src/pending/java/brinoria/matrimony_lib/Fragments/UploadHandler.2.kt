package brinoria.matrimony_lib.Fragments

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast
import brinoria.matrimony_lib.Activity.Mat_Registration_New
import org.json.JSONArray
import org.json.JSONException
import lm.ToastHelper

/**
 * The looper must be non-null; a null one throws at construction.
 */
class UploadHandler(private val fragment: Mat_Step_two_fragment, looper: Looper?) : Handler(looper!!) {
    companion object {
        // Parses the upload response and moves the registration on to the next step on success
        private fun processMessage(fragment: Mat_Step_two_fragment) {
            if (Mat_Step_two_fragment.load != 0) {
                Mat_Step_two_fragment.progressDialog!!.progress = 100
            }
            try {
                // A null or empty response skips parsing, so status and message keep whatever the
                // previous upload left.
                if (Mat_Step_two_fragment.result_result != null && Mat_Step_two_fragment.result_result != "") {
                    val jList = JSONArray(Mat_Step_two_fragment.result_result)

                    // When the array holds several objects, the last one's status and message win;
                    // an empty array keeps the earlier values.
                    for (k in 0 until jList.length()) {
                        val job = jList.getJSONObject(k)
                        Mat_Step_two_fragment.status = job.getString("status")
                        Mat_Step_two_fragment.message = job.getString("message")
                    }
                }
            } catch (e: JSONException) {
            }
            if (Mat_Step_two_fragment.status != null && Mat_Step_two_fragment.status == "success") {

                Mat_Step_two_fragment.sp.putString(fragment.requireContext(), "action", "step-3")
                Mat_Step_two_fragment.sp.putInt(fragment.requireContext(), "load", 0)
                Mat_Step_two_fragment.sp.putString(fragment.requireContext(), "profile_reload", "yes")
                Mat_Step_two_fragment.sp.putString(fragment.requireContext(), "reg_step", "2")
                fragment.data_in(fragment.requireContext())
                try {
                    if (Mat_Step_two_fragment.progressDialog!!.isShowing) {
                        Mat_Step_two_fragment.progressDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Mat_Registration_New.previous!!.visibility = View.VISIBLE
                // The pager and currentStep advance together so they keep naming the same step.
                Mat_Registration_New.viewPager!!.setCurrentItem(Mat_Registration_New.viewPager!!.currentItem + 1)
                Mat_Registration_New.currentStep++
            } else  if (Mat_Step_two_fragment.status != null && Mat_Step_two_fragment.status == "failed") {
                try {
                    if (Mat_Step_two_fragment.progressDialog!!.isShowing) {
                        Mat_Step_two_fragment.progressDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ToastHelper.makeToast(fragment.requireContext(), Mat_Step_two_fragment.message!!, Toast.LENGTH_SHORT).show()

            }else{
                try {
                    if (Mat_Step_two_fragment.progressDialog!!.isShowing) {
                        Mat_Step_two_fragment.progressDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached on every branch, so the button is clickable again after success, failure or
            // an unknown status.
            Mat_Step_two_fragment.con!!.isClickable = true

        }
    }

    override fun handleMessage(msg: Message) {

        // Views and dialogs are touched below, so the work runs on the UI thread whatever looper
        // this handler uses.
        fragment.requireActivity().runOnUiThread { processMessage(fragment) }
    }
}
