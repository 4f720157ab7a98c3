/*
 * Receives the payment check that gates the horoscope download. A response dismisses the progress
 * dialog and, when the body's first status is "success", re-enables the download button. An empty
 * paylink then starts the download through download_image_main, while any other paylink opens
 * Mat_Payment_Activity with that link. On a network failure it dismisses the dialog and shows a
 * generic error toast, but only while the fragment is still attached.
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

    class DownloadJathagamCallback(private val dialog: ProgressDialog, private val fragment: Mat_See_full_view_fragment) : Callback<List<Mat_Get_Payment_Details>> {
        override fun onFailure(call: Call<List<Mat_Get_Payment_Details>>, t: Throwable) {
            try {
                // requireContext throws when the fragment is detached, so this probe returns
                // before touching the dialog or views.
                fragment.requireContext()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return
            }
            dialog.dismiss()
            fragment.horo_download.isClickable = true
            Toast.makeText(fragment.requireContext(), R.string.some_think, Toast.LENGTH_SHORT).show()
        }

        override fun onResponse(call: Call<List<Mat_Get_Payment_Details>>, response: Response<List<Mat_Get_Payment_Details>>) {
            dialog.dismiss()
            if (response.body() != null) {
                // Only the first element of the body decides the outcome.
                if (response.body()!![0].status == "success") {
                    fragment.horo_download.isClickable = true
                    if (response.body()!![0].paylink.equals("")) {
                        fragment.download_image_main()
                    } else {
                        val intent_base = Intent(fragment.requireContext(), Mat_Payment_Activity::class.java)
                        // The payment screen receives the link under the "link" extra.
                        intent_base.putExtra("link", response.body()!![0].paylink)
                        fragment.startActivity(intent_base)
                    }
                } else {
                    fragment.horo_download.isClickable = true
                }
            }
        }
    }
