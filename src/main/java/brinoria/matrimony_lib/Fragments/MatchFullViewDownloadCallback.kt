/*
 * Handles the reply to a download check started from the full-view fragment. Each response
 * dismisses the progress dialog and re-enables horo_download. With status "success", an empty
 * paylink starts the fragment's download_image_main, and otherwise Mat_Payment_Activity opens with
 * that link. A null body or a network failure shows an error toast, while a non-success status
 * does nothing more.
 */
package brinoria.matrimony_lib.Fragments

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Toast
import brinoria.matrimony_lib.Activity.Mat_Payment_Activity
import brinoria.matrimony_lib.Model.Mat_Get_Payment_Details
import brinoria.matrimony_lib.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchFullViewDownloadCallback(private val dialog: ProgressDialog, private val fragment: Mat_Match_full_view_fragment) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        dialog.dismiss()
        if (response.body() != null) {
            if ((response.body() as List<Mat_Get_Payment_Details>)[0].status == "success") {
                fragment.horo_download.isClickable = true
                if ((response.body() as List<Mat_Get_Payment_Details>)[0].paylink == "") {
                    fragment.download_image_main()
                } else {
                    // If the fragment has been detached by now, the payment page is skipped; the
                    // dialog is already dismissed and the button re-enabled.
                    if (!fragment.isAdded) return
                    val intent = Intent(fragment.requireContext(), Mat_Payment_Activity::class.java)
                    intent.putExtra("link", (response.body() as List<Mat_Get_Payment_Details>)[0].paylink)
                    fragment.startActivity(intent)
                }
            } else {
                fragment.horo_download.isClickable = true
            }
        } else {
            fragment.horo_download.isClickable = true
            Toast.makeText(fragment.requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        try {
            // requireContext throws once the fragment is detached, and in that case this returns
            // before the dialog is dismissed or the button re-enabled.
            fragment.requireContext()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        dialog.dismiss()
        fragment.horo_download.isClickable = true
        Toast.makeText(fragment.requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
    }
}
